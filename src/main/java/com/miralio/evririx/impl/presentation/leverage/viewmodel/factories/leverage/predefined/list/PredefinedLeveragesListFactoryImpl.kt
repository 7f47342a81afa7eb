/*
 * Turns each leverage from Leverages.asList into a predefined row, in list order. Each row gets a
 * risk title and a corner shape, both worked out against the whole Leverages value. The single-row
 * factory builds the row itself; this class only picks these per-row decorations.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.predefined.list

import androidx.annotation.StringRes
import account4.Leverage
import com.miralio.android.pa.domain.interactor.model.account.Leverages
import com.miralio.evririx.impl.presentation.leverage.models.items.PredefinedLeverageUiItem
import com.miralio.evririx.impl.presentation.leverage.models.items.PredefinedLeverageUiItem.Corners
import com.miralio.evririx.impl.presentation.leverage.models.items.PredefinedLeverageUiItem.Corners.Shape.Round
import com.miralio.evririx.impl.presentation.leverage.models.items.PredefinedLeverageUiItem.Corners.Shape.Square
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.predefined.single.PredefinedLeverageFactory
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.evririx.impl.R
import javax.inject.Inject

internal class PredefinedLeveragesListFactoryImpl @Inject constructor(
    private val predefinedLeverageFactory: PredefinedLeverageFactory
) : PredefinedLeveragesListFactory {

    override fun create(leverages: Leverages): List<ListItem> {
        val items = mutableListOf<ListItem>()

        // The result has exactly one row per entry of asList, so an empty list yields no rows.
        leverages.asList().forEach { leverage ->
            items.add(
                predefinedLeverageFactory.create(
                    leverage = leverage,
                    riskTitle = createRiskTitle(leverage, leverages),
                    corners = createCorners(leverage, leverages)
                )
            )
        }

        return items
    }

    /**
     * The first row gets Corners(Round, Square), the last gets Corners(Square, Round), and every
     * middle row is square on both sides. A single leverage is both first and last, so the isFirst
     * branch wins and it gets Corners(Round, Square).
     */
    private fun createCorners(leverage: Leverage, leverages: Leverages): PredefinedLeverageUiItem.Corners {
        return when {
            leverages.isFirst(leverage) -> Corners(Round, Square)
            leverages.isLast(leverage) -> Corners(Square, Round)
            else -> Corners(Square, Square)
        }
    }

    private fun createRiskTitle(leverage: Leverage, leverages: Leverages): PredefinedLeverageUiItem.RiskTitle {
        // when compares by equality against the three limits in the order high, medium, low. If
        // two limits are equal, the leverage gets the higher-risk title, and a leverage matching
        // none of them gets a hidden title.
        return when (leverage) {
            leverages.maxHighRiskLeverage -> {
                createVisibleRiskTitle(R.string.leverages_view_text_risk_level_title_high)
            }
            leverages.maxMediumRiskLeverage -> {
                createVisibleRiskTitle(R.string.leverages_view_text_risk_level_title_medium)
            }
            leverages.maxLowRiskLeverage -> {
                createVisibleRiskTitle(R.string.leverages_view_text_risk_level_title_low)
            }
            else -> PredefinedLeverageUiItem.RiskTitle.Hidden
        }
    }

    private fun createVisibleRiskTitle(@StringRes stringRes: Int): PredefinedLeverageUiItem.RiskTitle.Visible {
        return PredefinedLeverageUiItem.RiskTitle.Visible(stringRes)
    }
}
