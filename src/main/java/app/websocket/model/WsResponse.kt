/*
 * Gson model of a reply with an id, an integer code and an optional message.
 */
package app.websocket.model

import com.google.gson.annotations.SerializedName

data class WsResponse(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("code")
    val code: Int,
    @field:SerializedName("message")
    val message: String?,
)
