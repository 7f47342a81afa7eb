/*
 * Maps each simple value row to its string resource id in the feature's R class. The getters
 * return ids, not text, so no strings are resolved here. Each property is a getter, so the id is
 * read again from R on every access.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.simple

import com.miralio.features.account.details.impl.R
import javax.inject.Inject

internal class SimpleValueItemFactoryImplStringsProvider @Inject constructor() : SimpleValueItemFactoryImpl.StringsProvider {
    override val balanceTitle: Int
        get() = R.string.account_details_view_label_balance
    override val equityTitle: Int
        get() = R.string.account_details_view_label_equity
    override val freeMarginTitle: Int
        get() = R.string.account_details_view_label_free_margin
    override val leverage: Int
        get() = R.string.account_details_leverage_title
    override val marginTitle: Int
        get() = R.string.account_details_margin_title
}
