/*
 * Gson-mapped payload with the same i, t and type keys as ArtificialTickRequest, but type has no
 * default.
 */
package com.miralio.terminal.connection.provider.base.retail.model

import com.google.gson.annotations.SerializedName

data class ArtificialTickResponse(
    @SerializedName("i")
    val i: String,

    @SerializedName("t")
    val t: Long,

    @SerializedName("type")
    val type: String
)
