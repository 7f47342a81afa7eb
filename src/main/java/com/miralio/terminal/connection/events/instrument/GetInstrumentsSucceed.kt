/*
 * Informational service event for a successful instrument-list fetch, sharing the failure event's
 * name.
 */
package com.miralio.terminal.connection.events.instrument

import com.miralio.jalnetra.core.api.Event

class GetInstrumentsSucceed(
    accountNumber: String,
) : Event(
    name = "get_instruments_response",
    type = Event.Type.Service,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "success get list of instruments",
)
