/*
 * Wraps the push operations list delivered in connect and pub events.
 */
package sse

import com.google.gson.annotations.SerializedName

data class SseData(
    @SerializedName("push_operations")
    val pushOperations: List<SseOperation>
)
