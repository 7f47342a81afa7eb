/*
 * Pairs a DateSchedule with a list of TimeSchedule hour ranges for that date.
 */
package com.miralio.terminal.connection.model

import android.util.Range

data class Holiday(
    val date: DateSchedule,
    val hours: List<Range<TimeSchedule>>
) {
    override fun toString(): String {
        return "Holiday(date=$date, hours=$hours)"
    }
}
