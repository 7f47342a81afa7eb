/*
 * Maps a JSON object giving availability, a value, its maximum limit and an integer countdown.
 */
package com.miralio.pa.data.datasource.network.api.model

import com.google.gson.annotations.SerializedName

data class CustomCymeNexData(
    @SerializedName("is_available") val isAvailable: Boolean,
    @SerializedName("value") val value: Double,
    @SerializedName("max_limit") val maxLimit: Double,
    @SerializedName("count_down") val countDown: Int
)
