/*
 * Parameterless analytics event reporting that the performance summary failed.
 */
package com.miralio.performance.analytics

import com.miralio.commons.analytics.api.Event

class PerformanceSummaryViewedFailedEvent : Event("performance_summary_wrong")
