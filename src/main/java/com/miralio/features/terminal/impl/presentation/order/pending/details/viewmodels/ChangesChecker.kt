/*
 * Decides whether edits to a pending order count as submittable changes, using the original order
 * it holds and delegating both the change test and the bounds test to PendingOrderViewModel.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.terminal.connection.model.Order

internal class ChangesChecker(
    private val viewModel: PendingOrderViewModel,
    private val origin: Order
) {

    /**
     * True only when hasChanges reports a difference from origin, the modify panel is hidden, a
     * calculation exists and checkBounds returns false; the && chain short-circuits, so
     * checkBounds runs only when the earlier tests pass.
     */
    suspend fun computeChanges(
        lots: Double,
        expectedPrice: Double?,
        stopLoss: Double?,
        calculation: CalculationModel?,
        isModifyVisible: Boolean
    ) = viewModel.hasChanges(
        origin, lots, expectedPrice, stopLoss
    ) && !isModifyVisible && calculation != null && !viewModel.checkBounds(
        calculation,
        expectedPrice,
        stopLoss
    )
}
