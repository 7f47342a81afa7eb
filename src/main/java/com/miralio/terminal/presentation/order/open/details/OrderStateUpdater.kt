/*
 * Publishes a new orders state, replacing the previous selection and list.
 */
package com.miralio.terminal.presentation.order.open.details

class OrderStateUpdater(private val model: OpenOrderViewModel) {
    suspend operator fun invoke(state: OpenOrderViewModel.OrdersState) {
        model.ordersFlow.value = state
    }
}
