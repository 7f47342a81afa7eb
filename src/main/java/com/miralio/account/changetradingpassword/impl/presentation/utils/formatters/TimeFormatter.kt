package com.miralio.account.changetradingpassword.impl.presentation.utils.formatters

/**
 * Formats time values for display.
 */
internal interface TimeFormatter {

    /**
     * Formatting seconds to 00:32
     */
    fun formatForTimer(seconds: Int): String
}
