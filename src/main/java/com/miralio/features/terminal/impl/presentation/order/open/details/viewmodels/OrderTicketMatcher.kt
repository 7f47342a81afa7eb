/*
 * Tells whether the data model's order and the given order share the same ticket.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import com.miralio.terminal.connection.model.Order

private class OrderTicketMatcher {
    suspend operator fun invoke(
        dataModel: OpenOrderViewModel.DataModel,
        order: Order,
    ): Boolean = dataModel.order.ticket == order.ticket
}
