/*
 * Benefit section whose only value is a SwapFreeLevel, so instances compare equal by that level.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.models

import com.miralio.feature.swapfree.domain.models.SwapFreeLevel

data class SwapFreeBenefitSection(
    val level: SwapFreeLevel,
) : BenefitSection
