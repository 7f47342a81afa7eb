/*
 * Writes a converted profit, as a Float, into the chart order at the same index the given order
 * has in the orders list.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.connection.model.Order

class ProfitUpdater(private val orders: List<Order>, private val order: Order, private val chartOrders: List<Any?>, private val presenter: ChartPresenter): Function1<Double, Unit> {
    override fun invoke(profit: Double) {
        var index: Int = orders.indexOf(order)
        // Skips the write when chartOrders is too short for that index.
        if (chartOrders.size > index) {
            (chartOrders[index] as com.miralio.chart.data.Order).profit = presenter.convertProfit(profit).toFloat()
        }
    }
}
