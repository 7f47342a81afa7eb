/*
 * Declares the terminal connection operations the card feature depends on: watching connection
 * providers, connecting with or without an account, switching the account and reading the selected
 * one.
 */
package com.miralio.card.impl.domain

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.provider.ConnectionProvider
import kotlinx.coroutines.flow.Flow

interface AccountCardTerminalProvider {
    fun listenConnection(): Flow<ConnectionProvider>

    /**
     * @param accountModel - active account terminals to be connected
     */
    fun connect(accountModel: AccountModel)

    fun connectWithEmptyAccount()

    /**
     * @param accountModel - active account
     */
    fun updateAccount(accountModel: AccountModel)

    fun getSelectedAccount(): AccountModel?

    fun getSelectedAccountConnectionProvider(): Flow<ConnectionProvider>
}
