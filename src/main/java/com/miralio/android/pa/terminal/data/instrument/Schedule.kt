/*
 * Holds an instrument's trading hours as a list of per-day entries.
 */
package com.miralio.android.pa.terminal.data.instrument

data class Schedule(val days: List<DaySchedule>)
