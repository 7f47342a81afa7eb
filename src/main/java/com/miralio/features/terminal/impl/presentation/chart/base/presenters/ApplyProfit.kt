/*
 * Writes a profit value onto the chart order at the same list position as the given terminal
 * order, if the chart list is long enough.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.terminal.connection.model.Order
import com.miralio.chart.data.Order as ChartOrder

internal class ApplyProfit(private val terminalOrders : List<Order>, private val order : Order, private val chartOrders : MutableList<ChartOrder>, private val presenter : ChartPresenter) : Function1<Double, Unit> {
  override operator fun invoke(profit: Double) {
    val terminalOrderIndex = terminalOrders.indexOf(order)
    if (chartOrders.size > terminalOrderIndex) {
      // The profit is turned into the presenter's currency text and then parsed back as a Float.
      chartOrders[terminalOrderIndex].profit = presenter.toCurrencyString(profit).toFloat()
    }
  }
}
