/*
 * Formats a date in the default locale's short time style, building a new DateFormat on each call.
 */
package com.miralio.features.chat.impl.presentation.formatters

import java.text.DateFormat
import java.util.Date

class MockTimeFormatter : TimeFormatter {

    override fun format(date: Date): String {
        val dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
        return dateFormat.format(date)
    }
}
