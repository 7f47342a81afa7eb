/*
 * Builds the set-alert analytics event, with every attribute value converted to a string.
 */
package com.miralio.features.pricealert.impl.analytics

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin

internal class SetPriceAlertEvent(
    instrument: String,
    type: PriceAlert.Type,
    price: Double,
    currentPrice: Double,
    repeat: Boolean,
    alertCount: Int,
    origin: Origin
) : Event(
    name = "set_alert",
    attrs = mapOf<String, String>(
        "type_price" to type.getName().lowercase(),
        "origin" to origin.id,
        "norm_symbol" to instrument.lowercase(),
        "re\u0441urring" to repeat.toString().lowercase(),
        "direction" to if (price >= currentPrice) "above" else "below",
        "alert_count" to alertCount.toString()
    )
)
