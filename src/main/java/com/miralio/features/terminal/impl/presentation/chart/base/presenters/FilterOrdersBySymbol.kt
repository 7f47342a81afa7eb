/*
 * Keeps only the orders whose symbol equals the given symbol, in their input order; an empty input
 * gives an empty list.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.terminal.connection.model.Order

internal class FilterOrdersBySymbol(private val symbol : String)  : Function1<List<Order>, List<Order>> {
  override operator fun invoke(orders: List<Order>) = orders.filter { it.symbol == this.symbol }
}
