/*
 * Pairs a day number with its list of TimeSchedule ranges.
 */
package com.miralio.android.pa.terminal.data.instrument

import android.util.Range

data class DaySchedule(
    val day: Int,
    val hours: List<Range<TimeSchedule>>
)
