/*
 * Log event for a close-all request; TradeEvent builds all of its values.
 */
package com.miralio.terminal.analytics

class OrderCloseAllRequestEvent(
    id: Int?,
    text: String,
    type: String,
    body: Map<String, Any>,
    extra: Map<String, String>
) : TradeEvent("log_close_all_request", id, text, type, body, extra)
