/*
 * Action of type calendar that stores the event as a Serializable under "event", which
 * ActionMapper reads back.
 */
package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.features.calendar.api.CalendarEvent
import com.miralio.core.model.Action

class Calendar(val event: CalendarEvent) : Action(type = "calendar", data = Bundle().apply {
    putSerializable("event", event)
})
