/*
 * Log event for a position close response; TradeEvent builds all of its values.
 */
package com.miralio.terminal.analytics

class PositionCloseResponseEvent(
    id: Int?,
    text: String,
    type: String,
    body: Map<String, Any>,
    extra: Map<String, String>
) : TradeEvent("log_position_close_response", id, text, type, body, extra)
