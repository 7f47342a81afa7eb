/*
 * Summary-viewed analytics event carrying the given origin's id under the source attribute.
 */
package com.miralio.features.cymenex.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin

class VellaToViewedEvent(origin: Origin) : Event(
    name = "stop_out_summary_viewed",
    attrs = mapOf("source" to origin.id)
)
