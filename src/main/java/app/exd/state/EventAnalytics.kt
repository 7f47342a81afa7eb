package app.exd.state

import analytics4.AnalyticsEvent

/**
 * Wraps a single AnalyticsEvent so it can be emitted as a TrackEffects value.
 */
data class EventAnalytics(
    val event: AnalyticsEvent
) : TrackEffects
