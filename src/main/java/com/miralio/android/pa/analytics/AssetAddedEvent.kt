/*
 * Event "asset_added" recording which instrument was added and from which tab, with both values
 * passed through as given.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class AssetAddedEvent(
        instrument: String,
        tab: String
) : Event(
        name = "asset_added",
        attrs = mapOf(
                "instrument" to instrument,
                "tab" to tab
        )
)
