/*
 * Makes the total profit row. Its title comes from a string resource id supplied by the injected
 * provider, and the row starts in the loading state.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.profit

import com.miralio.account.details.presentation.funds.models.TotalProfitState
import com.miralio.account.details.presentation.funds.models.item.UiItemProfit
import com.miralio.core.utils.Text
import javax.inject.Inject

internal class ProfitValueFactoryImpl @Inject constructor(
    private val stringsProvider: StringsProvider
) : ProfitValueFactory {
    override fun create() = UiItemProfit(
        title = Text.Resource(stringsProvider.totalProfit),
        initialState = TotalProfitState.Loading
    )

    /**
     * Provides the title as a resource id, so this factory holds no reference to R.
     */
    interface StringsProvider {
        val totalProfit: Int
    }
}
