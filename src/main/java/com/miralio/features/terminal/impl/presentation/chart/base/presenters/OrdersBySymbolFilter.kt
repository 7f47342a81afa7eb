/*
 * Keeps only the orders whose symbol equals the one given at construction, in their original
 * order; an empty input or no match gives an empty list.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.terminal.connection.model.Order

internal class OrdersBySymbolFilter(
    private val symbol: String
) : (List<Order>) -> List<Order> {
    private fun filterBySymbol(list: List<Order>): List<Order> {
        return list.filter { it.symbol == symbol }
    }

    override operator fun invoke(list: List<Order>): List<Order> {
        return list.let(::filterBySymbol)
    }
}
