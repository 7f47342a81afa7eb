/*
 * Open event for opening the help center, with the origin passed as a plain string.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

open class HelpCenterOpened(
    origin: String,
) : Event(
    "help_center_opened",
    mapOf(
        "origin" to origin
    )
)
