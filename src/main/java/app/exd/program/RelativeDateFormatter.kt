/*
 * Formats a date with or without its year, depending on whether it falls in the current calendar
 * year. The current moment comes from the system clock through Date(). Both dates are split into
 * fields by Calendar.getInstance, which uses the default time zone and locale.
 */
package app.exd.program

import com.miralio.commons.date.api.DateFormatter.Format
import com.miralio.commons.date.api.NowDateFactory
import java.util.Calendar
import java.util.Date

/**
 * Formats dates as "12 Jan" for current year, "12 Jan 2021" for other years.
 */
class RelativeDateFormatter(
    val formatter: com.miralio.commons.date.api.DateFormatter,
    nowDateFactory: NowDateFactory
) : DateFormatter {

    override fun format(date: Date): String {
        val now = Date()
        if (date == null) {
            throw IllegalArgumentException("The date must not be null")
        }
        val calendarDate = Calendar.getInstance().apply { time = date }
        val calendarNow = Calendar.getInstance().apply { time = now }

        val era = calendarDate.get(Calendar.ERA)
        val currEra = calendarNow.get(Calendar.ERA)

        val year = calendarDate.get(Calendar.YEAR)
        val currYear = calendarNow.get(Calendar.YEAR)

        // Era is compared as well as year, because YEAR alone is the same for 100 AD and 100 BC. A
        // date even one year away, past or future, gets the format with the year.
        return if (era == currEra && year == currYear) {
            formatter.format(date, Format.d_MMM)
        } else {
            formatter.format(date, Format.d_MMM_yyyy)
        }
    }
}
