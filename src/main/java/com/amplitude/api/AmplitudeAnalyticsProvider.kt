/*
 * Forwards experiment analytics events to an AmplitudeClient. Tracked events are logged under
 * their name with their properties as JSON, and user-property events set or unset properties on
 * the client.
 */
package com.amplitude.api

import com.amplitude.experiment.analytics.ExperimentAnalyticsEvent
import com.amplitude.experiment.analytics.ExperimentAnalyticsProvider
import org.json.JSONObject

@Deprecated(
    "Update your version of the amplitude analytics SDK to 2.36.0+ and for seamless integration " +
        "with the amplitude analytics SDK"
)
class AmplitudeAnalyticsProvider(private val amplitudeClient: AmplitudeClient) :
    ExperimentAnalyticsProvider {

    override fun track(event: ExperimentAnalyticsEvent) {
        amplitudeClient.logEvent(event.name, JSONObject(event.properties))
    }

    override fun setUserProperty(event: ExperimentAnalyticsEvent) {
        // Throws NullPointerException when the event has no userProperties; the map is copied
        // before it is wrapped in JSON.
        amplitudeClient.setUserProperties(JSONObject(event.userProperties!!.toMutableMap()))
    }

    override fun unsetUserProperty(event: ExperimentAnalyticsEvent) {
        val identify = Identify().unset(event.userProperty)
        amplitudeClient.identify(identify)
    }
}
