/*
 * Wraps a CalendarEvent as a list item whose id is the event id as text.
 */
package com.miralio.calendar.presentation

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.calendar.api.CalendarEvent

internal data class CalendarEventItem(
    val item: CalendarEvent,
    override val layoutId: Int = 0,
    override val id: String = item.id.toString()
) : ListItem
