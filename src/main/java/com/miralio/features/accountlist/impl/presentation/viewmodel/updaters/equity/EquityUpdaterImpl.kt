/*
 * Pushes a new equity value into the selected account's existing item by writing its equityFlow,
 * so the list is not rebuilt. The first item whose account number matches is used, and the
 * currency comes from the passed AccountModel.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.equity

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.accountlist.impl.presentation.models.item.UiAccountModel
import com.miralio.features.accountlist.impl.presentation.viewmodel.formatter.EquityFormatter
import javax.inject.Inject

internal class EquityUpdaterImpl @Inject constructor(
    private val equityFormatter: EquityFormatter
) : EquityUpdater {
    override fun update(
        uiAccountModels: List<UiAccountModel>,
        currentSelectedAccount: AccountModel,
        equity: Double
    ) {
        val currentSelectedAccountUI = uiAccountModels.find { account ->
            account.accountModel.number == currentSelectedAccount.number
        }
        // If no item matches or its equityFlow is null, the update is silently skipped.
        currentSelectedAccountUI?.equityFlow?.value =
            equityFormatter.format(
                equity,
                currentSelectedAccount.currency
            )
    }
}
