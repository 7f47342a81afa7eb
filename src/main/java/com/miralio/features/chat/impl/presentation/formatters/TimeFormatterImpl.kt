/*
 * Formats a date as hours and minutes by delegating to an injected DateFormatter.
 */
package com.miralio.features.chat.impl.presentation.formatters

import com.miralio.commons.date.api.DateFormatter
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class TimeFormatterImpl @Inject constructor(
    private val dateFormatter: DateFormatter
) : TimeFormatter {

    override fun format(date: Date): String {
        return dateFormatter.format(
            date,
            DateFormatter.Format.HHmm,
            timezone = TimeZone.getDefault()
        )
    }
}
