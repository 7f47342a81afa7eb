package sse

import jsonmodel.WsBody
import serialization.JsonField

/**
 * Event carrying session details plus the same SseData payload as Pub.
 */
data class Connect(
    @JsonField("client")
    val client: String,

    @JsonField("version")
    val version: String,

    @JsonField("data")
    val data: SseData,

    @JsonField("subs")
    val subs: WsBody,

    @JsonField("ping")
    val ping: Long,

    @JsonField("session")
    val session: String
) : SseEvent
