/*
 * Keeps a pending-order field whose value is a percentage of account equity, and converts it to
 * and from an absolute price, money and bounds. The percent lives in valueFlow. calculatePrice,
 * toPrice and priceFlow turn it into a price through equityToPrice, using the latest
 * CalculationModel and equity. fromPrice and fromMoney convert the other way. Each price
 * conversion returns null while no CalculationModel is available.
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

internal class EquityPendingField(
    private val currency: String,
    override val settings: FieldSettings,
    private val calculator: Calculator,
    private val equityFlow: StateFlow<Double>,
    private val calculationFlow: StateFlow<CalculationModel?>
) : OrderItem("equity") {

    /**
     * Current percent; null means the field is empty. Only updateValue writes it.
     */
    private val valueFlow = MutableStateFlow<Double?>(null)

    override fun calculatePrice(): Double? {
        val args = calculationFlow.value ?: return null
        val percentValue = valueFlow.value ?: return null
        return equityToPrice(percentValue, args)
    }

    override fun priceFlow(): Flow<Double?> {
        // Recomputes whenever the percent or the calculation model changes, and
        // distinctUntilChanged drops repeated prices. Equity is only read, not combined, so an
        // equity change alone emits nothing.
        return (combine(valueFlow, calculationFlow) { value, args ->
            toPrice(value, args)
        }.distinctUntilChanged())
    }

    override fun toPrice(value: Double?, args: CalculationModel?): Double? {
        if (value == null) return null
        // The passed model wins, and the latest model from calculationFlow is the fallback.
        val arg = args ?: calculationFlow.value ?: return null
        return equityToPrice(value, arg)
    }

    override fun moneyValue(): Double? {
        val percent = currentValue() ?: return null
        // For example, 2 percent of an equity of 10000 gives 200.
        val moneyValue = equityFlow.value * (percent / 100)
        return moneyValue
    }

    override fun currentValue(): Double? {
        return valueFlow.value
    }

    override fun convertBounds(
        orderType: Order.Type,
        bounds: PriceBounds
    ): PriceBounds {
        // A null or non-finite default, such as the result of dividing by zero equity, falls back
        // to 0.0.
        val defaultMoney = fromPrice(bounds.defaultValue)?.takeIf { it.isFinite() } ?: 0.0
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
     * Преобразование процента от эквити в абсолютное значение цены
     */
    private fun equityToPrice(percentValue: Double, args: CalculationModel): Double {
        val fraction = percentValue / 100
        val moneyValue = fraction * equityFlow.value
        // Worked: 2 percent of 10000 is 200. With a pip value of 10 that is 20 pips, and times a
        // pip size of 0.0001 it gives 0.002, so a buy opened at 1.1000 gets 1.1020.
        val adjustedValue = moneyValue / args.pipValueInAccountCurrency
        val priceDiff = adjustedValue * args.instrument.pipSize

        return if (args.type.isBuyType) {
            args.openPrice + priceDiff
        } else {
            args.openPrice - priceDiff
        }
    }

    override fun fromPrice(price: Double?): Double? {
        val args = calculationFlow.value ?: return null
        price ?: return null
        val moneyValue = calculator.calcProfit(
            args.type,
            args.openPrice,
            price,
            args.volume,
            args.instrument
        )
        // The calculator's profit at this price, scaled by convert, is then expressed as a percent
        // of current equity.
        val convertedMoney = moneyValue * args.convert
        return (convertedMoney / equityFlow.value) * 100
    }

    override fun fromMoney(input: Double?): Double? {
        if (input == null) return null
        // При нулевом эквити процент считается нулевым
        val value = equityFlow.value.takeIf { it != 0.0 } ?: return 0.0
        // For example, 200 over an equity of 10000 gives 2.
        return input / value * 100
    }

    override fun updateValue(value: Double?) {
        // NaN or infinite input is stored as 0.0, and null stays null.
        valueFlow.value =
            when (value?.isFinite()) {
                null -> null
                true -> value
                false -> 0.0
            }
    }
}
