/*
 * Equity display: unresolved Idle, Shown with text, or Hidden.
 */
package com.miralio.card.impl.presentation.big.models.states

sealed interface EquityState {
    object Idle : EquityState
    data class Shown(val value: String) : EquityState
    object Hidden : EquityState
}
