/*
 * Gson model for a connect event, carrying client details, the initial push data, subscriptions,
 * ping value and session identifier.
 */
package sse

import jsonmodel.WsBody
import com.google.gson.annotations.SerializedName

data class Connect(
    @SerializedName("client")
    val client: String,

    @SerializedName("version")
    val version: String,

    @SerializedName("data")
    val data: SseData,

    @SerializedName("subs")
    val subs: WsBody,

    @SerializedName("ping")
    val ping: Long,

    @SerializedName("session")
    val session: String
) : SseEvent
