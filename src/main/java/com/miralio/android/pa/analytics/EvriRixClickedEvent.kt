/*
 * Open "change_leverage_clicked" event, where subclasses fix the "origin" attribute to mark where
 * the click came from.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

open class EvriRixClickedEvent(
        origin: String
) : Event(
        name = "change_leverage_clicked",
        attrs = mapOf("origin" to origin)
)
