/*
 * Works out the time range a chart should show for a symbol and period, based on whether its
 * market is open now. HOUR and DAY fetch the symbol's schedules through the current terminal
 * connection and ask the market-state provider for the current state. When the market is open they
 * build a live range and drop that symbol's cached entry. When it is closed they derive a range
 * from the last open time and cache it per symbol. WEEK, MONTH and YEAR need no connection data
 * beyond the initial checks.
 */
package com.miralio.android.pa.terminal.domain

import androidx.annotation.VisibleForTesting
import account5.Period
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.core.di.ProfileScope
import com.miralio.core.utils.DateUtils
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.model.TimeSchedule
import com.miralio.terminal.connection.model.WeekSchedule
import com.miralio.terminal.connection.usecases.schedule.LastTimeMarketIsOpen
import android.util.Range
import com.miralio.terminal.connection.utils.withTime
import com.miralio.terminal.connection.utils.withTimeZone
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@ProfileScope
internal class TerminalLastTimeMarketIsOpen @Inject constructor(
	private val terminal: Terminal
) : LastTimeMarketIsOpen {

	private val timeZone = TimeZone.getTimeZone("UTC")
	/**
	 * Each cache holds only closed-market ranges per symbol, so repeated calls while closed skip
	 * the candle lookup.
	 */
	private val candleRangeCache = ConcurrentHashMap<String, Range<Long>>()
	private val scheduleRangeCache = ConcurrentHashMap<String, Range<Long>>()

	/**
	 * Returns null when there is no connection, no instrument provider, or no schedules observable
	 * for the symbol.
	 */
	private suspend fun fetchSchedules(symbol: String): Schedules? {
		val instrumentProvider = terminal.listenConnection().firstOrNull()?.instrumentProvider() ?: return null
		val schedulesObservable = instrumentProvider.getSchedules(symbol) ?: return null
		return schedulesObservable.awaitSingleOrNull()
	}

	private suspend fun findLastOpenTime(symbol: String, schedules: Schedules): Long? {
		val connection = terminal.listenConnection().firstOrNull() ?: return null
		val isTradableNow = connection.marketStateProvider()?.isTradableNow(symbol, schedules) ?: return null
		// When the symbol is tradable now, the current time is the last open time; otherwise it is
		// the time of the last candle returned, or null if the list is empty.
		if (isTradableNow) return DateUtils.getNow()
		val candleProvider = terminal.listenConnection().firstOrNull()?.candleProvider() ?: return null
		return candleProvider.candles(symbol, 1440, DateUtils.getNow(), -6)
			.await()
			.lastOrNull()
			?.time
	}

	/**
	 * Converts the pivot to GMT, then spans from the lower bound of the first hours entry to the
	 * upper bound of the last entry for that weekday; null if the weekday is absent or has no
	 * hours.
	 */
	private fun getFullDayRange(scheduleWeek: WeekSchedule, pivot: Calendar): Range<Long>? {
		val utc = TimeZone.getTimeZone("GMT")
		val calendarWithTime = pivot.withTimeZone(utc)
		val daySchedule = scheduleWeek.days.firstOrNull {
			it.day == calendarWithTime[Calendar.DAY_OF_WEEK]
		}?.takeIf {
			it.hours.isNotEmpty()
		} ?: return null
		val start = calendarWithTime
			.withTime(daySchedule.hours.first().lower as TimeSchedule)
			.timeInMillis
		val end = calendarWithTime
			.withTime(daySchedule.hours.last().upper as TimeSchedule)
			.timeInMillis
		return Range(start, end)
	}

	private fun getHoursFromSchedules(scheduleWeek: WeekSchedule, pivot: Calendar) =
		getDaySchedule(scheduleWeek, pivot)?.hours?.takeIf { it.isNotEmpty() }

	private fun getDaySchedule(scheduleWeek: WeekSchedule, pivot: Calendar) =
		scheduleWeek.days
			.firstOrNull { it.day == pivot[Calendar.DAY_OF_WEEK] }

	/**
	 * Ends at the current time and starts one unit earlier; for WEEK_OF_YEAR and -1 the range
	 * covers the last seven days.
	 */
	private fun getRangeBefore(calendarField: Int, amount: Int): Range<Long> {
		val calendar = DateUtils.getCalendarInstance(timeZone)
		val end = calendar.timeInMillis
		calendar.add(calendarField, amount)
		return Range(calendar.timeInMillis, end)
	}

	@VisibleForTesting
	fun getFullDayRangeTestMethod(schedule: WeekSchedule, date: Calendar): Range<Long>? {
		return getFullDayRange(schedule, date)
	}

	override suspend fun getPeriodRange(symbol: String, period: Period): Range<Long>? {
		val instance = terminal.listenConnection().firstOrNull() ?: return null
		val marketStateProvider = instance.marketStateProvider() ?: return null
		return when (period) {
			Period.HOUR -> {
				val schedules = fetchSchedules(symbol) ?: return null
				val currentMarketState = marketStateProvider.currentMarketState(symbol, schedules)
				if (currentMarketState.isOpen) {
					candleRangeCache.remove(symbol)
					// Starts at the later of the open time (0 if unknown) and one hour ago, so a
					// market opened 20 minutes ago yields a 20-minute range.
					val start = maxOf(currentMarketState.openTime ?: 0L, DateUtils.getNow() - 3600000L)
					val end = DateUtils.getNow()
					Range(start, end)
				} else {
					// While closed, the range is the hour before the close of the last session on
					// the day of the last open time.
					candleRangeCache[symbol] ?: run {
						val lastOpenTime = findLastOpenTime(symbol, schedules) ?: return null
						val calendar = Calendar.getInstance(timeZone)
						calendar.timeInMillis = lastOpenTime
						// The weekday is read from the calendar in UTC, so the last open time
						// picks the schedule day by its UTC weekday.
						val lastOpenHour = (getHoursFromSchedules(schedules.marketSchedule, calendar) ?: return null).last().upper as TimeSchedule
						calendar[Calendar.HOUR_OF_DAY] = lastOpenHour.hour
						calendar[Calendar.MINUTE] = lastOpenHour.minute
						val end = calendar.timeInMillis
						Range(end - 3600000L, end)
							.also { candleRangeCache[symbol] = it }
					}
				}
			}
			Period.DAY -> {
				val schedules = fetchSchedules(symbol) ?: return null
				val currentMarketState = marketStateProvider.currentMarketState(symbol, schedules)
				val calendar = DateUtils.calendarInstance
				// When open, the range is today's full scheduled day, which can be null if today
				// has no hours.
				if (currentMarketState.isOpen) {
					scheduleRangeCache.remove(symbol)
					getFullDayRange(schedules.marketSchedule, calendar)
				} else {
					scheduleRangeCache[symbol] ?: run {
						val lastOpenTime = findLastOpenTime(symbol, schedules) ?: return null
						calendar.timeInMillis = lastOpenTime
						// A null range is not cached, so the next call looks the last open time up
						// again.
						getFullDayRange(schedules.marketSchedule, calendar)
							?.also { scheduleRangeCache[symbol] = it }
					}
				}
			}
			Period.WEEK -> getRangeBefore(Calendar.WEEK_OF_YEAR, -1)
			Period.MONTH -> getRangeBefore(Calendar.MONTH, -1)
			Period.YEAR -> getRangeBefore(Calendar.YEAR, -1)
		}
	}
}
