/*
 * Declares fetching one account's orders as an AccountOrder, with the selected account passed for
 * comparison.
 */
package com.miralio.features.accountlist.impl.domain.usecases.orders

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.accountlist.impl.domain.models.AccountOrder

interface RequestOrdersForAccountUseCase {
    suspend fun execute(currentSelectedAccount: AccountModel, account: AccountModel): AccountOrder
}
