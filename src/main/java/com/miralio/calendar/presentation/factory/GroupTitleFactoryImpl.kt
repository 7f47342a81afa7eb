/*
 * Builds the group heading for a calendar event: events dated before the current time all share
 * one fixed past-label resource, while later events get a relative date string formatted from
 * their own date.
 */
package com.miralio.calendar.presentation.factory

import com.miralio.calendar.presentation.CalendarEventItem
import com.miralio.core.utils.Text
import com.miralio.core.utils.toRelativeDateFormat
import com.miralio.features.calendar.impl.R
import javax.inject.Inject

internal class GroupTitleFactoryImpl @Inject constructor() : GroupTitleFactory {

    override fun create(
        event: CalendarEventItem
    ): Text {
        // The comparison is strict, so an event whose time equals the current millisecond takes
        // the relative-date branch.
        return if (event.item.date.time < System.currentTimeMillis()) {
            Text.Resource(R.string.economic_calendar_view_label_past)
        } else {
            val value = event.item.date.toRelativeDateFormat()
            Text.Value(value)
        }
    }
}
