/*
 * Analytics events the rate-app flow reports, one method per event.
 */
package com.miralio.features.rateapp.impl.presentation.utils.analytics

internal interface RateAppAnalytics {

    fun trackRateUsClosed()

    fun trackRateUsShown()

    fun rateInStoreClicked()

    fun rateAppSubmitted(stars: Int)
}
