/*
 * Gson model of a reply with id, a numeric code and message; only message is declared nullable.
 */
package com.miralio.terminal.connection.provider.base.retail.model

import com.google.gson.annotations.SerializedName

data class WsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String?
)
