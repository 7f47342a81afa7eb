/*
 * Gson serializes a Ticks body under the "unsubscribe" key.
 */
package app.websocket.model

import com.google.gson.annotations.SerializedName
import quotes.model.Ticks

data class UnsubscribeRequest(
    @field:SerializedName("unsubscribe")
    val body: Ticks,
)
