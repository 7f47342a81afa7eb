/*
 * Stores each received order list in ordersFlow; a null list also emits on closeSignalFlow, after
 * the stored value is cleared.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

internal class OrdersCollector(
    private val viewModel: PendingOrderViewModel
) {

    suspend fun collect(orders: PendingOrderViewModel.OrderList?) {
        viewModel.ordersFlow.value = orders
        if (orders == null) {
            viewModel.closeSignalFlow.emit(Unit)
        }
    }
}
