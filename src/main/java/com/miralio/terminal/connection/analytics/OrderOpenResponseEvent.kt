package com.miralio.terminal.connection.analytics

/**
 * TradeEvent sent as log_open_response, with the response details passed in extra.
 */
class OrderOpenResponseEvent(
    extra: Map<String, String> = mapOf(),
) : TradeEvent(
    "log_open_response",
    extra = extra
)
