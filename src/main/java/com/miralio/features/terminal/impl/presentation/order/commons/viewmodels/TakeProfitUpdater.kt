/*
 * Forwards a take-profit value to the view model's edit form, tagged as a user action or not. It
 * does nothing when isOn is false.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

internal class TakeProfitUpdater(
    private val viewModel: OrderParamsViewModel,
    private val isUserAction: Boolean,
) {
    suspend fun create(isOn: Boolean, value: Double?) {
        if (isOn)
            viewModel.orderEditForm.setTakeProfit(value, isUserAction)
    }
}
