/*
 * Picks the close price from a quote according to the type of the order fixed at construction.
 */
package com.miralio.terminal.presentation.order.open.details

import com.miralio.terminal.connection.market.getClosePrice
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote

class ClosePriceMapper(private val order: Order) {
    fun closePrice(quote: Quote) = quote.getClosePrice(order.type)
}
