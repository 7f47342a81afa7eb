/*
 * Groups a format pattern with its locale and time zone, with data-class equality.
 */
package dateformat

import java.util.Locale
import java.util.TimeZone

data class DateFormatKey(val format: String, val locale: Locale, val timeZone: TimeZone) {
    override fun toString(): String = "Key(format=$format, locale=$locale, timeZone=$timeZone)"
}
