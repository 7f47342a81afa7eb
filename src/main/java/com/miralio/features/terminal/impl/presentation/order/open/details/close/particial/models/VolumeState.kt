/*
 * Describes the volume input: the chosen, total and minimum volume, the step, and a flow of
 * validation results.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models

import kotlinx.coroutines.flow.Flow

data class VolumeState(
        val volume: Double,
        val totalVolume: Double,
        val minVolume: Double,
        val step: Double,
        val validationStateFlow: Flow<VolumeValidationState>,
) {
    /**
     * Computed once at construction; for example, a total of 1.0 and a minimum of 0.01 give about
     * 0.99.
     */
    val remainingVolume: Double = totalVolume - minVolume
}
