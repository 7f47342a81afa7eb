/*
 * Loads pre-market schedules once and answers per-instrument lookups from memory. fetchSchedules
 * runs under a mutex, parses the fetched JSON through Gson and PreMarketScheduleParser, and caches
 * the result. getScheduleForInstrument reads that cache, fetching on a miss, and trims the
 * instrument's schedule to the requested weekdays.
 */
package app.premarket

import app.logging.Logger2
import com.google.gson.Gson
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.loggerFor
import app.connection.wiring.PremarketScheduleFetcher
import app.instrument.WeekSchedule

internal class PreMarketScheduleRepository(
    private val gson: Gson,
    private val getPremarketScheduleJson: PremarketScheduleFetcher,
) {
    @Volatile
    private var cachedSchedules: List<PreMarketSchedule>? = null

    private val logger: Logger2 = loggerFor(this)

    private val mutex = Mutex()

    suspend fun fetchSchedules(): List<PreMarketSchedule> {
        return mutex.withLock {
            // The cache is checked again under the lock, so callers queued behind the first fetch
            // get its result instead of fetching again; the return exits fetchSchedules directly.
            cachedSchedules?.let { return it }

            try {
                val data: List<DataPreMarketSchedule> = gson
                    .fromJson(
                        getPremarketScheduleJson(),
                        PreMarketScheduleListType().type
                    )
                data
                    .map { dto ->
                        PreMarketSchedule(
                            instruments = dto.instruments,
                            schedule = PreMarketScheduleParser.parseSchedule(dto.schedule),
                        )
                    }
                    .also {
                        cachedSchedules = it
                    }
            } catch (error: Throwable) {
                // Any failure in fetching or parsing is cached as an empty list, so later calls do
                // not retry and every instrument gets an empty schedule.
                logger.logException(error)
                emptyList<PreMarketSchedule>().also { cachedSchedules = it }
            }
        }
    }

    suspend fun getScheduleForInstrument(
        symbol: String,
        days: WeekSchedule
    ): WeekSchedule {
        // Fast path that reads the volatile field without the lock; a miss falls through to the
        // locked fetch.
        val schedules: List<PreMarketSchedule> =
            cachedSchedules ?: fetchSchedules()

        // The first entry whose instruments list contains the exact symbol wins, and the match is
        // case-sensitive.
        val preMarketSchedule: WeekSchedule? =
            schedules.firstOrNull { schedule ->
                schedule.instruments.contains(symbol)
            }?.schedule

        // Only weekday values are compared: requesting Monday and Friday keeps just those days of
        // the pre-market schedule, and the hours in the request are ignored.
        val requestedDays = days.days.map { it.day }

        // Keep only the pre-market days that were requested
        if (preMarketSchedule != null) {
            return WeekSchedule(
                days = preMarketSchedule.days
                    .filter { it.day in requestedDays }
            )
        }
        // An unknown symbol yields an empty schedule rather than null.
        return WeekSchedule(days = emptyList())
    }
}
