/*
 * Builds the informational service event logged when a delete request for an order is sent,
 * describing the order and passing its ticket.
 */
package com.miralio.terminal.connection.events.orders.delete

import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event

/**
 * The message matches OrderDeleteClicked apart from the "request delete" prefix, and both pass
 * order.ticket as a string in the same argument position.
 */
class OrderDeleteRequested(
    accountNumber: String,
    order: Order,
    digits: Int
) : Event(
    "delete_order_request",
    Type.Service,
    Level.Informational,
    accountNumber,
    "request delete #${order.ticket}" +
            " ${order.orderType.getName()}" +
            " ${order.volume.toVolumeFormat()} lots" +
            " ${order.symbol}" +
            " at ${order.price.toPriceFormat(digits)}",
    order.ticket.toString()
)
