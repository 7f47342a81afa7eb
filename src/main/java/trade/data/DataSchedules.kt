package trade.data

import xw1.b_2

/**
 * The list itself is non-null, unlike the session lists inside each schedule.
 */
data class DataSchedules(
    @b_2("schedules") val schedules: List<DataSchedule>
)
