/*
 * Gson model of a schedules response, where each entry pairs an instrument string with its trade,
 * quote and premarket sessions and its holidays, each given as a day or date plus hour strings.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.retail.model

import com.google.gson.annotations.SerializedName

data class DataSchedules(
    @SerializedName("schedules") val schedules: List<DataSchedule>
) {
    data class DataSchedule(
        @SerializedName("instrument") val instrument: String,
        @SerializedName("schedule") val instrumentSchedules: Schedules,
    )

    /**
     * Any of these four lists is null when its key is absent from the JSON, so callers must check
     * before use.
     */
    data class Schedules(
        @SerializedName("trade_sessions") val tradeSessions: List<Schedule>?,
        @SerializedName("quote_sessions") val quoteSessions: List<Schedule>?,
        @SerializedName("premarket_sessions") val premarketSessions: List<Schedule>?,
        @SerializedName("holidays") val holidays: List<Holiday>?,
    )

    data class Holiday(
        @SerializedName("date") val date: String,
        @SerializedName("working_hours") val hours: List<String>,
    )

    data class Schedule(
        @SerializedName("day") val day: String,
        @SerializedName("hours") val hours: List<String>,
    )

}
