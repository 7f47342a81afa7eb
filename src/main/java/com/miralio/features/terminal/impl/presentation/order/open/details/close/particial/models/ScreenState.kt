/*
 * Combines the volume state with an optional deviation state for the close screen.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models

data class ScreenState(
        val volumeState: VolumeState,
        val deviationState: DeviationState?,
)
