/*
 * Wraps the shared date formatter with fixed patterns: day with month, a date range, and a short
 * report date.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.formatters

import com.miralio.commons.date.api.DateFormatter.Format
import java.util.Date
import javax.inject.Inject

/**
 * Date formatter for the premier screens
 */
internal class DateFormatter @Inject constructor(
    private val dateFormatter: com.miralio.commons.date.api.DateFormatter
) {
    fun getDayAndMonth(date: Date): String = dateFormatter.format(date, Format.d_MMMM)

    /**
     * Only the end date carries the year, so the start's year is never shown. The two parts are
     * joined by an en dash with spaces.
     */
    fun formatRange(startDate: Date, endDate: Date): String {
        val endRange = dateFormatter.format(endDate, Format.d_MMMM_yyyy)
        val startRange = dateFormatter.format(startDate, Format.d_MMMM)
        return "$startRange – $endRange"
    }

    fun formatReportDate(date: Date): String {
        return dateFormatter.format(date, Format.d_MMM)
    }
}
