/*
 * Gson-mapped event record: an event name plus optional, nullable data map.
 */
package app.features

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("event")
    val event: String,

    @SerializedName("data")
    val data: Map<String, Any>?
)
