/*
 * Analytics event for a terminal switch, with the from and to values lowercased.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.screen

import com.miralio.commons.analytics.api.Event

internal class TerminalChanged(from: String, to: String) : Event(
    "profile_terminal_changed",
    mapOf("from" to from.lowercase(), "to" to to.lowercase())
)
