/*
 * One display row: a weekday name and its joined session times.
 */
package com.miralio.features.terminal.impl.presentation.instrument.schedule.viewmodels

internal data class ScheduleItem(
    val day: String,
    val time: String,
)
