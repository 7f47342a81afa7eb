/*
 * Builds the candle-request log event; a null id is sent as "null", and extra entries replace
 * same-named keys.
 */
package com.miralio.terminal.analytics

import com.miralio.core.analytics.Event

class CandleRequestEvent(
    id: Int?,
    symbol: String,
    extra: Map<String, String>
) : Event(
    "log_get_candle_request",
    mapOf(
        "id" to id.toString(),
        "symbol" to symbol
    ) + extra
)
