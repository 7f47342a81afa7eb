/*
 * Sends only screen events to Firebase Analytics, with attributes turned into a Bundle by
 * FirebaseEventMapper. The user id and user properties are passed through unchanged.
 */
package com.miralio.commons.analytics.impl.services.firebase

import com.miralio.commons.analytics.api.Event
import analytics4.UserProperty
import com.miralio.commons.analytics.impl.services.AnalyticService
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseAnalyticService(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseEventMapper: FirebaseEventMapper
) : AnalyticService {

    override fun send(event: Event) {
        // Name-based filter: "screen_home" is logged, while "button_tap" is silently dropped here.
        if (event.name.isScreenEvent) {
            firebaseAnalytics.logEvent(event.name, firebaseEventMapper.getBundle(event))
        }
    }

    private val String.isScreenEvent: Boolean
        get() = startsWith("screen_")

    override fun setUserId(id: String?) {
        firebaseAnalytics.setUserId(id)
    }

    override fun setUserProperty(property: UserProperty) {
        // Unlike the Amplitude service, an empty value is not replaced and is passed on as is.
        firebaseAnalytics.setUserProperty(property.name, property.value)
    }

}
