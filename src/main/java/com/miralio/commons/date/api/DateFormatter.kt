package com.miralio.commons.date.api

import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats dates by one of the app's fixed patterns, in the default locale and time zone unless
 * others are given.
 */
interface DateFormatter {

    fun format(
        date: Date,
        format: Format,
        locale: Locale = Locale.getDefault(),
        timezone: TimeZone = TimeZone.getDefault(),
    ): String

    enum class Format(val pattern: String) {
        HHmm("HH:mm"),
        d_MMM("d MMM"),
        d_MMM_yyyy("d MMM yyyy"),
        d_MMMM("d MMMM"),
        d_MMMM_yyyy("d MMMM yyyy"),
        ddDotMMDotyy("dd.MM.yy"),
        dd_MMM_HH_mm("dd MMM HH:mm"),
        yyyyDotMMDotdd_HHmmssSSS("yyyy.MM.dd HH:mm:ss.SSS"),
        yyyy_MM_dd("yyyy-MM-dd"),
    }
}
