/*
 * Binds ValueContextFlow to PerformanceSummaryData and adds no members of its own.
 */
package com.miralio.performance.presentation.common.contexts

import com.miralio.core.utils.ValueContextFlow

class PerformanceContextFlow : ValueContextFlow<PerformanceSummaryData>()
