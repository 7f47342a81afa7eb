/*
 * This is the fallback formatter used as the composition-local default. It formats with the JDK's
 * SHORT style for the UK locale, in the default time zone.
 */
package com.miralio.features.exd.impl.presentation.common.utils

import java.text.DateFormat
import java.util.Date
import java.util.Locale

class MockExdDateFormatter : ExdDateFormatter {

    override fun formatNextRewardDate(date: Date): String {
        val locale = Locale.UK
        val dateFormat = DateFormat.getDateInstance(
            DateFormat.SHORT,
            locale
        )
        return dateFormat.format(date)
    }

    override fun formatNextRewardTime(date: Date): String {
        val locale = Locale.UK
        // Unlike ExdDateFormatterImpl, the pattern comes from the JDK's SHORT style rather than
        // from DateFormatter formats. Its output can therefore differ from production.
        val dateFormat = DateFormat.getTimeInstance(
            DateFormat.SHORT,
            locale
        )
        return dateFormat.format(date)
    }
}
