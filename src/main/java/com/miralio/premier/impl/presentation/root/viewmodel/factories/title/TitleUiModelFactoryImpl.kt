/*
 * Creates section title items from PremierStringsProvider strings, each pairing a title with an
 * optional second string. No state is kept between calls.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.title

import com.miralio.premier.api.PremierStringsProvider
import com.miralio.premier.impl.presentation.root.models.list.SingleTitleListUiItem
import javax.inject.Inject

internal class TitleUiModelFactoryImpl @Inject constructor(
    private val stringsProvider: PremierStringsProvider
) : TitleUiModelFactory {

    /**
     * The second string, readMode, is the only difference from the variant without a button. Both
     * variants use the same title.
     */
    override fun createNextQuartersTiresWithButton(): SingleTitleListUiItem {
        return SingleTitleListUiItem(
            stringsProvider.nextQuartersTiersTitle,
            stringsProvider.readMode
        )
    }

    override fun createNextQuartersTiresWithoutButton(): SingleTitleListUiItem {
        return SingleTitleListUiItem(stringsProvider.nextQuartersTiersTitle)
    }

    /**
     * Like the tiers variant with a button, the benefits title carries a second string,
     * allBenefits.
     */
    override fun createBenefits(): SingleTitleListUiItem {
        return SingleTitleListUiItem(stringsProvider.benefitsTitle, stringsProvider.allBenefits)
    }

    override fun createReportsTitle(): SingleTitleListUiItem {
        return SingleTitleListUiItem(stringsProvider.tradingInsights)
    }
}
