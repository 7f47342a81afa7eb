/*
 * Benefit-viewed analytics event whose name is picked per benefit type; no attributes are passed
 * to Event.
 */
package com.miralio.features.performance.impl.analytics.benefits

import com.miralio.commons.analytics.api.Event
import com.miralio.features.performance.api.domain.models.BenefitType

internal class BenefitViewedEvent(benefitType: BenefitType) : Event(
    name = when (benefitType) {
        /**
         * Names for the same type differ between this class and BenefitTooltipEvent, so each
         * string must be kept in step with its own consumer.
         */
        BenefitType.CymeNex ->   "price_volatility_protection_viewed"
        BenefitType.SwapFee ->  "swap_free_savings_viewed"
        BenefitType.NegativeBalance ->  "negative_balance_protection_viewed"
    }
)
