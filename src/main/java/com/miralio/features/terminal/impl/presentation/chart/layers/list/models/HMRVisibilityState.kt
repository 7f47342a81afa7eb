/*
 * Holds a visible flag with the callback to invoke when that visibility is toggled.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.list.models

internal data class HMRVisibilityState(
    val visible: Boolean,
    val onVisibilityChanged: (visible: Boolean) -> Unit
)
