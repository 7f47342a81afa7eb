/*
 * Informational service event for an instrument-list request, whose name ends in _request to pair
 * with the _response events.
 */
package com.miralio.terminal.connection.events.instrument

import com.miralio.jalnetra.core.api.Event

class GetInstrumentsRequested(
    accountNumber: String,
) : Event(
    name = "get_instruments_request",
    type = Event.Type.Service,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "request get list of instruments",
)
