/*
 * Records a failed user-events subscription as an error-level service event whose message ends
 * with the given error text.
 */
package com.miralio.terminal.connection.events.user.subscribe

import com.miralio.jalnetra.core.api.Event

class UserEventsSubscribeFailed(accountNumber: String, errorMessage: String)
    : Event(
    name = "user_events_subscribe_response",
    type = Event.Type.Service,
    level = Event.Level.Error,
    accountNumber = accountNumber,
    message = "failed user events subscribe - $errorMessage"
)
