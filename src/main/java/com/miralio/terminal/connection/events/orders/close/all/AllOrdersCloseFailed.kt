/*
 * Service error event for a partly failed close-all, reporting how many orders out of the total
 * closed.
 */
package com.miralio.terminal.connection.events.orders.close.all

import com.miralio.jalnetra.core.api.Event

class AllOrdersCloseFailed(
    accountNumber: String,
    symbol: String?,
    count: Int,
    totalCount: Int,
    errorMessage: String,
) : Event(
    name = "close_all".plus(symbol?.let { "_$it" } ?: "").plus("_response"),
    type = Event.Type.Service,
    level = Event.Level.Error,
    accountNumber = accountNumber,
    message = "result close all orders" + (symbol?.let { " $it" } ?: "") +
        " only $count/$totalCount were closed - $errorMessage",
)
