/*
 * Picks the quote side for an order type. Buy, BuyLimit and BuyStop open at ask and close at bid.
 * SELL, SellLimit and SellStop do the reverse. Any other type throws IllegalStateException.
 */
@file:JvmName("CalculatorKt")

package com.miralio.android.pa.terminal.data.market

import com.miralio.android.pa.terminal.data.order.Order
import com.miralio.android.pa.terminal.data.quote.Quote

fun Quote.getClosePrice(type: Order.Type): Double {
    return when (type) {
        Order.Type.BUY -> bid
        Order.Type.BuyLimit -> bid
        Order.Type.SellLimit-> ask
        Order.Type.BuyStop -> bid
        Order.Type.SELL -> ask
        Order.Type.SellStop-> ask
        else -> throw IllegalStateException()
    }
}

fun Quote.getOpenPrice(type: Order.Type): Double {
    return when (type) {
        Order.Type.BUY -> ask
        Order.Type.BuyLimit -> ask
        Order.Type.SellLimit-> bid
        Order.Type.BuyStop -> ask
        Order.Type.SELL -> bid
        Order.Type.SellStop-> bid
        else -> throw IllegalStateException()
    }
}
