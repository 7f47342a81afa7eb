/*
 * Analytics event for a failed performance load; a null chart is reported with an empty chart
 * name.
 */
package com.miralio.performance.analytics

import com.miralio.core.analytics.Event
import com.miralio.features.performance.impl.analytics.PerformanceChart

class PerformanceLoadFailed(chart: PerformanceChart?, error: String) : Event(
    name = "performance_loaded_fail",
    params = mapOf(
        "chart" to (chart?.chartName ?: ""),
        "error" to error
    )
)
