/*
 * Parsed schedule shared by every instrument symbol in the list.
 */
package app.premarket

import app.instrument.WeekSchedule

data class PreMarketSchedule(
    val instruments: List<String>,
    val schedule: WeekSchedule,
)
