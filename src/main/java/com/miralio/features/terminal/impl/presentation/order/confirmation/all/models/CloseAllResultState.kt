/*
 * Result of a close-all request for the UI: in progress, closed with its result, or failed with
 * the thrown error.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.all.models

import com.miralio.terminal.connection.usecases.order.CloseAllResult

sealed interface CloseAllResultState {

    data object Closing : CloseAllResultState

    data class Closed(val model: CloseAllResult) : CloseAllResultState

    data class Failed(val throwable: Throwable) : CloseAllResultState
}
