/*
 * Alternate benefit analytics that reports tooltip taps as click events named per benefit type,
 * with no origin attribute.
 */
package com.miralio.features.performance.impl.analytics.benefits

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.features.performance.api.domain.models.BenefitType
import javax.inject.Inject

internal class ValriRoBenefitAnalytics @Inject constructor(
    private val appAnalytics: AppAnalytics
) : BenefitAnalytics {

    override fun sendViewEvent(benefitType: BenefitType) {
    }

    override fun sendTooltipEvent(benefitType: BenefitType) {
        // Sends BenefitTooltipEvent names, not the info-viewed names that
        // PerformanceBenefitAnalytics sends for the same tap.
        appAnalytics.sendEvent(BenefitTooltipEvent(benefitType))
    }
}
