/*
 * Passes a stop-loss value to the edit form, with the manual flag fixed at construction, only when
 * enabled is true.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

internal class StopLossUpdater(
    private val viewModel: OrderParamsViewModel,
    private val manual: Boolean
) {
    suspend fun emitStopLoss(enabled: Boolean, stopLossValue: Double?) {
        if (enabled) {
            viewModel.orderEditForm.setStopLoss(stopLossValue, manual)
        }
    }
}
