/*
 * Points the orders flow's selection index at the entry whose ticket matches the given order.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import com.miralio.terminal.connection.model.Order

private class OrderIndexUpdater(private val viewModel: OpenOrderViewModel) {
    suspend operator fun invoke(order: Order) {
        val ordersState = viewModel.ordersFlow.value ?: return
        val newIndex = ordersState.orders.indexOfFirst { it.ticket == order.ticket }

        // No update happens when no entry matches (index -1) or that entry is already selected.
        if (newIndex != -1 && newIndex != ordersState.index) {
            viewModel.ordersFlow.value = viewModel.ordersFlow.value?.copy(index = newIndex)
        }
    }
}
