/*
 * Builds the informational service event logged when the orders history is requested, passing only
 * the account number and a fixed message.
 */
package com.miralio.terminal.connection.events.orders.get

import com.miralio.jalnetra.core.api.Event

class GetOrdersHistoryRequested(
    accountNumber: String
) : Event(
    "get_orders_history_request",
    Type.Service,
    Level.Informational,
    accountNumber,
    "request get orders history"
)
