/*
 * Event performance_crosshair carrying the chart's chartName() under the key chart.
 */
package com.miralio.android.pa.analytics

import com.miralio.features.performance.impl.analytics.PerformanceChart

class PerformanceCross(chart: PerformanceChart) : Event("performance_crosshair", mapOf("chart" to chart.chartName()))
