/*
 * Reacts to a new order selection by launching the order init interactor, then waiting inside
 * coroutineScope until the data model refresh finishes.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import kotlinx.coroutines.coroutineScope

internal class OrdersChangeHandler(private val viewModel: OpenOrderViewModel) {
    suspend operator fun invoke(ordersState: OpenOrderViewModel.OrderSelection) {
        viewModel.launchInitOrderInteractor(ordersState.currentOrder, ordersState.instrument)
        coroutineScope {
            InitialDataLauncher(viewModel, ordersState).invoke(this)
        }
    }
}
