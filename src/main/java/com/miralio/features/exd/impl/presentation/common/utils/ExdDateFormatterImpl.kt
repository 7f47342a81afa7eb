/*
 * The production formatter delegates to the shared DateFormatter with fixed formats:
 * day.month.year for the date and hours-minutes for the time.
 */
package com.miralio.features.exd.impl.presentation.common.utils

import androidx.compose.runtime.Stable
import com.miralio.commons.date.api.DateFormatter
import java.util.Date
import java.util.TimeZone

@Stable
class ExdDateFormatterImpl(
    private val formatter: DateFormatter
) : ExdDateFormatter {

    override fun formatNextRewardDate(date: Date): String {
        return formatter.format(
            date,
            DateFormatter.Format.ddDotMMDotyy,
            timezone = TimeZone.getDefault()
        )
    }

    override fun formatNextRewardTime(date: Date): String {
        return formatter.format(
            date,
            DateFormatter.Format.HHmm,
            timezone = TimeZone.getDefault()
        )
    }
}
