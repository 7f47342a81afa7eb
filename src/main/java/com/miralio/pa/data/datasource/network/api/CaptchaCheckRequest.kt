/*
 * JSON body for the captcha check, holding one "response" field.
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName

data class CaptchaCheckRequest(
    @SerializedName("response")
    val response: String
)
