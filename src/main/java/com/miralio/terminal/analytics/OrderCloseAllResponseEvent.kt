/*
 * Log event for a close-all response; TradeEvent builds all of its values.
 */
package com.miralio.terminal.analytics

class OrderCloseAllResponseEvent(
    id: Int?,
    text: String,
    type: String,
    body: Map<String, Any>,
    extra: Map<String, String>
) : TradeEvent("log_close_all_response", id, text, type, body, extra)
