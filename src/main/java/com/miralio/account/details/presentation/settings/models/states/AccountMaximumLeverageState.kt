/*
 * Maximum leverage state: idle, unlimited with no text, or a leverage value given as a string.
 */
package com.miralio.account.details.presentation.settings.models.states

sealed interface AccountMaximumLeverageState {

    object Idle : AccountMaximumLeverageState

    object Unlimited : AccountMaximumLeverageState

    data class Value(val value: String) : AccountMaximumLeverageState
}
