/*
 * Turns chart dates into display strings chosen by the selected TimePeriod, for axis ticks,
 * crosshair labels and equity crosshair labels. Shared lazily built formatters hold the date
 * patterns and are reused by every call; getUSD exposes the USD currency code.
 */
package com.miralio.performance.presentation.common.views.utils

import com.miralio.android.pa.api.model.Currency
import com.miralio.android.pa.domain.model.performance.TimePeriod
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal val usdCode = Currency.USD.code
/**
 * Each formatter is created on first access with the default locale at that moment, and later
 * calls keep that locale.
 */
private val monthFormatLazy = lazy { SimpleDateFormat("MMM", Locale.getDefault()) }

private val dayMonthFormatLazy = lazy { SimpleDateFormat("dd MMM", Locale.getDefault()) }

private val dayMonthYearFormatLazy = lazy { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }

private val dayMonthTimeFormatLazy = lazy { SimpleDateFormat("dd MMM HH:mm", Locale.getDefault()) }

private val monthYearFormatLazy = lazy { SimpleDateFormat("MMMM yyyy", Locale.getDefault()) }

private fun dayMonthFormat() = dayMonthFormatLazy.value

private fun monthFormat() = monthFormatLazy.value

private fun dayMonthYearFormat() = dayMonthYearFormatLazy.value

private fun dayMonthTimeFormat() = dayMonthTimeFormatLazy.value

private fun monthYearFormat() = monthYearFormatLazy.value

fun getUSD(): String {
    return usdCode
}

/**
 * Days7, Days30 and Days90 give day and month, such as 05 Mar in an English locale; Days365 gives
 * only the short month name.
 */
internal fun TimePeriod.toAxisFormat(date: Date): String = when (this) {
    TimePeriod.Days7,
    TimePeriod.Days30,
    TimePeriod.Days90 -> dayMonthFormat().format(date)
    TimePeriod.Days365 -> monthFormat().format(date)
}

/**
 * Crosshair labels add the year: full day, month and year for shorter periods, or full month name
 * and year for Days365.
 */
internal fun TimePeriod.toCrossHairFormat(date: Date): String =
    when (this) {
        TimePeriod.Days7,
        TimePeriod.Days30,
        TimePeriod.Days90 -> dayMonthYearFormat().format(date)
        TimePeriod.Days365 -> monthYearFormat().format(date)
    }

/**
 * Only Days7 adds hours and minutes; every other period, Days365 included, uses day, month and
 * year.
 */
internal fun TimePeriod.toCrossHairEquityFormat(date: Date): String =
    when (this) {
        TimePeriod.Days7 -> dayMonthTimeFormat().format(date)
        else -> dayMonthYearFormat().format(date)
    }
