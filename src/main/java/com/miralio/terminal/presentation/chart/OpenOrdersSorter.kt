/*
 * Returns a new list sorted by ascending openTime; sortedWith is stable, so ties keep their input
 * order.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.connection.model.Order

internal object OpenOrdersSorter {

    fun sortByOpenTime(orders: List<Order>): List<Order> {
        return orders.sortedWith(OpenTimeComparator())
    }
}
