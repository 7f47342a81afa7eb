package app.websocket.model

import json.JsonField

/**
 * Short wire keys; type is sent as "1" unless the caller passes another value.
 */
data class ArtificialTickRequest(
    @field:JsonField("i")
    val i: String,
    @field:JsonField("t")
    val t: Long,
    @field:JsonField("type")
    val type: String = "1",
)
