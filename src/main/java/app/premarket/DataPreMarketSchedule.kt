/*
 * Gson shape of one schedule entry, with the schedule left as raw JSON for
 * PreMarketScheduleParser.
 */
package app.premarket

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

internal data class DataPreMarketSchedule(
    @SerializedName("instruments")
    val instruments: List<String>,

    @SerializedName("schedule")
    val schedule: JsonElement,
)
