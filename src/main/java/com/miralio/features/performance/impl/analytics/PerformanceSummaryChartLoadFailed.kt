/*
 * Event for a chart load failure. It carries the error text and the chart id, or an empty string
 * when no chart is given.
 */
package com.miralio.features.performance.impl.analytics

import com.miralio.commons.analytics.api.Event

class PerformanceSummaryChartLoadFailed(chart: PerformanceChart?, error: String) :
    Event(
        "performance_summary_chart_wrong",
        mapOf(
            "chart" to (chart?.id ?: ""),
            "error" to error
        )
    )
