/*
 * Formats a countdown value as a timer string using the injected locale.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.formatters

import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.locale.LocaleProvider
import javax.inject.Inject

internal class TimeFormatterImpl @Inject constructor(
    private val localeProvider: LocaleProvider
) : TimeFormatter {

    override fun formatForTimer(seconds: Int): String {
        // The minutes part is a fixed "00" literal. Only the seconds are padded to two digits, so
        // 5 formats as "00:05".
        val formatter = java.lang.String.format(
            /* l = */ localeProvider.provide(),
            /* format = */ "00:%02d",
            /* ... args = */ seconds
        )
        return formatter
    }
}
