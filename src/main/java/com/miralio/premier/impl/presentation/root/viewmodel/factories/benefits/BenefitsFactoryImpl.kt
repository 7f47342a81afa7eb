/*
 * Returns a fixed benefits list item with six entries in a set order. No input or state affects
 * the result.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.benefits

import com.miralio.premier.impl.presentation.root.models.list.BenefitListUiItem
import com.miralio.premier.impl.presentation.root.models.list.BenefitsListUiItem

import javax.inject.Inject

class BenefitsFactoryImpl @Inject constructor() : BenefitsFactory {

    override fun create(): BenefitsListUiItem {
        // The entries are passed in this order, so moving a line here changes the order that
        // BenefitsListUiItem receives.
        return BenefitsListUiItem(
            listOf(
                BenefitListUiItem.Analytics,
                BenefitListUiItem.CustomerSupport,
                BenefitListUiItem.EducationContent,
                BenefitListUiItem.DedicatedAccountManager,
                BenefitListUiItem.SpecialEvents,
                BenefitListUiItem.ExclusiveOffers
            )
        )
    }

}
