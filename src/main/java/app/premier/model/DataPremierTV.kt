/*
 * Gson-mapped tv figures for each status entry, shaped like DataPremierDeposit: a USD minimum, the
 * USD remaining and a progress ratio.
 */
package app.premier.model

import com.google.gson.annotations.SerializedName

data class DataPremierTV(
    @SerializedName("min_threshold_usd")
    val minThresholdUsd: Double,
    @SerializedName("remaining_usd")
    val remainingUsd: Double,
    @SerializedName("progress_ratio")
    val progressRatio: Double
)
