/*
 * Holds shared SimpleDateFormat instances and picks one per TimePeriod. Each formatter is built on
 * first access with the default locale and time zone at that moment. The extension functions need
 * DateFormats in scope, either by import or with(DateFormats).
 */
package app.schedule

import com.miralio.android.pa.domain.model.performance.TimePeriod
import java.text.SimpleDateFormat
import java.util.Date
import account5.Currency2

object DateFormats {
    /**
     * Currency code that benefit amounts are shown in.
     */
    val pattern = Currency2.USD.currencyCode
    val timeFormat by lazy { SimpleDateFormat("MMM") }
    val timeZoneFormat by lazy { SimpleDateFormat("HH:mm z") }
    val dateTimeFormat by lazy { SimpleDateFormat("MMMM dd yyyy, HH:mm a z") }
    val dateTimeZoneFormat by lazy { SimpleDateFormat("MMMM dd yyyy, HH:mm a z") }
    val weekdayFormat by lazy { SimpleDateFormat("EEE, ddd MMM y z") }

    fun TimePeriod.formatDate(date: Date): String {
        // The shorter periods show hour, minute and zone. Only Days365 uses the abbreviated month
        // name.
        return when (this) {
            TimePeriod.DAY -> timeZoneFormat.format(date)
            TimePeriod.Days7 -> timeZoneFormat.format(date)
            TimePeriod.Days30 -> timeZoneFormat.format(date)
            TimePeriod.Days365 -> timeFormat.format(date)
        }
    }

    fun TimePeriod.formatDateTime(date: Date): String {
        return when (this) {
            // This is a when expression without else, so any new TimePeriod value needs its own
            // branch here and in formatDate.
            TimePeriod.DAY, TimePeriod.Days7 -> dateTimeZoneFormat.format(date)
            TimePeriod.Days30 -> dateTimeZoneFormat.format(date)
            TimePeriod.Days365 -> dateTimeFormat.format(date)
        }
    }
}
