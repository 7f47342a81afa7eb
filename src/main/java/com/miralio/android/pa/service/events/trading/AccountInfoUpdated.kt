/*
 * Trade-level informational event named upd_account_info, logged for every account snapshot after
 * the first on a connection, carrying balance, leverage and trading-enabled flag.
 */
package com.miralio.android.pa.service.events.trading

import com.miralio.jalnetra.core.api.Event

internal class AccountInfoUpdated(
    accountNumber: String,
    balance: String,
    leverage: Long,
    tradeEnabled: Boolean
) : Event(
    name = "upd_account_info",
    type = Event.Type.Trade,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message =
    "upd account info balance $balance leverage $leverage trade_enabled  $tradeEnabled",
)
