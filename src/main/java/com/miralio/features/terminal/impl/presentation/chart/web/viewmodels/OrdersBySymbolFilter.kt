/*
 * Keeps, in input order, only orders whose symbol equals the held symbol; empty input gives empty
 * output.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.terminal.connection.model.Order

internal class OrdersBySymbolFilter(
    private val symbol: String
) : (List<Order>) -> List<Order> {
    override fun invoke(orders: List<Order>): List<Order> = orders.filter { it.symbol == symbol }
}
