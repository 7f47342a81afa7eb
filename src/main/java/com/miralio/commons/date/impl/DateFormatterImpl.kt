/*
 * Formats a Date as text with a SimpleDateFormat taken from the injected factory, built from the
 * format's pattern, locale and time zone. The factory may hand back the same formatter across
 * calls.
 */
package com.miralio.commons.date.impl

import com.miralio.commons.date.api.DateFormatter
import com.miralio.commons.date.impl.factory.SimpleDateFormatFactory
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class DateFormatterImpl @Inject constructor(
    private val simpleDateFormatFactory: SimpleDateFormatFactory
) : DateFormatter {

    override fun format(date: Date, format: DateFormatter.Format, locale: Locale, timezone: TimeZone): String =
        simpleDateFormatFactory.create(format.pattern, locale, timezone).format(date)
}
