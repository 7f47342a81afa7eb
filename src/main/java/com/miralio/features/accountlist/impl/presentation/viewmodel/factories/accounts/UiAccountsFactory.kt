/*
 * Declares how domain accounts become account-list items, with the currently selected account
 * passed in so each item can show whether it is selected.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.factories.accounts

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.accountlist.impl.presentation.models.item.UiAccountModel

interface UiAccountsFactory {
    fun createInitial(
        currentSelectedAccount: AccountModel,
        accounts: List<AccountModel>
    ): List<UiAccountModel>
}
