/*
 * Builds the candle-response log event; a null id is sent as "null", and extra entries replace id
 * or symbol.
 */
package com.miralio.terminal.analytics

import com.miralio.core.analytics.Event

class CandleResponseEvent(
    id: Int?,
    symbol: String,
    extra: Map<String, String>
) : Event(
    "log_get_candle_response",
    mapOf(
        "id" to id.toString(),
        "symbol" to symbol
    ) + extra
)
