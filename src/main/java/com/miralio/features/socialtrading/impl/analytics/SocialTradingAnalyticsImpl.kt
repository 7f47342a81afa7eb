/*
 * Turns social trading actions into analytics events sent through AppAnalytics, one event per
 * call.
 */
package com.miralio.features.socialtrading.impl.analytics

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import javax.inject.Inject

class SocialTradingAnalyticsImpl @Inject constructor(
    private val analytics: AppAnalytics
) : SocialTradingAnalytics {

    /**
     * The copy and share clicks use one event name and differ only in the button parameter,
     * Investor or Trader.
     */
    override fun trackCopyStrategiesClicked() {
        analytics.sendEvent(
            Event(
                "st_widget_profile_clicked",
                mapOf("button" to "Investor")
            )
        )
    }

    override fun trackShareStrategiesClicked() {
        analytics.sendEvent(
            Event(
                "st_widget_profile_clicked",
                mapOf("button" to "Trader")
            )
        )
    }

    /**
     * The account number is passed through unchanged as the number parameter.
     */
    override fun trackAccountCreated(number: String) {
        analytics.sendEvent(
            Event(
                "st_account_created",
                mapOf("number" to number)
            )
        )
    }
}
