/*
 * Log event for a modify request; TradeEvent builds all of its values.
 */
package com.miralio.terminal.analytics

class OrderModifyRequestEvent(
    id: Int?,
    text: String,
    type: String,
    body: Map<String, Any>,
    extra: Map<String, String>
) : TradeEvent("log_modify_request", id, text, type, body, extra)
