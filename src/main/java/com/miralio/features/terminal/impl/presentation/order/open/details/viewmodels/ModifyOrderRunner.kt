/*
 * Sends an order modification built from the data model through the view model's edit form,
 * holding the confirmation flow at true while it runs.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import kotlinx.coroutines.CoroutineScope

internal class ModifyOrderRunner(
    private val viewModel: OpenOrderViewModel,
    private val dataModel: OpenOrderViewModel.DataModel,
    private val listener: SlowExecutionListener,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.confirmationStateFlow.emit(true)
        // The confirmation state is reset whether or not the modification succeeds
        try {
            // The change map is built from the modify origin read at call time.
            viewModel.orderEditForm.modifyOrder(dataModel.order, dataModel.toModifyMap(viewModel.modifyOrigin), listener)
        } finally {
            viewModel.confirmationStateFlow.emit(false)
        }
    }
}
