/*
 * Trade-level informational event named margin_call_finished, logged when an account leaves a
 * margin call.
 */
package com.miralio.android.pa.service.events.trading

import com.miralio.jalnetra.core.api.Event

internal class MarginCallFinished(
    accountNumber: String
) : Event(
    name = "margin_call_finished",
    type = Event.Type.Trade,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "margin call finished",
)
