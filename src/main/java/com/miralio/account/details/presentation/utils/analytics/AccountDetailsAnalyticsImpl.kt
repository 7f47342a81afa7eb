/*
 * Sends the two strategy button clicks to AppAnalytics as one shared event name, telling them
 * apart only by the "button" attribute. Each public method delegates to one private helper.
 */
package com.miralio.account.details.presentation.utils.analytics

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event

import javax.inject.Inject

class AccountDetailsAnalyticsImpl @Inject constructor(
    private val analytics: AppAnalytics
) : AccountDetailsAnalytics {

    override fun trackViewAsInvestorClicked() =
        trackStrategyClicks("Investor")

    override fun trackManageStrategyClicked() =
        trackStrategyClicks("Trader")

    /**
     * Builds a single-attribute event, so "Investor" and "Trader" clicks differ only in the
     * attribute value.
     */
    private fun trackStrategyClicks(button: String) =
        analytics.sendEvent(
            Event(
                name = "st_widget_account_settings_clicked",
                attrs = mapOf("button" to button)
            )
        )
}
