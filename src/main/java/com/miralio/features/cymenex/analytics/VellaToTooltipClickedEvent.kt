package com.miralio.features.cymenex.analytics

import com.miralio.commons.analytics.api.Event

/**
 * A tooltip of the stop-out summary was opened; the tooltip goes out under its analytics name.
 */
class VellaToTooltipClickedEvent(tooltip: Tooltip) : Event(
    name = "stop_out_summary_tooltip_clicked",
    attrs = mapOf("tooltip" to tooltip.tooltipToAnalyticsName())
) {
    enum class Tooltip {
        CymeNexProtection,
        NegativeBalanceProtection,
        TotalLoss,
    }
}
