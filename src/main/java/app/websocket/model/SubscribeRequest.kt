package app.websocket.model

import json.JsonField

/**
 * Body is untyped, so any serializable payload goes under "subscribe".
 */
data class SubscribeRequest(
    @field:JsonField("subscribe")
    val body: Any,
)
