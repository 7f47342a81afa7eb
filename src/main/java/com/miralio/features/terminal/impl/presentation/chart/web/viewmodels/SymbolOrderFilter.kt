/*
 * Keeps only orders whose symbol equals the given one, preserving list order. An empty input gives
 * an empty list.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.terminal.connection.model.Order

class SymbolOrderFilter(private val symbol: String) : (List<Order>) -> List<Order> {

    override fun invoke(plainOrders: List<Order>) =
        plainOrders.filter { p -> p.symbol == symbol }
}
