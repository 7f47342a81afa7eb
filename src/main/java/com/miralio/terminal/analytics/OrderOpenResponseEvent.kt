/*
 * Log event for an open response; TradeEvent builds all of its values.
 */
package com.miralio.terminal.analytics

class OrderOpenResponseEvent(
    id: Int?,
    text: String,
    type: String,
    body: Map<String, Any>,
    extra: Map<String, String>
) : TradeEvent("log_open_response", id, text, type, body, extra)
