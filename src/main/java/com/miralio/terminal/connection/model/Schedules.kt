/*
 * Bundles the regular and pre-market weekly schedules with holidays, and createEmpty supplies a
 * default with no restrictions set.
 */
package com.miralio.terminal.connection.model

data class Schedules(
    val marketSchedule: WeekSchedule,
    val preMarketSchedule: WeekSchedule,
    val holidays: Holidays
) {
    companion object {
        /**
         * The pre-market and holiday lists are empty, while the regular schedule covers every day
         * from 00:00 to 23:59.
         */
        fun createEmpty(): Schedules {
            return Schedules(
                marketSchedule = WeekSchedule.createOpenAlways(),
                preMarketSchedule = WeekSchedule(emptyList()),
                holidays = Holidays(emptyList())
            )
        }
    }
}
