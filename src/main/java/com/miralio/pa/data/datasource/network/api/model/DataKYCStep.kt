/*
 * Describes one KYC step by its tag, plus a nullable skippable flag and frequency.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

data class DataKYCStep(
    @SerializedName("tag") val tag: String,
    @SerializedName("skippable") val skippable: Boolean?,
    @SerializedName("frequency") val frequency: String?
)
