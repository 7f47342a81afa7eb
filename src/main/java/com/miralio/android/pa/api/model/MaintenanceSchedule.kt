/*
 * Pairs weekday-based and date-based schedule lists; either list may be null.
 */
package com.miralio.android.pa.api.model

data class MaintenanceSchedule (
    val regular: List<WeekdaySchedule>?,
    val specific: List<DateSchedule>?
)
