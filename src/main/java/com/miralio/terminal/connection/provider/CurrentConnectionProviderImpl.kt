/*
 * Gives callers the services of the active terminal connection through suspending accessors:
 * accounts, quotes, candles, orders, positions, instruments, commission, leverage, market state,
 * server time and cache control. Every accessor first suspends on
 * TerminalConnection.awaitConnection() to get a ConnectionProvider, then returns the matching
 * member of that provider. Nothing is cached here, so each call asks TerminalConnection again and
 * hands back whatever the provider returns at that moment. No call order is needed, and any
 * accessor may be called first.
 */
package com.miralio.terminal.connection.provider

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.provider.account.AccountProvider
import com.miralio.terminal.connection.provider.cache.CacheController
import com.miralio.terminal.connection.provider.candle.CandleProvider
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import com.miralio.terminal.connection.repository.order.PositionHistoryRepository
import com.miralio.terminal.connection.usecases.commission.GetCommissionPerLot
import com.miralio.terminal.connection.usecases.order.CloseAllPositions
import com.miralio.terminal.connection.usecases.order.ClosePosition
import com.miralio.terminal.connection.usecases.order.ModifyOrder
import com.miralio.terminal.connection.usecases.order.ModifyOrdersSlTp
import com.miralio.terminal.connection.usecases.order.OpenOrder
import com.miralio.terminal.connection.usecases.order.RemoveOrder

import javax.inject.Inject

/**
 * The class keeps no state besides the injected connection and delegates all work, so it stays a
 * thin layer between consumers and whichever connection is current.
 */
internal class CurrentConnectionProviderImpl @Inject constructor(
    private val connection: TerminalConnection
) : CurrentConnectionProvider {
    /**
     * Every accessor reaches the connection only through this method, so changing how the provider
     * is obtained here changes it for all of them at once.
     */
    private suspend fun awaitConnection(): ConnectionProvider {
        return connection.awaitConnection()
    }

    override suspend fun accountProvider(): AccountProvider {
        return awaitConnection().accountProvider()
    }

    override suspend fun quoteProvider(): QuotesProvider {
        return awaitConnection().quoteProvider()
    }

    override suspend fun candleProvider(): CandleProvider {
        return awaitConnection().candleProvider()
    }

    /**
     * The names differ here: market() returns the provider's marketProvider(), typed as Market.
     */
    override suspend fun market(): Market {
        return awaitConnection().marketProvider()
    }

    override suspend fun cacheController(): CacheController {
        return awaitConnection().cacheController()
    }

    override suspend fun openOrder(): OpenOrder {
        return awaitConnection().openOrder()
    }

    override suspend fun closePosition(): ClosePosition {
        return awaitConnection().closePosition()
    }

    override suspend fun closeAllPositions(): CloseAllPositions {
        return awaitConnection().closeAllPositions()
    }

    override suspend fun orderProvider(): OrderProvider {
        return awaitConnection().orderProvider()
    }

    override suspend fun positionHistoryRepository(): PositionHistoryRepository {
        return awaitConnection().positionHistoryRepository()
    }

    override suspend fun serverProvider(): ServerTimeProvider {
        return awaitConnection().serverProvider()
    }

    override suspend fun instrumentProvider(): InstrumentProvider {
        return awaitConnection().instrumentProvider()
    }

    override suspend fun getCommissionPerLot(): GetCommissionPerLot {
        return awaitConnection().getCommissionPerLot()
    }

    override suspend fun connectionStateContext(): ConnectionStateContext {
        return awaitConnection().connectionStateContext()
    }

    override suspend fun leverageProvider(): LeverageProvider {
        return awaitConnection().leverageProvider()
    }

    /**
     * Returns the account model itself rather than a provider of it, read from the connection at
     * the time of the call.
     */
    override suspend fun account(): AccountModel {
        return awaitConnection().account()
    }

    override suspend fun marketStateProvider(): MarketStateProvider {
        return awaitConnection().marketStateProvider()
    }

    override suspend fun removeOrder(): RemoveOrder {
        return awaitConnection().removeOrder()
    }

    override suspend fun modifyOrder(): ModifyOrder {
        return awaitConnection().modifyOrder()
    }

    /**
     * The name is plural here and singular on the provider: modifyOrdersSlTp() forwards to
     * modifyOrderSlTp().
     */
    override suspend fun modifyOrdersSlTp(): ModifyOrdersSlTp {
        return awaitConnection().modifyOrderSlTp()
    }
}
