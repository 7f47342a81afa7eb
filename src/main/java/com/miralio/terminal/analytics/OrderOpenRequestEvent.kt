/*
 * Log event for an open request; TradeEvent builds all of its values.
 */
package com.miralio.terminal.analytics

class OrderOpenRequestEvent(
    id: Int?,
    text: String,
    type: String,
    body: Map<String, Any>,
    extra: Map<String, String>
) : TradeEvent("log_open_request", id, text, type, body, extra)
