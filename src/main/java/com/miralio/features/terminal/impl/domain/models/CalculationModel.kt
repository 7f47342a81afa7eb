package com.miralio.features.terminal.impl.domain.models

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.utils.getConvenientStep
import kotlin.math.min

data class CalculationModel(
    val instrument: Instrument,
    val volume: Double,
    val type: Order.Type,
    val quote: Quote,
    val openPrice: Double,
    val convert: Double,
    val bounds: BoundsModel,
    val commissionPerLot: Double,
    val order: Order?,
    val exdBalance: Double
) {

    /**
     * Example: 0.5 lots with a contractSize of 100000 gives 50000 units.
     */
    val volumeInUnits: Double
        get() = volume * instrument.contractSize

    /**
     * Pip value amount in quote currency
     */
    val pipValueInQuoteCurrency: Double
        get() = instrument.contractSize * volume * instrument.pipSize

    /**
     * Pip value amount in account currency
     */
    val pipValueInAccountCurrency: Double
        get() = convert * pipValueInQuoteCurrency

    val swapInAccountCurrencyPerDay: Double
        get() {
            val swap = if (type.isBuyType) instrument.swapLong else instrument.swapShort
            // Compute swap amount in account currency
            return swap * pipValueInAccountCurrency
        }

    val spreadInAccountCurrency: Double
        get() {
            // Example: a spread of 0.0002 with a pipSize of 0.0001 is 2 pips.
            val spreadInPips = quote.spread / instrument.pipSize
            // Compute spread amount in account currency.
            return spreadInPips * pipValueInAccountCurrency
        }

    /**
     * Example: 3.5 per lot at 0.2 lots gives 0.7, doubled to 1.4.
     */
    val commission: Double
        get() = commissionPerLot * volume * 2

    /**
     * The value is capped both at half the spread and at exdBalance, and it is zero when
     * exdBalance is 0.
     */
    val exd: Double
        get() = if (exdBalance != 0.0) min(spreadInAccountCurrency / 2, exdBalance) else 0.0

    val fees: Double
        get() = spreadInAccountCurrency + commission - exd

    fun getPrice(profit: Double): Double {
        // Example: a profit of 10 with a pip value of 2 and a pipSize of 0.0001 gives a delta of
        // 0.0005.
        val deltaPrice = profit / pipValueInAccountCurrency * instrument.pipSize
        // Price at which the given profit is reached; falls back to the instrument's step if not positive.
        return (if (type.isBuyType) openPrice + deltaPrice else openPrice - deltaPrice)
            .takeIf { it > 0 } ?: instrument.getConvenientStep()
    }
}
