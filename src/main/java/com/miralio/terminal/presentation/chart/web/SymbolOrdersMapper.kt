/*
 * Filters orders down to one symbol with SymbolMatchPredicate, then converts each one through
 * OrderModelMapper, keeping the input order.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.presentation.chart.web.model.OrderModel

class SymbolOrdersMapper(
    private val symbol: String,
) {
    fun mapSymbolOrders(orders: List<Order>): List<OrderModel> {
        // The sequence is lazy, so each order is tested and mapped in a single pass before toList
        // collects the results.
        return orders.asSequence()
            .filter(SymbolMatchPredicate(symbol)::matches)
            .map(OrderModelMapper::toOrderModel)
            .toList()
    }
}
