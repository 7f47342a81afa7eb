/*
 * Adapts ChartPresenter.clickOrders to a (List<Order>) -> Unit callback, passing each order list
 * on unchanged.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.connection.model.Order

class ClickOrdersReference(private val presenter: ChartPresenter) : (List<Order>) -> Unit {

    override fun invoke(orders: List<Order>) {
        presenter.clickOrders(orders)
    }
}
