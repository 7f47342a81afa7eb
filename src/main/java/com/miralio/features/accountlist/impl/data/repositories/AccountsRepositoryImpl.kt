/*
 * Adapts the Rx-based AccountRepository and the terminal connection to suspend and Flow calls for
 * the account list. It streams accounts, reads the connected account, and refreshes, restores or
 * changes the visibility of accounts by number. Each call that changes state suspends until its Rx
 * source finishes, so an error reaches the caller as a thrown exception.
 */
package com.miralio.features.accountlist.impl.data.repositories

import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.accountlist.impl.domain.models.Accounts
import com.miralio.features.accountlist.impl.domain.repositories.AccountsRepository
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

internal class AccountsRepositoryImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val terminalConnection: TerminalConnection
) : AccountsRepository {

    /**
     * Each emission of allList becomes one Accounts value, with every element converted by
     * DataMapper.map.
     */
    override fun getAccounts(): Flow<Accounts> = accountRepository
        .allList()
        .asFlow()
        .map { accounts -> accounts.map(DataMapper::map) }
        .map { Accounts(it) }

    /**
     * Suspends until a connection exists, then returns the account of that connection.
     */
    override suspend fun getCurrent() = terminalConnection
        .awaitConnection()
        .account()

    override suspend fun refreshAccounts() {
        accountRepository
            .refresh(null)
            .await()
    }

    override suspend fun restore(accountModel: AccountModel) = accountRepository
        .restore(accountModel.number)
        .await()

    override suspend fun changeVisibility(
        accountModel: AccountModel,
        isHidden: Boolean
    ): Unit = accountRepository
        .changeVisibility(accountModel.number, isHidden)
        .await()
}
