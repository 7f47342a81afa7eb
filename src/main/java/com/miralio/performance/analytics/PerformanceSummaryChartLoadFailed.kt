/*
 * Analytics event for a failed summary chart load, carrying the chart id (empty when the chart is
 * null) and the error text.
 */
package com.miralio.performance.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.features.performance.impl.analytics.PerformanceChart

class PerformanceSummaryChartLoadFailed(
        chart: PerformanceChart?,
        error: String
) : Event("performance_summary_chart_wrong", mapOf(
        "chart" to (chart?.id.orEmpty()),
        "error" to error
) )
