/*
 * Builds the service event for a failed fetch of the order list, with the error text appended
 * after " - ".
 */
package com.miralio.terminal.connection.events.orders.get

import com.miralio.jalnetra.core.api.Event

class GetOrdersFailed(
    accountNumber: String,
    errorMessage: String
) : Event(
    "get_orders_list_response",
    Type.Service,
    Level.Informational,
    accountNumber,
    "failed get list of orders - $errorMessage"
)
