/*
 * Publishes the given order selection as the view model's current orders flow value.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

internal class OrdersFlowUpdater(private val viewModel: OpenOrderViewModel) {
    suspend operator fun invoke(ordersState: OpenOrderViewModel.OrderSelection) {
        viewModel.ordersFlow.value = ordersState
    }
}
