package com.miralio.android.pa.terminal.data.market

import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.terminal.data.order.Order
import com.miralio.android.pa.terminal.data.quote.Quote

object Calculator {

    fun calcProfit(type: Order.Type,
                   open: Double,
                   close: Double,
                   volume: Double,
                   instrument: Instrument): Double {
        return if (type.isBuyType()) {
            // Buy gains when close exceeds open, sell the reverse. Example: buy at 1.1000, close
            // 1.1050, contract 100000, volume 1 gives 500.
            close * instrument.contractSize * volume - open * instrument.contractSize * volume
        } else {
            open * instrument.contractSize * volume - close * instrument.contractSize * volume
        }
    }

    fun calcProfit(order: Order,
                   instrument: Instrument,
                   quote: Quote): Double {
        // The close price comes from the quote side that closes this order type.
        return calcProfit(order.type, order.price, quote.getClosePrice(order.type), order.volume, instrument)
    }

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

        // Profit over profit-per-point gives points, times pointValue gives price distance.
        // Example: profit 50, volume 1, contract 100000, pointValue 0.00001, convert 1 gives
        // 0.0005. Zero volume or convert divides by zero.
        val deltaPrice = profit / (pointProfit(volume, instrument) * convert) * instrument.pointValue

        return if (type.isBuyType()) {
            openPrice + deltaPrice
        } else {
            openPrice - deltaPrice
        }
    }

    /**
     * Every mode result is multiplied by initialMarginRateBuy; modes other than 0, 2, 4 and 5
     * throw.
     */
    fun calculateMargin(instrument: Instrument,
                        volume: Double,
                        leverage: Long,
                        quote: Quote): Double = when (instrument.calcMode) {
        0 -> {
            (instrument.contractSize * volume) / leverage
        }
        // Modes 2 and 5 ignore leverage; modes 2 and 4 scale by bid.
        2 -> {
            volume * instrument.contractSize * quote.getBid()
        }
        4 -> {
            (volume * instrument.contractSize * quote.getBid()) / leverage
        }
        5 -> {
            (volume * instrument.contractSize)
        }
        else -> {
            throw IllegalStateException("Calc mode ${instrument.calcMode} does not supported yet")
        }
    } * instrument.initialMarginRateBuy
}
