/*
 * Gson model of one result entry: an id and whether it's available.
 */
package com.miralio.android.pa.presentation.support

import com.google.gson.annotations.SerializedName

data class AvailabilityResult(
    @SerializedName("id") val id: String,
    @SerializedName("isAvailable") val isAvailable: Boolean
)
