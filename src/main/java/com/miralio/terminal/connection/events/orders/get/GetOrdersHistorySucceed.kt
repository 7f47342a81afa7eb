/*
 * Builds the informational service event for a successful orders-history fetch, sharing its name
 * with GetOrdersHistoryFailed.
 */
package com.miralio.terminal.connection.events.orders.get

import com.miralio.jalnetra.core.api.Event

class GetOrdersHistorySucceed(
    accountNumber: String
) : Event(
    "get_orders_history_response",
    Type.Service,
    Level.Informational,
    accountNumber,
    "success get orders history"
)
