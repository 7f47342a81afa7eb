/*
 * Models the outcome of a close-all request as one of three states: in progress, done with a
 * result, or failed.
 */
package com.miralio.terminal.presentation.order.confirmation.model

import com.miralio.terminal.connection.usecases.order.CloseAllResult

sealed interface CloseAllResultState {
    /**
     * A single object, so each in-progress value compares equal.
     */
    data object Closing: CloseAllResultState

    data class Closed(val model: CloseAllResult): CloseAllResultState

    data class Failed(val throwable: Throwable): CloseAllResultState
}
