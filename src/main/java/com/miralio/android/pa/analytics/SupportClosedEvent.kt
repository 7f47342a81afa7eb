package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

/**
 * Support chat surface closed.
 */
class SupportClosedEvent(origin: String, duration: Long) : Event(
    name = "support_closed",
    attrs = mapOf(
        "origin" to origin,
        "duration" to duration.toString()
    )
)
