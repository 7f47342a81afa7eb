/*
 * Passes the first incoming order sharing the chart order's ticket to the presenter's updateOrder.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.chart.data.Order

class ChartOrderUpdater(private val order: Order, private val presenter: ChartPresenter): Function1<List<com.miralio.terminal.connection.model.Order>, Unit> {
    override fun invoke(orders: List<com.miralio.terminal.connection.model.Order>) {
        var found: com.miralio.terminal.connection.model.Order? = orders.firstOrNull {
            candidate -> candidate.ticket == order.ticket
        }
        // An empty list, or one with no matching ticket, updates nothing.
        if (found != null) {
            presenter.updateOrder(found)
        }
    }
}
