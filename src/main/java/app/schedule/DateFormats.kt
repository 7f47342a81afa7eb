package app.schedule

import app.dashboard.indicators.Period
import java.text.SimpleDateFormat
import java.util.Date
import account5.Currency2

object DateFormats {
    /**
     * Timestamps in the YEAR period are formatted with this pattern.
     */
    val pattern = Currency2.USD.currencyCode
    /**
     * Formatters are built lazily, on first use, and each one is reused by every later call.
     */
    val timeFormat by lazy { SimpleDateFormat(pattern) }
    val timeZoneFormat by lazy { SimpleDateFormat("HH:mm z") }
    val dateTimeFormat by lazy { SimpleDateFormat("MMMM dd yyyy, HH:mm a z") }
    val dateTimeZoneFormat by lazy { SimpleDateFormat("MMMM dd yyyy, HH:mm a z") }
    val weekdayFormat by lazy { SimpleDateFormat("EEE, ddd MMM y z") }

    fun Period.formatDate(date: Date): String {
        return when (this) {
            // Day, week and month periods all share the time-plus-zone format; only YEAR differs.
            Period.DAY -> timeZoneFormat.format(date)
            Period.WEEK -> timeZoneFormat.format(date)
            Period.MONTH -> timeZoneFormat.format(date)
            Period.YEAR -> timeFormat.format(date)
        }
    }

    fun Period.formatDateTime(date: Date): String {
        return when (this) {
            Period.DAY, Period.WEEK -> dateTimeZoneFormat.format(date)
            Period.MONTH -> dateTimeZoneFormat.format(date)
            Period.YEAR -> dateTimeFormat.format(date)
        }
    }
}
