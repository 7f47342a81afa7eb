/*
 * Contract for reporting benefit analytics. Each implementation chooses which event each call
 * sends.
 */
package com.miralio.features.performance.impl.analytics.benefits

import com.miralio.features.performance.api.domain.models.BenefitType

internal interface BenefitAnalytics {

    fun sendViewEvent(benefitType: BenefitType)

    fun sendTooltipEvent(benefitType: BenefitType)
}
