/*
 * Gson model mapping the short JSON keys e, t and d to event, type and details; details stays an
 * untyped JsonObject tree.
 */
package com.miralio.terminal.connection.provider.base.retail.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class WsEvent(
    @SerializedName("e")
    val event: String,
    @SerializedName("t")
    val type: String,
    @SerializedName("d")
    val details: JsonObject
)
