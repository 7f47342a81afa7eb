/*
 * Gson maps the compact keys "e", "t" and "d" to event, type and details.
 */
package app.websocket.model

import body.WsBody
import com.google.gson.annotations.SerializedName

data class WsEvent(
    @field:SerializedName("e")
    val event: String,
    @field:SerializedName("t")
    val type: String,
    @field:SerializedName("d")
    val details: WsBody,
)
