/*
 * Keeps only orders whose symbol exactly equals the given one, preserving their order.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.connection.model.Order

class OrdersBySymbol(private val symbol: String) : Function1<List<Order>, List<Order>> {
    override fun invoke(it: List<Order>): List<Order> = it.filter { it.symbol == symbol }
}
