/*
 * Declares the payment screen's analytics calls: forward a screen event, log a support click, and
 * store the payment app URL as a user property.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.analytics

import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.models.AnalyticsEvent

internal interface PaymentAnalytics {
    fun trackAnalyticsEvent(event: AnalyticsEvent)

    fun trackSupportClicked()

    fun setUserProperty(paymentAppUrl: String)
}
