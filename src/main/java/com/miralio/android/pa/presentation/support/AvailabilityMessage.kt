/*
 * Gson model of one message: its type string and its results payload.
 */
package com.miralio.android.pa.presentation.support

import com.google.gson.annotations.SerializedName

data class AvailabilityMessage(
    @SerializedName("message") val message: AvailabilityResults,
    @SerializedName("type") val type: String?
)
