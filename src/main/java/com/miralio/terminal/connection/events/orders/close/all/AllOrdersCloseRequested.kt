/*
 * Informational service event for a close-all request, optionally scoped to one symbol.
 */
package com.miralio.terminal.connection.events.orders.close.all

import com.miralio.jalnetra.core.api.Event

class AllOrdersCloseRequested(
    accountNumber: String,
    symbol: String?,
) : Event(
    name = "close_all".plus(symbol?.let { "_$it" } ?: "").plus("_request"),
    type = Event.Type.Service,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "request close all orders" + (symbol?.let { " $it" } ?: ""),
)
