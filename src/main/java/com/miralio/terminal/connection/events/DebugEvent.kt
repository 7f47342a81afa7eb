/*
 * An open account event with its type fixed to "Debug", carrying an account number and a message.
 */
package com.miralio.terminal.connection.events

import com.miralio.terminal.connection.events.account.AccountEvent

open class DebugEvent(
    accountNumber: String,
    message: String
) : AccountEvent("Debug", accountNumber, message)
