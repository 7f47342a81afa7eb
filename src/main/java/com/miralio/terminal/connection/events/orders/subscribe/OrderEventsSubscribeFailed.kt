/*
 * Records a failed order-events subscription as an error-level service event whose message ends
 * with the given error text.
 */
package com.miralio.terminal.connection.events.orders.subscribe

import com.miralio.jalnetra.core.api.Event

class OrderEventsSubscribeFailed(accountNumber: String, errorMessage: String)
    : Event(
    name = "subscribe_order_events_response",
    type = Event.Type.Service,
    level = Event.Level.Error,
    accountNumber = accountNumber,
    message = "failed order events subscribe - $errorMessage"
)
