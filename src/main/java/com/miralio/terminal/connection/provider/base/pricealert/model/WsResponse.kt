/*
 * Maps a reply to a request: its id, its numeric status code and a message that may be null.
 */
package com.miralio.terminal.connection.provider.base.pricealert.model

import com.google.gson.annotations.SerializedName

data class WsResponse(
    @SerializedName("id") val id: String,
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?
)
