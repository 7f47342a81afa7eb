package com.miralio.android.pa.presentation.kyc.web

import com.google.gson.annotations.SerializedName

/**
 * Represents JSON-object which holds all configuration options for KYC Web
 * <p>
 * Even though all fields are not null, Gson may still write null to them since it bypasses null checks during reflection-based deserialization.
 */
data class KYCConfig(
    @SerializedName("version") val version: Int,
    @SerializedName("jwt") val jwt: String,
    @SerializedName("operations") val operations: List<String>,
    @SerializedName("threshold") val threshold: String?,
    @SerializedName("stepsTitle") val stepsTitle: String,
    @SerializedName("allDoneTitle") val allDoneTitle: String,
    @SerializedName("allDoneMessage") val allDoneMessage: String,
    @SerializedName("supportUrl") val supportUrl: String,
    @SerializedName("withoutStepsIndicator") val withoutStepsIndicator: Boolean,
    @SerializedName("somethingWentWrongMessage") val somethingWentWrongMessage: String,
    @SerializedName("customCss") val customCss: String?,
    @SerializedName("language") val language: String,
    @SerializedName("porConfig") val porConfig: PorConfig? = null,
    @SerializedName("webView") val webView: String = "android"
)
