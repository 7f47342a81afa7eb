/*
 * Analytics event for the performance crosshair, tagged with the chart's name.
 */
package com.miralio.performance.analytics

import com.miralio.core.analytics.Event
import com.miralio.features.performance.impl.analytics.PerformanceChart

class PerformanceCross(chart: PerformanceChart) : Event(
    name = "performance_crosshair",
    params = mapOf("chart" to chart.chartName)
)
