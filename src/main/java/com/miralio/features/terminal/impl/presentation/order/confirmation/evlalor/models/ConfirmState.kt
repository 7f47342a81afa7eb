/*
 * Lists the states of the close-all confirmation: idle, loading, completed with its
 * CloseAllResult, or failed with the error.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models

import com.miralio.terminal.connection.usecases.order.CloseAllResult

sealed interface ConfirmState {
    /**
     * Keeps the hide-balance flag beside the result, so code that renders Completed needs no
     * separate lookup.
     */
    data class Completed(val result: CloseAllResult, val isHideBalanceEnabled: Boolean) : ConfirmState
    object Idle : ConfirmState
    object Loading : ConfirmState
    data class Failed(val throwable: Throwable) : ConfirmState
}
