/*
 * Turns the market provider's equity updates into a coroutine Flow, suspending until the terminal
 * connection is ready and rate-limiting the updates.
 */
package com.miralio.features.accountlist.impl.data.repositories

import com.miralio.core.rx.schedulers.SchedulersProvider
import com.miralio.features.accountlist.impl.domain.repositories.AccountsListMarketRepository
import com.miralio.terminal.connection.provider.TerminalConnection
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class AccountsListMarketRepositoryImpl @Inject constructor(
    private val terminalConnection: TerminalConnection,
    private val schedulersProvider: SchedulersProvider
) : AccountsListMarketRepository {

    override suspend fun getEquity(): Flow<Double> = terminalConnection
        .awaitConnection()
        .marketProvider()
        .accountEquity()
        .throttleLatest(EQUITY_UPDATE_TIME, TimeUnit.MILLISECONDS, schedulersProvider.computation)
        .asFlow()

    companion object {
        // In milliseconds: throttleLatest emits the first value at once, then at most the latest
        // value per 500 ms window, on the computation scheduler.
        private const val EQUITY_UPDATE_TIME = 500L
    }
}
