/*
 * Log event for a modify response; TradeEvent builds all of its values.
 */
package com.miralio.terminal.analytics

class OrderModifyResponseEvent(
    id: Int?,
    text: String,
    type: String,
    body: Map<String, Any>,
    extra: Map<String, String>
) : TradeEvent("log_modify_response", id, text, type, body, extra)
