/*
 * Submits a change to the data model's order through the order edit form, passing a mapping built
 * from modifyOrigin and a slow-execution listener.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

import com.miralio.terminal.connection.usecases.order.SlowExecutionListener

internal class ModifyOrderJob(
    private val viewModel: PendingOrderViewModel,
    private val dataModel: PendingOrderViewModel.DataModel,
    private val listener: SlowExecutionListener
) {

    suspend fun run() {
        // Raises the confirmation flag before the request, and the flag stays up while it runs.
        viewModel.confirmationStateFlow.emit(true)
        try {
            viewModel.orderEditForm.modifyOrder(
                dataModel.order,
                dataModel.originMap(viewModel.modifyOrigin),
                listener
            )
        } finally {
            // Inside finally, so the flag drops back to false even when modifyOrder throws or the
            // coroutine is cancelled.
            viewModel.confirmationStateFlow.emit(false)
        }
    }
}
