/*
 * Creates, on each call, a default-locale formatter showing time, day, abbreviated month and year.
 */
package com.miralio.core.utils

import java.text.SimpleDateFormat
import java.util.Locale

internal class OtherYearDateFormatFactory : Function0<SimpleDateFormat> {

    override fun invoke() = SimpleDateFormat(
        "HH:mm, d MMM yyyy",
        Locale.getDefault()
    )

    companion object {
        val instance = OtherYearDateFormatFactory()
    }
}
