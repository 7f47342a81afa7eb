/*
 * Singleton event pa_created, built with a name and no attributes.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

object PaCreatedEvent : Event(
    name = "pa_created"
)
