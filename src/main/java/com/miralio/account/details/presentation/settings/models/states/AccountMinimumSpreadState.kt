/*
 * Minimum spread state: loading until a spread string is available to show.
 */
package com.miralio.account.details.presentation.settings.models.states

sealed interface AccountMinimumSpreadState {

    object Loading : AccountMinimumSpreadState

    data class Shown(val value: String) : AccountMinimumSpreadState
}
