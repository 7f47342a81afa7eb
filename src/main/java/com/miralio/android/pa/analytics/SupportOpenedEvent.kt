package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

/**
 * A support chat opened from the screen named by origin.
 */
open class SupportOpenedEvent(origin: String, screen: String? = null) : Event(
    name = "support_opened",
    attrs = if (screen == null) mapOf("origin" to origin) else mapOf("origin" to origin, "screen" to screen)
)
