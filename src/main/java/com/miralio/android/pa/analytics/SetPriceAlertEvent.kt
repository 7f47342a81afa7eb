/*
 * Builds a set_alert event for a new price alert: the alert type name and the symbol are
 * lowercased, the recurring flag and alert count become text, and the origin is sent by its id.
 */
package com.miralio.android.pa.analytics

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.core.analytics.Event
import com.miralio.commons.analytics.api.Origin

/**
 * direction is above when price is at or over targetPrice and below otherwise, so price 10 with
 * targetPrice 12 gives below; neither price is sent.
 */
class SetPriceAlertEvent(
    instrument: String,
    type: PriceAlert.Type,
    price: Double,
    targetPrice: Double,
    recurring: Boolean,
    alertCount: Int,
    origin: Origin,
) : Event(
        name = "set_alert",
        attrs =
        mapOf(
            "type_price" to type.name.lowercase(),
            "origin" to origin.id,
            "norm_symbol" to instrument.lowercase(),
            "re\u0441urring" to recurring.toString().lowercase(),
            "direction" to if (price >= targetPrice) "above" else "below",
            "alert_count" to alertCount.toString(),
        ),
    )
