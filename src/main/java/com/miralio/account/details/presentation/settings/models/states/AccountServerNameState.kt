/*
 * Server name state: idle until a server name string is shown.
 */
package com.miralio.account.details.presentation.settings.models.states

sealed interface AccountServerNameState {

    object Idle : AccountServerNameState

    data class Shown(val value: String) : AccountServerNameState
}
