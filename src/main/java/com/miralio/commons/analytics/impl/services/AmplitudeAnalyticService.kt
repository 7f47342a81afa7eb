/*
 * Forwards events, the user id and user properties to an Amplitude client, and uploads at once
 * when an event sets force.
 */
package com.miralio.commons.analytics.impl.services

import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import com.miralio.commons.analytics.api.Event
import analytics4.UserProperty
import org.json.JSONObject

internal class AmplitudeAnalyticService(
    private val amplitude: AmplitudeClient
) : AnalyticService {

    override fun send(event: Event) {
        amplitude.logEvent(event.name, JSONObject(event.attrs))

        if (event.force) amplitude.uploadEvents()
    }

    override fun setUserId(id: String?) {
        amplitude.setUserId(id)
    }

    override fun setUserProperty(property: UserProperty) {
        // An empty value is sent as "none": "" becomes "none", while "pro" passes unchanged.
        amplitude.identify(Identify().set(property.name, property.value.takeIf { it.isNotEmpty() } ?: "none"))
    }

}
