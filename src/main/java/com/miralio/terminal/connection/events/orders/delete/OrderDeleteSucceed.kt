/*
 * Builds the informational service event for a delete that succeeded, describing the deleted order
 * with its price formatted using digits.
 */
package com.miralio.terminal.connection.events.orders.delete

import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event

/**
 * Uses the same event name as OrderDeleteFailed; the two differ by level (informational here,
 * error there) and by the "success" or "failed" prefix.
 */
class OrderDeleteSucceed(
    accountNumber: String,
    order: Order,
    digits: Int
) : Event(
    "delete_order_response",
    Type.Service,
    Level.Informational,
    accountNumber,
    "success delete #${order.ticket}" +
            " ${order.orderType.getName()}" +
            " ${order.volume.toVolumeFormat()} lots" +
            " ${order.symbol}" +
            " at ${order.price.toPriceFormat(digits)}",
    order.ticket.toString()
)
