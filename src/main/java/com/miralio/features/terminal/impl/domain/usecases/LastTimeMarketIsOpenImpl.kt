/*
 * Computes the time window, in epoch milliseconds, to show for a symbol and chart period. Week,
 * month and year windows end now and reach back one calendar unit in UTC. Hour and day windows
 * depend on whether the market is open: while open they follow the present, and while closed they
 * are rebuilt from the last candle time and the symbol's weekly schedule, then cached per symbol
 * until the market is next seen open. Each lookup reads the first value of the terminal's
 * connection flow, and any missing provider, schedule or candle yields null.
 */
package com.miralio.features.terminal.impl.domain.usecases

import androidx.annotation.VisibleForTesting
import account5.Period
import com.miralio.core.utils.DateUtils
import com.miralio.terminal.connection.model.DaySchedule
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.model.TimeSchedule
import com.miralio.terminal.connection.model.WeekSchedule
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.usecases.schedule.LastTimeMarketIsOpen
import android.util.Range
import com.miralio.terminal.connection.utils.withTime
import com.miralio.terminal.connection.utils.withTimeZone
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

class LastTimeMarketIsOpenImpl @Inject constructor(
    private val terminal: TerminalConnection
) : LastTimeMarketIsOpen {

    private val timeZone = TimeZone.getTimeZone("UTC")
    /**
     * Closed-market windows keyed by symbol; an entry is removed whenever that symbol's market is
     * found open, so a cached window is only reused between two closed-market calls.
     */
    private val hourRanges: ConcurrentHashMap<String, Range<Long>> = ConcurrentHashMap()
    private val dayRanges: ConcurrentHashMap<String, Range<Long>> = ConcurrentHashMap()

    /**
     * Returns null without a connection or market state provider, even for the calendar periods
     * that do not use it.
     */
    override suspend fun getPeriodRange(symbol: String, period: Period): Range<Long>? {
        val marketStateProvider = terminal.listenConnection().firstOrNull()?.marketStateProvider() ?: return null

        return when (period) {
            Period.WEEK -> getCalendarRange(Calendar.WEEK_OF_YEAR, -1)
            Period.MONTH -> getCalendarRange(Calendar.MONTH, -1)
            Period.YEAR -> getCalendarRange(Calendar.YEAR, -1)
            Period.HOUR -> {
                val symbolSchedules = getSchedules(symbol) ?: return null
                val marketState = marketStateProvider.currentMarketState(symbol, symbolSchedules)
                if (marketState.isOpen) {
                    hourRanges.remove(symbol)
                    // Starts at the later of the session open and one hour ago; for example, an
                    // open at 09:00 with now at 09:20 gives 09:00 to 09:20. A null openTime
                    // becomes 0, so the one-hour bound wins.
                    return Range(
                        maxOf(marketState.openTime ?: 0L, (DateUtils.getNow() - 1.hours.inWholeMilliseconds)),
                        DateUtils.getNow()
                    )
                } else {
                    hourRanges[symbol]?.let { return@getPeriodRange it }
                    val lastCandleTime = getLastCandleTime(symbol, symbolSchedules) ?: return null
                    val calendar = Calendar.getInstance(timeZone).apply { timeInMillis = lastCandleTime }
                    val hours = getDayHours(
                        symbolSchedules.marketSchedule,
                        calendar
                    ) ?: return null
                    // Closing time of the last session on the day of the last candle; the window
                    // is the hour ending at that close on that UTC date.
                    val lastCloseTime = hours.last().upper
                    return calendar.apply {
                        set(Calendar.HOUR_OF_DAY, lastCloseTime.hour)
                        set(Calendar.MINUTE, lastCloseTime.minute)
                    }.timeInMillis.let { Range(it - 1.hours.inWholeMilliseconds, it) }.also {
                        hourRanges[symbol] = it
                    }
                }
            }

            Period.DAY -> {
                val symbolSchedules = getSchedules(symbol) ?: return null
                val marketState = marketStateProvider.currentMarketState(symbol, symbolSchedules)
                if (marketState.isOpen) {
                    dayRanges.remove(symbol)
                    // While open, the window covers today from the first session open to the last
                    // session close.
                    return computeFullDayRange(symbolSchedules.marketSchedule, DateUtils.calendarInstance)
                } else {
                    dayRanges[symbol]?.let { return@getPeriodRange it }
                    val lastCandleTime = getLastCandleTime(symbol, symbolSchedules) ?: return null
                    val calendar = DateUtils.calendarInstance.apply { timeInMillis = lastCandleTime }
                    return computeFullDayRange(symbolSchedules.marketSchedule, calendar)
                        ?.also { dayRanges[symbol] = it }
                }
            }
        }
    }

    /**
     * Matches the date's weekday in GMT against the schedule and spans the first open to the last
     * close of that day; returns null when the weekday has no entry or no hours.
     */
    private fun computeFullDayRange(weekSchedule: WeekSchedule, date: Calendar): Range<Long>? {
        val timeZone = TimeZone.getTimeZone("GMT")
        val dateWithTimeZone = date.withTimeZone(timeZone)
        return weekSchedule.days
            .firstOrNull { it.day == dateWithTimeZone.get(Calendar.DAY_OF_WEEK) }
            ?.takeIf { it.hours.isNotEmpty() }
            ?.let {
                val open = dateWithTimeZone.withTime(it.hours.first().lower).timeInMillis
                val close = dateWithTimeZone.withTime(it.hours.last().upper).timeInMillis
                Range(open, close)
            }
    }

    /**
     * Exposes the day-range computation to tests.
     */
    @VisibleForTesting
    fun getFullDayRangeTestMethod(schedule: WeekSchedule, date: Calendar) =
        computeFullDayRange(schedule, date)

    private suspend fun getSchedules(symbol: String): Schedules? {
        return terminal.listenConnection().firstOrNull()?.instrumentProvider()?.getSchedules(symbol)?.awaitSingleOrNull()
    }

    private suspend fun getLastCandleTime(symbol: String, schedules: Schedules): Long? {
        val connection = terminal.listenConnection().firstOrNull()
        val marketStateProvider = connection?.marketStateProvider() ?: return null
        // When the symbol is tradable now, the current time counts as the last candle time and no
        // candles are fetched.
        return if (marketStateProvider.isTradableNow(symbol, schedules)) {
            DateUtils.getNow()
        } else {
            // Requests candles with a timeframe of 1440 (24 hours in minutes) ending now and takes
            // the time of the last one returned.
            val one = terminal.listenConnection().firstOrNull()
                ?.candleProvider()?.candles(symbol, 24.hours.inWholeMinutes.toInt(), DateUtils.getNow(), -6)
                ?.await()

            one?.lastOrNull()?.time
        }
    }

    /**
     * Subtracts one unit from the current UTC time; for example, MONTH on 31 March yields a start
     * on the last day of February, because Calendar clamps the day of month.
     */
    private fun getCalendarRange(field: Int, amount: Int): Range<Long> {
        val calendar = DateUtils.getCalendarInstance(timeZone)
        val now = calendar.timeInMillis
        calendar.add(field, amount)
        return Range(calendar.timeInMillis, now)
    }

    /**
     * Returns null for a missing weekday or an empty hours list, so the hour branch's hours.last()
     * always has an element.
     */
    private fun getDayHours(weekSchedule: WeekSchedule, date: Calendar): List<Range<TimeSchedule>>? {
        return findDaySchedule(weekSchedule, date)?.hours?.takeIf { it.isNotEmpty() }
    }

    private fun findDaySchedule(weekSchedule: WeekSchedule, date: Calendar): DaySchedule? {
        return weekSchedule.days.firstOrNull { it.day == date.get(Calendar.DAY_OF_WEEK) }
    }
}
