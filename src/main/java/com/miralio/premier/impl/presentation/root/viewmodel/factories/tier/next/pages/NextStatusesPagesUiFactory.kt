/*
 * Contract for turning overall premier progress and a currency code into a list of next-quarter
 * tier page models.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.pages

import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel

internal interface NextStatusesPagesUiFactory {
    fun create(
        premierProgress: PremierProgress,
        currency: String
    ): List<NextQuarterTierUiModel>

}
