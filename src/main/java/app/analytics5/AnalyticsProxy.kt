/*
 * Passes every analytics call unchanged to ThreadedAnalytics, which leads on through
 * AnalyticsFacade and LoggingAnalytics to AnalyticsBroadcaster.
 */
package app.analytics5

import analytics4.Event
import analytics4.UserProperty
import analytics4.EventSink

class AnalyticsProxy(val appAnalytics: ThreadedAnalytics) : EventSink {
    override fun onEvent(property: UserProperty) {
        appAnalytics.onEvent(property)
    }

    override fun onName(name: String?) {
        appAnalytics.onName(name)
    }

    override fun onLabel(language: String) {
        appAnalytics.onLabel(language)
    }

    override fun onParams(event: Event) {
        appAnalytics.onParams(event)
    }
}
