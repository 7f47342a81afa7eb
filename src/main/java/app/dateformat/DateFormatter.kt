/*
 * Formats a Date as text with the TimeFormat's pattern, using a formatter the injected factory
 * supplies for that pattern, locale and timezone.
 */
package app.dateformat

import app.base.TimeFormat
import app.bridge2.TaskAdapter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatter(val simpleDateFormatFactory: TaskAdapter) {

    fun format(date: Date, format: TimeFormat, locale: Locale, timezone: TimeZone): String {
        val formatPattern = format.pattern

        val simpleDateFormat = simpleDateFormatFactory.getDateFormat(formatPattern, locale, timezone)
        return simpleDateFormat.format(date)
    }
}
