/*
 * Writes a verbose log line under the AppAnalytics tag for each analytics call, then hands the
 * same arguments to AnalyticsBroadcaster. The log shows the destinations that were requested, not
 * which services matched them.
 */
package app.analytics5

import analytics4.Event
import analytics4.UserProperty
import analytics4.EventSink
import app.logging.Logger2
import app.ui.order.AppUtils

class LoggingAnalytics(
    val appAnalytics: AnalyticsBroadcaster
) : EventSink {
    private val logger: Logger2 = AppUtils.createTagFromString("AppAnalytics")

    override fun onEvent(property: UserProperty) {
        logger.logVerbose(
            "sendUserProperties ${property.name} -> ${property.value}, ${property.destinations}")
        appAnalytics.onEvent(property)
    }

    override fun onName(name: String?) {
        logger.logVerbose("setUserId $name")
        appAnalytics.onName(name)
    }

    override fun onLabel(language: String) {
        logger.logVerbose("setDeviceLanguage $language")
        appAnalytics.onLabel(language)
    }

    override fun onParams(event: Event) {
        logger.logVerbose("sendEvent: ${event.name}, ${event.attrs}, ${event.destinations}")
        appAnalytics.onParams(event)
    }
}
