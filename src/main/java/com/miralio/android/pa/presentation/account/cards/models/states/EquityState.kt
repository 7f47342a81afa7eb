/*
 * Equity state with three cases; only Shown carries a string.
 */
package com.miralio.android.pa.presentation.account.cards.models.states

sealed interface EquityState {
    object Idle : EquityState
    data class Shown(val value: String) : EquityState
    object Hidden : EquityState
}
