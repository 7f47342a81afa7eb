/*
 * Holds the volume numbers for an editor together with a flow of validation results for it.
 */
package com.miralio.terminal.presentation.trade.order.close.particial.models

import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.VolumeValidationState
import kotlinx.coroutines.flow.Flow

data class VolumeState(
    val volume: Double,
    val totalVolume: Double,
    val minVolume: Double,
    val step: Double,
    val validationStateFlow: Flow<VolumeValidationState>,
) {
    /**
     * Computed once at construction and kept out of equals and copy parameters; for example,
     * totalVolume 2.0 and minVolume 0.5 give 1.5.
     */
    val remainingVolume: Double = totalVolume - minVolume
}
