/*
 * Keeps only orders whose symbol exactly equals the given one, preserving their order.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.connection.model.Order

class SymbolOrderFilter(
    private val symbol: String
) {
    fun filterBySymbol(orders: List<Order>): List<Order> =
        orders.filter { it.symbol == symbol }
}
