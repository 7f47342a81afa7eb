/*
 * Wraps a VolumeState as the whole screen state, with no other fields.
 */
package com.miralio.terminal.presentation.trade.order.close.particial.models

data class ScreenState(
    val volumeState: VolumeState,
)
