/*
 * Records that an order-events subscription was requested for an account, as an informational
 * service event with fixed text.
 */
package com.miralio.terminal.connection.events.orders.subscribe

import com.miralio.jalnetra.core.api.Event

class OrderEventsSubscribeRequested(accountNumber: String)
    : Event(
    name = "subscribe_order_events_request",
    type = Event.Type.Service,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "request order events subscribe"
)
