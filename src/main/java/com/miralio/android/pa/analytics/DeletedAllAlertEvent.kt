/*
 * Event "deleted_all_alert" with the origin id and the instrument lowercased under Locale.ROOT as
 * norm_symbol, so "EURUSD" becomes "eurusd".
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event
import java.util.Locale
import com.miralio.commons.analytics.api.Origin

class DeletedAllAlertEvent(
        instrument: String,
        origin: Origin
) : Event(
        name = "deleted_all_alert",
        attrs = mapOf(
                "norm_symbol" to instrument.lowercase(Locale.ROOT),
                "origin" to origin.id
        )
)
