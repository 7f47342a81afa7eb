/*
 * Wraps the schedules array of per-instrument DataSchedule entries for Gson.
 */
package trade.data

import com.google.gson.annotations.SerializedName

data class DataSchedules(
    @SerializedName("schedules") val schedules: List<DataSchedule>
)
