/*
 * Forwards each collected value downstream after converting it by mode. The modes are percent to
 * money, money to percent, a bounds check against the reference, and, for any other mode, the
 * percent change from the reference.
 */
package order

import kotlinx.coroutines.flow.FlowCollector
import com.miralio.terminal.utils.round
import java.math.RoundingMode

class ConvertingFlowCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val reference: Double?,
    private val mode: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) = when (mode) {
        FLAG_TO_MONEY -> {
            val percent = (value as Number).toDouble()
            // For example, reference 2000 with 5 percent emits 100.0, and a null reference throws
            // at the !! operator.
            downstream.emit((reference!! * percent / 100).round(2, RoundingMode.HALF_EVEN))
        }

        FLAG_TO_PERCENT -> {
            val money = (value as Number).toDouble()
            downstream.emit((reference!! / money * 100).round(2, RoundingMode.HALF_EVEN))
        }

        FLAG_BOUNDS_MATCH -> {
            // A null bounds always emits true, while a null reference always emits false against
            // real bounds.
            val bounds = value as Bounds?
            if (bounds == null) downstream.emit(true)
            else downstream.emit(reference != null && reference <= bounds.max && bounds.min <= reference)
        }

        else -> {
            val price = (value as Number).toDouble()
            // For example, reference 50 and price 55 emit 10.0 with no rounding, and a zero
            // reference gives an infinite or NaN result.
            downstream.emit((price - reference!!) / reference * 100)
        }
    }

    companion object {
        const val FLAG_TO_MONEY = 0
        const val FLAG_TO_PERCENT = 1
        const val FLAG_BOUNDS_MATCH = 2
    }
}
