/*
 * Keeps a pending-order field whose value is an amount in account currency, and converts it to and
 * from price. The amount sits in valueFlow. moneyToPrice turns it into a distance in pips and then
 * in price from the open price, and fromPrice asks the calculator for the profit at a price. Price
 * conversions return null while no CalculationModel is present, while fromMoney and moneyValue
 * pass the amount through unchanged.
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

internal class MoneyPendingField(
    private val currency: String,
    override val settings: FieldSettings,
    private val calculator: Calculator,
    private val calculationFlow: StateFlow<CalculationModel?>
) : OrderItem("money") {

    private val valueFlow = MutableStateFlow<Double?>(null)

    override fun calculatePrice(): Double? {
        val args = calculationFlow.value ?: return null
        val moneyValue = valueFlow.value ?: return null
        return moneyToPrice(moneyValue, args)
    }

    override fun priceFlow(): Flow<Double?> {
        // Emits a new price whenever the amount or the calculation model changes, skipping
        // repeats.
        return (combine(valueFlow, calculationFlow) { value, args ->
            toPrice(value, args)
        }.distinctUntilChanged())
    }

    override fun toPrice(value: Double?, args: CalculationModel?): Double? {
        return value?.let { num ->
            val arg = args ?: calculationFlow.value ?: return null
            moneyToPrice(num, arg)
        }
    }

    override fun moneyValue(): Double? {
        return currentValue()
    }

    override fun currentValue(): Double? {
        return valueFlow.value
    }

    override fun convertBounds(
        orderType: Order.Type,
        bounds: PriceBounds
    ): PriceBounds {
        // A missing default becomes 0.0, while min and max stay null when they cannot be
        // converted.
        val defaultMoney = fromPrice(bounds.defaultValue) ?: 0.0
        val maxMoney = fromPrice(bounds.max)
        val minMoney = fromPrice(bounds.min)

        return when {
            orderType.isBuyType -> {
                val zero = defaultMoney
                val min = minMoney
                val max = maxMoney
                PriceBounds(zero, min, max)
            }
            else -> {
                val zero = defaultMoney
                val min = maxMoney
                val max = minMoney
                PriceBounds(zero, min, max)
            }
        }
    }

    override fun valueState(): StateFlow<Double?> {
        return (valueFlow.asStateFlow())
    }

    /**
     * Преобразование денег в абсолютное значение цены
     */
    private fun moneyToPrice(moneyValue: Double, args: CalculationModel): Double {
        // Worked: 50 with a pip value of 10 is 5 pips. A pip size of 0.01 makes that 0.05, so a
        // sell opened at 100.00 gets 99.95.
        val adjustedValue = moneyValue / args.pipValueInAccountCurrency
        val priceDiff = adjustedValue * args.instrument.pipSize
        return if (args.type.isBuyType) {
            args.openPrice + priceDiff
        } else {
            args.openPrice - priceDiff
        }
    }
    /**
     * Преобразование абсолютного значения цены в деньги
     */
    override fun fromPrice(price: Double?): Double? {
        return price?.let { num ->
            val args = calculationFlow.value ?: return null
            val moneyValue = calculator.calcProfit(
                args.type,
                args.openPrice,
                num,
                args.volume,
                args.instrument
            )
            moneyValue * args.convert
        }
    }

    override fun fromMoney(input: Double?): Double? {
        return input
    }

    override fun updateValue(value: Double?) {
        // Stored as given, without the finiteness check the equity field applies.
        valueFlow.value = value
    }
}
