/*
 * Login state: idle until a login string is ready to show.
 */
package com.miralio.account.details.presentation.settings.models.states

sealed interface AccountLoginState {

    object Idle : AccountLoginState

    data class Shown(val value: String) : AccountLoginState
}
