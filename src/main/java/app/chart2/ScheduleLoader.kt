/*
 * Builds a symbol's weekly trading hours as ranges in the given time zone. loadSchedule fetches
 * the schedule through the connection component, adds empty days for any missing weekday and sorts
 * the days. For each day it shifts that day's hours, and the previous day's hours moved back by
 * 24, by the zone offset using shiftHours. The shifted pieces are then clipped to 00:00–24:00,
 * empty ones are dropped and touching ones are merged.
 */
package app.chart2

import app.connection.AppConnectionManager
import app.instrument.DaySchedule
import app.instrument.TimeOfDay
import android.util.Range as TimeRange
import app.schedule.getSchedules
import java.util.Date
import java.util.TimeZone

class ScheduleLoader(private val terminal: AppConnectionManager) {
    // Shifts both ends of the range, carrying overflowing minutes into the hour.
    private fun TimeRange<TimeOfDay>.shiftHours(hours: Int, mins: Int): TimeRange<TimeOfDay> {
        // For example, 22:45 shifted by 1 hour and 30 minutes gives 75 minutes, so 24:15; with -30
        // minutes, 10:10 becomes 9:40 through floorDiv and mod. Hours are not wrapped, so results
        // can fall below 0 or above 24.
        return TimeRange(
                    TimeOfDay(this@shiftHours.lower.hour + hours + (mins + this@shiftHours.lower.minute).floorDiv(60), (mins + this@shiftHours.lower.minute).mod(60)),
                    TimeOfDay(this@shiftHours.upper.hour + hours + (mins + this@shiftHours.upper.minute).floorDiv(60), (mins + this@shiftHours.upper.minute).mod(60)))
    }

    suspend fun loadSchedule(symbol: String, timeZone: TimeZone): List<List<TimeRange<TimeOfDay>>> {
        val schedulesProvider = terminal.awaitComponent().connectionProvider
        val schedules = getSchedules(schedulesProvider, symbol).marketSchedule.days.toMutableList()
        // Weekdays missing from the response get an empty schedule.
        (1..7).filter { day -> schedules.firstOrNull { it.day == day } == null }.forEach { schedules += DaySchedule(listOf(), it) }
        schedules.sortBy { it.day }

        return schedules.mapIndexed { index, daySchedule ->
            val previousDay = schedules[(index - 1).mod(schedules.size)]
            val dayRange = TimeRange(TimeOfDay(0, 0), TimeOfDay(24, 0))
            // The offset is taken at the current instant, so daylight saving follows today rather
            // than the scheduled day.
            val ofs = timeZone.getOffset(Date().time)
            // Division truncates toward zero, so +5:30 gives 5 and 30 and -3:30 gives -3 and -30,
            // with both parts keeping the sign.
            val hours = ofs / (60L * 60 * 1000)
            val mins = ofs % (60L * 60 * 1000) / (60 * 1000)
            // The previous day's hours shifted into the local zone may spill over into this day.
            (previousDay.hours.map { it.shiftHours(hours.toInt() - 24, mins.toInt()) } + daySchedule.hours.map {
                it.shiftHours(hours.toInt(), mins.toInt())
            }).mapNotNull { runCatching { dayRange.intersect(it) }.getOrNull() }.filter { it.lower != it.upper }.takeIf { it.isNotEmpty() }
                ?.let { mvds ->
                // Merge ranges that overlap or touch.
                val res = mutableListOf<TimeRange<TimeOfDay>>()
                // Only neighbours in list order are joined, so the merge depends on the order of
                // the pieces.
                var lastRange = mvds.first()
                (1 until mvds.size).map { mvds[it] }.forEach {
                    // Touching counts as overlap, so 09:00–12:00 followed by 12:00–15:00 becomes
                    // 09:00–15:00.
                    if ((lastRange.upper as TimeOfDay) >= (it.lower as TimeOfDay)) {
                        lastRange = TimeRange(lastRange.lower, it.upper)
                    } else {
                        res += lastRange
                        lastRange = it
                    }
                }
                res += lastRange
                res
            } ?: emptyList()
        }
    }

}
