/*
 * Declares streaming of open orders across a set of accounts, one AccountOrder per account,
 * relative to the currently selected account.
 */
package com.miralio.features.accountlist.impl.domain.usecases.orders

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.accountlist.impl.domain.models.AccountOrder
import com.miralio.features.accountlist.impl.domain.models.Accounts

import kotlinx.coroutines.flow.Flow

interface GetOrdersUseCase {

    suspend fun execute(
        currentSelectedAccount: AccountModel,
        accounts: Accounts
    ): Flow<AccountOrder>
}
