/*
 * Reacts to a pending-price emission by resetting the form's order type to plain BUY or SELL,
 * keeping the buy or sell side of the given order type.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import com.miralio.terminal.connection.model.Order

internal class PendingPriceOrderTypeLambda(
    private val viewModel: NewOrderViewModel,
    private val orderType: Order.Type
) {

    suspend operator fun invoke(pendingPrice: Double?) {
        if (viewModel.orderEditForm.orderTypeFlow.value != null) {
            viewModel.orderEditForm.setOrderType(if (orderType.isBuyType) {
                Order.Type.BUY
            } else {
                Order.Type.SELL
            })
        }
    }
}
