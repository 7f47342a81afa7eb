/*
 * Benefit section holding premier progress, a Text title and an optional Text description.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.models

import com.miralio.core.utils.Text
import com.miralio.premier.api.domain.models.PremierProgress

data class PremierBenefitSection(
    val progress: PremierProgress,
    val title: Text,
    val description: Text?,
) : BenefitSection
