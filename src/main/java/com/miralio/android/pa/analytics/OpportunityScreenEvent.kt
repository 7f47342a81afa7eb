/*
 * Event sent under the name screen_trending, carrying the given origin's id as origin.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin

class OpportunityScreenEvent(origin: Origin) : Event(
    name = "screen_trending",
    attrs = mapOf(
        "origin" to origin.id
    )
)
