/*
 * Finds the pre-market week schedule for a symbol in JSON supplied by a lambda. The JSON is parsed
 * on first use into pairs of instrument lists and schedules, then kept in a volatile field. The
 * first pair whose list holds the exact symbol supplies the schedule. A symbol with no match gets
 * a WeekSchedule built from an empty list.
 */
package com.miralio.terminal.connection.provider.instrument.datasource.common

import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.model.WeekSchedule
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Default [GetPreMarketSchedule] impl
 */
internal class GetPreMarketScheduleImpl(
  private val gson: Gson,
  private val getPremarketScheduleJson: () -> String
) : GetPreMarketSchedule {

  private val logger = Logger[this]
  private val mutex = Mutex()
  @Volatile private var cachedSchedules: List<PreMarketSchedule>? = null

  override suspend operator fun invoke(symbol: String): WeekSchedule {
    // Fast path without locking once parsed; only a null cache falls through to the mutex.
    return (cachedSchedules ?: getSchedules())
      .firstOrNull { it.instruments.contains(symbol) }
      ?.schedule ?: WeekSchedule(emptyList())
  }

  // Parses the schedules once under the lock; a parse failure is logged and cached as an empty list
  private suspend fun getSchedules(): List<PreMarketSchedule> =
    mutex.withLock {
      // Checked again inside the lock, so coroutines that waited while another was parsing reuse
      // that result and do not parse again.
      cachedSchedules ?: try {
        gson.fromJson<ArrayList<DataPreMarketSchedule>>(
          getPremarketScheduleJson(),
          object : TypeToken<ArrayList<DataPreMarketSchedule>>() {}.type
        ).map { dataSchedule ->
          PreMarketSchedule(
            dataSchedule.instruments,
            ScheduleDeserializer.deserialize(dataSchedule.schedule)
          )
        }
      } catch (e: Throwable) {
        logger.error(e)
        emptyList()
      }.also { cachedSchedules = it }
    }

  private data class PreMarketSchedule(
    val instruments: List<String>,
    val schedule: WeekSchedule
  )
}
