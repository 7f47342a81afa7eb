/*
 * Builds the informational service event logged when the order list is requested for an account.
 */
package com.miralio.terminal.connection.events.orders.get

import com.miralio.jalnetra.core.api.Event

class GetOrdersRequested(
    accountNumber: String
) : Event(
    "get_orders_list_request",
    Type.Service,
    Level.Informational,
    accountNumber,
    "request get list of orders"
)
