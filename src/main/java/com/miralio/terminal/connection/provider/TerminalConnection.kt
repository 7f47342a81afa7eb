/*
 * Drives the connection lifecycle for an account and hands out ConnectionProvider instances,
 * either as a stream or through a suspending call.
 */
package com.miralio.terminal.connection.provider

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import kotlinx.coroutines.flow.Flow

interface TerminalConnection {
    fun connect(account: AccountModel)
    fun updateAccount(account: AccountModel)
    fun disconnect()
    fun connectWithEmptyAccount()
    fun listenConnection(): Flow<ConnectionProvider>
    suspend fun awaitConnection(): ConnectionProvider
    fun getSelectedAccount(): AccountModel?
}
