/*
 * Records a successful order-events subscription as an informational service event that shares its
 * response name with the failure event.
 */
package com.miralio.terminal.connection.events.orders.subscribe

import com.miralio.jalnetra.core.api.Event

class OrderEventsSubscribeSucceed(accountNumber: String)
    : Event(
    name = "subscribe_order_events_response",
    type = Event.Type.Service,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "success order events subscribe"
)
