/*
 * Declares one connection's full set of components as plain, non-suspending getters: providers for
 * quotes, account, candles, instruments, orders, market state, leverage and server time, a
 * position history repository, a cache controller, order and commission use cases, the market and
 * the account itself. Callers get an instance from TerminalConnection, through listenConnection or
 * awaitConnection, and read its parts synchronously from it.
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

interface ConnectionProvider {
    fun quoteProvider(): QuotesProvider
    fun accountProvider(): AccountProvider
    fun candleProvider(): CandleProvider
    fun instrumentProvider(): InstrumentProvider
    fun orderProvider(): OrderProvider
    fun marketStateProvider(): MarketStateProvider
    fun positionHistoryRepository(): PositionHistoryRepository
    fun leverageProvider(): LeverageProvider
    fun cacheController(): CacheController
    /**
     * MutableAccount.update throws on any AccountModel whose number differs from the one held, so
     * this holder can follow changes to the same account but can never be switched to another
     * account.
     */
    fun mutableAccount(): MutableAccount
    fun account(): AccountModel
    fun openOrder(): OpenOrder
    fun modifyOrder(): ModifyOrder
    fun closePosition(): ClosePosition
    fun closeAllPositions(): CloseAllPositions
    fun removeOrder(): RemoveOrder
    fun modifyOrderSlTp(): ModifyOrdersSlTp
    fun getCommissionPerLot(): GetCommissionPerLot
    fun marketProvider(): Market
    fun connectionStateContext(): ConnectionStateContext
    fun serverProvider(): ServerTimeProvider
}
