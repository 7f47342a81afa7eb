package com.miralio.commons.date.api

import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses dates that the servers send in one of these patterns.
 */
interface DateParser {

    @Throws(DateAndFormatDoNotMatchException::class)
    fun parse(
        dateToParse: String,
        format: Format,
        locale: Locale = Locale.getDefault(),
        timeZone: TimeZone = TimeZone.getDefault(),
    ): Date

    enum class Format(val pattern: String) {
        yyyy_MM_dd("yyyy-MM-dd"),
        yyyy_MM_ddTHHmmss("yyyy-MM-dd'T'HH:mm:ss"),
        yyyy_MM_ddTHHmmssZ("yyyy-MM-dd'T'HH:mm:ssXXX"),
        yyyy_MM_ddTHHmmssSSSSSSZ("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX"),
    }
}
