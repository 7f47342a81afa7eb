/*
 * Sends each analytics call only to the injected services whose getConfig() value is among the
 * call's destinations. User properties and events carry their own destination sets. Name and label
 * calls use every AnalyticsDefaults entry, so they reach any service whose config is one of those
 * entries.
 */
package app.analytics5

import analytics4.Event
import analytics4.UserProperty
import analytics4.EventSink
import analytics6.AlertNavigator
import analytics4.AnalyticsDefaults

class AnalyticsBroadcaster(private val analyticsServices: Set<AlertNavigator>) : EventSink {
    override fun onEvent(property: UserProperty) {
        filterServices(property.destinations).forEach { service ->
            service.setListener(property)
        }
    }

    override fun onName(name: String?) {
        val destinations = AnalyticsDefaults.entries.toSet()
        filterServices(destinations).forEach { service ->
            service.showTitle(name)
        }
    }

    override fun onLabel(language: String) {
        val destinations = AnalyticsDefaults.entries.toSet()
        filterServices(destinations).forEach { service ->
            service.showMessage(language)
        }
    }

    override fun onParams(event: Event) {
        filterServices(event.destinations).forEach { service ->
            service.setStyle(event)
        }
    }

    /**
     * Keeps the order of the injected set. If no config matches, it returns an empty list and the
     * caller delivers nothing.
     */
    private fun filterServices(destinations: Set<AnalyticsDefaults>): List<AlertNavigator> {
        return analyticsServices
            .filter { service -> service.getConfig() in destinations }
    }
}
