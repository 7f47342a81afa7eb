/*
 * Render state for the screen: the close-mode list, the currency string and whether balances are
 * hidden.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models

data class ScreenState(
    val modes: List<CloseModeModel>,
    val currency: String,
    val isBalanceHidden: Boolean
)
