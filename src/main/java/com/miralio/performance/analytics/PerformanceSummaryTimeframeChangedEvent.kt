/*
 * Analytics event for a changed summary timeframe that sends the period's days as text, so 30 days
 * becomes "30".
 */
package com.miralio.performance.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.android.pa.domain.model.performance.TimePeriod

class PerformanceSummaryTimeframeChangedEvent(
        timePeriod: TimePeriod
) : Event("perfomance_summary_timeframe_changed", mapOf(
        "new_time_frame_selected" to timePeriod.days.toString()
) )
