/*
 * Contract for making the total profit row of the values block.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.profit

import com.miralio.account.details.presentation.funds.models.item.UiItemProfit

internal interface ProfitValueFactory {
    fun create(): UiItemProfit
}
