/*
 * Reacts to a new order list by starting the init interactor for its current order and instrument,
 * then loading its data model.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

import kotlinx.coroutines.coroutineScope

internal class OrderChangeHandler(
    private val viewModel: PendingOrderViewModel
) {

    suspend fun handle(order: PendingOrderViewModel.OrderList) {
        viewModel.launchInitOrderInteractor(order.currentOrder, order.instrument)
        // coroutineScope makes handle suspend until the launched loader finishes, so the data
        // model is published when handle returns.
        coroutineScope {
            LoaderLauncher(viewModel, order).launch(this)
        }
    }
}
