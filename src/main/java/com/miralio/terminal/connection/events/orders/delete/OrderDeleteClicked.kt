/*
 * Builds the user-action event logged when the user clicks delete on an order, at informational
 * level, with the order ticket passed as a string.
 */
package com.miralio.terminal.connection.events.orders.delete

import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event

/**
 * The message reads "user clicks delete #<ticket> <type name> <volume> lots <symbol> at <price>",
 * with the price formatted using digits.
 */
class OrderDeleteClicked(
    accountNumber: String,
    order: Order,
    digits: Int
) : Event(
    "delete_order",
    Type.UserAction,
    Level.Informational,
    accountNumber,
    "user clicks delete #${order.ticket}" +
            " ${order.orderType.getName()}" +
            " ${order.volume.toVolumeFormat()} lots" +
            " ${order.symbol}" +
            " at ${order.price.toPriceFormat(digits)}",
    order.ticket.toString()
)
