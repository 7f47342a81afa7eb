/*
 * Keeps only the orders whose symbol equals the symbol given at construction, preserving their
 * order. An empty input gives an empty list.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.connection.model.Order

class OrderSymbolFilter(
    private val symbol: String,
) {
    fun filterBySymbol(orders: List<Order>): List<Order> {
        return orders.filter { it.symbol == symbol }
    }
}
