package com.miralio.terminal.presentation.trade.order

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.utils.getConvenientStep

data class CalculationModel(
    val instrument: Instrument,
    val volume: Double,
    val type: Order.Type,
    val quote: Quote,
    val openPrice: Double,
    val convert: Double,
    val bounds: BoundsModel,
    val commissionPerLot: Double?,
    val order: Order?
) {
    /**
     * Profit per one point of price movement, in the converted currency.
     */
    val pointProfit: Double = convert * instrument.contractSize * volume * instrument.pointSize

    /**
     * Inverse of pointProfit: the price at which the position earns profit. E.g. contract 100000,
     * volume 1, pointSize 0.00001, convert 1: profit 10 gives delta 0.0001.
     */
    fun getPrice(
        profit: Double
    ): Double {
        val initialSum = instrument.contractSize * volume * instrument.pointSize
        val convertPriceToUsd = 1 / convert
        val pointChangeSum = profit / initialSum
        val priceDelta = pointChangeSum * instrument.pointSize * convertPriceToUsd
        // Buy gains as price rises, sell as it falls.
        val price = if (type.isBuyType) openPrice + priceDelta else openPrice - priceDelta
        // Non-positive (or NaN) prices fall back to the instrument's step
        return if (price > 0.0) {
            price
        } else {
            instrument.getConvenientStep()
        }
    }
}
