/*
 * Event "deleted_alert" with the instrument, whether the alert recurs, and the origin id.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event
import java.util.Locale
import com.miralio.commons.analytics.api.Origin

/**
 * The instrument is lowercased with Locale.ROOT, so "EURUSD" becomes "eurusd". Boolean.toString()
 * already yields "true" or "false", so lowercasing it leaves the value unchanged.
 */
class DeletedAlertEvent(
        instrument: String,
        isRecurring: Boolean,
        origin: Origin
) : Event(
        name = "deleted_alert",
        attrs = mapOf(
                "norm_symbol" to instrument.lowercase(Locale.ROOT),
                "re\u0441urring" to isRecurring.toString().lowercase(Locale.ROOT),
                "origin" to origin.id
        )
)
