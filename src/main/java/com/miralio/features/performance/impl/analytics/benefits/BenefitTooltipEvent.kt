/*
 * Tooltip-click analytics event whose name is picked from the benefit type.
 */
package com.miralio.features.performance.impl.analytics.benefits

import com.miralio.commons.analytics.api.Event
import com.miralio.features.performance.api.domain.models.BenefitType

internal class BenefitTooltipEvent(benefitType: BenefitType) : Event(
    name = when (benefitType) {
        /**
         * The when has no else branch, so it must cover every BenefitType; adding a new type will
         * not compile until it gets a name here.
         */
        BenefitType.CymeNex ->  "stop_out_protection_info_clicked"
        BenefitType.SwapFee ->  "swap_free_info_clicked"
        BenefitType.NegativeBalance ->  "negative_balance_protection_info_clicked"
    }
)
