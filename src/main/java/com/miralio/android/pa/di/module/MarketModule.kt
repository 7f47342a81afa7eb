/*
 * Exposes the parts of the live terminal connection as injectable types. The ConnectionProvider
 * comes from Terminal.awaitConnection, and every other binding here is a getter on that provider.
 * No binding is scoped, so Dagger invokes awaitConnection again for each ConnectionProvider
 * request, and the providers below call it once for each injection. The activity and schedule
 * dialog modules include this module, and it includes TerminalUseCaseModule.
 */
package com.miralio.android.pa.di.module

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.android.pa.terminal.di.module.connection.TerminalUseCaseModule
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.candle.CandleProvider
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import com.miralio.terminal.connection.repository.order.PositionHistoryRepository

import dagger.Module
import dagger.Provides

@Module(includes = [TerminalUseCaseModule::class])
class MarketModule {

    /**
     * Every other provider in this module depends on this binding, so none of them can resolve
     * until awaitConnection returns.
     */
    @Provides
    fun provideConnectionProvider(terminal: Terminal): ConnectionProvider = terminal.awaitConnection()

    @Provides
    fun provideMarket(provider: ConnectionProvider): Market = provider.marketProvider()

    @Provides
    fun provideQuotesProvider(provider: ConnectionProvider): QuotesProvider = provider.quoteProvider()

    /**
     * The account comes from whichever connection awaitConnection returns when it is resolved.
     */
    @Provides
    fun provideAccount(provider: ConnectionProvider): AccountModel = provider.account()

    @Provides
    fun provideConnectionState(provider: ConnectionProvider): ConnectionStateContext = provider.connectionStateContext()

    @Provides
    fun provideOrderProvider(provider: ConnectionProvider): OrderProvider = provider.orderProvider()

    @Provides
    fun provideLeverageProvider(provider: ConnectionProvider): LeverageProvider = provider.leverageProvider()

    @Provides
    fun provideInstrumentProvider(provider: ConnectionProvider): InstrumentProvider = provider.instrumentProvider()

    @Provides
    fun provideServerProvider(provider: ConnectionProvider): ServerTimeProvider = provider.serverProvider()

    @Provides
    fun provideCandleProvider(provider: ConnectionProvider): CandleProvider = provider.candleProvider()

    @Provides
    fun providePositionHistoryRepository(provider: ConnectionProvider): PositionHistoryRepository = provider.positionHistoryRepository()
}
