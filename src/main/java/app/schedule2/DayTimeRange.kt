/*
 * Pairs a calendar date with a time range as one value.
 */
package app.schedule2

import app.market3.TimeRange
import java.util.Calendar

data class DayTimeRange(
    val date: Calendar,
    val range: TimeRange,
)
