/*
 * Gson model of the deposit requirement for one status: the USD minimum threshold, the USD amount
 * remaining and a progress ratio.
 */
package com.miralio.premier.impl.data.models.response

import com.google.gson.annotations.SerializedName

internal data class DataPremierDeposit(
    @SerializedName("min_threshold_usd") val minThresholdUsd: Double,
    @SerializedName("remaining_usd") val remainingUsd: Double,
    @SerializedName("progress_ratio") val progressRatio: Double
)
