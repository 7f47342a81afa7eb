/*
 * Groups regular and pre-market week schedules with the holiday list.
 */
package app.instrument

data class Schedules(
    val marketSchedule: WeekSchedule,
    val preMarketSchedule: WeekSchedule,
    val holidays: Holidays
)
