/*
 * Builds the confirmation state shown for a pending order from the signal setting, the modify
 * panel visibility and the bounds check.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

import com.miralio.features.terminal.impl.domain.models.CalculationModel

internal class ConfirmationMapper(private val viewModel: PendingOrderViewModel) {

    /**
     * Returns null when signals are off; otherwise the flag is true only when the panel is hidden,
     * a calculation exists and checkBounds returns true.
     */
    suspend fun confirm(
        signalEnabled: Boolean,
        expectedPrice: Double?,
        stopLoss: Double?,
        calculation: CalculationModel?,
        isModifyVisible: Boolean
    ) = if (signalEnabled) PendingOrderViewModel.Confirmation(
        !isModifyVisible && calculation != null && viewModel.checkBounds(
            calculation,
            expectedPrice,
            stopLoss
        )
    ) else null
}
