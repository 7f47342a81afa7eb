/*
 * Carries the same totals and flags as BenefitData plus a nullable swap-free level. Being a data
 * class, it gains value equality and copy.
 */
package com.miralio.features.performance.impl.domain.models.benefits

import com.miralio.feature.swapfree.domain.models.SwapFreeLevel

data class Benefits(
    val swap: Benefit,
    val swapStatus: SwapFreeLevel?,
    val negativeBalanceProtection: Benefit,
    val negativeBalanceProtectionEnabled: Boolean,
    val cymeNexProtection: Benefit,
    val cymeNexProtectionEnabled: Boolean
)
