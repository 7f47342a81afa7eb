/*
 * Declares an in-place update of the selected account's equity inside list items that are already
 * built; nothing is returned.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.equity

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.accountlist.impl.presentation.models.item.UiAccountModel

fun interface EquityUpdater {
    fun update(
        uiAccountModels: List<UiAccountModel>,
        currentSelectedAccount: AccountModel,
        equity: Double
    )
}
