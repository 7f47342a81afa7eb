/*
 * Submits an order modification built from the data model and modify origin, and raises the
 * confirmation flag while it runs.
 */
package com.miralio.terminal.presentation.order.open.details

import com.miralio.terminal.connection.usecases.order.SlowExecutionListener

class ModifyOrderAction(
    private val model: OpenOrderViewModel,
    private val dataModel: OpenOrderViewModel.DataModel,
    private val listener: SlowExecutionListener,
) {
    suspend operator fun invoke() {
        model.confirmationStateFlow.emit(true)
        try {
            model.orderEditForm.modifyOrder(
                dataModel.order,
                dataModel.modifyParams(model.modifyOrigin),
                listener,
            )
        } finally {
            model.confirmationStateFlow.emit(false)
        }
    }
}
