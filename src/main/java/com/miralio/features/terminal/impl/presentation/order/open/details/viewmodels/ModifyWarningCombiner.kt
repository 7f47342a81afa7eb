/*
 * Reports a modify warning only when hasChanges sees a difference from the held order, edits are
 * allowed, a calculation exists and checkBounds fails.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.terminal.connection.model.Order

internal class ModifyWarningCombiner(
    private val viewModel: OpenOrderViewModel,
    private val order: Order
) {
    suspend fun isModifyWarning(
        bid: Double?, ask: Double?, dir: CalculationModel?, disableEdits: Boolean
    ) = viewModel.hasChanges(order, bid, ask) &&
        !disableEdits &&
        dir != null &&
        !viewModel.checkBounds(dir, bid, ask)
}
