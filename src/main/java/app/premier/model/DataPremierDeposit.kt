/*
 * Gson-mapped deposit figures nested in each status entry: a USD minimum threshold, the USD
 * remaining and a progress ratio.
 */
package app.premier.model

import com.google.gson.annotations.SerializedName

data class DataPremierDeposit(
    @SerializedName("min_threshold_usd")
    val minThresholdUsd: Double,
    @SerializedName("remaining_usd")
    val remainingUsd: Double,
    @SerializedName("progress_ratio")
    val progressRatio: Double
)
