/*
 * Account name display: unresolved Idle, Shown with text, or Hidden.
 */
package com.miralio.card.impl.presentation.big.models.states

sealed interface AccountNameState {
    object Idle : AccountNameState
    data class Shown(val value: String) : AccountNameState
    object Hidden : AccountNameState
}
