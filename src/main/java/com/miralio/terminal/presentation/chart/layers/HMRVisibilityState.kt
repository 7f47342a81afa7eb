/*
 * Pairs an HMR visibility flag with a callback that takes the new visibility.
 */
package com.miralio.terminal.presentation.chart.layers

internal data class HMRVisibilityState(val visible: Boolean, val onVisibilityChanged: (Boolean) -> Unit)
