/*
 * Contract for the premier screen's section title items: benefits, reports, and two next-quarter
 * tier variants that differ by a second label.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.title

import com.miralio.premier.impl.presentation.root.models.list.SingleTitleListUiItem

internal interface TitleUiModelFactory {
    fun createBenefits(): SingleTitleListUiItem
    fun createNextQuartersTiresWithButton(): SingleTitleListUiItem
    fun createNextQuartersTiresWithoutButton(): SingleTitleListUiItem
    fun createReportsTitle(): SingleTitleListUiItem
}
