/*
 * Benefit section that pairs an ExdSummary with a total amount and a currency string.
 */
package com.miralio.android.pa.presentation.profile.benefits.models

import com.miralio.features.exd.api.domain.models.ExdSummary

data class ExdBenefitSection(
    val summary: ExdSummary,
    val total: Double,
    val currency: String,
) : BenefitSection
