/*
 * Associates one date with its list of TimePeriod hours.
 */
package com.miralio.android.pa.api.model

import java.util.Date

data class DateSchedule(
    val date: Date,
    val hours: List<TimePeriod>
)
