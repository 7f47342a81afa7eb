/*
 * Turns a symbol and a Period into a start–end range in epoch milliseconds. WEEK, MONTH and YEAR
 * give a rolling range ending now. HOUR and DAY come from the symbol's trading schedule, using the
 * current time while the market is open and the last trade time while it is closed. Closed-market
 * results are kept per symbol in two concurrent maps, and an open market clears that symbol's
 * entry so the next closed call recomputes it.
 */
package app.chart2

import account5.Period
import app.connection.StateTag
import app.instrument.DaySchedule
import app.instrument.Schedules
import app.instrument.WeekSchedule
import app.market3.TimeRange
import app.market3.atTime
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider
import app.theme5.ClockSource
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.firstOrNull

class TradingSessionResolver(
    private val terminal: StateTag,
) {
    private val utcZone = TimeZone.getTimeZone("UTC")
    /**
     * HOUR ranges computed while the market was closed, keyed by symbol.
     */
    private val sessionCache = ConcurrentHashMap<String, TimeRange<Long>>()
    /**
     * DAY ranges computed while the market was closed, keyed by symbol.
     */
    private val rangeCache = ConcurrentHashMap<String, TimeRange<Long>>()

    suspend fun resolveSessionRange(
        symbol: String,
        period: Period,
    ): TimeRange<Long>? {
        // Suspends for the first state value; a null value or an empty flow ends the call with
        // null before the schedule is fetched.
        terminal.stateFlow().firstOrNull() ?: return null
        val schedulesCalculator = BaseMarketStateProvider()

        when (period) {
            Period.WEEK -> return buildPeriodRange(Calendar.WEEK_OF_YEAR)
            Period.MONTH -> return buildPeriodRange(Calendar.MONTH)
            Period.YEAR -> return buildPeriodRange(Calendar.YEAR)
            Period.HOUR, Period.DAY -> { /* handled below */ }
        }

        val schedule = fetchTradingSchedule(symbol) ?: return null

        if (period == Period.HOUR) {
            val countdown = schedulesCalculator.currentMarketState(symbol, schedule)
            // While the market is open, drop the cached hour so the next closed period computes a
            // fresh one. The range is the last hour, cut at the session open. Example: an open 20
            // minutes ago gives a 20-minute range. A null open time leaves the full hour.
            if (countdown.isOpen) {
                sessionCache.remove(symbol)
                val openTime = countdown.openTime
                return TimeRange(
                    start = maxOf(openTime ?: 0L, ClockSource.now() - 3_600_000L),
                    end = ClockSource.now(),
                )
            }

            val cached = sessionCache[symbol]
            if (cached != null) return cached

            val lastTradeTime = fetchLastTradeTime(symbol, schedule) ?: return null
            val calendar = Calendar.getInstance(utcZone).apply { timeInMillis = lastTradeTime }
            // DAY_OF_WEEK numbers the days with Sunday = 1, so the schedule's day values must use
            // the same numbering for the match to succeed.
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            val daySchedule = schedule.marketSchedule.days.find { it.day == dayOfWeek }
                ?: return null
            if (daySchedule.hours.isEmpty()) return null

            // The last hour before the day's final session closes
            val endTime = daySchedule.hours.last().to
            calendar.set(Calendar.HOUR_OF_DAY, endTime.hour)
            calendar.set(Calendar.MINUTE, endTime.minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // The calendar keeps the last trade's UTC date with its time moved to the final close,
            // so a 21:00 close gives a 20:00–21:00 UTC range on that day.
            val to = calendar.timeInMillis
            val result = TimeRange(start = to - 3_600_000L, end = to)
            sessionCache[symbol] = result
            return result
        }

        return schedule?.let { sched ->
            val countdown = schedulesCalculator.currentMarketState(symbol, sched)
            // Default-zone calendar at the current time; findSessionRange reads it in GMT, so only
            // its instant matters.
            val calendar = Calendar.getInstance()

            // While the market is open, use the current day's range. That result is not cached.
            if (countdown.isOpen) {
                rangeCache.remove(symbol)
                return findSessionRange(sched.marketSchedule, calendar)
            }

            // A closed market reuses the cached range; otherwise the last trade's day is looked
            // up. Only a non-null range is stored, so a missing day is retried on the next call.
            rangeCache[symbol]
                ?: fetchLastTradeTime(symbol, sched)?.let { time ->
                    calendar.timeInMillis = time
                    findSessionRange(sched.marketSchedule, calendar)?.also {
                        rangeCache[symbol] = it
                    }
                }
        }
    }

    suspend fun fetchLastTradeTime(
        symbol: String,
        schedule: Schedules,
    ): Long? {
        terminal.stateFlow().firstOrNull() ?: return null
        // An instrument tradable now counts as trading now, so no candles are read.
        if (BaseMarketStateProvider().isTradableNow(symbol, schedule)) {
            return ClockSource.now()
        }

        val chunkReader = terminal.stateFlow().firstOrNull()?.getPortfolioState() ?: return null
        // Requests 1440 candles, one day in minutes, ending now; the time of the last one is taken
        // as the last trade, and no candles gives null.
        val candles = chunkReader.readChunkSized(
            instrument = symbol,
            count = 1.days.toLong(DurationUnit.MINUTES).toInt(),
            chunkFrom = true,
            endMillis = ClockSource.now(),
            cacheExpirationDuration = -6,
        )

        return candles.lastOrNull()?.time
    }

    suspend fun fetchTradingSchedule(symbol: String): Schedules? {
        val terminalComponent = terminal.stateFlow().firstOrNull()
        val repository = terminalComponent?.getConnectionProvider() ?: return null
        // Null without a terminal component or connection provider; otherwise whatever removeUser
        // returns for the symbol.
        return repository.removeUser(symbol)
    }

    /**
     * Steps the calendar back one unit of field from now. Calendar.add clamps the day, so MONTH
     * from 31 March starts on the last day of February. Changing the time zone leaves the instant
     * unchanged.
     */
    fun buildPeriodRange(field: Int): TimeRange<Long> {
        val cal = Calendar.getInstance()
        cal.timeZone = utcZone
        val end = cal.timeInMillis
        cal.add(field, -1)
        return TimeRange(start = cal.timeInMillis, end = end)
    }

    companion object {
        /**
         * Spans the GMT weekday of calendar's instant from the first session's start to the last
         * session's end, with the gaps between sessions included. Returns null when that day is
         * absent or has no hours.
         */
        fun findSessionRange(
            tradingSchedule: WeekSchedule,
            calendar: Calendar,
        ): TimeRange<Long>? {
            val gmtTimeZone = TimeZone.getTimeZone("GMT")
            val cal = Calendar.getInstance(gmtTimeZone).apply {
                timeInMillis = calendar.timeInMillis
            }
            val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
            val todaySchedule: DaySchedule? = tradingSchedule.days.find { it.day == dayOfWeek }
            if (todaySchedule == null || todaySchedule.hours.isEmpty()) return null

            val sessions = todaySchedule.hours
            return TimeRange(
                start = cal.atTime(sessions.first().from).timeInMillis,
                end = cal.atTime(sessions.last().to).timeInMillis,
            )
        }
    }
}
