/*
 * Models the three stages of closing an order: in progress, failed with its error, or closed with
 * an optional opposite order.
 */
package com.miralio.terminal.presentation.order.confirmation.model

import com.miralio.terminal.connection.model.Order

sealed interface CloseResultState {
    data object Closing: CloseResultState
    data class Failed(val throwable: Throwable): CloseResultState
    data class Closed(val order: Order, val oppositeOrder: Order?): CloseResultState
}
