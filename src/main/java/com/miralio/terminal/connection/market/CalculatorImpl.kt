/*
 * Computes margin, profit, pip value and a target close price from instrument data and order
 * direction, keeping no state between calls. The order-based profit overload takes its close price
 * from the quote, on the side that closes the position, then defers to the raw-price overload.
 * calculateClosePrice inverts pipValue to turn a profit goal into a price offset from the open
 * price.
 */
package com.miralio.terminal.connection.market

import com.miralio.terminal.connection.model.CalcMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.min

@Singleton
class CalculatorImpl @Inject constructor() : Calculator {

    override fun calculateMargin(
        instrument: Instrument,
        volume: Double,
        leverage: Long,
        type: Order.Type,
        quote: Quote
    ): Double {
        // The chosen rate multiplies the result of every calc mode; any other mode throws
        // IllegalStateException through error().
        val rate = if (type.isBuyType) instrument.initialMarginRateBuy else instrument.initialMarginRateSell
        return when (instrument.calcMode) {
            // For example, 0.1 lots × 100000 contract ÷ leverage 100 = 100, which is then
            // multiplied by the rate.
            CalcMode.Forex -> volume * instrument.contractSize / leverage
            CalcMode.Cfd -> volume * instrument.contractSize * quote.bid
            CalcMode.CfdLeverage -> volume * instrument.contractSize * quote.bid / leverage
            CalcMode.ForexNoLeverage -> volume * instrument.contractSize
            else -> error("Calc mode ${instrument.calcMode} does not supported yet")
        } * rate
    }

    override fun calculateClosePrice(
        openPrice: Double,
        type: Order.Type,
        profit: Double,
        volume: Double,
        instrument: Instrument,
        convert: Double
    ): Double {
        // Profit divided by money per pip gives pips, and multiplying by pipSize turns that into
        // price. Profit 50, volume 1, contract 100000, pipSize 0.0001 and convert 1 give 0.0005. A
        // volume or convert of zero yields Infinity or NaN rather than throwing.
        val priceDiff = (profit / (pipValue(volume, instrument) * convert)) * instrument.pipSize
        return if (type.isBuyType) openPrice + priceDiff else openPrice - priceDiff
    }

    override fun calcProfit(
        type: Order.Type,
        open: Double,
        close: Double,
        volume: Double,
        instrument: Instrument
    ): Double {
        // A buy gains when the close is above the open, and a sell gains the reverse. A buy of 1
        // lot with contract 100000, going from 1.1000 to 1.1010, gives about 100.
        return if (type.isBuyType) {
            close * instrument.contractSize * volume - open * instrument.contractSize * volume
        } else {
            open * instrument.contractSize * volume - close * instrument.contractSize * volume
        }
    }

    override fun pipValue(volume: Double, instrument: Instrument): Double {
        return (volume * instrument.contractSize) * instrument.pipSize
    }

    override fun calcProfit(
        order: Order,
        volume: Double?,
        instrument: Instrument,
        quote: Quote
    ): Double {
        // bid for buys, ask for sells.
        return calcProfit(
            order.type,
            order.price,
            quote.getClosePrice(order.type),
            volume ?: order.volume,
            instrument
        )
    }

    override fun calcProfit(
        order: Order,
        oppositeOrder: Order,
        instrument: Instrument
    ): Double {
        // Throws IllegalStateException unless the orders are opposite.
        check(order.isOpposite(oppositeOrder))
        val volume = min(order.volume, oppositeOrder.volume)
        // The buy-side order's openPrice is the entry and the other order's is the exit. When
        // order is not a buy the roles swap, so the sign follows the buy side whichever order
        // comes first.
        val closePrice = (if (order.type.isBuyType) oppositeOrder else order).openPrice
        val openPrice = (if (order.type.isBuyType) order else oppositeOrder).openPrice
        val pipsDiff = closePrice - openPrice
        return instrument.contractSize * volume * pipsDiff
    }
}
