/*
 * User-action event for a close-all-orders click, optionally scoped to one symbol.
 */
package com.miralio.terminal.connection.events.orders.close.all

import com.miralio.jalnetra.core.api.Event

class AllOrdersCloseClicked(
    accountNumber: String,
    symbol: String?,
) : Event(
    name = "close_all".plus(symbol?.let { "_$it" } ?: ""),
    type = Event.Type.UserAction,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "user clicks close all orders" + (symbol?.let { " $it" } ?: ""),
)
