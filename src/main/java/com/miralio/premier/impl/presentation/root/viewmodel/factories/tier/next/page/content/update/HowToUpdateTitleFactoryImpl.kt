/*
 * Produces the how-to-update text for a next-quarter tier page. The result is always the single
 * HowToUpdateText object, whatever status details are passed.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.update

import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel
import javax.inject.Inject

internal class HowToUpdateTitleFactoryImpl @Inject constructor(

) : HowToUpdateTitleFactory {
    override fun create(currentValue: PremierStatusDetails): NextQuarterTierUiModel.HowToUpdateText =
        NextQuarterTierUiModel.HowToUpdateText
}
