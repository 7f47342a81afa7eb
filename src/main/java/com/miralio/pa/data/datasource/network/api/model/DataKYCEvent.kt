/*
 * Pairs a nullable frequency string with a nullable list of KYC steps.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

data class DataKYCEvent(
    @SerializedName("frequency") val frequency: String?,
    @SerializedName("steps") val steps: List<DataKYCStep>?
)
