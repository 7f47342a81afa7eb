package app.websocket.model

import json.JsonField

/**
 * message is nullable, so readers must handle its absence.
 */
data class WsResponse(
    @field:JsonField("id")
    val id: String,
    @field:JsonField("code")
    val code: Int,
    @field:JsonField("message")
    val message: String?,
)
