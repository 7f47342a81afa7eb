/*
 * Exposes the accounts as a Flow, with suspend calls to read the current account, change an
 * account's hidden flag, refresh the list and restore an account.
 */
package com.miralio.features.accountlist.impl.domain.repositories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.accountlist.impl.domain.models.Accounts
import kotlinx.coroutines.flow.Flow

interface AccountsRepository {
    fun getAccounts(): Flow<Accounts>

    suspend fun getCurrent(): AccountModel

    suspend fun changeVisibility(accountModel: AccountModel, isHidden: Boolean)

    suspend fun refreshAccounts()

    suspend fun restore(accountModel: AccountModel)
}
