/*
 * Tests whether an order has the same ticket as the data model's order.
 */
package com.miralio.terminal.presentation.order.open.details

import com.miralio.terminal.connection.model.Order

class OrderMatchPredicate {
    operator fun invoke(
        dataModel: OpenOrderViewModel.DataModel,
        order: Order,
    ) = dataModel.order.ticket == order.ticket
}
