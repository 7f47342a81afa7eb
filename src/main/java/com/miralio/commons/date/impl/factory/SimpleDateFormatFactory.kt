/*
 * Supplies a SimpleDateFormat configured for the given pattern, locale and time zone.
 */
package com.miralio.commons.date.impl.factory

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

interface SimpleDateFormatFactory {
    fun create(
        format: String,
        locale: Locale,
        timeZone: TimeZone
    ): SimpleDateFormat
}
