/*
 * Weekly schedule held as per-day entries, and createOpenAlways builds one that is open all day on
 * every day.
 */
package com.miralio.terminal.connection.model

import android.util.Range

data class WeekSchedule(val days: List<DaySchedule>) {
    companion object {
        /**
         * Days are numbered 1 through 7, and each holds a single range from 00:00 to 23:59.
         */
        fun createOpenAlways() = WeekSchedule((1..7).map { day ->
            DaySchedule(day, listOf(Range(TimeSchedule(0, 0), TimeSchedule(23, 59))))
        })
    }
}
