/*
 * Builds one next-quarter tier page per status in the progress data, delegating each to
 * NextQuarterTierUiModelFactory. The whole progress object and the currency go along with every
 * status, so each page builder sees both the single status and the overall figures.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.pages

import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.NextQuarterTierUiModelFactory
import javax.inject.Inject

internal class NextStatusesPagesUiFactoryImpl @Inject constructor(
    private val nextQuarterTierUiModelFactoryImpl: NextQuarterTierUiModelFactory
) : NextStatusesPagesUiFactory {

    /**
     * Output order and size follow premierProgress.statuses one to one. An empty status list gives
     * an empty page list.
     */
    override fun create(premierProgress: PremierProgress, currency: String): List<NextQuarterTierUiModel> =
        premierProgress.statuses.map { createNextQuarterTierModel(premierProgress, it, currency) }

    private fun createNextQuarterTierModel(
        premierProgress: PremierProgress,
        premierStatusDetails: PremierStatusDetails,
        currency: String
    ): NextQuarterTierUiModel =
        nextQuarterTierUiModelFactoryImpl.create(premierProgress, premierStatusDetails, currency)
}
