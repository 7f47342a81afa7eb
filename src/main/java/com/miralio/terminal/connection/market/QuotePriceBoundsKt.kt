package com.miralio.terminal.connection.market

import com.miralio.android.pa.terminal.data.market.PriceBounds as QuotePriceBounds
import com.miralio.terminal.connection.model.Order

/**
 * Buy-side stop loss is bounded by bidLow, sell-side by askHigh.
 */
fun QuotePriceBounds.closeBoundSL(type: Order.Type): Double = when (type) {
    Order.Type.BUY, Order.Type.BuyLimit, Order.Type.BuyStop -> bidLow
    Order.Type.SELL, Order.Type.SellLimit, Order.Type.SellStop -> askHigh
    else -> throw IllegalStateException()
}

/**
 * Buy-side take profit is bounded by bidHigh, sell-side by askLow.
 */
fun QuotePriceBounds.closeBoundTP(type: Order.Type): Double = when (type) {
    Order.Type.BUY, Order.Type.BuyLimit, Order.Type.BuyStop -> bidHigh
    Order.Type.SELL, Order.Type.SellLimit, Order.Type.SellStop -> askLow
    else -> throw IllegalStateException()
}

/**
 * Only pending types have an open bound; market BUY and SELL throw.
 */
fun QuotePriceBounds.openBound(type: Order.Type): Double = when (type) {
    Order.Type.BuyStop -> askHigh
    Order.Type.BuyLimit -> askLow
    Order.Type.SellStop -> bidLow
    Order.Type.SellLimit -> bidHigh
    else -> throw IllegalStateException()
}
