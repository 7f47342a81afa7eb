@file:JvmName("CalculatorKt")

package com.miralio.android.pa.terminal.data.market

import com.miralio.android.pa.terminal.data.order.Order
import com.miralio.android.pa.terminal.data.quote.Quote

/**
 * Closing uses the side opposite to opening: buy-side types close at bid, sell-side at ask.
 * Unlisted types throw.
 */
fun Quote.getClosePrice(type: Order.Type): Double {
    return when (type) {
        Order.Type.BUY -> getBid()
        Order.Type.BuyLimit -> getBid()
        Order.Type.SellLimit-> getAsk()
        Order.Type.BuyStop -> getBid()
        Order.Type.SELL -> getAsk()
        Order.Type.SellStop-> getAsk()
        else -> throw IllegalStateException()
    }
}

/**
 * Mirror of getClosePrice: buy-side types open at ask, sell-side at bid.
 */
fun Quote.getOpenPrice(type: Order.Type): Double {
    return when (type) {
        Order.Type.BUY -> getAsk()
        Order.Type.BuyLimit -> getAsk()
        Order.Type.SellLimit-> getBid()
        Order.Type.BuyStop -> getAsk()
        Order.Type.SELL -> getBid()
        Order.Type.SellStop-> getBid()
        else -> throw IllegalStateException()
    }
}
