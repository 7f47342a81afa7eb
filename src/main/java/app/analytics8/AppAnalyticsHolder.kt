/*
 * Holds an injected EventSink so callers can reach it as appAnalytics.
 */
package app.analytics8

import analytics4.EventSink
import javax.inject.Inject

class AppAnalyticsHolder @Inject internal constructor(
    val appAnalytics: EventSink
)
