/*
 * Builds java.util.Date values for tests from one-based months; create reads the fields in UTC,
 * createWithoutTimezone in the JVM's default zone.
 */
package com.miralio.testsutils.factories

import java.util.Calendar
import java.util.TimeZone

object Date {
    fun create(
        year: Int,
        month: Int,
        date: Int
    ): java.util.Date = create(year, month, date, 0, 0, 0, 0)

    fun createWithoutTimezone(
        year: Int,
        month: Int,
        date: Int,
        hoursOfDay: Int,
        minute: Int,
        second: Int
    ): java.util.Date {
        // The old constructor counts years from 1900 and months from zero, so 2020 and 1 become
        // 120 and 0.
        return java.util.Date(year - 1900, month - 1, date, hoursOfDay, minute, second)
    }

    fun create(
        year: Int,
        month: Int,
        date: Int,
        hoursOfDay: Int,
        minute: Int,
        second: Int,
        milliseconds: Int = 0
    ): java.util.Date {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Calendar.set leaves the milliseconds from getInstance's current time, so the next line
        // must set them.
        calendar.set(year, month - 1, date, hoursOfDay, minute, second)
        calendar[Calendar.MILLISECOND] = milliseconds

        return calendar.time
    }
}
