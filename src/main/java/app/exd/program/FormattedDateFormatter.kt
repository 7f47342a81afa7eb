/*
 * Implements DateFormatter by handing each date straight to Formatters.formatDate.
 */
package app.exd.program

import app.theme5.Formatters
import java.util.Date

class FormattedDateFormatter : DateFormatter {
    override fun format(date: Date): String {
        return Formatters.formatDate(date)
    }
}
