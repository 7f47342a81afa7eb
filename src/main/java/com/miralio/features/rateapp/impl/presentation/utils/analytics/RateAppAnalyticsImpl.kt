/*
 * Turns each rate-app analytics call into one named event and sends it through the shared app
 * analytics.
 */
package com.miralio.features.rateapp.impl.presentation.utils.analytics

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import javax.inject.Inject

internal class RateAppAnalyticsImpl @Inject constructor(
    private val appAnalytics: AppAnalytics
) : RateAppAnalytics {

    override fun trackRateUsClosed() {
        appAnalytics.sendEvent(Event("rate_us_closed"))
    }

    override fun trackRateUsShown() {
        appAnalytics.sendEvent(Event("rate_us_shown"))
    }

    override fun rateInStoreClicked() {
        appAnalytics.sendEvent(Event("rate_in_store_clicked"))
    }

    override fun rateAppSubmitted(stars: Int) {
        // The rating is sent as a string parameter, so 4 stars goes out as stars = "4".
        appAnalytics.sendEvent(Event("rate_us_submitted", mapOf("stars" to stars.toString())))
    }
}
