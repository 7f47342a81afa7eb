/*
 * Provides extensions on Date and Calendar for elapsed-time arithmetic and calendar-day
 * comparison. The elapsed-time helpers subtract epoch milliseconds from `DateUtils.currentDate`,
 * so they follow the test override, and their integer division truncates toward zero. The calendar
 * comparisons instead truncate both instants through the `DateUtils` boundary helpers before
 * subtracting. `@file:JvmName` names the Java class `DateUtilsKt`.
 */
@file:JvmName("DateUtilsKt")

package com.miralio.core.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.time.Duration

/**
 * The result is positive when the receiver lies in the past. For example, 47 hours ago gives 1.
 */
fun Date.daysFromNow(): Long = this.daysBetween(DateUtils.currentDate)

/**
 * The sign is opposite to `minutesToNow`: past dates give positive values here.
 */
fun Date.minutesFromNow(): Long = (DateUtils.currentDate.time - this.time) / 1000 / 60

fun Date.secondsToNow(): Long = (this.time - DateUtils.currentDate.time) / 1000

fun Date.millisecondsToNow(): Long = (this.time - DateUtils.currentDate.time)

fun Date.minutesToNow(): Long = (this.time - DateUtils.currentDate.time) / 1000 / 60

infix fun Date.minusDays(days: Int): Date {
    // Multiplying the Int `days` by a Long keeps the product in Long. For example, 30 days is
    // 2,592,000,000 ms, which exceeds `Int.MAX_VALUE`.
    return Date(this.time - days * (24 * 60 * 60 * 1000L))
}

infix fun Date.minusMonth(month: Int): Date {
    // A month is taken as a fixed 30 days, regardless of the calendar.
    return Date(this.time - month * (30 * 24 * 60 * 60 * 1000L))
}

infix fun Date.daysBetween(date: Date): Long {
    return (date.time - time) / 1000 / 60 / 60 / 24
}

infix fun Date.monthsBetween(date: Date): Long {
    return (date.time - time) / 1000 / 60 / 60 / 24 / 30
}

/**
 * The default `now` reads the system clock directly, so it ignores `DateUtils.overrideTime`.
 * `isYesterday` returns true when `now` is one local day after the receiver.
 */
fun Date.isToday(now: Date = Date(), timeZone: TimeZone = TimeZone.getDefault()): Boolean {
    return calendarDaysBetween(now, timeZone) == 0L
}

fun Date.isYesterday(now: Date = Date(), timeZone: TimeZone = TimeZone.getDefault()): Boolean {
    return calendarDaysBetween(now, timeZone) == 1L
}

fun Date.calendarDaysBetween(other: Date, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long {
    val beginOfDay1 = DateUtils.getBeginOfDay(time, timeZone)
    val beginOfDay2 = DateUtils.getBeginOfDay(other.time, timeZone)
    // Rounding absorbs days that are not 24 hours long. For example, a 23-hour day gives 23/24 ≈
    // 0.96, which rounds to 1.
    return Math.round((beginOfDay2 - beginOfDay1).toDouble() / (24 * 60 * 60 * 1000L))
}

fun Date.calendarYearsBetween(other: Date, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long {
    val beginOfYear1 = DateUtils.getBeginOfYear(time, timeZone)
    val beginOfYear2 = DateUtils.getBeginOfYear(other.time, timeZone)
    // Integer division by 365 days makes a 366-day leap year still count as 1.
    return (beginOfYear2 - beginOfYear1) / (365 * 24 * 60 * 60 * 1000L)
}

/**
 * The result encodes a time difference as a Date whose epoch value is that difference.
 */
infix operator fun Date.minus(other: Date): Date {
    return Date(time - other.time)
}

infix fun Date.plus(other: Date): Date {
    return Date(time + other.time)
}

infix operator fun Date.plus(duration: Duration): Date {
    return Date(time + duration.inWholeMilliseconds)
}

infix fun Date.minus(duration: Duration): Date {
    return Date(time - duration.inWholeMilliseconds)
}

fun Calendar.withTime(hours: Int, minutes: Int): Calendar {
    // The clone leaves the receiver unchanged.
    val instance = clone() as Calendar
    instance.set(Calendar.MILLISECOND, 0)
    instance.set(Calendar.SECOND, 0)
    instance.set(Calendar.MINUTE, minutes)
    instance.set(Calendar.HOUR_OF_DAY, hours)
    return instance
}

fun fromSecondToTime(time: Int): String {
    // Example: 3725 seconds gives 1 hour, 125 s remaining, 2 minutes and 5 seconds, which formats
    // as "01:02:05". Hours are not wrapped at 24.
    val hours: Int = time / 3600
    val minutes: Int = (time % 3600) / 60
    val secs: Int = time % 3600 % 60
    return String.format(
        "%02d:%02d:%02d", hours, minutes, secs
    )
}
