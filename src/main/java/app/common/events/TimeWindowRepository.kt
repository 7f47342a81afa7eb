/*
 * Finds the maintenance window that covers a given moment. One schedule is cached and shared, and
 * it is reloaded under a mutex when it is missing or a refresh is forced. Lookups use UTC. A rule
 * for the exact date is tried first, then the weekly rule for that weekday. Any failure is logged
 * and gives null.
 */
package app.common.events

import account5.MaintenancePeriod
import account5.MaintenanceSchedule
import account5.TimePeriod
import api.MaintenanceService
import app.compose5.atTimeOfDay
import app.mapping.toSchedule
import app.ui.order.AppUtils
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import maintenance.MaintenanceRepository
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal class TimeWindowRepository(private val api: MaintenanceService) : MaintenanceRepository {

    private val logger = AppUtils.createTag(this)
    private val mutex = Mutex()

    @Volatile
    private var cachedSchedule: MaintenanceSchedule? = null

    override suspend fun loadRange(date: Date, forceRefresh: Boolean): MaintenancePeriod? {
        return try {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.time = date
            val schedule = fetchSchedule(forceRefresh)
            findRangeFor(schedule, calendar)
        } catch (t: Exception) {
            logger.logException(t)
            null
        }
    }

    private suspend fun fetchSchedule(forceRefresh: Boolean): MaintenanceSchedule {
        val current = cachedSchedule
        if (current != null && forceRefresh.not()) {
            return current
        }

        // The cache is cleared before taking the lock. Otherwise a forced refresh would find the
        // old schedule inside the lock and return it.
        cachedSchedule = null
        mutex.withLock {
            // Another caller may have loaded the schedule while this one waited for the lock.
            val current = cachedSchedule
            if (current != null) {
                return current
            }

            val schedule = api.getMaintenance().toSchedule()
            cachedSchedule = schedule
            return schedule
        }
    }

    companion object {
        fun findRangeFor(
            schedule: MaintenanceSchedule,
            calendar: Calendar,
        ): MaintenancePeriod? {
            // The clone keeps the UTC zone, so era, year and day of year are compared in the same
            // zone. If the date matches but no period is active, the weekly rule is still checked.
            schedule.specific?.firstOrNull { (date, _) ->
                val matchingCalendar = calendar.clone() as Calendar
                matchingCalendar.time = date
                return@firstOrNull matchingCalendar[Calendar.ERA] == calendar[Calendar.ERA] &&
                        matchingCalendar[Calendar.YEAR] == calendar[Calendar.YEAR] &&
                        matchingCalendar[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR]
            }?.let { (_, periods) ->
                findActiveRange(periods, calendar)?.let { return it }
            }

            // weekDay is compared with Calendar.DAY_OF_WEEK values, where Sunday is 1 and Saturday
            // is 7. Once a weekday matches, its result is returned even when it is null.
            schedule.regular?.firstOrNull {
                it.weekDay == calendar[Calendar.DAY_OF_WEEK]
            }?.let { (_, periods) ->
                return findActiveRange(periods, calendar)
            }

            return null
        }

        private fun findActiveRange(
            periods: ArrayList<TimePeriod>,
            calendar: Calendar,
        ): MaintenancePeriod? {
            for ((from, to) in periods) {
                val fromCalendar = calendar.atTimeOfDay(from.hours, from.minutes)
                val toCalendar = calendar.atTimeOfDay(to.hours, to.minutes)
                // Both bounds are inclusive, and the first period that matches wins. For example,
                // with 02:00–04:00, a time of exactly 04:00 UTC is inside the window.
                if (calendar >= fromCalendar && calendar <= toCalendar) {
                    return MaintenancePeriod(fromCalendar.time, toCalendar.time)
                }
            }
            return null
        }
    }
}
