/*
 * Analytics event for a chart settings change that sends the chart type's id and the period's name
 * with any spaces removed.
 */
package com.miralio.terminal.presentation.analytics

import com.miralio.core.analytics.Event
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.terminal.api.model.Period

class ChartSettingsChanged(
        type: ChartType,
        period: Period
) : Event("chart_settings_changed", mapOf(
        "type" to type.id,
        "period" to period.name.replace(" ", "")
))
