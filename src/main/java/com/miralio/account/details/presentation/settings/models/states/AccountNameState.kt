/*
 * Account name state that keeps idle apart from an empty name and a shown name.
 */
package com.miralio.account.details.presentation.settings.models.states

sealed interface AccountNameState {

    object Idle : AccountNameState

    object Empty : AccountNameState

    data class Shown(val name: String) : AccountNameState
}
