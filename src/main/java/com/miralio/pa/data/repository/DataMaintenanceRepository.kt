/*
 * Finds the maintenance window, if any, that contains a given moment. It uses a schedule fetched
 * from the maintenance API and cached in memory. getPeriod turns the date into a UTC calendar,
 * loads the schedule from the cache unless forceUpdate is set, and checks date-specific entries
 * before the weekly ones. The volatile field lets the fast path read the cache without locking,
 * while the mutex keeps waiting callers from fetching the schedule a second time. Any failure, a
 * network error included, is logged and reported as no period.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.MaintenancePeriod
import com.miralio.android.pa.api.model.MaintenanceSchedule
import com.miralio.android.pa.api.model.TimePeriod
import com.miralio.android.pa.api.repository.maintenance.MaintenanceRepository
import com.miralio.commons.logger.Logger
import com.miralio.core.utils.DateUtils
import com.miralio.core.utils.withTime
import com.miralio.pa.data.datasource.network.api.MaintenanceApi
import com.miralio.pa.data.mapper.NetworkDataMapper
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataMaintenanceRepository @Inject constructor(
    private val api: MaintenanceApi,
): MaintenanceRepository {
    
    private val logger = Logger.get(this)

    @Volatile
    private var cachedSchedule: MaintenanceSchedule? = null

    private val mutex = Mutex()

    override suspend fun getPeriod(date: Date, forceUpdate: Boolean): MaintenancePeriod? {
        return try {
            // UTC is used, so the same-day check, the weekday check and the hour and minute limits
            // all follow UTC and not the device zone.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                .also { it.time = date }
            val schedule = loadSchedule(forceUpdate = forceUpdate)
            schedule.periodForSchedule(calendar)
        } catch (e: Exception) {
            logger.error(e)
            null
        }
    }

    private fun MaintenanceSchedule.periodForSchedule(calendar: Calendar): MaintenancePeriod? {
        // Only the first entry for the same day is tried. If none of its hours contain the time,
        // the regular weekday entry is still checked.
        specific?.firstOrNull { DateUtils.isSameDay(it.date, calendar.time) }
            ?.hours?.periodForTimes(calendar)?.also { return it }

        return regular?.firstOrNull {
            // DAY_OF_WEEK runs from Calendar.SUNDAY = 1 to SATURDAY = 7, so weekDay must use the
            // same numbering.
            it.weekDay == calendar.get(Calendar.DAY_OF_WEEK)
        }?.hours?.periodForTimes(calendar)
    }

    private fun List<TimePeriod>.periodForTimes(calendar: Calendar): MaintenancePeriod? {
        this.forEach { timePeriod ->
            val from = calendar.withTime(timePeriod.from.hours, timePeriod.from.minutes)
            val to = calendar.withTime(timePeriod.to.hours, timePeriod.to.minutes)
            // Both ends are inclusive, and the first period in list order that contains the time
            // wins.
            if (calendar in from..to) {
                return MaintenancePeriod(from.time, to.time)
            }
        }
        return null
    }

    private suspend fun loadSchedule(forceUpdate: Boolean): MaintenanceSchedule {
        val cached = cachedSchedule
        if (!forceUpdate && cached != null) return cached
        // A forced caller clears the cache before locking. If another caller loads a schedule in
        // the meantime, the forced caller returns that schedule.
        cachedSchedule = null
        return mutex.withLock {
            // another caller may have loaded the schedule while this one waited for the lock
            cachedSchedule?.also { return it }
            // If the fetch fails, cachedSchedule stays null, so the next call tries again, and the
            // exception reaches the catch in getPeriod.
            NetworkDataMapper.map(api.getMaintenanceSchedule()).also {
                cachedSchedule = it
            }
        }
    }
}
