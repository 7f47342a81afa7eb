package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event
import java.util.Locale
import com.miralio.commons.analytics.api.Origin

/**
 * The instrument is only lowercased with Locale.ROOT. It does not go through SymbolNormalizer.
 */
class DeletedAllAlertEvent(
        instrument: String,
        origin: Origin
) : Event(
        name = "deleted_all_alert",
        attributes = mapOf(
                "norm_symbol" to instrument.toLowerCase(Locale.ROOT),
                "origin" to origin.analyticsName()
        )
)
