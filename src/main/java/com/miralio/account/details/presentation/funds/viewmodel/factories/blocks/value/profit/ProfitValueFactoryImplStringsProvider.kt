/*
 * Supplies the total profit title as a string resource id from the feature's R class. The getter
 * returns the id, not the text.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.profit

import com.miralio.features.account.details.impl.R
import javax.inject.Inject

internal class ProfitValueFactoryImplStringsProvider @Inject constructor() : ProfitValueFactoryImpl.StringsProvider {
    override val totalProfit: Int
        get() = R.string.account_details_profit_title
}
