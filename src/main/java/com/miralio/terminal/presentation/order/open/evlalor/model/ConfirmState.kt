/*
 * States of a confirm action; Failed carries the throwable, Completed carries the CloseAllResult,
 * and Idle and Loading carry no data.
 */
package com.miralio.terminal.presentation.order.open.evlalor.model

import com.miralio.terminal.connection.usecases.order.CloseAllResult

sealed interface ConfirmState {
    object Idle : ConfirmState
    object Loading : ConfirmState
    data class Failed(val throwable: Throwable) : ConfirmState
    data class Completed(val result: CloseAllResult) : ConfirmState
}
