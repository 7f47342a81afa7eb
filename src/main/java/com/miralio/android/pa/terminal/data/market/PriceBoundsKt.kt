/*
 * Turns PriceBounds into the limit an order's stop-loss, take-profit or pending open price must
 * respect. Buy types check close levels against bid bounds, and sell types against ask bounds. The
 * raw-value functions and the SimplePriceBound functions use the same mapping. Any unlisted type
 * throws IllegalStateException.
 */
@file:JvmName("PriceBoundsKt")

package com.miralio.android.pa.terminal.data.market

import com.miralio.android.pa.terminal.data.order.Order

/**
 * A buy stop-loss is capped by bidLow, while a sell stop-loss is bounded by askHigh.
 */
fun PriceBounds.closeBoundSL(type: Order.Type): Double {
    return when (type) {
        Order.Type.BUY -> bidLow
        Order.Type.BuyLimit -> bidLow
        Order.Type.SellLimit -> askHigh
        Order.Type.BuyStop -> bidLow
        Order.Type.SELL -> askHigh
        Order.Type.SellStop -> askHigh
        else -> throw IllegalStateException()
    }
}

fun PriceBounds.closeBoundTP(type: Order.Type): Double {
    return when (type) {
        Order.Type.BUY -> bidHigh
        Order.Type.BuyLimit -> bidHigh
        Order.Type.SellLimit -> askLow
        Order.Type.BuyStop -> bidHigh
        Order.Type.SELL -> askLow
        Order.Type.SellStop -> askLow
        else -> throw IllegalStateException()
    }
}

/**
 * Only pending types are accepted; market BUY and SELL throw here.
 */
fun PriceBounds.openBound(type: Order.Type): Double {
    return when (type) {
        Order.Type.BuyStop -> askHigh
        Order.Type.BuyLimit -> askLow
        Order.Type.SellStop -> bidLow
        Order.Type.SellLimit -> bidHigh
        else -> throw IllegalStateException()
    }
}

/**
 * For a buy with bidLow 1.0990, a stop-loss of 1.0980 passes isValid, but 1.0995 fails.
 */
fun PriceBounds.toCloseSimpleBoundSL(type: Order.Type): SimplePriceBound {
    return when (type) {
        Order.Type.BUY -> SimplePriceBound.CeilingBound(bidLow)
        Order.Type.BuyLimit -> SimplePriceBound.CeilingBound(bidLow)
        Order.Type.SellLimit -> SimplePriceBound.FloorBound(askHigh)
        Order.Type.BuyStop -> SimplePriceBound.CeilingBound(bidLow)
        Order.Type.SELL -> SimplePriceBound.FloorBound(askHigh)
        Order.Type.SellStop -> SimplePriceBound.FloorBound(askHigh)
        else -> throw IllegalStateException()
    }
}

/**
 * Take-profit mirrors stop-loss: a buy needs a price at or above bidHigh, and a sell needs a price
 * at or below askLow.
 */
fun PriceBounds.toCloseSimpleBoundTP(type: Order.Type): SimplePriceBound {
    return when (type) {
        Order.Type.BUY -> SimplePriceBound.FloorBound(bidHigh)
        Order.Type.BuyLimit -> SimplePriceBound.FloorBound(bidHigh)
        Order.Type.SellLimit -> SimplePriceBound.CeilingBound(askLow)
        Order.Type.BuyStop -> SimplePriceBound.FloorBound(bidHigh)
        Order.Type.SELL -> SimplePriceBound.CeilingBound(askLow)
        Order.Type.SellStop -> SimplePriceBound.CeilingBound(askLow)
        else -> throw IllegalStateException()
    }
}

/**
 * BuyStop must be at or above askHigh and BuyLimit at or below askLow. SellStop must be at or
 * below bidLow and SellLimit at or above bidHigh.
 */
fun PriceBounds.toOpenSimpleBound(type: Order.Type): SimplePriceBound {
    return when (type) {
        Order.Type.BuyStop -> SimplePriceBound.FloorBound(askHigh)
        Order.Type.BuyLimit -> SimplePriceBound.CeilingBound(askLow)
        Order.Type.SellStop -> SimplePriceBound.CeilingBound(bidLow)
        Order.Type.SellLimit -> SimplePriceBound.FloorBound(bidHigh)
        else -> throw IllegalStateException()
    }
}

/**
 * Both comparisons are inclusive, so a price exactly on the bound is valid.
 */
fun SimplePriceBound.isValid(price: Double): Boolean {
    return when (this) {
        is SimplePriceBound.CeilingBound -> price <= this.value
        is SimplePriceBound.FloorBound -> price >= this.value
    }
}
