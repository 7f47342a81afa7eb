/*
 * Builds per-day trading hours for a symbol in the device time zone. The market schedule is
 * fetched, padded with empty entries for any of days 1 to 7 it lacks, and sorted by day number.
 * Each day then gathers its own ranges and those of its neighbours, shifted by the zone's current
 * offset. These are clipped to that day's 0:00 to 24:00 window and merged where they meet.
 */
package com.miralio.terminal.domain.usecases

import com.miralio.terminal.connection.model.DaySchedule
import com.miralio.terminal.connection.model.TimeSchedule
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import android.util.Range
import kotlinx.coroutines.rx2.awaitSingle
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class GetInstrumentTimeTableUseCaseImpl @Inject constructor(
    private val instrumentProvider: InstrumentProvider,
) : GetInstrumentTimeTableUseCase {

    override suspend operator fun invoke(
        symbol: String,
        timeZone: TimeZone
    ): List<List<Range<TimeSchedule>>> {
        val schedule = instrumentProvider.getSchedules(symbol).awaitSingle()
        return addMissingDays(schedule.marketSchedule.days).let { days ->
            days.mapIndexed { index, daySchedule ->
                // The first day takes the last one as its previous day, and the last day the
                // first one as its next day
                val previousDay = days[(index - 1 + days.size) % days.size]
                // Indices wrap, so with seven days index 0 takes days[6] as its previous day and
                // index 6 takes days[0] as its next day.
                val nextDay = days[(index + 1) % days.size]
                getTradingRanges(previousDay, daySchedule, nextDay, timeZone)
            }
        }
    }

    private fun addMissingDays(days: List<DaySchedule>): List<DaySchedule> {
        val missingDays = ((1..7).filter { day -> days.none { it.day == day } })
            .map { DaySchedule(it, emptyList()) }
        return (days + missingDays).sortedBy { it.day }
    }

    private fun getTradingRanges(
        yesterday: DaySchedule,
        today: DaySchedule,
        tomorrow: DaySchedule,
        deviceTimeZone: TimeZone
    ): List<Range<TimeSchedule>> {
        val tradingPeriod = Range.create(TimeSchedule(0, 0), TimeSchedule(24, 0))

        // The offset is read for the current instant and applied to every day. Kotlin's % keeps
        // the sign, so UTC-3:30 gives -3 hours and -30 minutes.
        val offsetMillis = deviceTimeZone.getOffset(Date().time)
        val offsetHours = offsetMillis / 3600000
        val offsetMinutes = (offsetMillis % 3600000) / 60000
        val shiftedYesterdayHours = yesterday.hours.map {
            // Yesterday is moved back a full day, so only its hours that cross midnight after the
            // shift survive the clipping.
            shiftRange(it, offsetHours - 24, offsetMinutes)
        }
        val shiftedTodayHours = today.hours.map {
            shiftRange(it, offsetHours, offsetMinutes)
        }
        // West of UTC, tomorrow is moved forward a day, so its hours before the offset land at
        // the end of today's window.
        val shiftedTomorrowHours = tomorrow.hours.map {
            shiftRange(it, offsetHours + 24, offsetMinutes)
        }

        // Intersect throws for disjoint ranges, and runCatching turns that into a dropped null.
        // Zero-length results, such as a range touching only 24:00, are removed as well.
        return mergeRanges(
            (shiftedYesterdayHours + shiftedTodayHours + shiftedTomorrowHours)
                .mapNotNull { runCatching { tradingPeriod.intersect(it) }.getOrNull() }
                .filter { it.lower != it.upper }
        )
    }

    /**
     * Merges consecutive ranges whose bounds overlap or touch, so 9:00–12:00 and 12:00–15:00
     * become 9:00–15:00. It expects the input to be ordered by start.
     */
    private fun mergeRanges(ranges: List<Range<TimeSchedule>>): List<Range<TimeSchedule>> {
        if (ranges.isEmpty()) return ranges

        val merged = mutableListOf<Range<TimeSchedule>>()
        var current = ranges.first()

        for (i in 1 until ranges.size) {
            val next = ranges[i]
            if (current.upper >= next.lower) {
                current = Range(current.lower, next.upper)
            } else {
                merged.add(current)
                current = next
            }
        }

        merged.add(current)
        return merged
    }

    /**
     * floorDiv and floorMod carry negative minutes into the hour, so 10:00 shifted by -3 h -30 min
     * becomes 6:30. Hours may fall outside 0–24 until the range is clipped.
     */
    private fun shiftTime(time: TimeSchedule, hours: Int, minutes: Int): TimeSchedule =
        TimeSchedule(
            hour = time.hour + hours + Math.floorDiv(time.minute + minutes, 60),
            minute = Math.floorMod(time.minute + minutes, 60)
        )

    private fun shiftRange(range: Range<TimeSchedule>, hours: Int, minutes: Int) =
        Range.create(shiftTime(range.lower, hours, minutes), shiftTime(range.upper, hours, minutes))
}
