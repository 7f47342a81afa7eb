package analytics

import analytics4.EventSink

// Both kinds hold the same analytics sink.
class AnalyticsHolder(
    val analytics: EventSink,
    kind: Int
)
