/*
 * Trading events log entry, stamped with the given time, saying the account's session continues
 * next day.
 */
package com.miralio.android.pa.events

import com.miralio.terminal.connection.events.TradingEventsLog

class TradingDaySessionEnded(accountNumber: String, time: Long) : TradingEventsLog.Event(
    accountNumber,
    "Trade: trading session will continue next day",
    time
)
