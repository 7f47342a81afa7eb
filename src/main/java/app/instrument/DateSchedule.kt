/*
 * Holds a calendar date whose year, month and day may each be null.
 */
package app.instrument

data class DateSchedule(
    val year: Int?,
    val month: Int?,
    val dayOfMonth: Int?
)
