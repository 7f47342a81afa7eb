/*
 * Extension on AppAnalytics that sends a benefit info-viewed event, tagged with where it was
 * opened.
 */
package com.miralio.features.performance.impl.analytics.benefits

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.features.performance.api.domain.models.BenefitType

internal fun AppAnalytics.sendInfoViewedEvent(
    benefitType: BenefitType,
    origin: PerformanceTradingSavingsOrigin
) {
    sendEvent(PerformanceBenefitInfoViewed(benefitType, origin))
}
