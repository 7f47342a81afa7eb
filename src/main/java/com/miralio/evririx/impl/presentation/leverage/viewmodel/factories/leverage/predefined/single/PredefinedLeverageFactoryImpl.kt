/*
 * Builds one PredefinedLeverageUiItem from a leverage. The risk indicator comes from the injected
 * RiskIndicatorFactory, and the shown value is chosen by whether the leverage is special.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.predefined.single

import account4.Leverage
import com.miralio.evririx.impl.presentation.leverage.models.items.PredefinedLeverageUiItem
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.level.RiskIndicatorFactory
import com.miralio.core.utils.toLeverageFormat
import com.miralio.features.account.evririx.impl.R
import javax.inject.Inject

internal class PredefinedLeverageFactoryImpl @Inject constructor(
    private val riskIndicatorFactory: RiskIndicatorFactory,
) : PredefinedLeverageFactory {

    /**
     * Puts the given parts into a new item; the risk indicator is the only part worked out here,
     * from leverage.
     */
    private fun createItem(
        leverage: Leverage,
        riskTitle: PredefinedLeverageUiItem.RiskTitle,
        corners: PredefinedLeverageUiItem.Corners,
        value: PredefinedLeverageUiItem.Value
    ) = PredefinedLeverageUiItem(
        value = value,
        title = riskTitle,
        riskIndicator = riskIndicatorFactory.create(leverage),
        corners = corners,
        leverage = leverage
    )

    override fun create(
        leverage: Leverage,
        riskTitle: PredefinedLeverageUiItem.RiskTitle,
        corners: PredefinedLeverageUiItem.Corners
    ) = createItem(
        leverage = leverage,
        riskTitle = riskTitle,
        corners = corners,
        value = if (leverage.isSpecialValue) {
            // A special leverage shows the unlimited string resource in place of a number.
            PredefinedLeverageUiItem.Value.Unlimited(R.string.leverages_view_text_value_unlimited)
        } else {
            // Any other leverage shows its numeric value, formatted by toLeverageFormat.
            PredefinedLeverageUiItem.Value.Defined(leverage.value.toLeverageFormat())
        }
    )
}
