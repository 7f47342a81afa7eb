/*
 * Creates, on each call, a default-locale formatter showing time, day and abbreviated month,
 * without the year.
 */
package com.miralio.core.utils

import java.text.SimpleDateFormat
import java.util.Locale

internal class SameYearDateFormatFactory : Function0<SimpleDateFormat> {

    override fun invoke(): SimpleDateFormat = SimpleDateFormat(
        "HH:mm, d MMM",
        Locale.getDefault()
    )

    companion object {
        val instance = SameYearDateFormatFactory()
    }
}
