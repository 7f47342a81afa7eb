/*
 * Picks the quote side used to close an order: bid for BUY, ask for every other type.
 */
package com.miralio.terminal.utils

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote

fun Order.getCurrentClosingPrice(quote: Quote): Double {
    return when (type) {
        Order.Type.BUY -> quote.bid
        else -> quote.ask
    }
}
