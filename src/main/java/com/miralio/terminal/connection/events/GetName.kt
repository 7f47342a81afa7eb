/*
 * Maps order types to lower-case, space-separated display labels, such as BuyStopLimit to "buy
 * stop limit".
 */
package com.miralio.terminal.connection.events

import com.miralio.terminal.connection.model.Order

fun Order.Type.getName(): String =
    when (this) {
        Order.Type.BUY -> "buy"
        Order.Type.SELL -> "sell"
        Order.Type.BuyLimit -> "buy limit"
        Order.Type.SellLimit -> "sell limit"
        Order.Type.BuyStop -> "buy stop"
        Order.Type.SellStop -> "sell stop"
        Order.Type.BuyStopLimit -> "buy stop limit"
        Order.Type.SellStopLimit -> "sell stop limit"
        else -> this.toString()
    }
