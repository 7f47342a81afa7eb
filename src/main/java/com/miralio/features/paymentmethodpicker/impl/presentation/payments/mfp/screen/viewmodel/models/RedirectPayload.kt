/*
 * Gson model of a redirect: a required target URL plus an optional map of string data.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.models

import com.google.gson.annotations.SerializedName

internal data class RedirectPayload(
    @SerializedName("url")
    val url: String,
    @SerializedName("data")
    val data: Map<String, String>?,
)
