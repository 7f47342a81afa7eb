/*
 * Maps one instrument's schedule JSON: the instrument name, trade, quote and premarket session
 * lists keyed by day, and holidays keyed by date, with all hours kept as raw strings.
 */
package trade.data

import com.google.gson.annotations.SerializedName

data class DataSchedule(
    @SerializedName("instrument") val instrument: String,
    @SerializedName("schedule") val instrumentSchedules: Schedules
) {
    data class Holiday(
        @SerializedName("date") val date: String,
        @SerializedName("working_hours") val hours: List<String>
    )

    data class Schedule(
        @SerializedName("day") val day: String,
        @SerializedName("hours") val hours: List<String>
    )

    /**
     * Every list here is nullable, so each section must be checked before use.
     */
    data class Schedules(
        @SerializedName("trade_sessions") val tradeSessions: List<Schedule>?,
        @SerializedName("quote_sessions") val quoteSessions: List<Schedule>?,
        @SerializedName("premarket_sessions") val premarketSessions: List<Schedule>?,
        @SerializedName("holidays") val holidays: List<Holiday>?
    )
}
