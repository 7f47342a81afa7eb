/*
 * Parses text into a Date with a SimpleDateFormat from the injected factory, built from the
 * format's pattern, locale and time zone. Any failure, including an unparseable string or a null
 * result, is rethrown as DateAndFormatDoNotMatchException. Its message names both the input and
 * the expected pattern.
 */
package com.miralio.commons.date.impl

import com.miralio.commons.date.api.DateAndFormatDoNotMatchException
import com.miralio.commons.date.api.DateParser
import com.miralio.commons.date.api.DateParser.Format
import com.miralio.commons.date.impl.factory.SimpleDateFormatFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class DateParserImpl @Inject constructor(
    private val simpleDateFormatFactory: SimpleDateFormatFactory
) : DateParser {

    @Throws(DateAndFormatDoNotMatchException::class)
    override fun parse(dateToParse: String, format: Format, locale: Locale, timeZone: TimeZone): Date =
        parseOrThrow(simpleDateFormatFactory.create(format.pattern, locale, timeZone), dateToParse, format)

    @Throws(DateAndFormatDoNotMatchException::class)
    private fun parseOrThrow(simpleDateFormat: SimpleDateFormat, dateToParse: String, format: Format): Date =
        runCatching { simpleDateFormat.parse(dateToParse)!! }
            .getOrElse { throw DateAndFormatDoNotMatchException(buildErrorMessage(dateToParse, format), it) }

    /**
     * trimIndent drops only the first and last raw lines, so the message still begins and ends
     * with an empty line.
     */
    private fun buildErrorMessage(dateToParse: String, format: Format) =
        """
            
            Date and format do not match each other. 
            Date to parse = "$dateToParse", 
            Expected format = "${format.pattern}"
            
        """.trimIndent()
}
