/*
 * Log event for a close request; TradeEvent builds all of its values.
 */
package com.miralio.terminal.analytics

class OrderCloseRequestEvent(
    id: Int?,
    text: String,
    type: String,
    body: Map<String, Any>,
    extra: Map<String, String>
) : TradeEvent("log_close_request", id, text, type, body, extra)
