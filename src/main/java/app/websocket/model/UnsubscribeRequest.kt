package app.websocket.model

import json.JsonField
import quotes.model.Ticks

/**
 * Unlike subscribe, the payload here is typed as Ticks under "unsubscribe".
 */
data class UnsubscribeRequest(
    @field:JsonField("unsubscribe")
    val body: Ticks,
)
