/*
 * Adapts a flow of untyped values to one instrument: each value is cast according to kind and
 * turned into a rounded price, a membership flag, a symbol-match flag or the matching orders
 * before being forwarded, and kinds 8 and 9 forward nothing for other symbols.
 */
package app.chart2

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.clearIndex
import com.miralio.terminal.utils.round
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector

// [kind] selects the transformation applied before a value is passed on to [downstream].
class FilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val criteria: Instrument,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Rounds to the instrument's digits, and a negative result becomes null instead of a
            // price.
            0 -> downstream.emit(
                (value as Double?)?.round(criteria.digits, RoundingMode.HALF_EVEN)
                    ?.takeIf { it >= 0.0 }
            )
            1 -> downstream.emit(
                (value as List<*>).contains(criteria.symbol)
            )
            3 -> downstream.emit(
                (value as Order).symbol == criteria.symbol
            )
            6 -> downstream.emit(
                (value as List<*>).contains(criteria.symbol.clearIndex())
            )
            // An order for another symbol is not emitted at all, unlike kind 3, which emits false.
            8, 9 -> if ((value as Order).symbol == criteria.symbol) {
                downstream.emit(value)
            }
            else -> downstream.emit(
                (value as List<*>).filter { (it as Order).symbol == criteria.symbol }
            )
        }
    }
}
