/*
 * Event margin_call that sends the real flag as the text true or false and passes action through
 * unchanged.
 */
package com.miralio.features.terminal.impl.analytics

import com.miralio.commons.analytics.api.Event

internal class MarginCallShowed(
    val real: Boolean,
    val action: String
) : Event(
    "margin_call",
    attrs = mapOf(
        "real" to real.toString(),
        "action" to action
    )
)
