/*
 * Builds the informational service event for a successful order-list fetch, sharing its name with
 * GetOrdersFailed.
 */
package com.miralio.terminal.connection.events.orders.get

import com.miralio.jalnetra.core.api.Event

class GetOrdersSucceed(
    accountNumber: String
) : Event(
    "get_orders_list_response",
    Type.Service,
    Level.Informational,
    accountNumber,
    "success get list of orders"
)
