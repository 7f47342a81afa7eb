/*
 * Implements payment analytics by turning each call into one AppAnalytics call. Screen events
 * become generic Event objects, the support click sends a fixed event, and the payment app URL is
 * wrapped in a named user property.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.analytics

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import analytics4.UserProperty
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.models.AnalyticsEvent

import javax.inject.Inject

internal class PaymentAnalyticsImpl @Inject constructor(
    private val appAnalytics: AppAnalytics,
) : PaymentAnalytics {

    override fun trackAnalyticsEvent(event: AnalyticsEvent) {
        // A null data map is sent as an empty map, so the event still goes out, just without
        // parameters.
        appAnalytics.sendEvent(Event(event.event, event.data.orEmpty()))
    }

    override fun trackSupportClicked() {
        appAnalytics.sendEvent(SecretWordSupportClickedEvent)
    }

    override fun setUserProperty(paymentAppUrl: String) {
        appAnalytics.setUserProperty(PaymentFrameAddressProperty(paymentAppUrl))
    }

    object SecretWordSupportClickedEvent : Event(
        "support_opened",
        mapOf("origin" to "secret_word")
    )

    class PaymentFrameAddressProperty(
        value: String
    ) : UserProperty("ppframe_address", value)
}
