/*
 * BenefitsUiState with the card pages, the starting page index and an optional benefit bottom
 * sheet, which is null when none is set; it prints itself as Content.
 */
package app.account.events

import ui.checkable.CardData

data class PagesContent(
    val pages: CardData,
    val initialPage: Int,
    val benefitBottomSheet: BenefitBottomSheet?,
) : BenefitsUiState {
    override fun toString(): String =
        "Content(pages=$pages, initialPage=$initialPage, benefitBottomSheet=$benefitBottomSheet)"
}
