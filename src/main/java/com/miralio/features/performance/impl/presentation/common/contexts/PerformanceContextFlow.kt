/*
 * Binds ValueContextFlow to PerformanceSummaryData for the performance feature.
 */
package com.miralio.features.performance.impl.presentation.common.contexts

import com.miralio.core.utils.ValueContextFlow

internal class PerformanceContextFlow : ValueContextFlow<PerformanceSummaryData>()
