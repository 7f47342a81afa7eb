/*
 * Analytics event carrying the removed-indicator count, sent as a string attribute.
 */
package com.miralio.terminal.presentation.analytics

import com.miralio.commons.analytics.api.Event

class AllIndicatorRemoved(number: Int) : Event(
    name = "all_indicators_removed",
    attrs = mapOf("number" to "$number")
)
