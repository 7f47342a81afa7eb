/*
 * Info-viewed analytics event. The name comes from the benefit type, and the attributes come from
 * originMap as one origin entry.
 */
package com.miralio.features.performance.impl.analytics.benefits

import com.miralio.commons.analytics.api.Event
import com.miralio.features.performance.api.domain.models.BenefitType

internal class PerformanceBenefitInfoViewed(
    benefitType: BenefitType,
    origin: PerformanceTradingSavingsOrigin
) : Event(
    name = when (benefitType) {
        /**
         * The when is exhaustive with no else branch, so each new BenefitType needs a name here
         * too.
         */
        BenefitType.CymeNex -> "price_volatility_protection_info_viewed"
        BenefitType.SwapFee -> "swap_free_savings_info_viewed"
        BenefitType.NegativeBalance -> "negative_balance_protection_info_viewed"
    },
    attrs = originMap(origin)
)
