/*
 * Crosshair analytics event that records the id of the chart that was used.
 */
package com.miralio.features.performance.impl.analytics

import com.miralio.commons.analytics.api.Event

internal class PerformanceCrossEvent(chart: PerformanceChart) :
    Event("performance_crosshair", mapOf("chart" to chart.id))
