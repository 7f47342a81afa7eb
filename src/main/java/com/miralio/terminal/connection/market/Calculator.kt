/*
 * Declares the trading arithmetic for margin, profit, target close price and pip value, worked out
 * from instrument contract data, order direction and a quote.
 */
package com.miralio.terminal.connection.market

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote

interface Calculator {
    fun calculateMargin(
        instrument: Instrument,
        volume: Double,
        leverage: Long,
        type: Order.Type,
        quote: Quote
    ): Double

    fun calculateClosePrice(
        openPrice: Double,
        type: Order.Type,
        profit: Double,
        volume: Double,
        instrument: Instrument,
        convert: Double
    ): Double

    fun calcProfit(
        type: Order.Type,
        open: Double,
        close: Double,
        volume: Double,
        instrument: Instrument
    ): Double

    /**
     * Nets two opposite orders against each other; CalculatorImpl counts only their overlapping
     * volume.
     */
    fun calcProfit(
        order: Order,
        oppositeOrder: Order,
        instrument: Instrument
    ): Double

    /**
     * A null volume makes CalculatorImpl use the order's own volume instead.
     */
    fun calcProfit(
        order: Order,
        volume: Double?,
        instrument: Instrument,
        quote: Quote
    ): Double

    fun pipValue(volume: Double, instrument: Instrument): Double
}
