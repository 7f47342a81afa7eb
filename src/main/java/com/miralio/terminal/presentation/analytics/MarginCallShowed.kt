/*
 * Analytics event for a margin call; real is sent as "true" or "false", and action is sent
 * unchanged.
 */
package com.miralio.terminal.presentation.analytics

import com.miralio.commons.analytics.api.Event

class MarginCallShowed(val real: Boolean, val action: String) : Event(
    name = "margin_call",
    attrs = mapOf("real" to "$real", "action" to action)
)
