/*
 * Trade-level informational event named margin_call_started, logged whenever a settled model
 * reports a margin call.
 */
package com.miralio.android.pa.service.events.trading

import com.miralio.jalnetra.core.api.Event

internal class MarginCallStarted(
    accountNumber: String
) : Event(
    name = "margin_call_started",
    type = Event.Type.Trade,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "margin call started",
)
