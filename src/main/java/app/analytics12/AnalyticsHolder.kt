/*
 * Holds one EventSink as the app analytics sink.
 */
package app.analytics12

import analytics4.EventSink

class AnalyticsHolder(
    val appAnalytics: EventSink,
)
