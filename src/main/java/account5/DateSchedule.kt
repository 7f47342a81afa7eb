/*
 * Pairs one date with the mutable list of time periods for it.
 */
package account5

import java.util.ArrayList
import java.util.Date

data class DateSchedule(val date: Date, val hours: ArrayList<TimePeriod>)
