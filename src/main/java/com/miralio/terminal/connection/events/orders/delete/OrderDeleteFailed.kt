/*
 * Builds the error-level service event for a delete that failed, describing the order and carrying
 * the error text.
 */
package com.miralio.terminal.connection.events.orders.delete

import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event

/**
 * Shares the name delete_order_response with OrderDeleteSucceed, so only the level and the
 * "failed" prefix tell them apart; errorMessage comes last, after " - ".
 */
class OrderDeleteFailed(
    accountNumber: String,
    order: Order,
    digits: Int,
    errorMessage: String
) : Event(
    "delete_order_response",
    Type.Service,
    Level.Error,
    accountNumber,
    "failed delete #${order.ticket}" +
            " ${order.orderType.getName()}" +
            " ${order.volume.toVolumeFormat()} lots" +
            " ${order.symbol}" +
            " at ${order.price.toPriceFormat(digits)}" +
            " - $errorMessage",
    order.ticket.toString()
)
