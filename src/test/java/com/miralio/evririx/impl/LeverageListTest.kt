package com.miralio.evririx.impl

import account4.Leverage
import com.miralio.android.pa.domain.interactor.model.account.Leverages
import com.miralio.evririx.impl.presentation.leverage.models.items.CheckableLeverageUiItem
import com.miralio.evririx.impl.presentation.leverage.models.items.PredefinedLeverageUiItem
import com.miralio.evririx.impl.presentation.leverage.models.items.PredefinedLeverageUiItem.Corners
import com.miralio.evririx.impl.presentation.leverage.models.items.PredefinedLeverageUiItem.Corners.Shape.Round
import com.miralio.evririx.impl.presentation.leverage.models.items.PredefinedLeverageUiItem.Corners.Shape.Square
import com.miralio.evririx.impl.presentation.leverage.models.items.PredefinedLeverageUiItem.RiskTitle
import com.miralio.evririx.impl.presentation.leverage.models.items.RiskIndicator
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.checked.CheckedLeveragesFactoryImpl
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.predefined.list.PredefinedLeveragesListFactoryImpl
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.predefined.single.PredefinedLeverageFactoryImpl
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.level.RiskIndicatorFactoryImpl
import com.miralio.features.account.evririx.impl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The change-leverage screen's list: highest first, each risk level's top value titled, the account's leverage checked. */
@RunWith(RobolectricTestRunner::class)
class LeverageListTest {

    private fun rows(leverages: Leverages): List<CheckableLeverageUiItem<*>> {
        val items = PredefinedLeveragesListFactoryImpl(PredefinedLeverageFactoryImpl(RiskIndicatorFactoryImpl()))
            .create(leverages)
        return CheckedLeveragesFactoryImpl().create(leverages.accountLeverage, items).map { it as CheckableLeverageUiItem<*> }
    }

    @Test
    fun listsHighestFirstTitlesEachRiskLevelAndChecksTheAccountLeverage() {
        val rows = rows(Leverages(500, listOf(10L, 30L, 100L, 500L, 1000L)))
        val items = rows.map { it.leverageUiItem as PredefinedLeverageUiItem }

        assertEquals(listOf(1000L, 500L, 100L, 30L, 10L), items.map { it.leverage.value })
        assertEquals(listOf(false, true, false, false, false), rows.map { it.isChecked })
        assertEquals(
            listOf(
                RiskTitle.Visible(R.string.leverages_view_text_risk_level_title_high),
                RiskTitle.Hidden,
                RiskTitle.Visible(R.string.leverages_view_text_risk_level_title_medium),
                RiskTitle.Visible(R.string.leverages_view_text_risk_level_title_low),
                RiskTitle.Hidden,
            ),
            items.map { it.title }
        )
        assertEquals(
            listOf(RiskIndicator.High, RiskIndicator.High, RiskIndicator.Medium, RiskIndicator.Low, RiskIndicator.Low),
            items.map { it.riskIndicator }
        )
        assertEquals(
            listOf(Corners(Round, Square), Corners(Square, Square), Corners(Square, Square), Corners(Square, Square), Corners(Square, Round)),
            items.map { it.corners }
        )
    }

    @Test
    fun unlimitedLeverageShowsItsWordAndNoNumber() {
        val rows = rows(Leverages(Leverage(30), listOf(Leverage(30), Leverage(100), Leverage(2_000_000_000))))
        val top = rows.first().leverageUiItem as PredefinedLeverageUiItem

        assertEquals(PredefinedLeverageUiItem.Value.Unlimited(R.string.leverages_view_text_value_unlimited), top.value)
        assertEquals(listOf(false, false, true), rows.map { it.isChecked })
    }
}
