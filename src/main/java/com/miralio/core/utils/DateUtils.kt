/*
 * Computes day, week, month and year boundaries as epoch milliseconds in a chosen time zone, plus
 * same-day and same-year checks. Every boundary helper starts from `getCalendarInstance`, which
 * builds on `calendarInstance` and so honours the frozen test time in `overriddenTime`. The helper
 * sets the instant first, then zeroes the smaller fields. The "next" helpers advance the instant
 * by one unit with `Calendar.add` and then delegate to the matching begin-of helper. The test
 * hooks change shared state: `overriddenTime` for this object and the JVM default time zone for
 * the whole process.
 */
package com.miralio.core.utils

import androidx.annotation.VisibleForTesting
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateUtils {

    // Fixed time used instead of the system clock when set
    private var overriddenTime: Long? = null

    /**
     * Builds a new Calendar on each read, in the default zone and locale, so callers can mutate it
     * freely. When a time is overridden, the Calendar starts at that instant instead of the system
     * clock.
     */
    val calendarInstance: Calendar
        get() {
            val calendar = Calendar.getInstance()
            overriddenTime?.let { calendar.timeInMillis = it }
            return calendar
        }

    val currentDate: Date
        get() {
            return overriddenTime?.let { Date(it) } ?: Date()
        }

    fun currentTimeMillis(): Long {
        return overriddenTime ?: System.currentTimeMillis()
    }

    /**
     * Both dates are read in the default time zone, so whether two instants fall on the same day
     * depends on `TimeZone.getDefault()`. A null argument throws IllegalArgumentException from
     * `require`.
     */
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        require(date1 != null && date2 != null) { "The date must not be null" }
        val cal1 = calendarInstance
        cal1.time = date1
        val cal2 = calendarInstance
        cal2.time = date2
        return isSameDay(cal1, cal2)
    }

    fun isSameYear(date1: Date?, date2: Date?): Boolean {
        require(date1 != null && date2 != null) { "The date must not be null" }
        val cal1 = calendarInstance
        cal1.time = date1
        val cal2 = calendarInstance
        cal2.time = date2
        return isSameYear(cal1, cal2)
    }

    /**
     * Example: 1970-01-01T15:30Z is 55,800,000 ms, which maps to 0 in UTC. In a zone ahead of UTC,
     * the result is that zone's local midnight instead.
     */
    fun getBeginOfDay(timeInMillis: Long, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long {
        val date = getCalendarInstance(timeZone)
        date.timeInMillis = timeInMillis
        date.set(Calendar.HOUR_OF_DAY, 0)
        date.set(Calendar.MINUTE, 0)
        date.set(Calendar.SECOND, 0)
        date.set(Calendar.MILLISECOND, 0)
        return date.timeInMillis
    }

    /**
     * Yields 23:59:59.000 of the same local day, because the millisecond field is set to 0.
     */
    fun getEndOfDay(timeInMillis: Long, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long {
        val date = getCalendarInstance(timeZone)
        date.timeInMillis = timeInMillis
        date.set(Calendar.HOUR_OF_DAY, 23)
        date.set(Calendar.MINUTE, 59)
        date.set(Calendar.SECOND, 59)
        date.set(Calendar.MILLISECOND, 0)
        return date.timeInMillis
    }

    fun getBeginOfTheWeek(
        timestamp: Long,
        timeZone: TimeZone = TimeZone.getTimeZone("UTC"),
        firstDayOfTheWeek: Int = Calendar.SUNDAY
    ): Long {
        val date = getCalendarInstance(timeZone)
        date.timeInMillis = timestamp
        date.set(Calendar.HOUR_OF_DAY, 0)
        date.set(Calendar.MINUTE, 0)
        date.set(Calendar.SECOND, 0)
        date.set(Calendar.MILLISECOND, 0)
        // The week is counted from `firstDayOfTheWeek`, so it must be assigned before
        // `DAY_OF_WEEK` is set. For example, with `Calendar.MONDAY`, a Sunday timestamp maps back
        // to the preceding Monday.
        date.firstDayOfWeek = firstDayOfTheWeek
        date.set(Calendar.DAY_OF_WEEK, date.firstDayOfWeek)
        return date.timeInMillis
    }

    fun getBeginOfNextMonth(timeInMillis: Long, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long {
        // `Calendar.getInstance` is used directly rather than `getCalendarInstance`. The instant
        // set next replaces the clock time, so the test override has no effect here.
        val cal = Calendar.getInstance(timeZone)
        cal.setTimeZone(timeZone)
        cal.setTimeInMillis(timeInMillis)
        // `Calendar.add` clamps the day of the month. For example, Jan 31 plus one month becomes
        // the last day of February, which `getBeginOfTheMonth` then truncates to Feb 1.
        cal.add(Calendar.MONTH, 1)
        return getBeginOfTheMonth(cal.getTimeInMillis(), timeZone)
    }

    fun getBeginOfNextDay(timeInMillis: Long, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long {
        val cal = Calendar.getInstance(timeZone)
        cal.setTimeZone(timeZone)
        cal.setTimeInMillis(timeInMillis)
        cal.add(Calendar.DATE, 1)
        return getBeginOfDay(cal.getTimeInMillis(), timeZone)
    }

    fun getBeginOfNextWeek(
        timeInMillis: Long,
        timeZone: TimeZone = TimeZone.getTimeZone("UTC"),
        firstDayOfTheWeek: Int = Calendar.SUNDAY
    ): Long {
        val cal = Calendar.getInstance(timeZone)
        cal.setTimeZone(timeZone)
        cal.setTimeInMillis(timeInMillis)
        // Adding one `WEEK_OF_MONTH` moves seven days forward. `getBeginOfTheWeek` then snaps back
        // to the start of that following week.
        cal.add(Calendar.WEEK_OF_MONTH, 1)
        return getBeginOfTheWeek(cal.getTimeInMillis(), timeZone, firstDayOfTheWeek)
    }

    fun getBeginOfTheMonth(timestamp: Long, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long {
        val date = getCalendarInstance(timeZone)
        date.setTimeInMillis(timestamp)
        date.set(Calendar.HOUR_OF_DAY, 0)
        date.set(Calendar.MINUTE, 0)
        date.set(Calendar.SECOND, 0)
        date.set(Calendar.MILLISECOND, 0)
        date.set(Calendar.DAY_OF_MONTH, 1)
        return date.getTimeInMillis()
    }

    fun getBeginOfTheCurrentMonth(timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long {
        // Reads `currentTimeMillis()`, so the month boundary follows an overridden time.
        return getBeginOfTheMonth(currentTimeMillis(), timeZone)
    }

    fun getEndOfCurrentDay(timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long {
        return getEndOfDay(getNow(timeZone), timeZone)
    }

    fun getBeginOfCurrentDay(timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long {
        return getBeginOfDay(getNow(timeZone), timeZone)
    }

    fun getBeginOfTheCurrentWeek(timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long {
        return getBeginOfTheWeek(currentTimeMillis(), timeZone)
    }

    fun getBeginOfYear(timeInMillis: Long, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long {
        val date = getCalendarInstance(timeZone)
        date.setTimeInMillis(timeInMillis)
        date.set(Calendar.DAY_OF_YEAR, 1)
        date.set(Calendar.HOUR_OF_DAY, 0)
        date.set(Calendar.MINUTE, 0)
        date.set(Calendar.SECOND, 0)
        date.set(Calendar.MILLISECOND, 0)
        return date.getTimeInMillis()
    }

    /**
     * Returns the overridden time or the system time. The zone does not change the instant,
     * because epoch milliseconds are zone-independent.
     */
    fun getNow(timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long {
        return getCalendarInstance(timeZone).getTimeInMillis()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun overrideTime(time: Long) {
        overriddenTime = time
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun overrideTimeZone(timeZone: TimeZone = TimeZone.getTimeZone("UTC")) {
        TimeZone.setDefault(timeZone)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun overrideTime(date: Date) {
        overrideTime(date.time)
    }

    fun getCalendarInstance(timeZone: TimeZone): Calendar {
        val cal = calendarInstance
        cal.timeZone = timeZone
        return cal
    }

    /**
     * Each Calendar's fields are read in that Calendar's own zone. The era is compared too, so
     * that the same year number BC and AD is not treated as one year.
     */
    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        require(cal1 != null && cal2 != null) { "The date must not be null" }
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    fun isSameYear(cal1: Calendar?, cal2: Calendar?): Boolean {
        require(cal1 != null && cal2 != null) { "The date must not be null" }
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }
}
