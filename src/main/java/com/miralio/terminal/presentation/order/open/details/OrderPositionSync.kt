/*
 * Moves the selected index to where the order's ticket sits in the stored list; missing state, a
 * missing ticket or an unchanged index leave the state as it is.
 */
package com.miralio.terminal.presentation.order.open.details

import com.miralio.terminal.connection.model.Order

class OrderPositionSync(private val model: OpenOrderViewModel) {
    suspend operator fun invoke(order: Order) {
        val state = model.ordersFlow.value ?: return
        val newIndex = state.orders.indexOfFirst { it.ticket == order.ticket }
        if (newIndex != -1 && newIndex != state.index) {
            model.ordersFlow.value = model.ordersFlow.value?.copy(index = newIndex)
        }
    }
}
