/*
 * Declares the analytics events the premier screens report: link and tool clicks, the callback
 * popup and request, screen opening with origin and progress, and report taps.
 */
package com.miralio.premier.impl.presentation.utils.analytics

import com.miralio.commons.analytics.api.Origin
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.impl.domain.models.report.EvreNor

internal interface PremierAnalytics {
    fun benefitsClicked()
    fun callbackShown()
    fun converterClicked()
    fun openedScreen(
        origin: Origin,
        premierProgress: PremierProgress
    )

    fun requireCallback()
    fun statusInfoClicked()
    fun trackReportClicked(report: EvreNor)
}
