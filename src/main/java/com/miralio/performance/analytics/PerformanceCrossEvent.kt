/*
 * Analytics event for crosshair use on a performance chart, carrying that chart's id.
 */
package com.miralio.performance.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.features.performance.impl.analytics.PerformanceChart

class PerformanceCrossEvent(
        chart: PerformanceChart
) : Event("performance_crosshair", mapOf(
        "chart" to chart.id
) )
