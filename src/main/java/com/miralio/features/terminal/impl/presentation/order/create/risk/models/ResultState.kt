/*
 * Pairs one calculation result with its volume texts, an optional error text, and a
 * confirm-enabled flag.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.models

import com.miralio.core.utils.Text

data class ResultState(
    val volumeErrorText: Text?,
    val recommendedVolumeText: Text,
    val isConfirmEnabled: Boolean,
    val result: CalculationResult
)
