package com.miralio.features.performance.impl.analytics.benefits

import com.miralio.features.performance.api.domain.models.BenefitType

enum class PerformanceTotalSavingsOrigin(val source: String) {
    PERFORMANCE("performance"),
    SWAP_FREE("swap_free"),
    CYME_NEX("price_volatility_protection"),
    NEGATIVE_BALANCE("negative_balance_protection");

    companion object {
        fun byBenefitType(benefitType: BenefitType): PerformanceTotalSavingsOrigin = when (benefitType) {
            BenefitType.SwapFee -> SWAP_FREE
            BenefitType.CymeNex -> CYME_NEX
            BenefitType.NegativeBalance -> NEGATIVE_BALANCE
        }
    }
}
