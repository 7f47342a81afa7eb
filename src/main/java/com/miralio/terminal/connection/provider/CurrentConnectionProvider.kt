/*
 * Mirrors the components of ConnectionProvider behind suspend getters, so coroutine code can ask
 * for a quote, order or account component without holding a connection object. Each call returns
 * one component, and nothing in this interface ties two separate calls to the same connection if
 * the connection changes between them.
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

/**
 * Provides the components of the current connection.
 * */
interface CurrentConnectionProvider {
    /**
     * Every getter here suspends until a connection is there. Some names
     * differ from ConnectionProvider: modifyOrdersSlTp instead of modifyOrderSlTp, and market
     * instead of marketProvider. There is no mutableAccount getter.
     */
    suspend fun serverProvider(): ServerTimeProvider
    suspend fun connectionStateContext(): ConnectionStateContext
    suspend fun quoteProvider(): QuotesProvider
    suspend fun accountProvider(): AccountProvider
    suspend fun candleProvider(): CandleProvider
    suspend fun instrumentProvider(): InstrumentProvider
    suspend fun orderProvider(): OrderProvider
    suspend fun marketStateProvider(): MarketStateProvider
    suspend fun positionHistoryRepository(): PositionHistoryRepository
    suspend fun leverageProvider(): LeverageProvider
    suspend fun cacheController(): CacheController
    /**
     * The order use cases are handed back as objects for the caller to invoke, so suspending here
     * covers only obtaining the component, not running the order operation itself.
     */
    suspend fun openOrder(): OpenOrder
    suspend fun modifyOrder(): ModifyOrder
    suspend fun closePosition(): ClosePosition
    suspend fun closeAllPositions(): CloseAllPositions
    suspend fun removeOrder(): RemoveOrder
    suspend fun modifyOrdersSlTp(): ModifyOrdersSlTp
    suspend fun getCommissionPerLot(): GetCommissionPerLot
    /**
     * Returns a plain AccountModel value rather than a holder, so a caller that needs later
     * account changes has to use AccountProvider.listen or the MutableAccount from
     * ConnectionProvider.
     */
    suspend fun account(): AccountModel
    suspend fun market(): Market
}
