/*
 * Account number state: idle until an account number string is shown.
 */
package com.miralio.account.details.presentation.settings.models.states

sealed interface AccountNumberState {

    object Idle : AccountNumberState

    data class Shown(val number: String) : AccountNumberState
}
