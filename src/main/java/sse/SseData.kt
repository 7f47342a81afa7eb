package sse

import serialization.JsonField

/**
 * Payload shared by Connect and Pub, holding the list of push operations.
 */
data class SseData(
    @JsonField("push_operations")
    val pushOperations: List<SseOperation>
)
