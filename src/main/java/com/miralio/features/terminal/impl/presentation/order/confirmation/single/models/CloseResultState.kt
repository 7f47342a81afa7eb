/*
 * Represents the result of closing an order: still closing, closed with an optional opposite
 * order, or failed with its error.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.single.models

import com.miralio.terminal.connection.model.Order

sealed interface CloseResultState {
    data object Closing : CloseResultState
    data class Closed(val order: Order, val oppositeOrder: Order?) : CloseResultState
    data class Failed(val throwable: Throwable) : CloseResultState
}
