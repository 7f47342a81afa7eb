/*
 * Pairs a weekday number with its list of time periods.
 */
package com.miralio.android.pa.api.model

data class WeekdaySchedule(val weekDay: Int, val hours: List<TimePeriod>)
