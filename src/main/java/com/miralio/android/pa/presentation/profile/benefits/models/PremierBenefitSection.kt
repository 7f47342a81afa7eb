/*
 * Benefit section that pairs a PremierProgress with a Text title and an optional Text description.
 */
package com.miralio.android.pa.presentation.profile.benefits.models

import com.miralio.core.utils.Text
import com.miralio.premier.api.domain.models.PremierProgress

data class PremierBenefitSection(
    val progress: PremierProgress,
    val title: Text,
    val description: Text?,
) : BenefitSection
