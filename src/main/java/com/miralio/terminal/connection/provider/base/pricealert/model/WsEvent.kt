/*
 * Maps a pushed event's short JSON keys e, t and d to its name, type and raw details.
 */
package com.miralio.terminal.connection.provider.base.pricealert.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class WsEvent(
    @SerializedName("e") val event: String,

    @SerializedName("t") val type: String,

    @SerializedName("d") val details: JsonObject
)
