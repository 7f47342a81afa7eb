/*
 * Returns the orders whose symbol exactly equals the constructor's symbol, in their original
 * order, using case-sensitive string equality.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.connection.model.Order

class OrderSymbolSelector(
    private val symbol: String,
) {
    fun filterOrdersBySymbol(orders: List<Order>): List<Order> {
        return orders.filter { it.symbol == symbol }
    }
}
