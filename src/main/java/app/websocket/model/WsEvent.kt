package app.websocket.model

import body.WsBody
import json.JsonField

/**
 * Incoming frames use one-letter keys: e event, t type, d details.
 */
data class WsEvent(
    @field:JsonField("e")
    val event: String,
    @field:JsonField("t")
    val type: String,
    @field:JsonField("d")
    val details: WsBody,
)
