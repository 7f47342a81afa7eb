package app.push.payload

import json.JsonField

/**
 * Nothing here checks that prices is non-empty or matches time_frame.
 */
data class DataChart(
    @field:JsonField("time_frame") val timeFrame: Long,
    @field:JsonField("timestamp") val timestamp: Long,
    @field:JsonField("prices") val prices: List<Float>,
)
