/*
 * Builds the custom leverage row, choosing between a not-set placeholder and a row that shows the
 * account's current leverage with its risk indicator.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.custom

import account4.Leverage
import com.miralio.android.pa.domain.interactor.model.account.Leverages
import com.miralio.evririx.impl.presentation.leverage.models.items.CustomLeverageUiItem
import com.miralio.evririx.impl.presentation.leverage.models.items.RiskIndicator
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.level.RiskIndicatorFactory
import com.miralio.core.utils.toLeverageFormat
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.evririx.impl.R
import javax.inject.Inject

internal class CustomLeverageFactoryImpl @Inject constructor(
    private val riskIndicatorFactory: RiskIndicatorFactory
) : CustomLeverageFactory {

    override fun create(leverages: Leverages): ListItem {
        return when {
            // When a predefined leverage is selected, the custom row is a placeholder; otherwise
            // the account leverage is shown as the custom value.
            leverages.isPredefinedLeverageSelected() -> createNotSetItem()
            else -> createCustomItem(leverages)
        }
    }

    /**
     * Carries Leverage.NONE and a hidden risk indicator, so the checked factory marks this row
     * only when the selected leverage equals Leverage.NONE.
     */
    private fun createNotSetItem(): CustomLeverageUiItem = CustomLeverageUiItem(
        value = CustomLeverageUiItem.Value.NotSet(R.string.change_leverage_custom_not_set),
        riskIndicator = RiskIndicator.Hidden,
        leverage = Leverage.NONE
    )

    /**
     * Formats the account leverage for display and asks the risk indicator factory for its level.
     * The row keeps that same leverage, so the checked factory will find it equal to the account
     * leverage and mark it.
     */
    private fun createCustomItem(leverages: Leverages): CustomLeverageUiItem {
        val leverage = leverages.accountLeverage
        return CustomLeverageUiItem(
            value = CustomLeverageUiItem.Value.Custom(leverage.value.toLeverageFormat()),
            riskIndicator = riskIndicatorFactory.create(leverage),
            leverage = leverage
        )
    }
}
