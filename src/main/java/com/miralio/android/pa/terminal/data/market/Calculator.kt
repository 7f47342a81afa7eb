/*
 * Computes order profit, approximate close price from a target profit, and required margin, all in
 * Double arithmetic. Each calculation combines the instrument's contract size and point value with
 * the order's volume. calculateClosePrice inverts calcProfit when convert is 1. Zero divisors
 * yield Infinity or NaN instead of throwing.
 */
package com.miralio.android.pa.terminal.data.market

import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.terminal.data.order.Order
import com.miralio.android.pa.terminal.data.quote.Quote
import com.miralio.terminal.connection.utils.DataConstants

object Calculator {

    fun calcProfit(type: Order.Type,
                   open: Double,
                   close: Double,
                   volume: Double,
                   instrument: Instrument): Double {
        return if (type.isBuyType()) {
            // Profit is the price difference times contractSize times volume. For a buy with open
            // 1.1000, close 1.1050, contractSize 100000 and volume 1, the profit is 500. A sell
            // flips the sign.
            close * instrument.contractSize * volume - open * instrument.contractSize * volume
        } else {
            open * instrument.contractSize * volume - close * instrument.contractSize * volume
        }
    }

    fun calcProfit(order: Order,
                   instrument: Instrument,
                   quote: Quote): Double {
        // The close price comes from the quote side that would close this order type: bid for
        // buys, ask for sells.
        return calcProfit(order.type, order.price, quote.getClosePrice(order.type), order.volume, instrument)
    }

    /**
     * Gives the money value of one point for the given volume.
     */
    fun pointProfit(volume: Double, instrument: Instrument): Double {
        return volume * instrument.contractSize * instrument.pointValue
    }

    /**
     * it aproximately calculate close price
     * according to profit and some coeffs
     * */
    fun calculateClosePrice(openPrice: Double, type: Order.Type, profit: Double,
                            volume: Double,
                            instrument: Instrument,
                            convert: Double): Double {

        // pointValue cancels out, so this is profit / (volume * contractSize * convert). For
        // profit 500, volume 1, contractSize 100000 and convert 1, deltaPrice is 0.005, so a buy
        // opened at 1.1000 gives 1.1050.
        val deltaPrice = profit / (pointProfit(volume, instrument) * convert) * instrument.pointValue

        return if (type.isBuyType()) {
            openPrice + deltaPrice
        } else {
            openPrice - deltaPrice
        }
    }

    /**
     * Every mode result is multiplied by initialMarginRateBuy; modes without a
     * CALCULATION_MODE_* constant throw.
     */
    fun calculateMargin(instrument: Instrument,
                        volume: Double,
                        leverage: Long,
                        quote: Quote): Double = when (instrument.calcMode) {
        // For contractSize 100000, volume 0.1 and leverage 100, this gives 100 before the margin
        // rate is applied. A leverage of 0 gives Infinity.
        DataConstants.CALCULATION_MODE_FOREX -> {
            (instrument.contractSize * volume) / leverage
        }
        // CFD and forex without leverage ignore leverage; the two CFD modes scale by bid.
        DataConstants.CALCULATION_MODE_CFD -> {
            volume * instrument.contractSize * quote.getBid()
        }
        DataConstants.CALCULATION_MODE_CFD_LEVERAGE -> {
            (volume * instrument.contractSize * quote.getBid()) / leverage
        }
        DataConstants.CALCULATION_MODE_FOREX_NO_LEVERAGE -> {
            (volume * instrument.contractSize)
        }
        else -> {
            // Any unrecognised calcMode fails here, before the margin rate multiplication is
            // reached.
            throw IllegalStateException("Calc mode ${instrument.calcMode} does not supported yet")
        }
    } * instrument.initialMarginRateBuy
}
