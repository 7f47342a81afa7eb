/*
 * Parameterless analytics event recorded when the performance summary fails to show.
 */
package com.miralio.features.performance.impl.analytics

import com.miralio.commons.analytics.api.Event

class PerformanceSummaryViewedFailedEvent : Event("performance_summary_wrong")
