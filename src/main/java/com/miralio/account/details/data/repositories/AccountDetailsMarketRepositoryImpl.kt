/*
 * Streams live account figures from whichever terminal connection is current. Each metric maps the
 * connection stream to its market and switches to that market's value stream, so a new connection
 * drops the old one. The values are throttled, then handed over as a coroutine Flow. The
 * margin-call flag pairs the margin level with the account's margin-call level, also followed per
 * connection. Each getter builds a fresh chain on every access.
 */
package com.miralio.account.details.data.repositories

import com.miralio.account.details.domain.repositories.AccountDetailsMarketRepository
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

/**
 * Exposes live account metrics taken from the current terminal connection.
 */
internal class AccountDetailsMarketRepositoryImpl @Inject constructor(
    private val terminalConnection: TerminalConnection,
) : AccountDetailsMarketRepository {

    override val accountBalance: Flow<Double>
        get() = marketObservable()
            .switchMap { it.accountBalance() }
            .throttleToFlow()

    override val accountEquity: Flow<Double>
        get() = marketObservable()
            .switchMap { it.accountEquity() }
            .throttleToFlow()

    override val accountMargin: Flow<Double>
        get() = marketObservable()
            .switchMap { it.accountMargin() }
            .throttleToFlow()

    override val accountProfit: Flow<Double>
        get() = marketObservable()
            .switchMap { it.accountProfit() }
            .throttleToFlow()

    override val freeMargin: Flow<Double>
        get() = marketObservable()
            .switchMap { it.accountFreeMargin() }
            .throttleToFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    override val marginLevel: Flow<Double>
        get() = marketObservable()
            .switchMap { it.marginLevel() }
            .throttleToFlow()

    /**
     * Emits true while the level is at or below the call level, e.g. 80.0 against 100.0 gives
     * true. Nothing is emitted until both sources have produced a value, and repeats are dropped
     * so only flips go out.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val marginCall: Flow<Boolean>
        get() = combine(
            marginLevel,
            marginCallLevel()
        ) { level, callLevel -> level <= callLevel }
            .distinctUntilChanged()

    /**
     * transformLatest cancels the previous account listener when a new connection provider
     * arrives, so only the current account's level is read.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun marginCallLevel(): Flow<Double> = terminalConnection
        .listenConnection()
        .transformLatest { connectionProvider ->
            emitAll(
                connectionProvider
                    .accountProvider()
                    .listen()
                    .asFlow()
                    .map { accountInfo -> accountInfo.marginCallLevel }
            )
        }

    /**
     * The connection Flow is turned into an Observable so the metric getters can use Rx switchMap
     * on it.
     */
    private fun marketObservable(): Observable<Market> {
        return terminalConnection
            .listenConnection()
            .asObservable()
            .map(ConnectionProvider::marketProvider)
    }

    // Limits update frequency before handing values over to coroutines.
    private fun <T : Any> Observable<T>.throttleToFlow(): Flow<T> {
        // throttleLatest passes the first item at once, then at most the latest item per window;
        // values in between are dropped.
        return throttleLatest(THROTTLE_DURATION, TimeUnit.MILLISECONDS).asFlow()
    }

    companion object {
        /**
         * Window length in milliseconds for throttleToFlow.
         */
        const val THROTTLE_DURATION = 500L
    }

}
