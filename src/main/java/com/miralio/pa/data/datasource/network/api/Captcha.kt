/*
 * Gson model that pairs a captcha image string with its key.
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName

data class Captcha(
    @SerializedName("img")
    val img: String,
    @SerializedName("key")
    val key: String
)
