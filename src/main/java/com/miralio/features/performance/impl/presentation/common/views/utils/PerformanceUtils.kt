/*
 * Formats chart dates by time period. Each TimePeriod picks one of five shared SimpleDateFormat
 * instances, one for the axis labels and one for the crosshair labels. Each instance is built
 * lazily on first use, with the default locale of that moment.
 */
package com.miralio.features.performance.impl.presentation.common.views.utils

import com.miralio.android.pa.api.model.Currency
import com.miralio.android.pa.domain.model.performance.TimePeriod
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val usdCode = Currency.USD.code

/**
 * The locale is read only once, on first use, so later changes to the locale do not affect this
 * pattern.
 */
private val monthFormatLazy by lazy {
    SimpleDateFormat("MMM", Locale.getDefault())
}

private val dayMonthFormatLazy by lazy {
    SimpleDateFormat("dd MMM", Locale.getDefault())
}

private val monthYearFormatLazy by lazy {
    SimpleDateFormat("MMMM yyyy", Locale.getDefault())
}

private val dayMonthYearFormatLazy by lazy {
    SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
}

private val dayMonthTimeFormatLazy by lazy {
    SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
}

private fun getDayMonthFormat(): SimpleDateFormat = dayMonthFormatLazy

private fun getMonthFormat(): SimpleDateFormat = monthFormatLazy

private fun getDayMonthYearFormat(): SimpleDateFormat = dayMonthYearFormatLazy

private fun getDayMonthTimeFormat(): SimpleDateFormat = dayMonthTimeFormatLazy

private fun getMonthYearFormat(): SimpleDateFormat = monthYearFormatLazy

/**
 * Gives the USD currency code, which is read once when the file's properties are set up.
 */
fun getUSD(): String = usdCode

/**
 * Shorter ranges label the axis with day and short month. Days365 labels it with the short month
 * only, because a full year has too many days to tick.
 */
fun TimePeriod.toAxisFormat(date: Date): String {
    return when (this) {
        TimePeriod.Days7, TimePeriod.Days30, TimePeriod.Days90 -> getDayMonthFormat().format(date)
        TimePeriod.Days365 -> getMonthFormat().format(date)
    }
}

/**
 * Only Days7 adds hours and minutes, since a week's points can fall on the same day. Every other
 * period shows day, short month and year.
 */
fun TimePeriod.toCrossHairEquityFormat(date: Date): String {
    return when (this) {
        TimePeriod.Days7 -> getDayMonthTimeFormat().format(date)
        else -> getDayMonthYearFormat().format(date)
    }
}

/**
 * Days365 shows the full month name and the year. The other periods show the exact day.
 */
fun TimePeriod.toCrossHairFormat(date: Date): String {
    return when (this) {
        TimePeriod.Days7, TimePeriod.Days30, TimePeriod.Days90 -> getDayMonthYearFormat().format(date)
        TimePeriod.Days365 -> getMonthYearFormat().format(date)
    }
}
