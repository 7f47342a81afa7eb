package com.miralio.terminal.connection.analytics

/**
 * TradeEvent sent as log_close_all_response, with the response details passed in extra.
 */
class OrderCloseAllResponseEvent(
    extra: Map<String, String> = mapOf(),
) : TradeEvent(
    "log_close_all_response",
    extra = extra
)
