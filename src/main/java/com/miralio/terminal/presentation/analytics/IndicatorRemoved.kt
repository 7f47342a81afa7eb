/*
 * Mirrors IndicatorAdded under its own event name, again reporting the name given by the imported
 * extension.
 */
package com.miralio.terminal.presentation.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.terminal.model.Indicator
import com.miralio.terminal.model.name

class IndicatorRemoved(indicator: Indicator) : Event(
    name = "indicator_removed",
    attrs = mapOf("name" to indicator.name)
)
