/*
 * Resets the new-order view model each time an order is delivered, whichever order it is.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import com.miralio.terminal.connection.model.Order

internal class ResetOnOrderLambda(private val viewModel: NewOrderViewModel) {
    suspend operator fun invoke(order: Order) {
        viewModel.reset()
    }
}
