/*
 * Records a successful user-events subscription as an informational service event that shares its
 * response name with the failure event.
 */
package com.miralio.terminal.connection.events.user.subscribe

import com.miralio.jalnetra.core.api.Event

class UserEventsSubscribeSucceed(accountNumber: String)
    : Event(
    name = "user_events_subscribe_response",
    type = Event.Type.Service,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "success user events subscribe"
)
