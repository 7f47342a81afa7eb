/*
 * Pairs an integer day with hour ranges; android.util.Range requires comparable TimeSchedule
 * bounds.
 */
package com.miralio.terminal.connection.model

import android.util.Range

data class DaySchedule(
    val day: Int,
    val hours: List<Range<TimeSchedule>>
) {
    override fun toString(): String {
        return "DaySchedule(day=$day, hours=$hours)"
    }
}
