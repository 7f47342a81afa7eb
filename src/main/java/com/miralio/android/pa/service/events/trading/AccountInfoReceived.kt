/*
 * Trade-level informational event named get_account_info_response, logged for the first account
 * snapshot on a connection, with formatted balance, leverage and trading-enabled flag in its
 * message.
 */
package com.miralio.android.pa.service.events.trading

import com.miralio.jalnetra.core.api.Event

internal class AccountInfoReceived(
    accountNumber: String,
    balance: String,
    leverage: Long,
    tradeEnabled: Boolean
) : Event(
    name = "get_account_info_response",
    type = Event.Type.Trade,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message =
    "account info balance $balance leverage $leverage trade_enabled  $tradeEnabled",
)
