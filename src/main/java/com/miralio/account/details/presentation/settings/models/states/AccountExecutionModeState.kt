/*
 * Execution mode state: hidden, or a value holding the mode, whether it can be changed, and
 * whether the MT4 alert shows.
 */
package com.miralio.account.details.presentation.settings.models.states

import com.miralio.android.pa.api.model.AccountExecutionMode

sealed interface AccountExecutionModeState {

    object Hidden : AccountExecutionModeState

    data class Value(
        val executionMode: AccountExecutionMode,
        val isModifiable: Boolean,
        val isMT4AlertVisible: Boolean
    ) : AccountExecutionModeState
}
