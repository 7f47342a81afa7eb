package com.miralio.features.performance.impl.data.mappers

import com.miralio.features.performance.impl.data.api.BenefitsApi
import com.miralio.features.performance.impl.domain.models.benefits.Benefit
import com.miralio.features.performance.impl.domain.models.benefits.BenefitData

internal object BenefitsMapper {
    /**
     * A missing totalTimes becomes 0. The other totals are copied unchanged.
     */
    private fun mapBenefit(benefit: BenefitsApi.Benefit): Benefit = Benefit(
        totalUsd = benefit.totalUsd,
        totalRatio = benefit.totalRatio,
        totalTimes = benefit.totalTimes ?: 0
    )

    /**
     * Swap, nullCompensation (negative balance protection) and mpso (cymeNex protection) share
     * one mapping. The enabled flags are copied as they arrive.
     */
    fun map(benefits: BenefitsApi.Benefits): BenefitData = BenefitData(
        swap = mapBenefit(benefits.swap),
        negativeBalanceProtection = mapBenefit(benefits.nullCompensation),
        negativeBalanceProtectionEnabled = benefits.nullCompensationEnabled,
        cymeNexProtection = mapBenefit(benefits.mpso),
        cymeNexProtectionEnabled = benefits.mpsoEnabled,
    )
}
