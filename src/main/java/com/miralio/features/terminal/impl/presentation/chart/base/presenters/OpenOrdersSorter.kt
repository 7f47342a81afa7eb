/*
 * Returns a new list of orders sorted by ascending openTime; orders with equal times keep their
 * input order.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.terminal.connection.model.Order

internal object OpenOrdersSorter : (List<Order>) -> List<Order> {

    override fun invoke(orders: List<Order>): List<Order> {
        return orders.sortedWith(OpenTimeComparator)
    }
}
