/*
 * Each branch casts the incoming array to the element type it expects and emits exactly one value
 * to the collector. The integer code picks how the array is reduced: an all-true check, a
 * pass-through, a sum of doubles, or joined labels.
 */
package app.factory3

import app.closeposition.state.OrderProfitModel
import app.theme5.Labeled
import app.theme5.TextList
import kotlin.collections.CollectionsKt
import kotlin.collections.y_2
import kotlinx.coroutines.flow.FlowCollector

internal object AggregateEmitter {
  // Combines the latest values of several flows into one emitted value; `type` selects how.
  internal suspend fun AggregateEmitter(type: Int, collector: FlowCollector<Any?>, values: Array<Any?>) {
    when (type) {
      0 -> {
        val b: Array<Boolean> = values as Array<Boolean>
        // Emits true only when every flag is true; an empty array emits true.
        collector.emit(b.all { it })
      }
      1 -> {
        collector.emit(CollectionsKt.s0(y_2.x(values)))
      }
      2 -> {
        collector.emit(values)
      }
      // Codes 3 and 6 sum the doubles. For example, [1.5, 2.0] emits 3.5, and an empty array emits
      // 0.0.
      3, 6 -> {
        var result = 0.0
        for (element in values as Array<Double>) {
          result += element
        }
        collector.emit(result)
      }
      4 -> {
        val ai: Array<Labeled> = values as Array<Labeled>
        // The labels are handed to TextList together with a single-space separator.
        collector.emit(TextList(y_2.R(ai), " "))
      }
      5 -> {
        // Emits the same array, only retyped.
        collector.emit(values as Array<OrderProfitModel>)
      }
      else -> {
        // Every unlisted code falls back to the same summing as codes 3 and 6.
        var result = 0.0
        for (element in values as Array<Double>) {
          result += element
        }
        collector.emit(result)
      }
    }
  }
}
