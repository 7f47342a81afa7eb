/*
 * Analytics event sent when an indicator is added, tagged with the name given by the imported name
 * extension.
 */
package com.miralio.terminal.presentation.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.terminal.model.Indicator
import com.miralio.terminal.model.name

class IndicatorAdded(indicator: Indicator) : Event(
    name = "indicator_added",
    attrs = mapOf("name" to indicator.name)
)
