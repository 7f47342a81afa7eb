/*
 * Implements CalendarViewModel by turning a string into a Date through BenefitUtils.parseDate,
 * using the injected DateParser and the DATE format style.
 */
package app.dashboard.mapper

import account.benefit.state.BenefitUtils
import com.miralio.commons.date.api.DateParser
import app.datestyle.DateFormatStyle
import java.util.Date

class DateStringParser(
    private val localizedMapper: ValueHandle,
    private val dateParser: DateParser
) : CalendarViewModel {

    override fun parse(value: String): Date =
        BenefitUtils.parseDate(dateParser, value, DateFormatStyle.DATE)
}
