/*
 * Wraps an untyped list of days forming one week's schedule.
 */
package app.instrument

data class WeekSchedule(
    val days: List<*>
)
