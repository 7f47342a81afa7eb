package com.miralio.features.terminal.impl.presentation.instrument.schedule.viewmodels

import java.util.TimeZone

/**
 * The time zone that an instrument's trading hours are shown in.
 */
enum class ScheduleTimeZone {
    GMT,
    Local;

    /**
     * Local is read on each access, so a change of the device's zone is picked up.
     */
    val timeZone: TimeZone
        get() = when (this) {
            GMT -> TimeZone.getTimeZone("GMT")
            Local -> TimeZone.getDefault()
        }
}
