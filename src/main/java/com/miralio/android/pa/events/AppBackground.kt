/*
 * Trading events log entry recording that an account's app went to background.
 */
package com.miralio.android.pa.events

import com.miralio.terminal.connection.events.TradingEventsLog

class AppBackground(accountNumber: String) :
    TradingEventsLog.Event(accountNumber, "application in background")
