/*
 * Gson maps a JSON object's USD threshold, remaining USD amount and progress ratio onto these
 * three doubles.
 */
package com.miralio.premier.impl.data.models.response

import com.google.gson.annotations.SerializedName

data class DataPremierTV(
    @SerializedName(value = "min_threshold_usd")
    val minThresholdUsd: Double,
    @SerializedName(value = "remaining_usd")
    val remainingUsd: Double,
    @SerializedName(value = "progress_ratio")
    val progressRatio: Double
)
