/*
 * Picks the quote side for an order type: closing a buy uses bid and opening one uses ask, sells
 * mirror this, and any other type throws IllegalStateException.
 */
package com.miralio.terminal.connection.market

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote

fun Quote.getClosePrice(type: Order.Type) = if (type.isBuyType) {
    bid
} else if (type.isSellType) {
    ask
} else {
    throw IllegalStateException()
}

fun Quote.getOpenPrice(type: Order.Type) = if (type.isBuyType) {
    ask
} else if (type.isSellType) {
    bid
} else {
    throw IllegalStateException()
}
