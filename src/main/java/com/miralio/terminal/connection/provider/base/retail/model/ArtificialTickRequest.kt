/*
 * Gson-mapped JSON payload with keys i, t and type; type defaults to the string "1".
 */
package com.miralio.terminal.connection.provider.base.retail.model

import com.google.gson.annotations.SerializedName

data class ArtificialTickRequest(
    @SerializedName("i")
    val i: String,

    @SerializedName("t")
    val t: Long,

    @SerializedName("type")
    val type: String = "1"
)
