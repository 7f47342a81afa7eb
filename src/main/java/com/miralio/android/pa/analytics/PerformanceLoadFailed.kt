/*
 * Event performance_loaded_fail; a null chart gives an empty chart value, and error passes through
 * unchanged.
 */
package com.miralio.android.pa.analytics

import com.miralio.features.performance.impl.analytics.PerformanceChart

class PerformanceLoadFailed(chart: PerformanceChart?, error: String) : Event("performance_loaded_fail", mapOf("chart" to (chart?.chartName().orEmpty()), "error" to error))
