/*
 * Sends each premier analytics event through AppAnalytics as a named Event. Most events carry no
 * attributes, while screen opening and report clicks attach a string map.
 */
package com.miralio.premier.impl.presentation.utils.analytics

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.impl.domain.models.report.EvreNor
import javax.inject.Inject

internal class PremierAnalyticsImpl @Inject constructor(private val appAnalytics: AppAnalytics) :
    PremierAnalytics {

    override fun benefitsClicked() {
        appAnalytics.sendEvent(Event("premier_link_clicked"))
    }

    override fun callbackShown() {
        appAnalytics.sendEvent(Event("premier_show_callback_popup"))
    }

    override fun converterClicked() {
        appAnalytics.sendEvent(Event("convert_tool_clicked"))
    }

    override fun openedScreen(origin: Origin, premierProgress: PremierProgress) {
        // current_status is read from the current quarter and actual_status from the next quarter.
        // Both go through getAnalyticsValue, so an unqualified or null status is sent as "none".
        // The origin id is lowercased, so an id "Home" is sent as "home".
        val params = mapOf(
            "current_status" to premierProgress.currentQuarter.currentStatus.getAnalyticsValue(),
            "actual_status" to premierProgress.nextQuarter.actualStatus.getAnalyticsValue(),
            "origin" to origin.id.lowercase()
        )

        appAnalytics.sendEvent(Event("premier_tab_opened", attrs = params))
    }

    override fun requireCallback() {
        appAnalytics.sendEvent(Event("premier_request_callback"))
    }

    override fun statusInfoClicked() {
        appAnalytics.sendEvent(Event("premier_info_clicked"))
    }

    /**
     * The report type is passed through unchanged as the single report_type attribute.
     */
    override fun trackReportClicked(report: EvreNor) {
        appAnalytics.sendEvent(
            Event(
                name = "premier_report_clicked",
                attrs = mapOf("report_type" to report.type)
            )
        )
    }
}
