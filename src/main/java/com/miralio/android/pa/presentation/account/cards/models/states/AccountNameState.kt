/*
 * Account name state with three cases; only Shown carries the name text.
 */
package com.miralio.android.pa.presentation.account.cards.models.states

sealed interface AccountNameState {
    object Idle : AccountNameState
    data class Shown(val value: String) : AccountNameState
    object Hidden : AccountNameState
}
