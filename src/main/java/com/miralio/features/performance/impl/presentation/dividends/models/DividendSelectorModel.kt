/*
 * Holds the selected account, dividend sort type and direction; data class equality compares these
 * three values.
 */
package com.miralio.features.performance.impl.presentation.dividends.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType

data class DividendSelectorModel(
    val accountModel: AccountModel,
    val sortType: DividendsSortType,
    val descending: Boolean,
) : Diffable {
    /**
     * Built lazily once; as a body property it is excluded from equals.
     */
    val sortTypeModel: DividendSortTypeModel by lazy { DividendSortTypeModel(sortType, descending) }
}
