/*
 * Builds the terminal's data providers for Dagger inside TerminalScope, so each binding is created
 * once per scope and shared there. Base providers for ticks, candles, instruments, leverage,
 * orders and quotes are wrapped in Suffix* decorators that all receive the same SuffixProvider,
 * which is itself built from BaseInstrumentProvider. The nested modules build WebSocket-backed
 * BaseProvider instances for retail events, retail quotes and "Miss" quotes, each with the retail
 * interceptor and a heartbeat. An experiment flag picks the quotes endpoint version, and an
 * AppConfig flag decides whether candles go through a cache layer.
 */
package com.miralio.android.pa.terminal.di.module.connection

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.data.base.AuthorisationService
import com.miralio.android.pa.terminal.data.leverage.DumbLeverageProvider
import com.miralio.android.pa.terminal.di.module.connection.annotation.TerminalWsClient
import com.miralio.android.pa.terminal.di.module.connection.connector.MissQuotesSocketConnector
import com.miralio.android.pa.terminal.di.module.connection.connector.RetailSocketConnector
import com.miralio.android.pa.terminal.di.module.connection.model.ServersModel
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.commons.logger.Logger
import com.miralio.features.terminal.api.data.repositories.FormatRepository
import com.miralio.terminal.data.RetailSocketInterceptor
import com.miralio.features.terminal.impl.data.repositories.LayerRepositoryImpl
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository
import com.miralio.terminal.connection.annotation.IsQuotesFiltrationEnabled
import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.di.annotation.MissQuotes
import com.miralio.terminal.connection.di.annotation.RetailEvents
import com.miralio.terminal.connection.di.annotation.RetailQuotes
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.market.MarketImpl
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.provider.account.AccountProvider
import com.miralio.terminal.connection.provider.account.BaseAccountProvider
import com.miralio.terminal.connection.provider.artificialTick.ArtificialTickProvider
import com.miralio.terminal.connection.provider.artificialTick.BaseArtificialTickProvider
import com.miralio.terminal.connection.provider.artificialTick.SuffixArtificialTickProvider
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.base.common.WSBaseProvider
import com.miralio.terminal.connection.provider.base.retail.RetailEventsMessageParser
import com.miralio.terminal.connection.provider.base.retail.RetailQuotesMessageParser
import com.miralio.terminal.connection.provider.base.retail.RetailWsRequestFabric
import com.miralio.terminal.connection.provider.cache.BaseCacheController
import com.miralio.terminal.connection.provider.cache.CacheController
import com.miralio.terminal.connection.provider.candle.BaseCandleProvider
import com.miralio.terminal.connection.provider.candle.CachedCandleProvider
import com.miralio.terminal.connection.provider.candle.CandleProvider
import com.miralio.terminal.connection.provider.candle.SuffixCandleProvider
import com.miralio.terminal.connection.provider.candle.datasource.cache.CachedCandleDataSource
import com.miralio.terminal.connection.provider.heartbeat.attachHeartBeat
import com.miralio.terminal.connection.provider.heartbeat.datasource.retail.RetailHeartBeatDataSource
import com.miralio.terminal.connection.provider.helper.SuffixProvider
import com.miralio.terminal.connection.provider.instrument.BaseInstrumentProvider
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.instrument.SuffixInstrumentProvider
import com.miralio.terminal.connection.provider.instrument.datasource.InstrumentDataSource
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.leverage.SuffixLeverageProvider
import com.miralio.terminal.connection.provider.order.BaseOrderProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.order.SuffixOrderProvider
import com.miralio.terminal.connection.provider.quote.BaseQuotesProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.provider.quote.SuffixQuotesProvider
import com.miralio.terminal.connection.provider.time.BaseServerTimeProvider
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import okhttp3.OkHttpClient

/**
 * Including the nested modules puts their qualified BaseProvider bindings into the same graph as
 * the providers below without registering them separately.
 */
@Module(includes = [
    TerminalProvidersModule.RetailBaseProviders::class,
    TerminalProvidersModule.MissBaseProviders::class
])
internal class TerminalProvidersModule {
    /**
     * One SuffixProvider per scope is handed to every Suffix* wrapper in this module, so all of
     * them share the suffix handling derived from the base instrument provider.
     */
    @TerminalScope
    @Provides
    fun getSuffixProvider(
        provider: BaseInstrumentProvider
    ): SuffixProvider {
        return SuffixProvider(provider)
    }
    @TerminalScope
    @Provides
    fun provideArtificialTickProvider(
        provider: BaseArtificialTickProvider,
        suffixProvider: SuffixProvider
    ): ArtificialTickProvider {
        return SuffixArtificialTickProvider(provider, suffixProvider)
    }
    @TerminalScope
    @Provides
    fun provideCacheController(
        instrumentDataSource: InstrumentDataSource
    ): CacheController {
        return BaseCacheController(instrumentDataSource)
    }
    /**
     * Decorator order matters: the suffix wrapper sits directly on the base provider, and the
     * cache wrapper, when used, wraps the suffixed one, so cached candles are the already
     * suffix-processed results.
     */
    @TerminalScope
    @Provides
    fun provideCandleProvider(
        account: AccountModel,
        config: AppConfig,
        provider: BaseCandleProvider,
        suffixProvider: SuffixProvider,
        serverTimeProvider: ServerTimeProvider,
        cacheDataSource: CachedCandleDataSource
    ): CandleProvider {

        val suffixCandleProvider = SuffixCandleProvider(provider, suffixProvider)

        return when {
            // The cache flag is read per account type. For example, if isCandleCacheEnabled(true)
            // is true for a real account, callers get CachedCandleProvider; otherwise they get the
            // bare suffix wrapper with no caching.
            config.isCandleCacheEnabled(account.isReal) -> CachedCandleProvider(suffixCandleProvider, serverTimeProvider, cacheDataSource)
            else -> suffixCandleProvider
        }
    }

    /**
     * A fresh ConnectionStateContext is made per terminal scope, and every consumer inside that
     * scope shares this single instance.
     */
    @TerminalScope
    @Provides
    fun provideConnectionStateContext(): ConnectionStateContext {
        return ConnectionStateContext()
    }

    @TerminalScope
    @Provides
    fun provideInstrumentProvider(
        provider: BaseInstrumentProvider,
        suffixProvider: SuffixProvider,
        formatRepository: FormatRepository,
    ): InstrumentProvider {
        // Callers receive this suffixed instance, not the base provider, so the instruments pushed
        // into FormatRepository below come from the same wrapper they use.
        val suffixInstrumentProvider = SuffixInstrumentProvider(provider, suffixProvider)
        // Failures while loading instruments go to this logging handler instead of propagating out
        // of the launched coroutine.
        val loggerHandler = Logger("InstrumentLoader").createExceptionHandler()
        // Fire-and-forget: the provider is returned at once, and FormatRepository is filled in on
        // the IO dispatcher only after the instruments stream emits, so format data may be absent
        // right after injection.
        CoroutineScope(Dispatchers.IO + loggerHandler).launch {
            val instruments = suffixInstrumentProvider.instruments.await()
            formatRepository.addInstruments(instruments)
        }

        return suffixInstrumentProvider
    }

    /**
     * Leverage comes from DumbLeverageProvider rather than a Base* provider, but it still gets the
     * shared suffix wrapper.
     */
    @TerminalScope
    @Provides
    fun provideLeverageProvider(
        provider: DumbLeverageProvider,
        suffixProvider: SuffixProvider
    ): LeverageProvider {
        return SuffixLeverageProvider(provider, suffixProvider)
    }

    @TerminalScope
    @Provides
    fun provideOrderProvider(
        provider: BaseOrderProvider,
        suffixProvider: SuffixProvider
    ): OrderProvider {
        return SuffixOrderProvider(provider, suffixProvider)
    }

    @TerminalScope
    @Provides
    fun provideQuotesProvider(
        provider: BaseQuotesProvider,
        suffixProvider: SuffixProvider
    ): QuotesProvider {
        return SuffixQuotesProvider(provider, suffixProvider)
    }

    /**
     * The remaining bindings expose their implementations directly under the interface type, with
     * no suffix wrapping.
     */
    @TerminalScope
    @Provides
    fun provideAccountProvider(provider: BaseAccountProvider): AccountProvider {
        return provider
    }

    @TerminalScope
    @Provides
    fun provideLayerProvider(provider: LayerRepositoryImpl): LayerRepository {
        return provider
    }

    @TerminalScope
    @Provides
    fun provideMarket(market: MarketImpl): Market {
        return market
    }

    @TerminalScope
    @Provides
    fun provideServerProvider(provider: BaseServerTimeProvider): ServerTimeProvider {
        return provider
    }

    companion object

    @Module
    class RetailBaseProviders {
        /**
         * The filtration flag is true only when the TICK_FILTRATION toggle is on and its payload,
         * read as ServersModel, contains this account's server code.
         */
        @IsQuotesFiltrationEnabled
        @TerminalScope
        @Provides
        fun provideIsQuotesFiltrationEnabled(
            account: AccountModel,
            experimentManager: ExperimentManager
        ): Boolean {
            val tickFiltrationKey = FeatureToggle.TICK_FILTRATION
            val targetServer = account.server.code
            // When the toggle is off, the payload is never read. When it is on but the payload is
            // null, the safe call yields null and the elvis falls back to false.
            return if (experimentManager.isFeatureEnabled(tickFiltrationKey)) {
                (experimentManager.getPayload(
                    tickFiltrationKey.key,
                    object : TypeToken<ServersModel>() {}.type
                ) as ServersModel?)?.contains(targetServer) ?: false
            } else false
        }

        @TerminalScope
        @RetailEvents
        @Provides
        fun provideRetailEventsBaseProvider(
            @TerminalWsClient client: OkHttpClient,
            account: AccountModel,
            loginManager: LoginManager,
            authorisationService: AuthorisationService,
            interceptor: RetailSocketInterceptor,
            requestFabric: RetailWsRequestFabric,
            messageParser: RetailEventsMessageParser,
            gson: Gson
        ): BaseProvider {
            // The same tag goes to both the connector and the provider, so both identify this
            // events stream the same way.
            val eventsTag = "RetailEvents"
            val socketConnector = RetailSocketConnector(
                account,
                authorisationService,
                loginManager,
                "v1/ws/events",
                eventsTag
            )

            // The connector supplies the account, authorisation and login context for the
            // "v1/ws/events" path, while the provider combines it with the shared client, request
            // fabric, parser and Gson.
            val baseEventsProvider = WSBaseProvider(
                client,
                socketConnector,
                requestFabric,
                messageParser,
                gson,
                eventsTag
            ).apply {
                // Int.MAX_VALUE leaves reconnects effectively uncapped, so the events socket keeps
                // retrying instead of giving up.
                maxReconnectAttempts = Int.MAX_VALUE

                addInterceptor(interceptor)

                // Inside apply, this is the new provider, so the heartbeat source gets the
                // provider itself; that is why it can only be attached after construction.
                attachHeartBeat(RetailHeartBeatDataSource(this))
            }

            return baseEventsProvider
        }

        @TerminalScope
        @RetailQuotes
        @Provides
        fun provideRetailQuotesBaseProvider(
            @TerminalWsClient client: OkHttpClient,
            account: AccountModel,
            loginManager: LoginManager,
            authorisationService: AuthorisationService,
            interceptor: RetailSocketInterceptor,
            requestFabric: RetailWsRequestFabric,
            messageParser: RetailQuotesMessageParser,
            @IsQuotesFiltrationEnabled
            filtrationEnabled: Boolean,
            gson: Gson
        ): BaseProvider {
            // The filtration flag switches both the path and the tag. For example, true gives
            // "v2/ws/ticks" with tag "RetailQuotesFiltered", and false gives "v1/ws/ticks" with
            // tag "RetailQuotes".
            val version = if(filtrationEnabled) "v2" else "v1"
            val quotesTag = if(filtrationEnabled) "RetailQuotesFiltered" else "RetailQuotes"
            val socketConnector = RetailSocketConnector(
                account,
                authorisationService,
                loginManager,
                "$version/ws/ticks",
                quotesTag
            )

            // Apart from the parser and the endpoint choice, this is set up like the events
            // provider: uncapped reconnects, the same interceptor, and a heartbeat built on the
            // provider itself.
            val baseQuotesProvider = WSBaseProvider(
                client,
                socketConnector,
                requestFabric,
                messageParser,
                gson,
                quotesTag
            ).apply {
                maxReconnectAttempts = Int.MAX_VALUE

                addInterceptor(interceptor)

                attachHeartBeat(RetailHeartBeatDataSource(this))
            }
            return baseQuotesProvider
        }
    }

    @Module
    class MissBaseProviders {
        /**
         * The Miss quotes socket uses an injected MissQuotesSocketConnector instead of building a
         * RetailSocketConnector, but it reuses the retail request fabric, quotes parser and
         * interceptor, and carries the fixed tag "Miss".
         */
        @TerminalScope
        @MissQuotes
        @Provides
        fun provideMissQuotesBaseProvider(
            @TerminalWsClient client: OkHttpClient,
            connector: MissQuotesSocketConnector,
            requestFabric: RetailWsRequestFabric,
            messageParser: RetailQuotesMessageParser,
            interceptor: RetailSocketInterceptor,
            gson: Gson
        ): BaseProvider {
            return WSBaseProvider(
                client,
                connector,
                requestFabric,
                messageParser,
                gson,
                "Miss"
            ).apply {
                // As with the retail sockets, reconnects are effectively uncapped, and the
                // heartbeat is attached after construction because it needs the finished provider.
                maxReconnectAttempts = Int.MAX_VALUE

                addInterceptor(interceptor)
                attachHeartBeat(RetailHeartBeatDataSource(this))
            }
        }
    }
}
