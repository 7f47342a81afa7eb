/*
 * Gson-mapped message whose type defaults to unsubscribe and whose body carries any payload.
 */
package com.miralio.terminal.connection.provider.base.pricealert.model

import com.google.gson.annotations.SerializedName

data class UnsubscribeRequest(
    @SerializedName("type") val type: String = "unsubscribe",

    @SerializedName("body") val body: Any
)
