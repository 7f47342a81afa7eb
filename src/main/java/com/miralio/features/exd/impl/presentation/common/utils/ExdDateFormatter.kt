/*
 * Formats a next-reward instant as separate date and time strings.
 */
package com.miralio.features.exd.impl.presentation.common.utils

import java.util.Date

interface ExdDateFormatter {

    fun formatNextRewardDate(date: Date): String

    fun formatNextRewardTime(date: Date): String
}
