package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.calendar.model.CalendarEvent
import com.miralio.core.model.Action

/**
 * The event travels as Serializable, and ActionMapper casts it back with as?.
 */
class Calendar(val event: CalendarEvent) : Action(type = "calendar", bundle = Bundle().apply {
    putSerializable("event", event)
})
