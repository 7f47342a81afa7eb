/*
 * Records that a user-events subscription was requested for an account, as an informational
 * service event with fixed text.
 */
package com.miralio.terminal.connection.events.user.subscribe

import com.miralio.jalnetra.core.api.Event

class UserEventsSubscribeRequested(accountNumber: String)
    : Event(
    name = "user_events_subscribe_request",
    type = Event.Type.Service,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "request user events subscribe"
)
