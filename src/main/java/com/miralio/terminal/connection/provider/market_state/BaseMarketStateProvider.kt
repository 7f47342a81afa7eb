package com.miralio.terminal.connection.provider.market_state

import androidx.annotation.VisibleForTesting
import com.miralio.core.utils.DateUtils
import com.miralio.terminal.connection.model.DateSchedule
import com.miralio.terminal.connection.model.Holidays
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.model.TimeSchedule
import com.miralio.terminal.connection.model.WeekSchedule
import com.miralio.terminal.connection.utils.MarketState
import android.util.Range
import com.miralio.terminal.connection.utils.getDateSchedule
import com.miralio.terminal.connection.utils.getTimeSchedule
import com.miralio.terminal.connection.utils.intersects
import com.miralio.terminal.connection.utils.match
import com.miralio.terminal.connection.utils.nextChangeTime
import com.miralio.terminal.connection.utils.withTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import unnamed.DayTimeRange
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

internal class BaseMarketStateProvider @Inject constructor() : MarketStateProvider {

    private val utcZone = TimeZone.getTimeZone("UTC")
    /**
     * The key holds only the symbol and the date, so a cached day is returned whatever schedule or
     * holidays are passed later for the same symbol and date.
     */
    private val cache = ConcurrentHashMap<SymbolDateSchedule, List<Range<TimeSchedule>>>()

    override fun currentMarketState(symbol: String, schedules: Schedules): MarketState {
        return getMarketState(symbol, DateUtils.currentTimeMillis(), schedules.marketSchedule, schedules.holidays)
    }

    override fun currentPreMarketState(symbol: String, schedules: Schedules): MarketState {
        // The "premarket_" prefix keeps pre-market hours in cache entries separate from the market
        // hours of the same symbol.
        return getMarketState("premarket_$symbol", DateUtils.currentTimeMillis(), schedules.preMarketSchedule, schedules.holidays)
    }

    override fun isMarketOpen(symbol: String, schedules: Schedules): Boolean {
        return currentMarketState(symbol, schedules).isOpen || currentPreMarketState(symbol, schedules).isOpen
    }

    override fun isTradableNow(symbol: String, schedules: Schedules): Boolean {
        // Pre-market hours are excluded, so this is false while the pre-market is open.
        return currentMarketState(symbol, schedules).isOpen && !currentPreMarketState(symbol, schedules).isOpen
    }

    override fun listenMarketState(symbol: String, schedules: Schedules) = flow<MarketState> {
        var value = currentMarketState(symbol, schedules)

        emit(value)

        while (true) {
            // The flow completes once the state reports no further change.
            val nextChangeTime = value.nextChangeTime() ?: break
            // A change time already passed gives a non-positive delay, which returns at once.
            delay(nextChangeTime - System.currentTimeMillis())
            value = currentMarketState(symbol, schedules)
            emit(value)
        }
    }

    @VisibleForTesting
    fun getMarketState(symbol: String, time: Long, schedule: WeekSchedule, holidays: Holidays): MarketState {
        // Day of week and time of day are read in UTC, so schedules are matched against UTC.
        val calendar = Calendar.getInstance(utcZone).apply {
            timeInMillis = time
        }

        val anyDayHaveTradableHours = schedule.days.any { it.hours.isNotEmpty() }
        if (!anyDayHaveTradableHours) {
            return MarketState.alwaysClosedMarketState
        }

        // Null means no working interval was found within MAX_OPEN_TIME_DAYS days of the given
        // time.
        val workingRange = findWorkingRange(calendar, symbol, schedule, holidays) ?: return MarketState.alwaysClosedMarketState

        val isOpen = workingRange.let { dayRange ->
            if (dayRange.calendar == calendar) {
                calendar.getTimeSchedule() >= dayRange.range.lower
            } else {
                false
            }
        }

        val changeTime = workingRange.calendar
            .withTime(workingRange.range.lower)
            .timeInMillis

        val close = if (isOpen) findCloseTime(workingRange, symbol, schedule, holidays) else null

        return MarketState(isOpen, changeTime, close)
    }

    fun findWorkingRange(calendar: Calendar, symbol: String, schedule: WeekSchedule, holidays: Holidays): DayTimeRange? {
        val c = calendar.clone() as Calendar
        val timeSchedule = calendar.getTimeSchedule()

        var workingRange: Range<TimeSchedule>? = null

        // try to find working range should be enough to find it in MAX_OPEN_TIME_DAYS days
        for (i in 0 until MAX_OPEN_TIME_DAYS) {
            if (workingRange != null) {
                break
            }

            val hours = getDayWorkingHours(symbol, c, schedule, holidays)

            // Only the starting day satisfies this, since c begins as a copy of calendar and only
            // moves forward. There, intervals that have already ended are skipped.
            workingRange = if (c <= calendar) {
                // looking only in intervals where timeSchedule is lower of upper
                hours.firstOrNull { timeSchedule < it.upper }
            } else {
                // just find first interval of the day it's your working interval
                hours.firstOrNull()
            }

            if (workingRange == null) {
                c.add(Calendar.DATE, 1)
            }
        }

        // c keeps the time of day of the original calendar. Only its date has moved.
        return workingRange?.let { DayTimeRange(c, it) }
    }

    /**
     * Intervals ending at 24:00 are joined with the next day's interval starting at 00:00, so an
     * overnight session closes once, e.g. Mon 22:00-24:00 plus Tue 00:00-06:00 closes Tue 06:00.
     * Returns null if still joining after MAX_CLOSE_TIME_DAYS days.
     */
    fun findCloseTime(openRange: DayTimeRange, symbol: String, schedule: WeekSchedule, holidays: Holidays): Long? {
        val c = openRange.calendar.clone() as Calendar
        var workingInterval = openRange.range

        // find CLOSE time in range MAX_CLOSE_TIME_DAYS days since OPEN
        for (i in 0 until MAX_CLOSE_TIME_DAYS) {
            // move CLOSE time to the END of working interval
            val close = c.withTime(workingInterval.upper).timeInMillis

            // end of day time = 24:00
            workingInterval = if (workingInterval.upper == END_OF_DAY_TIME) {
                // go to next day and verify if interval were moved to next day
                c.add(Calendar.DATE, 1)
                // trying to find next interval starting from 00:00
                val hours = getDayWorkingHours(symbol, c, schedule, holidays)
                val next = hours.firstOrNull()
                // next interval should start from 00:00 otherwise we not using this interval as CLOSE time
                if (next?.lower == TimeSchedule(0, 0)) next else null
            } else {
                // stop to search if interval not ends to the day
                null
            } ?: return close
        }

        // if we didn't found interval which ends to the day correctly then return null
        return null
    }

    // Returns working hours of given day
    // or empty list if date is holiday or weekend
    fun getDayWorkingHours(
        symbol: String,
        date: Calendar,
        schedule: WeekSchedule,
        holidays: Holidays
    ): List<Range<TimeSchedule>> {
        val key = SymbolDateSchedule(symbol, date.getDateSchedule())
        val cachedHours = cache[key]
        if (cachedHours != null) {
            return cachedHours
        }

        val dayOfWeek = date[Calendar.DAY_OF_WEEK]

        val workHours = schedule.days.firstOrNull { it.day == dayOfWeek }
            ?.hours
            ?.takeIf { it.isNotEmpty() }

        val holidayHours = holidays.days.firstOrNull { it.date.match(date) }
            ?.hours

        // A holiday with no hours closes the whole day. A holiday with hours narrows each working
        // interval to its overlap, e.g. work 09:00-17:00 and holiday 12:00-20:00 give 12:00-17:00.
        val hours = if (workHours == null || (holidayHours != null && holidayHours.isEmpty())) {
            emptyList()
        } else if (holidayHours == null) {
            workHours
        } else {
            workHours.flatMap { work ->
                holidayHours
                    .filter { holiday -> work.intersects(holiday) }
                    .map { holiday -> work.intersect(holiday) }
            }
        }

        // If another thread stored this day first, its list is returned, so every caller sees one
        // value per key.
        return cache.putIfAbsent(key, hours) ?: hours
    }

    /**
     * Key which used to cache working times according day and instrument
     */
    internal class SymbolDateSchedule(val symbol: String, val dateSchedule: DateSchedule) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SymbolDateSchedule) return false
            if (symbol != other.symbol) return false
            if (dateSchedule != other.dateSchedule) return false
            return true
        }

        override fun hashCode(): Int {
            return 31 * symbol.hashCode() + dateSchedule.hashCode()
        }

        override fun toString(): String {
            return "SymbolDateSchedule(symbol=$symbol, dateSchedule=$dateSchedule)"
        }
    }

    private companion object {
        // Max days to search CLOSE time since trade open
        const val MAX_CLOSE_TIME_DAYS = 7

        // Max days to search working hours interval
        const val MAX_OPEN_TIME_DAYS = 31

        /**
         * Time represents "24:00" day time
         */
        val END_OF_DAY_TIME = TimeSchedule(24, 0)
    }
}
