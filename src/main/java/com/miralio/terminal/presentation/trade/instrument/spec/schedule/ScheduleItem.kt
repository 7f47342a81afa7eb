/*
 * Holds one row's weekday name and its hours text, already formatted for display.
 */
package com.miralio.terminal.presentation.trade.instrument.spec.schedule

data class ScheduleItem(
    val day: String,
    val time: String
)
