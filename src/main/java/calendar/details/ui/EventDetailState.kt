/*
 * Holds the shown CalendarEvent and logs an event_detail analytics event once, at construction.
 */
package calendar.details.ui

import app.base3.LifecycleDisposables
import app.calendar2.CalendarEvent
import analytics4.EventSink
import app.core.util.CoreUtils

class EventDetailState(
    val event: CalendarEvent,
    analytics: EventSink
) : LifecycleDisposables() {

    init {
        CoreUtils.trackEvent(analytics, "event_detail")
    }
}
