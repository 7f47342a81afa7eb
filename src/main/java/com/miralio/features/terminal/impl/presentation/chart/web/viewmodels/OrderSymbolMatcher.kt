/*
 * Predicate that is true only when the order's symbol exactly equals the held symbol.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.terminal.connection.model.Order

internal class OrderSymbolMatcher(
    private val symbol: String
) : (Order) -> Boolean {
    override fun invoke(order: Order): Boolean = order.symbol == symbol
}
