/*
 * Message payload for Gson: per-id results and a nullable newUrl read when switching hosts.
 */
package com.miralio.android.pa.presentation.support

import com.google.gson.annotations.SerializedName

data class AvailabilityResults(
    @SerializedName("results") val results: List<AvailabilityResult>,
    @SerializedName("newUrl") val newUrl: String?
)
