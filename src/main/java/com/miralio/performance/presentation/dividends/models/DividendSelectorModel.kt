/*
 * Data class holding a dividends selector's account and sort choice, marked Diffable for recycler
 * comparison.
 */
package com.miralio.performance.presentation.dividends.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.widget.recycler.Diffable
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType

data class DividendSelectorModel(
    val accountModel: AccountModel,
    val sortType: DividendsSortType,
    val descending: Boolean,
): Diffable {

    /**
     * Built once on first access from sortType and descending. Both are vals, so the two never
     * drift apart.
     */
    val sortTypeModel by lazy {
        DividendSortTypeModel(sort = sortType, descending = descending)
    }
}
