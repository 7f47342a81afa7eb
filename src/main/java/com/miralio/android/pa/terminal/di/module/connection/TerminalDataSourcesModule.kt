/*
 * Chooses, for each terminal data source interface, the implementation that matches the current
 * ConnectionType. RetailApi gets network-backed sources, several wrapped in logging decorators
 * that also receive the account. Miss gets its own sources or empty placeholders. Every choice
 * uses javax.inject.Provider, so only the branch that is taken gets built. Each when has no else
 * branch, so a new ConnectionType value stops compilation until every method handles it.
 */
package com.miralio.android.pa.terminal.di.module.connection

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.terminal.connection.di.ConnectionType
import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.di.annotation.MissQuotes
import com.miralio.terminal.connection.di.annotation.RetailQuotes
import com.miralio.terminal.connection.provider.account.datasource.AccountDataSource
import com.miralio.terminal.connection.provider.account.datasource.empty.EmptyAccountDataSource
import com.miralio.terminal.connection.provider.account.datasource.retail.RetailAccountDataSource
import com.miralio.terminal.connection.provider.artificialTick.datasource.ArtificialTickDataSource
import com.miralio.terminal.connection.provider.artificialTick.datasource.empty.EmptyArtificialTickDataSource
import com.miralio.terminal.connection.provider.artificialTick.datasource.retail.RetailArtificialTickDataSource
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.candle.datasource.CandleDataSource
import com.miralio.terminal.connection.provider.candle.datasource.cache.CachedCandleDataSource
import com.miralio.terminal.connection.provider.candle.datasource.cache.DbCachedCandleDataSource
import com.miralio.terminal.connection.provider.candle.datasource.retail.MissCandleDataSource
import com.miralio.terminal.connection.provider.candle.datasource.retail.RetailCandleDataSource
import com.miralio.terminal.connection.provider.heartbeat.datasource.retail.RetailHeartBeatDataSource
import com.miralio.terminal.connection.provider.instrument.datasource.InstrumentDataSource
import com.miralio.terminal.connection.provider.instrument.datasource.common.GetPreMarketSchedule
import com.miralio.terminal.connection.provider.instrument.datasource.common.GetPreMarketScheduleImpl
import com.miralio.terminal.connection.provider.instrument.datasource.log.LoggableInstrumentDataSource
import com.miralio.terminal.connection.provider.instrument.datasource.retail.MissInstrumentDataSource
import com.miralio.terminal.connection.provider.instrument.datasource.retail.RetailInstrumentDataSource
import com.miralio.terminal.connection.provider.order.datasource.OrderDataSource
import com.miralio.terminal.connection.provider.order.datasource.OrderEventsDataSource
import com.miralio.terminal.connection.provider.order.datasource.empty.EmptyOrderDataSource
import com.miralio.terminal.connection.provider.order.datasource.empty.EmptyOrderEventsDataSource
import com.miralio.terminal.connection.provider.order.datasource.log.LoggableOrderDataSource
import com.miralio.terminal.connection.provider.order.datasource.log.LoggableOrderEventsDataSource
import com.miralio.terminal.connection.provider.order.datasource.retail.RetailOrderDataSource
import com.miralio.terminal.connection.provider.order.datasource.retail.RetailOrderEventsDataSource
import com.miralio.terminal.connection.provider.quote.datasource.QuoteDataSource
import com.miralio.terminal.connection.provider.quote.datasource.retail.RetailQuoteDataSource
import com.miralio.terminal.connection.provider.time.datasource.ServerTimeDataSource
import com.miralio.terminal.connection.provider.time.datasource.retail.MissServerTimeDataSource
import com.miralio.terminal.connection.provider.time.datasource.retail.RetailServerTimeDataSource
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
internal class TerminalDataSourcesModule {

    @Provides
    fun getPreMarketSchedule(gson: Gson, config: AppConfig): GetPreMarketSchedule {
        // The lambda reads premarketHours from the config each time the schedule needs it, so
        // later config changes are picked up; null becomes an empty string.
        return GetPreMarketScheduleImpl(gson) { config.premarketHours.orEmpty() }
    }

    @Provides
    fun provideAccountDataSource(
        connectionType: ConnectionType,
        retailDataSource: Provider<RetailAccountDataSource>,
        emptyDataSource: Provider<EmptyAccountDataSource>
    ): AccountDataSource {
        // Miss connections have no account data, so they get the empty source; the retail provider
        // is never called in that case.
        return when (connectionType) {
            ConnectionType.RetailApi -> retailDataSource.get()
            ConnectionType.Miss -> emptyDataSource.get()
        }
    }

    @Provides
    fun provideArtificialTickDataSource(
        connectionType: ConnectionType,
        retailDataSource: Provider<RetailArtificialTickDataSource>
    ): ArtificialTickDataSource {
        return when (connectionType) {
            ConnectionType.RetailApi -> retailDataSource.get()
            // Built directly instead of injected, so each call makes a new empty instance.
            ConnectionType.Miss -> EmptyArtificialTickDataSource()
        }
    }

    @Provides
    fun provideCandleDataSource(
        connectionType: ConnectionType,
        retailDataSource: Provider<RetailCandleDataSource>,
        missDataSource: Provider<MissCandleDataSource>,
    ): CandleDataSource {
        return when (connectionType) {
            ConnectionType.RetailApi -> retailDataSource.get()
            ConnectionType.Miss -> missDataSource.get()
        }
    }

    /**
     * The only method here with a scope, so one instance is shared for the life of the terminal
     * scope. The retail branch is wrapped in a logging decorator, while the Miss source is
     * returned bare.
     */
    @TerminalScope
    @Provides
    fun provideInstrumentDataSource(
        account: AccountModel,
        connectionType: ConnectionType,
        retailDataSource: Provider<RetailInstrumentDataSource>,
        missDataSource: Provider<MissInstrumentDataSource>,
    ): InstrumentDataSource {
        return when (connectionType) {
            ConnectionType.RetailApi -> LoggableInstrumentDataSource(
                account,
                retailDataSource.get()
            )
            ConnectionType.Miss -> missDataSource.get()
        }
    }

    /**
     * In retail mode, the decorator gets the account and an analytics instance. AppAnalytics comes
     * through a Provider, so it is only built when the retail branch runs.
     */
    @Provides
    fun provideOrderDataSource(
        connectionType: ConnectionType,
        account: AccountModel,
        retailDataSource: Provider<RetailOrderDataSource>,
        appAnalytics: Provider<AppAnalytics>
    ): OrderDataSource {
        return when (connectionType) {
            ConnectionType.RetailApi -> LoggableOrderDataSource(
                account,
                retailDataSource.get(),
                appAnalytics.get()
            )
            // Miss connections cannot place orders, so the empty source is returned.
            ConnectionType.Miss -> EmptyOrderDataSource()
        }
    }

    @Provides
    fun provideOrderEventsDataSource(
        connectionType: ConnectionType,
        account: AccountModel,
        retailDataSource: Provider<RetailOrderEventsDataSource>
    ): OrderEventsDataSource {
        return when (connectionType) {
            ConnectionType.RetailApi -> LoggableOrderEventsDataSource(
                account,
                retailDataSource.get()
            )
            // Miss connections have no order events, so the empty source is returned.
            ConnectionType.Miss -> EmptyOrderEventsDataSource()
        }
    }

    @Provides
    fun provideQuoteDataSource(
        connectionType: ConnectionType,
        @RetailQuotes retailBaseProvider: Provider<BaseProvider>,
        @MissQuotes missBaseProvider: Provider<BaseProvider>,
    ): QuoteDataSource {
        // Unlike the other methods, this one always returns the retail quote class; ConnectionType
        // only decides which qualified BaseProvider feeds it.
        return RetailQuoteDataSource(
            when (connectionType) {
                ConnectionType.RetailApi -> retailBaseProvider.get()
                ConnectionType.Miss -> missBaseProvider.get()
            }
        )
    }

    @Provides
    fun provideRetailArtificialTickDataSource(
        @RetailQuotes baseProvider: BaseProvider,
        appAnalytics: AppAnalytics,
        config: AppConfig,
    ): RetailArtificialTickDataSource {
        // The tick source and its heartbeat source share the same @RetailQuotes BaseProvider. The
        // timeout is read from the config once, when the source is built.
        // provideArtificialTickDataSource gets its retail instance through this method.
        return RetailArtificialTickDataSource(
            baseProvider,
            RetailHeartBeatDataSource(baseProvider),
            appAnalytics,
            config.artificialTickTimeout
        )
    }

    @Provides
    fun provideServerTimeDataSource(
        connectionType: ConnectionType,
        retailDataSource: Provider<RetailServerTimeDataSource>,
        missDataSource: Provider<MissServerTimeDataSource>
    ): ServerTimeDataSource {
        return when (connectionType) {
            ConnectionType.RetailApi -> retailDataSource.get()
            ConnectionType.Miss -> missDataSource.get()
        }
    }

    /**
     * Binds the cache interface to the database-backed implementation, with the same instance
     * passed straight through.
     */
    @Provides
    fun provideCachedCandleDataSource(dataSource: DbCachedCandleDataSource): CachedCandleDataSource {
        return dataSource
    }
}
