/*
 * Compares two orders by openTime, ascending; if openTime can be null, compareValues ranks null
 * first.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.terminal.connection.model.Order

internal class OpenTimeComparator : Comparator<Order> {

    override fun compare(o1: Order, o2: Order): Int {
        return compareValues(o1.openTime, o2.openTime)
    }
}
