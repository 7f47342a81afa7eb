/*
 * Close-mode screen data: the modes to list and the currency to show.
 */
package com.miralio.terminal.presentation.order.open.evlalor.model

data class ScreenState(
    val modes: List<CloseModeModel>,
    val currency: String,
)
