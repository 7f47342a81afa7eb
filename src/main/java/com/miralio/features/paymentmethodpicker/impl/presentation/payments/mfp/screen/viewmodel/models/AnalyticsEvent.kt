/*
 * Gson model of an analytics event: a required name plus an optional map of string data.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.models

import com.google.gson.annotations.SerializedName

internal data class AnalyticsEvent(
    @SerializedName("event") val event: String,
    @SerializedName("data") val data: Map<String, String>?
)
