/*
 * Gson-mapped message whose type defaults to subscribe and whose body carries any payload.
 */
package com.miralio.terminal.connection.provider.base.pricealert.model

import com.google.gson.annotations.SerializedName

data class SubscribeRequest(
    @SerializedName("type") val type: String = "subscribe",

    @SerializedName("body") val body: Any
)
