/*
 * Keeps the value a user types for a pending price level in one of four units and converts it to
 * and from a target price and a profit amount. Each mode stores its value in a private
 * MutableStateFlow and reads the latest CalculationModel (open price, volume, instrument,
 * direction, convert factor) from a shared StateFlow. priceFlow recalculates the target price
 * whenever the value or the calculation changes. getValueFromPrice and getValueFromProfit turn a
 * price or profit into this mode's unit, so a value can carry over when the user switches modes. A
 * missing value or calculation gives null instead of a number.
 */
package com.miralio.terminal.presentation.trade.order

import com.miralio.terminal.connection.market.Calculator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

sealed class PendingMode {
    abstract val settings: FieldSettings
    /**
     * The number as entered, in this mode's own unit (money, price, points or percent); null when
     * the field is empty.
     */
    abstract val value: Double?
    abstract val priceFlow: Flow<Double?>
    /**
     * Profit implied by the current value, or null when the value or, for some modes, the
     * calculation is missing.
     */
    abstract val profitFromValue: Double?
    abstract fun getValueFromPrice(value: Double?): Double?
    abstract fun getValueFromProfit(value: Double?): Double?
    abstract fun reset()
    abstract fun setValue(value: Double?)


    class MoneyPendingMode(
        val currency: String,
        override val settings: FieldSettings,
        private val calculator: Calculator,
        private val calculationFlow: StateFlow<CalculationModel?>
    ): PendingMode() {
        private val valueFlow = MutableStateFlow<Double?>(null)

        // A new combined flow is built on each access; it emits null while either the value or the
        // calculation is null.
        override val priceFlow: Flow<Double?>
            get() = combine(valueFlow, calculationFlow) { value, calculation ->
                calculation?.let {
                    value?.let {
                        // This reduces to value / (contractSize * volume); for example 10 /
                        // (100000 * 0.1 * 0.0001) * 0.0001 = 0.001. A zero volume or contract size
                        // gives Infinity or NaN, since this is Double arithmetic and does not
                        // throw.
                        val perPointFromProfitCost = it / (calculation.instrument.contractSize * calculation.volume * calculation.instrument.pointSize) * calculation.instrument.pointSize
                        // Dividing by convert undoes the factor that getValueFromPrice multiplies
                        // by, so with convert 1 the example stays 0.001.
                        val priceDiff = 1 / calculation.convert * perPointFromProfitCost
                        // With a buy and an open price of 1.1000, the example target is 1.1010; a
                        // sell gives 1.0990, and a negative value moves the price the other way.
                        if (calculation.type.isBuyType) calculation.openPrice + priceDiff else calculation.openPrice - priceDiff
                    }
                }
            }

        override fun getValueFromPrice(value: Double?): Double? {
            val value = value ?: return null
            val calculation = calculationFlow.value ?: return null
            // The profit for closing at this price is multiplied by convert, the same factor
            // priceFlow divides by, so the two conversions mirror each other.
            val profitCost = calculator.calcProfit(calculation.type, calculation.openPrice, value, calculation.volume, calculation.instrument)
            return profitCost * calculation.convert
        }

        override val profitFromValue: Double?
            get() = value

        override fun reset() {
            valueFlow.value = null
        }

        override fun setValue(value: Double?) {
            // tryEmit on a MutableStateFlow always succeeds and acts like assigning value, so an
            // equal value causes no new emission.
            valueFlow.tryEmit(value)
        }

        override fun getValueFromProfit(value: Double?): Double? {
            // In money mode the value already is a profit amount, so it passes through unchanged.
            return value
        }

        override val value: Double?
            get() = valueFlow.value
    }

    class PricePendingMode(
        override val settings: FieldSettings,
        private val calculator: Calculator,
        private val calculationFlow: StateFlow<CalculationModel?>,
    ): PendingMode() {
        private val valueFlow = MutableStateFlow<Double?>(null)

        override val priceFlow: Flow<Double?>
            get() = valueFlow

        /**
         * In price mode the value already is a price.
         */
        override fun getValueFromPrice(value: Double?) = value

        override fun getValueFromProfit(value: Double?): Double? {
            val value = value ?: return null
            val calculation = calculationFlow.value ?: return null

            // Same formula as the money mode's priceFlow, but it uses the current calculation
            // snapshot once instead of reacting to later changes.
            val perPointFromProfitCost = value / (calculation.instrument.contractSize * calculation.volume * calculation.instrument.pointSize) * calculation.instrument.pointSize
            val priceDiff = 1 / calculation.convert * perPointFromProfitCost
            return if (calculation.type.isBuyType) calculation.openPrice + priceDiff else calculation.openPrice - priceDiff
        }

        override val profitFromValue: Double?
            get() = this.value?.let { value ->
                calculationFlow.value?.let {
                    calculator.calcProfit(it.type, it.openPrice, value, it.volume, it.instrument) * it.convert
                }
            }

        override fun reset() {
            valueFlow.value = null
        }

        override fun setValue(value: Double?) {
            valueFlow.tryEmit(value)
        }

        override val value: Double?
            get() = valueFlow.value
    }

    class PipsPendingMode(
        override val settings: FieldSettings,
        private val calculator: Calculator,
        private val calculationFlow: StateFlow<CalculationModel?>,
    ): PendingMode() {
        private val valueFlow = MutableStateFlow<Double?>(null)

        /**
         * Points count in the profitable direction: 50 points with pointSize 0.0001 give open +
         * 0.005 for a buy and open - 0.005 for a sell.
         */
        private fun pointsToPrice(point: Double, calculation: CalculationModel) = (point * calculation.instrument.pointSize).let {
            if (calculation.type.isBuyType) calculation.openPrice + it else calculation.openPrice - it
        }

        override val priceFlow: Flow<Double?>
            get() = combine(valueFlow, calculationFlow) { value, calculation ->
                calculation?.let {
                    value?.let { pointsToPrice(it, calculation) }
                }
            }

        override fun getValueFromPrice(value: Double?): Double? {
            val value = value ?: return null
            val calculation = calculationFlow.value ?: return null

            // Ordering the pair by direction makes points positive on the profitable side: a sell
            // opened at 1.2000 with price 1.1950 gives (1.2000 - 1.1950) / 0.0001 = 50.
            val (buyPrice, sellPrice) = if (calculation.type.isBuyType) value to calculation.openPrice else calculation.openPrice to value
            return (buyPrice - sellPrice) / calculation.instrument.pointSize
        }

        override fun getValueFromProfit(value: Double?): Double? {
            val value = value ?: return null
            val calculation = calculationFlow.value ?: return null

            val perPointFromProfitCost = value / (calculation.instrument.contractSize * calculation.volume * calculation.instrument.pointSize) * calculation.instrument.pointSize
            val priceDiff = 1 / calculation.convert * perPointFromProfitCost

            // The profit is turned into a target price first and then into points, using the same
            // price-to-points rule as getValueFromPrice.
            return getValueFromPrice(if (calculation.type.isBuyType) calculation.openPrice + priceDiff else calculation.openPrice - priceDiff)
        }

        override val profitFromValue: Double?
            get() = calculationFlow.value?.let { calc ->
                this.value?.let { value ->
                    val via = pointsToPrice(value, calc)
                    // Points are turned into a price with pointsToPrice before the profit is
                    // calculated, so this mirrors getValueFromProfit.
                    calculator.calcProfit(calc.type, calc.openPrice, via, calc.volume, calc.instrument) * calc.convert
                }
            }

        override fun reset() {
            valueFlow.value = null
        }

        override fun setValue(value: Double?) {
            valueFlow.tryEmit(value)
        }

        override val value: Double?
            get() = valueFlow.value
    }

    class PercentPendingMode(
        val currency: String,
        override val settings: FieldSettings,
        private val calculator: Calculator,
        private val equityFlow: StateFlow<Double>,
        private val calculationFlow: StateFlow<CalculationModel?>,
    ): PendingMode() {
        private val valueFlow = MutableStateFlow<Double?>(null)

        override val priceFlow: Flow<Double?>
            get() = combine(valueFlow, calculationFlow) { value, calculation ->
                calculation?.let {
                    value?.let {
                        // Equity is read only when the value or the calculation emits, so a change
                        // in equity alone does not produce a new price; 5 percent of 1000 equity
                        // is 50.
                        val equityPercent = ((value / 100) * equityFlow.value)
                        val perPointFromProfitCost = equityPercent / (calculation.instrument.contractSize * calculation.volume * calculation.instrument.pointSize) * calculation.instrument.pointSize
                        val priceDiff = 1 / calculation.convert * perPointFromProfitCost
                        if (calculation.type.isBuyType) calculation.openPrice + priceDiff else calculation.openPrice - priceDiff
                    }
                }
            }

        override fun getValueFromPrice(value: Double?): Double? {
            val value = value ?: return null
            val calculation = calculationFlow.value ?: return null
            val profitCost = calculator.calcProfit(calculation.type, calculation.openPrice, value, calculation.volume, calculation.instrument)

            // Profit as a share of current equity, for example 50 / 1000 * 100 = 5; zero equity
            // gives Infinity or NaN.
            return (profitCost * calculation.convert / equityFlow.value) * 100
        }

        override fun getValueFromProfit(value: Double?): Double? {
            val value = value ?: return null
            // This depends only on equity and not on the calculation, so it can return a value
            // while calculationFlow is null.
            return (value / equityFlow.value) * 100
        }

        override val profitFromValue: Double?
            get() = value?.let { (it / 100) * equityFlow.value }

        override fun reset() {
            valueFlow.value = null
        }

        override fun setValue(value: Double?) {
            valueFlow.tryEmit(value)
        }

        override val value: Double?
            get() = valueFlow.value
    }
}

/**
 * The when is exhaustive over the sealed class, so a new mode will not compile until it has an id;
 * the percent mode uses the key "equity".
 */
val PendingMode.id: String get() = when(this) {
    is PendingMode.MoneyPendingMode -> "money"
    is PendingMode.PipsPendingMode -> "pips"
    is PendingMode.PricePendingMode -> "price"
    is PendingMode.PercentPendingMode -> "equity"
}
