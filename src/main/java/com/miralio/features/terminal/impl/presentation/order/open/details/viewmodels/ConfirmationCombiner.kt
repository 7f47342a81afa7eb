/*
 * Builds the optional confirmation state for take-profit and stop-loss editing; it returns null
 * otherwise.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import com.miralio.features.terminal.impl.domain.models.CalculationModel

internal class ConfirmationCombiner(private val viewModel: OpenOrderViewModel) {

    suspend fun combineConfirmation(
        isTpSl: Boolean, bid: Double?,
        ask: Double?, dir: CalculationModel?, disableEdits: Boolean
    ): OpenOrderViewModel.Confirmation? {
        return if (isTpSl) {
            // The flag is true only when edits are enabled, a calculation exists and the bounds
            // pass; checkBounds runs only if both earlier checks hold.
            OpenOrderViewModel.Confirmation(!disableEdits && dir != null && viewModel.checkBounds(dir, bid, ask))
        } else {
            null
        }
    }
}
