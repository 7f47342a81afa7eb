/*
 * Lets a caller pass a CalendarFilter to whatever implements this configuration.
 */
package com.miralio.calendar.data

import com.miralio.features.calendar.api.CalendarFilter

interface CalendarConfig {

    fun setCalendarFilter(filter: CalendarFilter)
}
