/*
 * Benefit section pairing an ExdSummary with a Double total and its currency string.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.models

import com.miralio.features.exd.api.domain.models.ExdSummary

data class ExdBenefitSection(
    val summary: ExdSummary,
    val total: Double,
    val currency: String,
) : BenefitSection
