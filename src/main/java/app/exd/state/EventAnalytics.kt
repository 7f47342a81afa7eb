package app.exd.state

import analytics4.Event

/**
 * Wraps a single Event so it can be emitted as a TrackEffects value.
 */
data class EventAnalytics(
    val event: Event
) : TrackEffects
