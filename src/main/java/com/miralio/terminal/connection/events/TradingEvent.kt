/*
 * An open account event with its type fixed to "Trade", which passes the account number and
 * message through unchanged.
 */
package com.miralio.terminal.connection.events

import com.miralio.terminal.connection.events.account.AccountEvent

open class TradingEvent(accountNumber: String, message: String) :
    AccountEvent(
        type = "Trade",
        accountNumber = accountNumber,
        message = message
    )
