/*
 * Log event keyed by account; its text joins type, quoted account, and message.
 */
package com.miralio.terminal.connection.events.account

import com.miralio.terminal.connection.events.TradingEventsLog

open class AccountEvent(type: String, accountNumber: String, message: String) : TradingEventsLog.Event(
    accountNumber, "$type    \'$accountNumber\':   $message"
)
