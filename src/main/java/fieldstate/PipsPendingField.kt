/*
 * Keeps a pending-order field measured in pips, and converts it to and from price and money. The
 * pip count lives in valueFlow. pipsToPrice offsets the open price by pips times pip size, and
 * fromPrice reverses that, with the sign set by whether the order type is a buy. moneyValue and
 * fromMoney route through price, using the calculator's profit or the model's pip value. Each
 * conversion yields null while no CalculationModel is available.
 */
package fieldstate

import app.flow28.PriceBounds
import com.miralio.terminal.connection.market.Calculator
import com.miralio.terminal.connection.model.Order
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings

internal class PipsPendingField(
    override val settings: FieldSettings,
    private val calculator: Calculator,
    private val calculationFlow: StateFlow<CalculationModel?>
) : OrderItem("pips") {

    private val valueFlow = MutableStateFlow<Double?>(null)

    override fun calculatePrice(): Double? {
        val args = calculationFlow.value ?: return null
        val pipsValue = valueFlow.value ?: return null
        return pipsToPrice(pipsValue, args)
    }

    override fun priceFlow(): Flow<Double?> {
        // Re-emits on any change of the pip count or the model, dropping repeated prices.
        return (combine(valueFlow, calculationFlow) { value, args ->
            toPrice(value, args)
        }.distinctUntilChanged())
    }

    override fun toPrice(value: Double?, args: CalculationModel?): Double? {
        return value?.let { num ->
            val arg = args ?: calculationFlow.value ?: return null
            pipsToPrice(num, arg)
        }
    }

    override fun moneyValue(): Double? {
        val pips = currentValue()
        val args = calculationFlow.value ?: return null
        pips ?: return null
        // Pips are turned into a price first, since calcProfit takes a price rather than pips.
        var price = pipsToPrice(pips, args)
        val moneyValue = calculator.calcProfit(
            args.type,
            args.openPrice,
            price,
            args.volume,
            args.instrument
        )
        // Profit is scaled by convert, the same way the money field's fromPrice does it.
        return moneyValue * args.convert
    }

    override fun currentValue(): Double? {
        return valueFlow.value
    }

    override fun convertBounds(
        orderType: Order.Type,
        bounds: PriceBounds
    ): PriceBounds {
        val defaultPips = fromPrice(bounds.defaultValue) ?: 0.0
        val maxPips = fromPrice(bounds.max)
        val minPips = fromPrice(bounds.min)

        return when {
            orderType.isBuyType -> {
                val zero = defaultPips
                val min = minPips
                val max = maxPips
                PriceBounds(zero, min, max)
            }
            else -> {
                // fromPrice counts sell pips as open minus price, so a higher price gives fewer
                // pips and the converted min and max are swapped.
                val zero = defaultPips
                val min = maxPips
                val max = minPips
                PriceBounds(zero, min, max)
            }
        }
    }

    override fun valueState(): StateFlow<Double?> {
        return (valueFlow.asStateFlow())
    }

    /**
     * Преобразование пунктов в абсолютное значение цены
     */
    private fun pipsToPrice(pipsValue: Double, args: CalculationModel): Double {
        // For example, 20 pips at a pip size of 0.0001 is 0.002 away from the open price.
        val priceDiff = args.instrument.pipSize * pipsValue
        return if (args.type.isBuyType) {
            args.openPrice + priceDiff
        } else {
            args.openPrice - priceDiff
        }
    }

    /**
     * Преобразование абсолютного значения цены в пункты
     */
    override fun fromPrice(price: Double?): Double? {
        price ?: return null
        val args = calculationFlow.value ?: return null
        val diff = if (args.type.isBuyType) {
            price - args.openPrice
        } else {
            args.openPrice - price
        }
        // Worked: a buy opened at 1.2000 with a price of 1.2050 and a pip size of 0.0001 gives 50
        // pips. A price below the open gives a negative count.
        return diff / args.instrument.pipSize
    }

    override fun fromMoney(input: Double?): Double? {
        input ?: return null
        val args = calculationFlow.value ?: return null
        // For example, 30 with a pip value of 10 is 3 pips. Building a price from that and passing
        // it back through fromPrice returns the same pip count.
        val pips = input / args.pipValueInAccountCurrency
        val priceDiff = pips * args.instrument.pipSize
        return fromPrice(
            if (args.type.isBuyType) {
                args.openPrice + priceDiff
            } else {
                args.openPrice - priceDiff
            }
        )
    }

    override fun updateValue(value: Double?) {
        valueFlow.value = value
    }
}
