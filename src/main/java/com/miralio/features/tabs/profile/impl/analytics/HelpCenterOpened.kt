/*
 * Logs the help_center_opened event with an origin attribute; open so fixed-origin objects can
 * subclass it.
 */
package com.miralio.features.tabs.profile.impl.analytics

import com.miralio.commons.analytics.api.Event

open class HelpCenterOpened(origin: String) : Event(
    name = "help_center_opened",
    attrs = mapOf("origin" to origin)
)
