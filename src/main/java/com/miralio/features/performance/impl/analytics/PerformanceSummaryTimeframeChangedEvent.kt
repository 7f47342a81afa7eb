/*
 * Event for a summary timeframe change. The new period is sent as its day count in text, so 30
 * days becomes "30".
 */
package com.miralio.features.performance.impl.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.android.pa.domain.model.performance.TimePeriod

class PerformanceSummaryTimeframeChangedEvent(timePeriod: TimePeriod) : Event(
    "perfomance_summary_timeframe_changed",
    mapOf(
        "new_time_frame_selected" to timePeriod.days.toString()
    )
)
