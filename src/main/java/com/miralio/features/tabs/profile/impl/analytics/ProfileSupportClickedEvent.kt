/*
 * Single shared instance of the support_opened event, with its origin attribute fixed to profile.
 */
package com.miralio.features.tabs.profile.impl.analytics

import com.miralio.commons.analytics.api.Event

object ProfileSupportClickedEvent : Event(
    name = "support_opened",
    attrs = mapOf("origin" to "profile")
)
