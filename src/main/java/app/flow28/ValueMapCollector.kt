/*
 * Wraps a downstream collector and transforms each value before forwarding it, with caseIndex
 * choosing the mapping: an Account2's leverage, a number wrapped into Leverage, an Account2's
 * margin, or whether a ModelMarker equals PrimaryMarker.
 */
package app.flow28

import account4.Leverage
import kotlinx.coroutines.flow.FlowCollector
import app.data.model.ModelMarker
import marker.PrimaryMarker
import app.instrument.Account2

class ValueMapCollector(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val newValue = (value as Account2).leverage
                downstream.emit(newValue)
            }

            1 -> {
                // toLong drops any fraction, so 2.9 becomes Leverage(2).
                val original = (value as Number).toLong()
                val newValue = Leverage(original)
                downstream.emit(newValue)
            }

            2 -> {
                val original = (value as Account2).margin
                val newValue = original
                downstream.emit(newValue)
            }

            else -> {
                // Emits true only when the marker equals PrimaryMarker, false for every other
                // marker.
                val original = (value as ModelMarker) == PrimaryMarker
                val newValue = original
                downstream.emit(newValue)
            }
        }
    }
}
