/*
 * A predicate that accepts a tp/sl price without checks while the fragment's current order is
 * unchanged. Otherwise the price must be one of the levels the LevelCalculator gives for the
 * pointed value and quote.
 */
package app.chart2

import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import kotlinx.coroutines.flow.MutableStateFlow
import trading.levels.LevelCalculator

/**
 * Проверка tp/sl по уровням котировки; пропускает значение, пока ордер не изменён.
 */
class TpslProfitValidator(private val fragment: TslProfitFragment, private val type: Int) : (
    LevelCalculator,
    Double,
    Double,
    Quote
) -> Boolean {
    override fun invoke(
        levelCalculator: LevelCalculator,
        valuePointed: Double,
        orderPrice: Double,
        quote: Quote
    ): Boolean {
        // Type 0 checks upperLevels and any other type checks lowerLevels; both branches share the
        // unchanged-order shortcut.
        return when (type) {
            0 -> {
                val orig = fragment.orderRouter.flow as MutableStateFlow<Order?>
                // With no order the let yields null, so "== true" is false and only the level
                // check decides.
                orig.value?.let { !fragment.hasChanged(it) } == true
                        || levelCalculator.upperLevels(valuePointed, quote).contains(orderPrice)
            }
            else -> {
                val orig = (fragment.orderRouter.flow as MutableStateFlow<Order?>)
                orig.value?.let { !fragment.hasChanged(it) } == true
                        || levelCalculator.lowerLevels(valuePointed, quote).contains(orderPrice)
            }
        }
    }

}
