/*
 * Converts between Calendar fields and DateSchedule or TimeSchedule values, matches a date
 * schedule against a Calendar, and builds new Calendars with a set time or zone.
 */
package com.miralio.terminal.connection.utils

import com.miralio.terminal.connection.model.DateSchedule
import com.miralio.terminal.connection.model.TimeSchedule
import java.util.Calendar
import java.util.TimeZone

internal fun Calendar.getDateSchedule() = DateSchedule(
    year = get(Calendar.YEAR),
    month = get(Calendar.MONTH),
    dayOfMonth = get(Calendar.DAY_OF_MONTH)
)

internal fun Calendar.getTimeSchedule() = TimeSchedule(
    hour = get(Calendar.HOUR_OF_DAY),
    minute = get(Calendar.MINUTE)
)

/**
 * A null field matches any value, so a schedule with only dayOfMonth 1 matches the first of every
 * month.
 */
internal fun DateSchedule.match(date: Calendar): Boolean {
    val yearMatch = year == null
        || ((year == date.get(Calendar.YEAR)))
    val monthMatch = month == null
        || ((month == date.get(Calendar.MONTH)))
    val dayOfMonthMatch = dayOfMonth == null
        || ((dayOfMonth == date.get(Calendar.DAY_OF_MONTH)))

    return yearMatch && monthMatch && dayOfMonthMatch
}

internal fun Calendar.withTime(timeSchedule: TimeSchedule): Calendar {
    // Cloning keeps the caller's Calendar unchanged.
    val currentTimeSchedule = this.clone() as Calendar

    currentTimeSchedule.set(Calendar.HOUR_OF_DAY, timeSchedule.hour)
    currentTimeSchedule.set(Calendar.MINUTE, timeSchedule.minute)
    // Zeroing seconds and milliseconds puts the result exactly on the scheduled minute.
    currentTimeSchedule.set(Calendar.SECOND, 0)
    currentTimeSchedule.set(Calendar.MILLISECOND, 0)

    return currentTimeSchedule
}

/**
 * Keeps the same instant; only the zone used to read fields such as HOUR_OF_DAY changes.
 */
internal fun Calendar.withTimeZone(timeZone: TimeZone): Calendar = Calendar.getInstance(timeZone)
    .apply { timeInMillis = this@withTimeZone.timeInMillis }
