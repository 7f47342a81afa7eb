/*
 * Compares two orders by openTime alone, so orders with equal open times count as equal.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.terminal.connection.model.Order

internal object OpenTimeComparator : Comparator<Order> {

    override fun compare(o1: Order, o2: Order): Int {
        return compareValues(o1.openTime, o2.openTime)
    }
}
