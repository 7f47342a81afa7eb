/*
 * Tests whether an order's symbol equals the symbol fixed at construction, using exact string
 * equality.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.terminal.connection.model.Order

class SymbolMatchPredicate(
    private val symbol: String,
) {
    fun matches(order: Order): Boolean {
        return order.symbol == symbol
    }
}
