package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.terminal.connection.model.DaySchedule
import com.miralio.terminal.connection.model.TimeSchedule
import com.miralio.terminal.connection.provider.TerminalConnection
import android.util.Range
import kotlinx.coroutines.rx2.awaitSingle
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

internal class GetInstrumentTimeTableUseCaseImpl @Inject constructor(
    private val terminalConnection: TerminalConnection
) : GetInstrumentTimeTableUseCase, com.miralio.terminal.domain.usecases.GetInstrumentTimeTableUseCase {

    /**
     * One list of local session ranges per weekday, ordered by day number.
     */
    override suspend fun invoke(symbol: String, timeZone: TimeZone): List<List<Range<TimeSchedule>>> {
        val instrumentsProvider = terminalConnection.awaitConnection().instrumentProvider()
        val schedules = instrumentsProvider.getSchedules(symbol).awaitSingle()
        val marketSchedule = schedules.marketSchedule

        val days = addMissingDays(marketSchedule.days)
        return days.indices.map { index ->
            val yesterdayIndex = if (index == 0) days.indices.last else index - 1
            val tomorrowIndex = if (index == days.indices.last) 0 else index + 1
            getSessionRanges(days[yesterdayIndex], days[index], days[tomorrowIndex], timeZone)
        }
    }

    private fun addMissingDays(days: List<DaySchedule>): List<DaySchedule> {
        val daysMutableList = days.toMutableList()
        // Absent days get no sessions, so the result always covers days 1 to 7.
        val missedDays = (1..7).filter { day -> daysMutableList.all { it.day != day } }
        return (days + missedDays.map { DaySchedule(it, listOf()) }).sortedBy { it.day }
    }

    /**
     * Подготавливает список сессий для графика
     *
     * @param yesterday график сессий на вчерашний день
     * @param today график сессий на сегодняшний день
     * @param timeZone таймзона устройства
     */
    private fun getSessionRanges(
        yesterday: DaySchedule,
        today: DaySchedule,
        tomorrow: DaySchedule,
        timeZone: TimeZone
    ): List<Range<TimeSchedule>> {

        // Ограничим графики промежутком с 00:00 до 24:00
        val totalDayRange = Range.create(TimeSchedule(0, 0), TimeSchedule(24, 0))

        // Из-за того что мы сдвигаем график, существует вероятность выхода за границы 00:00 и 24:00
        // Поэтому диапазоны с начала дня переносим на предыдущий день, а с конца, на следующий.

        // Получаем смещение таймзоны в часах и минутах
        val offset = timeZone.getOffset(Date().time)
        // Offset is in milliseconds: +03:30 is 12600000, giving 3 hours and 30 minutes.
        val offsetHour = offset / (3600 * 1000)
        val offsetMinute = offset % (3600 * 1000) / (60 * 1000)

        // The extra -24 hours moves yesterday into today's frame: with offset +3, 22:00–24:00
        // becomes 01:00–03:00.
        val yesterdayRanges = yesterday.hours.map { shiftRange(it, -24 + offsetHour, offsetMinute) }

        // сдвигаем граики на разницу часовых поясов
        val shiftedRanges = today.hours.map { shiftRange(it, offsetHour, offsetMinute) }

        val tomorrowRanges = tomorrow.hours.map { shiftRange(it, 24 + offsetHour, offsetMinute) }

        // Ranges that fail to intersect 00:00–24:00 are dropped, as are empty ones left after
        // clipping.
        val ranges = (yesterdayRanges + shiftedRanges + tomorrowRanges).mapNotNull { range ->
            runCatching { totalDayRange.intersect(range) }.getOrNull()
        }.filter { it.lower != it.upper }

        return mergeOverlappingRanges(ranges)
    }

    // Сдвигает обе границы диапазона на заданное число часов и минут
    private fun shiftRange(hours: Range<TimeSchedule>, h: Int, m: Int): Range<TimeSchedule> {
        val lower = shiftTime(hours.lower, h, m)
        val upper = shiftTime(hours.upper, h, m)
        return Range.create(lower, upper)
    }

    private fun shiftTime(time: TimeSchedule, h: Int, m: Int): TimeSchedule {
        // Minutes carry into the hour: 10:45 plus 30 minutes is 11:15; hours may leave 0–24 until
        // clipped.
        val hours: Int = time.hour + h + Math.floorDiv(time.minute + m, 60)
        val minutes: Int = Math.floorMod(time.minute + m, 60)
        return TimeSchedule(hours, minutes)
    }

    private fun mergeOverlappingRanges(
        ranges: List<Range<TimeSchedule>>
    ): List<Range<TimeSchedule>> {
        if (ranges.isEmpty()) {
            return ranges
        }
        val mergedRanges = mutableListOf<Range<TimeSchedule>>()
        var currentRange: Range<TimeSchedule> = ranges.first()
        ranges.subList(1, ranges.size).forEach { nextRange ->
            when {
                // Only neighbours are compared, so merging relies on ranges ordered by start;
                // touching ranges merge too.
                currentRange.upper >= nextRange.lower -> {
                    // Если текущий диапазон соприкасается с следующим, обновляем верхнюю границу
                    currentRange = Range(currentRange.lower, nextRange.upper)
                }
                else -> {
                    mergedRanges += currentRange // Добавляем в итоговый список текущий диапазон
                    currentRange = nextRange
                }
            }
        }
        mergedRanges += currentRange // Добавляем последний
        return mergedRanges
    }
}
