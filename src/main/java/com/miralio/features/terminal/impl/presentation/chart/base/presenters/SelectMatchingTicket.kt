/*
 * Searches the terminal orders for the first one whose ticket equals the chart order's ticket and
 * asks the presenter to select that order. If no order matches, nothing happens.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.terminal.connection.model.Order
import com.miralio.chart.data.Order as ChartOrder

internal class SelectMatchingTicket(private val order : ChartOrder, private val presenter : ChartPresenter)  : Function1<List<Order>, Unit> {
  override operator fun invoke(it: List<Order>) {
    val startTicket = it.firstOrNull {
      it.ticket == this.order.ticket
    }
    if (startTicket != null) {
      presenter.selectOrder(startTicket)
    }
  }
}
