/*
 * Wraps the untyped list of holiday days used by Schedules.
 */
package app.instrument

data class Holidays(
    val days: List<*>
)
