/*
 * Declares the contract for the text block on a next-quarter tier page, built from the overall
 * progress and the status details shown there.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.description

import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel

internal interface NextTierDescriptionFactory {
    fun create(
        premierProgress: PremierProgress,
        premierStatusDetails: PremierStatusDetails
    ): NextQuarterTierUiModel.Description
}
