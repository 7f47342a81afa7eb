/*
 * Deletes the order held in a data model by passing it to the view model's order edit form.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

internal class DeleteOrderJob(
    private val viewModel: PendingOrderViewModel,
    private val dataModel: PendingOrderViewModel.DataModel
) {

    suspend fun run() {
        viewModel.orderEditForm.deleteOrder(dataModel.order)
    }
}
