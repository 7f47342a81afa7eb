package sse

import serialization.JsonField

/**
 * Event that carries only an SseData payload, without any session details.
 */
data class Pub(
    @JsonField("data")
    val data: SseData
) : SseEvent
