/*
 * Returns the currently selected account by asking the injected provider for a terminal
 * connection, waiting for it with awaitConnection, and reading the connection's account. Each call
 * fetches a connection anew, and nothing is cached here.
 */
package com.miralio.features.rateapp.impl.data.repositories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.rateapp.impl.domain.repositories.RateAppAccountsRepository

import javax.inject.Inject

internal class RateAppAccountsRepositoryImpl @Inject constructor(
    private val rateAppTerminalConnectionProvider: RateAppTerminalConnectionProvider
) : RateAppAccountsRepository {

    override suspend fun getCurrentSelectedAccount(): AccountModel {
        return rateAppTerminalConnectionProvider.provideTerminalConnection().awaitConnection().account()
    }
}
