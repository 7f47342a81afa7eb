package app.analytics5

import analytics4.AnalyticsEvent
import analytics4.AnalyticsUserProperty
import analytics4.EventSink

/**
 * Passes every call unchanged to ThreadedAnalytics. It adds no filtering, logging or threading of
 * its own.
 */
class AnalyticsProxy(val appAnalytics: ThreadedAnalytics) : EventSink {
    override fun onEvent(property: AnalyticsUserProperty) {
        appAnalytics.onEvent(property)
    }

    override fun onName(name: String?) {
        appAnalytics.onName(name)
    }

    override fun onLabel(language: String) {
        appAnalytics.onLabel(language)
    }

    override fun onParams(event: AnalyticsEvent) {
        appAnalytics.onParams(event)
    }
}
