/*
 * Gson request body with keys "i", "t" and "type"; when omitted, type defaults to the string "1".
 */
package app.websocket.model

import com.google.gson.annotations.SerializedName

data class ArtificialTickRequest(
    @field:SerializedName("i")
    val i: String,
    @field:SerializedName("t")
    val t: Long,
    @field:SerializedName("type")
    val type: String = "1",
)
