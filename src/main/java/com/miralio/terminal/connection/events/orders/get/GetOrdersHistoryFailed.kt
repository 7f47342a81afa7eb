/*
 * Builds the error-level service event for a failed orders-history fetch, ending its message with
 * the error text.
 */
package com.miralio.terminal.connection.events.orders.get

import com.miralio.jalnetra.core.api.Event

class GetOrdersHistoryFailed(
    accountNumber: String,
    errorMessage: String
) : Event(
    "get_orders_history_response",
    Type.Service,
    Level.Error,
    accountNumber,
    "failed get orders history - $errorMessage"
)
