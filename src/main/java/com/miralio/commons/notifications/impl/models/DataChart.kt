/*
 * Carries a chart payload from JSON: a time frame, a timestamp and a list of price values.
 */
package com.miralio.commons.notifications.impl.models

import com.google.gson.annotations.SerializedName

data class DataChart(
    @SerializedName("time_frame")
    val timeFrame: Long,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("prices")
    val prices: List<Float>
)
