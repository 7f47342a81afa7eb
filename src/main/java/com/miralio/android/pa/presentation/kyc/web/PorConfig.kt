package com.miralio.android.pa.presentation.kyc.web

import com.google.gson.annotations.SerializedName

/**
 * Represents JSON-object which holds configuration options for the POR step in KYC Web
 */
data class PorConfig(
    @SerializedName("skipable") val skipable: Boolean
)
