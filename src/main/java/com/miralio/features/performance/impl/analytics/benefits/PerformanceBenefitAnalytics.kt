/*
 * Benefit analytics that sends a viewed event named per benefit type. Tooltip taps go through the
 * info-viewed extension, always tagged with the SavingsDetails origin.
 */
package com.miralio.features.performance.impl.analytics.benefits

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.features.performance.api.domain.models.BenefitType
import javax.inject.Inject

internal class PerformanceBenefitAnalytics @Inject constructor(
    private val appAnalytics: AppAnalytics
) : BenefitAnalytics {

    override fun sendViewEvent(benefitType: BenefitType) {
        appAnalytics.sendEvent(BenefitViewedEvent(benefitType))
    }

    override fun sendTooltipEvent(benefitType: BenefitType) {
        // The origin is fixed, so every tooltip event from this class carries SavingsDetails' id
        // as its origin attribute.
        appAnalytics.sendInfoViewedEvent(benefitType, PerformanceTradingSavingsOrigin.SavingsDetails)
    }
}
