/*
 * Gson-mapped reply that carries a token and a url string.
 */
package com.miralio.android.pa.terminal.data.base

import com.google.gson.annotations.SerializedName

data class TokenAccessResponse(
    @SerializedName("token")
    val token: String,

    @SerializedName("url")
    val url: String
)
