/*
 * Models an order field whose number can be entered in one of four units: an absolute price, a
 * percent of equity, pips from the open price, or money. Each subclass keeps the entered number in
 * its own MutableStateFlow. It converts between that unit, a price and a profit using the latest
 * CalculationModel read from a shared StateFlow, and exposes priceFlow so observers see the
 * equivalent price. Conversions return null whenever the input or the current calculation is null,
 * so a calculation must be present before any non-null price or profit appears.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.models

import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.terminal.connection.market.Calculator
import com.miralio.terminal.connection.market.PriceBounds
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Sealed so that when expressions over the four subclasses stay exhaustive without an else branch.
 */
sealed class PendingMode {

    /**
     * The value is already a price, so getValueFromPrice and getValueBounds return their input
     * unchanged and priceFlow is the raw value flow.
     */
    class PricePendingMode(
        override val settings: FieldSettings,
        private val calculator: Calculator,
        private val calculationFlow: StateFlow<CalculationModel?>,
    ) : PendingMode() {

        /**
         * Null means nothing has been entered; reset returns the field to this state.
         */
        private val valueFlow = MutableStateFlow<Double?>(null)

        override val priceFlow: Flow<Double?>
            get() = valueFlow

        /**
         * Profit at the entered price comes from calculator.calcProfit scaled by
         * calculation.convert, or null without a value or a calculation.
         */
        override val profitFromValue: Double?
            get() {
                val value = value ?: return null
                val calculation = calculationFlow.value ?: return null
                return calculator.calcProfit(
                    type = calculation.type,
                    open = calculation.openPrice,
                    close = value,
                    volume = calculation.volume,
                    instrument = calculation.instrument
                ) * calculation.convert
            }

        override val value: Double?
            get() = valueFlow.value


        /**
         * Linear inverse through pip value rather than the calculator: profit 50 with
         * pipValueInAccountCurrency 10 gives 5 pips, times pipSize 0.0001 gives 0.0005, added to
         * the open price for buy types and subtracted for sells.
         */
        override fun getValueFromProfit(value: Double?): Double? {
            value ?: return null
            val calculation = calculationFlow.value ?: return null
            val pips = value / calculation.pipValueInAccountCurrency
            val priceOffset = pips * calculation.instrument.pipSize
            val existingValue = if (calculation.type.isBuyType) {
                calculation.openPrice + priceOffset
            } else {
                calculation.openPrice - priceOffset
            }
            return existingValue
        }

        override fun getValueBounds(type: Order.Type, priceBounds: PriceBounds): PriceBounds {
            return priceBounds
        }

        override fun getValueFromPrice(value: Double?): Double? {
            return value
        }

        override fun reset() {
            valueFlow.value = null
        }

        /**
         * tryEmit on a MutableStateFlow always succeeds, and setting an equal value does not
         * notify collectors.
         */
        override fun setValue(value: Double?) {
            valueFlow.tryEmit(value)
        }

    }

    /**
     * The value is a percent of the current equity taken from equityFlow.
     */
    class PercentPendingMode(
        val currency: String,
        override val settings: FieldSettings,
        private val calculator: Calculator,
        private val equityFlow: StateFlow<Double>,
        private val calculationFlow: StateFlow<CalculationModel?>,
    ) : PendingMode() {

        private val valueFlow = MutableStateFlow<Double?>(null)

        /**
         * Each access builds a new combined flow. It turns percent into money, then pips, then a
         * price: 2% of equity 1000 is 20, divided by pip value 10 gives 2 pips, so 0.0002 from the
         * open price with pipSize 0.0001. Equity is read, not combined, so an equity change alone
         * emits nothing.
         */
        override val priceFlow: Flow<Double?>
            get() = combine(valueFlow, calculationFlow) { value, calculation ->
                if (calculation != null && value != null) {
                    val profitFromPercents = value / 100 * equityFlow.value
                    val pips = profitFromPercents / calculation.pipValueInAccountCurrency
                    val priceOffset = pips * calculation.instrument.pipSize
                    if (calculation.type.isBuyType) {
                        calculation.openPrice + priceOffset
                    } else {
                        calculation.openPrice - priceOffset
                    }
                } else {
                    null
                }
            }.distinctUntilChanged()

        /**
         * For example, 2% with equity 1000 gives a profit of 20.
         */
        override val profitFromValue: Double?
            get() {
                val value = value ?: return null
                return value / 100 * equityFlow.value
            }

        override val value: Double?
            get() = valueFlow.value

        /**
         * For example, profit 30 with equity 1500 gives 2; zero equity yields an infinite or NaN
         * result, because Double division does not throw.
         */
        override fun getValueFromProfit(value: Double?): Double? {
            value ?: return null
            return value / equityFlow.value * 100
        }

        /**
         * The default falls back to 0.0 when it cannot be converted; for sell types, min and max
         * are swapped when mapped into percent.
         */
        override fun getValueBounds(type: Order.Type, priceBounds: PriceBounds): PriceBounds {
            val default = getValueFromPrice(priceBounds.defaultValue) ?: 0.0
            return if (type.isBuyType) {
                PriceBounds(default, getValueFromPrice(priceBounds.min), getValueFromPrice(priceBounds.max))
            } else {
                PriceBounds(default, getValueFromPrice(priceBounds.max), getValueFromPrice(priceBounds.min))
            }
        }

        /**
         * Price to profit through the calculator, then profit as a percent of equity.
         */
        override fun getValueFromPrice(value: Double?): Double? {
            value ?: return null
            val calculation = calculationFlow.value ?: return null
            val profit = calculator.calcProfit(
                type = calculation.type,
                open = calculation.openPrice,
                close = value,
                volume = calculation.volume,
                instrument = calculation.instrument
            ) * calculation.convert
            return profit / equityFlow.value * 100
        }

        override fun reset() {
            valueFlow.value = null
        }

        override fun setValue(value: Double?) {
            valueFlow.tryEmit(value)
        }

    }

    /**
     * The value is a pip distance from the open price, positive above the open for buys and below
     * it for sells.
     */
    class PipsPendingMode(
        override val settings: FieldSettings,
        private val calculator: Calculator,
        private val calculationFlow: StateFlow<CalculationModel?>,
    ) : PendingMode() {

        private val valueFlow = MutableStateFlow<Double?>(null)

        override val priceFlow: Flow<Double?>
            get() = combine(valueFlow, calculationFlow) { value, calculation ->
                if (calculation != null && value != null) {
                    pointsToPrice(value, calculation)
                } else {
                    null
                }
            }.distinctUntilChanged()

        /**
         * Converts the pips to a price first, then asks the calculator for profit at that price.
         */
        override val profitFromValue: Double?
            get() {
                val calculation = calculationFlow.value ?: return null
                val value = value ?: return null
                val priceOffset = pointsToPrice(value, calculation)

                val existingValue = calculator.calcProfit(
                    type = calculation.type,
                    open = calculation.openPrice,
                    close = priceOffset,
                    volume = calculation.volume,
                    instrument = calculation.instrument
                ) * calculation.convert
                return existingValue
            }

        override val value: Double?
            get() = valueFlow.value

        /**
         * For sells, pips equal (open − price) / pipSize and fall as price rises, so the price max
         * maps to the pips min; hence the swap.
         */
        override fun getValueBounds(type: Order.Type, priceBounds: PriceBounds): PriceBounds {
            val default = getValueFromPrice(priceBounds.defaultValue) ?: 0.0
            return if (type.isBuyType) {
                PriceBounds(default, getValueFromPrice(priceBounds.min), getValueFromPrice(priceBounds.max))
            } else {
                PriceBounds(default, getValueFromPrice(priceBounds.max), getValueFromPrice(priceBounds.min))
            }
        }

        /**
         * Profit becomes a price through pip value and is then turned back into pips by
         * getValueFromPrice.
         */
        override fun getValueFromProfit(value: Double?): Double? {
            value ?: return null
            val calculation = calculationFlow.value ?: return null
            val pips = value / calculation.pipValueInAccountCurrency
            val priceOffset = pips * calculation.instrument.pipSize
            val existingValue = if (calculation.type.isBuyType) {
                calculation.openPrice + priceOffset
            } else {
                calculation.openPrice - priceOffset
            }
            return getValueFromPrice(existingValue)
        }

        /**
         * With open 1.1000, price 1.1050 and pipSize 0.0001, a buy gives 50 pips and a sell gives
         * −50.
         */
        override fun getValueFromPrice(value: Double?): Double? {
            value ?: return null
            val calculation = calculationFlow.value ?: return null
            val diff = if (calculation.type.isBuyType) {
                value - calculation.openPrice
            } else {
                calculation.openPrice - value
            }
            return diff / calculation.instrument.pipSize
        }

        override fun reset() {
            valueFlow.value = null
        }

        override fun setValue(value: Double?) {
            valueFlow.tryEmit(value)
        }

        /**
         * For example, 20 pips on a buy at 1.1000 with pipSize 0.0001 gives 1.1020.
         */
        fun pointsToPrice(point: Double, calculation: CalculationModel): Double {
            val priceOffset = point * calculation.instrument.pipSize

            val existingValue = if (calculation.type.isBuyType) {
                calculation.openPrice + priceOffset
            } else {
                calculation.openPrice - priceOffset
            }
            return existingValue
        }
    }

    /**
     * The value is itself a profit in account currency, so the profit conversions are identities.
     */
    class MoneyPendingMode(
        val currency: String,
        override val settings: FieldSettings,
        private val calculator: Calculator,
        private val calculationFlow: StateFlow<CalculationModel?>,
    ) : PendingMode() {

        private val valueFlow = MutableStateFlow<Double?>(null)

        /**
         * For example, 50 money with pip value 10 gives 5 pips, a 0.0005 offset from the open
         * price.
         */
        override val priceFlow: Flow<Double?>
            get() = combine(valueFlow, calculationFlow) { value, calculation ->
                if (calculation != null && value != null) {
                    val pips = value / calculation.pipValueInAccountCurrency
                    val priceOffset = pips * calculation.instrument.pipSize
                    if (calculation.type.isBuyType) {
                        calculation.openPrice + priceOffset
                    } else {
                        calculation.openPrice - priceOffset
                    }
                } else {
                    null
                }
            }.distinctUntilChanged()

        override val profitFromValue: Double?
            get() {
                return value
            }

        override val value: Double?
            get() = valueFlow.value

        override fun getValueFromProfit(value: Double?): Double? {
            return value
        }

        override fun getValueBounds(type: Order.Type, priceBounds: PriceBounds): PriceBounds {
            val default = getValueFromPrice(priceBounds.defaultValue) ?: 0.0
            return if (type.isBuyType) {
                PriceBounds(default, getValueFromPrice(priceBounds.min), getValueFromPrice(priceBounds.max))
            } else {
                PriceBounds(default, getValueFromPrice(priceBounds.max), getValueFromPrice(priceBounds.min))
            }
        }

        /**
         * Price to profit in account currency through the calculator and calculation.convert.
         */
        override fun getValueFromPrice(value: Double?): Double? {
            value ?: return null
            val calculation = calculationFlow.value ?: return null
            val profit = calculator.calcProfit(
                type = calculation.type,
                open = calculation.openPrice,
                close = value,
                volume = calculation.volume,
                instrument = calculation.instrument
            ) * calculation.convert
            return profit
        }

        override fun reset() {
            valueFlow.value = null
        }

        override fun setValue(value: Double?) {
            valueFlow.tryEmit(value)
        }

    }

    /**
     * Display settings for the field in this mode.
     */
    abstract val settings: FieldSettings

    /**
     * Raw number in the subclass's unit; null before input and after reset.
     */
    abstract val value: Double?

    abstract val profitFromValue: Double?

    abstract fun getValueFromProfit(value: Double?): Double?

    abstract fun getValueFromPrice(value: Double?): Double?

    abstract fun getValueBounds(type: Order.Type, priceBounds: PriceBounds): PriceBounds

    /**
     * Price equivalent of the current value; it emits null while the value or the calculation is
     * missing.
     */
    abstract val priceFlow: Flow<Double?>

    /**
     * Writes null directly to the value flow.
     */
    abstract fun reset()

    /**
     * Stores a number already in this mode's unit, with no conversion.
     */
    abstract fun setValue(value: Double?)
}
