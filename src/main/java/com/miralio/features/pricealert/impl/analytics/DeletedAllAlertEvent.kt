/*
 * Builds the analytics event for deleting all alerts, tagged with origin and optionally
 * instrument.
 */
package com.miralio.features.pricealert.impl.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin

class DeletedAllAlertEvent(instrument: String? = null, origin: Origin) : Event(
    name = "deleted_all_alert",
    attrs = buildMap {
        put("origin", origin.id)
        /**
         * With no instrument the event carries only the origin attribute.
         */
        if (instrument != null) {
            put("norm_symbol", instrument.lowercase())
        }
    }
)
