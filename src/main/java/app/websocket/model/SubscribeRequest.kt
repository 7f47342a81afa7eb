/*
 * Gson wraps a body of any type under the "subscribe" key.
 */
package app.websocket.model

import com.google.gson.annotations.SerializedName

data class SubscribeRequest(
    @field:SerializedName("subscribe")
    val body: Any,
)
