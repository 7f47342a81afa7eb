package com.miralio.android.pa.analytics

import com.miralio.analytics.api.Event

/**
 * The only event in this package that sets isFirebaseEvent to true.
 */
object PaCreatedEvent : Event(
    name = "pa_created",
    isFirebaseEvent = true
)
