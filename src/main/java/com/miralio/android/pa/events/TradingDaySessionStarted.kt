/*
 * Trading events log entry, stamped with the given time, saying the account's session resumes from
 * the previous day.
 */
package com.miralio.android.pa.events

import com.miralio.terminal.connection.events.TradingEventsLog

class TradingDaySessionStarted(accountNumber: String, time: Long) : TradingEventsLog.Event(
    accountNumber,
    "Trade: trading session continues from previous day",
    time
)
