/*
 * Adapts the injected TerminalConnection to the card module's AccountCardTerminalProvider
 * interface. Every call is passed straight through to it. Callers can watch connection providers,
 * connect with an account or without one, swap the account and read the current one. Only the
 * account-change flow adds logic of its own.
 */
package com.miralio.card.impl.data.repositories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.card.impl.domain.AccountCardTerminalProvider
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

internal class AccountCardTerminalProviderImpl @Inject constructor(
    private val terminal: TerminalConnection
) : AccountCardTerminalProvider {
    override fun listenConnection(): Flow<ConnectionProvider> {
        return terminal.listenConnection()
    }

    override fun connect(accountModel: AccountModel) {
        terminal.connect(accountModel)
    }

    override fun connectWithEmptyAccount() {
        terminal.connectWithEmptyAccount()
    }

    override fun updateAccount(accountModel: AccountModel) {
        terminal.updateAccount(accountModel)
    }

    override fun getSelectedAccount(): AccountModel? {
        return terminal.getSelectedAccount()
    }

    // Re-emits the current connection provider whenever its account changes
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getSelectedAccountConnectionProvider(): Flow<ConnectionProvider> {
        // flatMapLatest stops listening to the previous provider's account as soon as a new
        // provider arrives, so only the newest provider drives emissions. Each account change
        // re-emits that same provider, not the account itself.
        return terminal.listenConnection().flatMapLatest { provider ->
            provider.mutableAccount().listener().map { provider }
        }
    }
}
