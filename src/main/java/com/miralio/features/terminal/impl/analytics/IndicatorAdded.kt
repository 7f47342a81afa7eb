/*
 * Analytics event indicator_added that carries one attribute, the indicator's name, read through
 * the name imported alongside Indicator.
 */
package com.miralio.features.terminal.impl.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.name

internal class IndicatorAdded(
    indicator: Indicator
) : Event(
    "indicator_added",
    mapOf("name" to indicator.name)
)
