/*
 * Contract for producing the how-to-update text entry of a next-quarter tier page from one
 * status's details.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.update

import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel

internal interface HowToUpdateTitleFactory {

    fun create(currentValue: PremierStatusDetails): NextQuarterTierUiModel.HowToUpdateText
}
