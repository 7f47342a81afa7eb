/*
 * Unpacks an orders-and-editing pair and passes the orders and the flag, in that order, to the
 * view model's init.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import com.miralio.terminal.connection.model.Order

internal class OrdersConfirmationInitializer(private val model: EditOrdersViewModel) {

    suspend operator fun invoke(pair: Pair<List<Order>, Boolean>) {
        val (orders, isEditingEnabled) = pair
        model.init(orders, isEditingEnabled)
    }
}
