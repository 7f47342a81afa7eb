/*
 * Wraps a calendar event as a list item whose default id is the event id as text.
 */
package app.calendar.list

import app.calendar2.CalendarEvent
import listitems.ListItem

data class CalendarEventItem(
    val item: CalendarEvent,
    override val layoutId: Int = 0,
    override val id: String = item.id.toString()
) : ListItem
