/*
 * Converts an instrument's raw schedule into Schedules made of regular sessions, premarket
 * sessions and holidays. Each session's day name becomes a weekday number, and its "HH:mm-HH:mm"
 * strings become time ranges. Holiday dates are split into year, month and day, and starred parts
 * act as wildcards. The object keeps no state between calls and creates a new matcher for each
 * string.
 */
package valriro.schedule

import app.instrument.DaySchedule
import app.instrument.DateSchedule
import app.instrument.Holiday
import app.instrument.Holidays
import app.instrument.Schedules
import app.instrument.TimeOfDay
import app.instrument.WeekSchedule

import app.market3.TimeRange

import app.sort.comparators.ItemComparator

import trade.data.InstrumentSchedule

import unnamed.AppUtils

import java.util.regex.Pattern

internal object TradingHoursParser {
    val parenthesizedPattern = Regex("\\(.*\\)")
    /**
     * Sunday=1 through Saturday=7, matching java.util.Calendar's DAY_OF_WEEK values; keys are
     * case-sensitive English names.
     */
    private val weekdayNumbers = mapOf(
        "Monday" to 2,
        "Tuesday" to 3,
        "Wednesday" to 4,
        "Thursday" to 5,
        "Friday" to 6,
        "Saturday" to 7,
        "Sunday" to 1
    )

    /**
     * Used with find(), so the range may sit anywhere in the string; "09:30-16:00" gives groups
     * 09, 30, 16, 00.
     */
    private val timeRangePattern: Pattern = Pattern.compile("(\\d\\d):(\\d\\d)-(\\d\\d):(\\d\\d)")

    fun toSchedules(schedules: InstrumentSchedule): Schedules {
        val schedule = schedules.schedule
        val tradeSessions = schedule.tradeSessions
        // A null or empty session list falls back to AppUtils.buildWeeklySchedule() instead of an
        // empty week.
        val tradingHours = tradeSessions?.map { toDaySchedule(it) }?.takeUnless { it.isEmpty() }?.let { WeekSchedule(it) }
            ?: AppUtils.buildWeeklySchedule()
        // Premarket has no fallback, so a null list gives an empty WeekSchedule.
        val premarketSessions = WeekSchedule(schedule.premarketSessions?.map { toDaySchedule(it) } ?: emptyList())

        // A null holiday list gives empty Holidays.
        val holidays = Holidays(schedule.holidays?.map { holiday ->
            val holidayDate = holiday.date.split("-")
            // A starred part becomes null, meaning any value, and a month part of "03" becomes 2.
            // Fewer than three dash parts throw IndexOutOfBoundsException.
            Holiday(
                date = DateSchedule(
                    year = holidayDate[0].takeIf { it != "****" }?.toInt(),
                    // months are zero-based
                    month = holidayDate[1].takeIf { it != "**" }?.toInt()?.minus(1),
                    day = holidayDate[2].takeIf { it != "**" }?.toInt()
                ),
                times = holiday.workingHours
                    .mapNotNull { time ->
                        val matcher = timeRangePattern.matcher(time)
                        // Strings without a matching range are dropped, so a holiday keeps only
                        // the ranges it can parse.
                        if (time.isNotEmpty() && matcher.find()) {
                            TimeRange(
                                TimeOfDay(
                                    hour = matcher.group(1).toInt(),
                                    minute = matcher.group(2).toInt()
                                ),
                                TimeOfDay(
                                    hour = matcher.group(3).toInt(),
                                    minute = matcher.group(4).toInt()
                                )
                            )
                        } else null
                    }
                    .sortedWith(ItemComparator(3))
            )
        } ?: emptyList())
        return Schedules(tradingHours, premarketSessions, holidays)
    }

    private fun toDaySchedule(daySchedule: InstrumentSchedule.DaySchedule): DaySchedule {
        // The !! throws NullPointerException for any day name not in weekdayNumbers, such as
        // "Mon".
        val weekday = weekdayNumbers[daySchedule.day]!!
        return DaySchedule(daySchedule.hours
            .mapNotNull { t ->
                val matcher = timeRangePattern.matcher(t)
                // Unmatched strings are skipped, and unlike holiday times these ranges keep their
                // source order.
                if (matcher.find()) {
                    TimeRange(
                        TimeOfDay(
                            hour = matcher.group(1).toInt(),
                            minute = matcher.group(2).toInt()
                        ),
                        TimeOfDay(
                            hour = matcher.group(3).toInt(),
                            minute = matcher.group(4).toInt()
                        )
                    )
                } else null
            }, weekday)
    }
}
