/*
 * Builds the next-quarter tiers list item. The pages factory builds the page models from the
 * progress and currency. The starting tab is then the first page whose status equals the next
 * quarter's status in the progress.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.list

import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.impl.presentation.root.models.list.NextQuarterTiersListUiItem
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.pages.NextStatusesPagesUiFactory
import javax.inject.Inject

internal class NextTiersUiModelFactoryImpl @Inject constructor(
    private val nextStatusesPagesUiFactory: NextStatusesPagesUiFactory,
) : NextTiersUiModelFactory {

    override fun create(premierProgress: PremierProgress, currency: String): NextQuarterTiersListUiItem {
        val nextQuarterTierUiModels = nextStatusesPagesUiFactory.create(premierProgress, currency)
        // indexOfFirst returns -1 when no page has that status, and that -1 goes into
        // selectedTabIndex unchanged.
        val startPage = nextQuarterTierUiModels
            .indexOfFirst { it.status == premierProgress.nextQuarter.nextStatus }

        return NextQuarterTiersListUiItem(
            nextQuarterTierUiModels = nextQuarterTierUiModels,
            selectedTabIndex = startPage
        )
    }
}
