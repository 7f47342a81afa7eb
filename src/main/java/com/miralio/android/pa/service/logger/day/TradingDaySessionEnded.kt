/*
 * Debug event at informational level, marking the end of an account's trading day at a timestamp
 * the caller supplies.
 */
package com.miralio.android.pa.service.logger.day

import com.miralio.jalnetra.core.api.Event

class TradingDaySessionEnded(accountNumber: String, time: Long) : Event(
    name = "session_ended",
    type = Event.Type.Debug,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "Trade: " + "trading session will continue next day",
    time = time
)
