/*
 * Debug event at informational level, marking that an account's trading day began, at a timestamp
 * the caller supplies.
 */
package com.miralio.android.pa.service.logger.day

import com.miralio.jalnetra.core.api.Event

class TradingDaySessionStarted(accountNumber: String, time: Long) : Event(
    name = "session_started",
    type = Event.Type.Debug,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "Trade: " + "trading session continues from previous day",
    time = time
)
