/*
 * Declares the contract for building one next-quarter tier page model from the overall progress,
 * the status details shown on that page, and a currency.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page

import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel

internal interface NextQuarterTierUiModelFactory {

    fun create(
        premierProgress: PremierProgress,
        currentValue: PremierStatusDetails,
        currency: String
    ): NextQuarterTierUiModel
}
