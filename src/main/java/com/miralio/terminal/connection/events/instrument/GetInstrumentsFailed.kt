/*
 * Service error event for a failed instrument-list fetch, sharing its name with the success event
 * and differing only in level and message.
 */
package com.miralio.terminal.connection.events.instrument

import com.miralio.jalnetra.core.api.Event

class GetInstrumentsFailed(
    accountNumber: String,
    errorMessage: String,
) : Event(
    name = "get_instruments_response",
    type = Event.Type.Service,
    level = Event.Level.Error,
    accountNumber = accountNumber,
    message = "failed get list of instruments - $errorMessage",
)
