package trade.data

import xw1.b_2

/**
 * instrumentSchedules is tagged schedule. Inside Schedules, each session list and holidays may be
 * null, which differs from empty.
 */
data class DataSchedule(
    @b_2("instrument") val instrument: String,
    @b_2("schedule") val instrumentSchedules: Schedules
) {
    data class Holiday(
        @b_2("date") val date: String,
        @b_2("working_hours") val hours: List<String>
    )

    data class Schedule(
        @b_2("day") val day: String,
        @b_2("hours") val hours: List<String>
    )

    data class Schedules(
        @b_2("trade_sessions") val tradeSessions: List<Schedule>?,
        @b_2("quote_sessions") val quoteSessions: List<Schedule>?,
        @b_2("premarket_sessions") val premarketSessions: List<Schedule>?,
        @b_2("holidays") val holidays: List<Holiday>?
    )
}
