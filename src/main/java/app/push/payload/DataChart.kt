/*
 * Gson model for a chart push payload holding a time frame, a timestamp and a list of float
 * prices.
 */
package app.push.payload

import com.google.gson.annotations.SerializedName

data class DataChart(
    @field:SerializedName("time_frame") val timeFrame: Long,
    @field:SerializedName("timestamp") val timestamp: Long,
    @field:SerializedName("prices") val prices: List<Float>,
)
