/*
 * Gson model for a published event carrying only push data.
 */
package sse

import com.google.gson.annotations.SerializedName

data class Pub(
    @SerializedName("data")
    val data: SseData
) : SseEvent
