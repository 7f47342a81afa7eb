/*
 * Pairs a holiday date with its untyped list of hours.
 */
package app.instrument

data class Holiday(
    val date: DateSchedule,
    val hours: List<*>
)
