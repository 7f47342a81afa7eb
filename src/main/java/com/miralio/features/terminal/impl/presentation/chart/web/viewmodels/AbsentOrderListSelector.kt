/*
 * Returns the held orders only when the given optional order is absent; when an order is present,
 * it returns an empty list.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.model.Order

internal class AbsentOrderListSelector(
    private val orders: List<Order>
) : (Optional<Order>) -> List<Order> {
    override fun invoke(order: Optional<Order>): List<Order> = if (order.isPresent) {
        emptyList()
    } else {
        orders
    }
}
