/*
 * Supplies Dagger with Retrofit service objects, each tied to a qualified base URL string and a
 * qualified OkHttp client. Most providers delegate to createApiWithQuaneTra, which wraps a
 * Retrofit-building lambda in a java.lang.reflect.Proxy. That proxy's InvocationHandler is chosen
 * from quaneTra.isEnabled at the moment the provider runs, and the handler is given the lambda
 * rather than a finished service. Four providers build Retrofit directly and return the real
 * service: Geo, Share, Advice and the widget frame one. RxErrorHandlingCallAdapterFactory is
 * registered only for the four services that pass it on: Auth, TradeOrders, Other and Backend.
 */
package com.miralio.android.pa.di.module.network

import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.network.api.clients.BearerAuthorizedClient
import com.miralio.commons.network.api.clients.JwtAuthorizedClient
import com.miralio.commons.network.api.clients.ThirdPartyClient
import com.miralio.commons.network.api.clients.UnauthorizedClient
import com.miralio.commons.network.api.urls.AdviceApiUrl
import com.miralio.commons.network.api.urls.BaseUrl
import com.miralio.commons.network.api.urls.GeoApiUrl
import com.miralio.commons.network.api.urls.MpsoApiUrl
import com.miralio.commons.network.api.urls.ShareApiUrl
import com.miralio.commons.network.api.urls.TexLogsUrl
import com.miralio.commons.network.api.urls.TexUrl
import com.miralio.commons.network.impl.RxErrorHandlingCallAdapterFactory
import com.miralio.commons.network.impl.quanetra.LazyProxyHandler
import com.miralio.commons.network.impl.quanetra.QuaneTra
import com.miralio.commons.network.impl.quanetra.QuaneTraProxyHandler
import com.miralio.commons.network.impl.quanetra.source.HostsSource
import com.miralio.commons.network.impl.quanetra.source.PinningSource
import com.miralio.commons.push.impl.api.PushApi
import com.miralio.commons.startupconfig.impl.repositories.client.StartupConfigClient
import com.miralio.feature.notificationcenter.data.repositories.NotificationApi
import com.miralio.features.account.executionmode.impl.data.api.UserTraderProfileApi
import com.miralio.features.cryptowallet.impl.data.apis.TradingAccountManagementApi
import com.miralio.features.exd.impl.data.apis.ExdApi
import com.miralio.features.performance.impl.data.api.BenefitsApi
import com.miralio.features.performance.impl.data.api.PerformanceApi
import com.miralio.features.performance.impl.data.api.PerformanceDividendsApi
import com.miralio.features.welnelia.activation.impl.data.api.ActivationApi
import com.miralio.features.cymenex.data.apis.CymeNexEventSummaryApi
import com.miralio.features.cymenex.data.apis.CymeNexEventsApi
import com.miralio.features.terminal.impl.data.network.api.ClosedOrdersApi
import com.miralio.pa.data.datasource.network.api.AdviceApi
import com.miralio.pa.data.datasource.network.api.BackendApi
import com.miralio.pa.data.datasource.network.api.ConfigStoreApi
import com.miralio.pa.data.datasource.network.api.EconomicCalendarApi
import com.miralio.pa.data.datasource.network.api.GeoApi
import com.miralio.pa.data.datasource.network.api.InstrumentApi
import com.miralio.pa.data.datasource.network.api.MaintenanceApi
import com.miralio.pa.data.datasource.network.api.NewsApi
import com.miralio.pa.data.datasource.network.api.OtherApi
import com.miralio.pa.data.datasource.network.api.PartnerApi
import com.miralio.pa.data.datasource.network.api.PushNotificationsApi
import com.miralio.pa.data.datasource.network.api.SentimentApi
import com.miralio.pa.data.datasource.network.api.ShareApi
import com.miralio.pa.data.datasource.network.api.TradeOrdersApi
import com.miralio.pa.data.datasource.network.api.TradingAnalyticsApi
import com.miralio.pa.data.datasource.network.api.token.AuthApi
import com.miralio.premier.impl.data.repositores.callback.CallbackApi
import com.miralio.premier.impl.data.repositores.converter.ConverterPremierService
import com.miralio.premier.impl.data.repositores.progress.PremierProgressApi
import com.miralio.premier.impl.data.repositores.reports.EvreNorService
import com.miralio.stories.data.repository.StoryApi
import com.miralio.terminal.connection.provider.pricealert.datasource.api.PriceAlertsApi
import com.miralio.jalnetra.core.impl.data.api.TradingLogApi
import com.miralio.valriro.impl.data.apis.ValriRoApi
import com.miralio.widgetiframe.impl.data.apis.WidgetIframeApi

import dagger.Module
import dagger.Provides
import dagger.Reusable

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

import javax.inject.Provider
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dagger module that builds every Retrofit service interface from a base URL qualifier, an OkHttp
 * client qualifier and the shared GsonConverterFactory. Most services come from
 * createApiWithQuaneTra as dynamic proxies; Geo, Share, Advice and the widget frame service are
 * plain Retrofit instances with no pinning handler.
 */
@Module
internal class ApisModule {

    // Builds the Retrofit API lazily behind a proxy; the SSL pinning handler is used when pinning is enabled.
    private inline fun <reified T : Any> createApiWithQuaneTra(
        url: String,
        clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxErrorHandlingCallAdapterFactory? = null,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): T {
        // The lambda captures every builder input, so no Retrofit is built and
        // clientProvider.get() is not called until something invokes it. Each invocation builds a
        // fresh Retrofit and service. A malformed base URL, or one whose path does not end in a
        // slash, therefore throws from Retrofit inside that call rather than while Dagger injects
        // the proxy.
        val factory = {
            val builder = Retrofit.Builder()
                .baseUrl(url)
                .client(clientProvider.get())
                .addConverterFactory(converterFactory)
            if (callAdapterFactory != null) {
                // This runs only when a caller passes a factory. With the null default the service
                // has just Retrofit's built-in call adapters, so a method whose return type those
                // cannot adapt fails when Retrofit first loads that method.
                builder.addCallAdapterFactory(callAdapterFactory)
            }
            builder.build().create(T::class.java)
        }
        // isEnabled is read once per helper call, which fixes the handler type for the life of the
        // returned proxy. A later change to the flag does not reach an existing @Singleton
        // service. A @Reusable one only sees it if Dagger builds a new instance.
        val handler: InvocationHandler = when (quaneTra.isEnabled) {
            // This branch hands the handler the pinning source and hosts source together with the
            // factory lambda. How they are used is decided inside QuaneTraProxyHandler.
            true -> QuaneTraProxyHandler(pinningSource, hostsSource, factory)
            // Only the factory is handed over here, so the injected pinningSource and hostsSource
            // play no part for this proxy.
            false -> LazyProxyHandler(factory)
        }
        // The proxy implements only T, so T must be an interface or newProxyInstance throws
        // IllegalArgumentException. T's own class loader is used so the generated class can see
        // the interface. Every call on the proxy, including toString, equals and hashCode, is
        // routed to handler.invoke, and the unchecked cast holds because the proxy class
        // implements T.
        return Proxy.newProxyInstance(
            T::class.java.classLoader,
            arrayOf<Class<*>>(T::class.java),
            handler
        ) as T
    }

    @Provides
    @Reusable
    fun provideGeoApi(
        @GeoApiUrl url: String,
        @UnauthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory
    ): GeoApi {
        // Retrofit is built at provide time, so an invalid GeoApiUrl throws while Dagger resolves
        // GeoApi rather than on first use. The order of the client and converter calls does not
        // change the result.
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(converterFactory)
            .client(clientProvider.get())
            .build()
            .create(GeoApi::class.java)
    }

    /**
     * The method name says orders but the bound type is ClosedOrdersApi. The MPSO URL is paired
     * with the bearer client, as in every MPSO-backed provider in this module.
     */
    @Provides
    @Reusable
    fun provideOrdersApi(
        @MpsoApiUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): ClosedOrdersApi {
        // No call adapter is passed, so the helper's null default applies and only Retrofit's
        // built-in adapters serve this interface.
        return createApiWithQuaneTra<ClosedOrdersApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Singleton
    fun provideAuthApi(
        @BaseUrl url: String,
        @UnauthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxErrorHandlingCallAdapterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): AuthApi = createApiWithQuaneTra<AuthApi>(
        url = url,
        clientProvider = clientProvider,
        converterFactory = converterFactory,
        callAdapterFactory = callAdapterFactory,
        pinningSource = pinningSource,
        hostsSource = hostsSource,
        quaneTra = quaneTra
    )


    /**
     * Backed by the base URL and the JWT client. The blank line before the closing parenthesis is
     * only layout.
     */
    @Provides
    @Singleton
    fun provideConfigStoreApi(
        @BaseUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra

    ): ConfigStoreApi {
        // No call adapter is given. The JWT client is requested from its Provider only when the
        // handler runs the factory, not when Dagger calls this method.
        return createApiWithQuaneTra<ConfigStoreApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra
        )
    }

    /**
     * A singleton on the base URL with the JWT client, following the same helper path as the other
     * JWT services.
     */
    @Provides
    @Singleton
    fun provideNotificationApi(
        @BaseUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): NotificationApi {
        // The null call-adapter default applies. Whether pinning sources are used depends on
        // isEnabled at this call.
        return createApiWithQuaneTra<NotificationApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Singleton
    fun providePerformanceApi(
        @BaseUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): PerformanceApi {
        // Built through the proxy helper without a call adapter.
        return createApiWithQuaneTra<PerformanceApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    /**
     * A singleton on the base URL with the JWT client.
     */
    @Provides
    @Singleton
    fun providePartnerApi(
        @BaseUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): PartnerApi {
        // Default null call adapter. The handler's factory builds the real PartnerApi from the
        // captured arguments.
        return createApiWithQuaneTra<PartnerApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Singleton
    fun provideTradingAnalyticsApi(
        @TexUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): TradingAnalyticsApi {
        // Built through the helper with no call adapter.
        return createApiWithQuaneTra<TradingAnalyticsApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Singleton
    fun provideTradingLogApi(
        @TexLogsUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): TradingLogApi {
        // Default null call adapter; the handler type is fixed when this call runs.
        return createApiWithQuaneTra<TradingLogApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    /**
     * One of the four providers that inject RxErrorHandlingCallAdapterFactory, so its return types
     * can rely on that adapter.
     */
    @Provides
    @Singleton
    fun provideTradeOrdersApi(
        @TexUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxErrorHandlingCallAdapterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): TradeOrdersApi {
        // The call adapter is forwarded by name. Dropping it would leave TradeOrdersApi with only
        // Retrofit's built-in adapters.
        return createApiWithQuaneTra<TradeOrdersApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            callAdapterFactory = callAdapterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Singleton
    fun provideMaintenanceApi(
        @TexUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): MaintenanceApi {
        // Built through the helper with no call adapter.
        return createApiWithQuaneTra<MaintenanceApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Singleton
    fun provideShareApi(
        @ShareApiUrl url: String,
        @ThirdPartyClient client: OkHttpClient,
        converterFactory: GsonConverterFactory
    ): ShareApi {
        // Built eagerly, so an invalid ShareApiUrl throws during injection, and isEnabled has no
        // effect on this service.
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(converterFactory)
            .client(client)
            .build()
            .create(ShareApi::class.java)
    }

    /**
     * A singleton on the base URL with the bearer client.
     */
    @Provides
    @Singleton
    fun provideConverterPremierService(
        @BaseUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): ConverterPremierService {
        // Default null call adapter; the bearer client is fetched only when the handler runs the
        // factory.
        return createApiWithQuaneTra<ConverterPremierService>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Singleton
    fun provideOtherApi(
        @BaseUrl url: String,
        @UnauthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxErrorHandlingCallAdapterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): OtherApi {
        // The call adapter is forwarded so OtherApi's return types go through it instead of only
        // the built-in adapters.
        return createApiWithQuaneTra<OtherApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            callAdapterFactory = callAdapterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    /**
     * A singleton on the base URL with the JWT client.
     */
    @Provides
    @Singleton
    fun provideStoryApi(
        @BaseUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): StoryApi {
        // Built through the helper without a call adapter.
        return createApiWithQuaneTra<StoryApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Singleton
    fun provideInstrumentApi(
        @TexUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): InstrumentApi {
        // Default null call adapter applies.
        return createApiWithQuaneTra<InstrumentApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Singleton
    fun provideBackendApi(
        @BaseUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxErrorHandlingCallAdapterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): BackendApi {
        // The call adapter is forwarded by name along with the pinning and hosts sources.
        return createApiWithQuaneTra<BackendApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            callAdapterFactory = callAdapterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }


    @Provides
    @Singleton
    fun provideNewsApi(
        @TexUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): NewsApi {
        // Built through the helper without a call adapter.
        return createApiWithQuaneTra<NewsApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }


    /**
     * Like the share service, this takes the third-party OkHttpClient directly and skips the
     * proxy, so neither pinning source nor hosts source is involved.
     */
    @Provides
    @Singleton
    fun provideAdviceApi(
        @AdviceApiUrl url: String,
        @ThirdPartyClient client: OkHttpClient,
        converterFactory: GsonConverterFactory
    ): AdviceApi {
        // Retrofit is built at provide time, so an invalid AdviceApiUrl throws while Dagger
        // resolves AdviceApi.
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(converterFactory)
            .client(client)
            .build()
            .create(AdviceApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSentimentApi(
        @TexUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): SentimentApi {
        // Default null call adapter applies.
        return createApiWithQuaneTra<SentimentApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    /**
     * A singleton on the base URL with the JWT client. The interface comes from the push module,
     * but it is still provided here.
     */
    @Provides
    @Singleton
    fun providePushApi(
        @BaseUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): PushApi {
        // Built through the helper without a call adapter.
        return createApiWithQuaneTra<PushApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Singleton
    fun providePriceAlertsApi(
        @TexUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): PriceAlertsApi {
        // Default null call adapter; the handler type is fixed when this call runs.
        return createApiWithQuaneTra<PriceAlertsApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Singleton
    fun provideStartupConfigClient(
        @BaseUrl url: String,
        @UnauthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): StartupConfigClient {
        // No call adapter is passed, unlike the other unauthorized singletons AuthApi and
        // OtherApi.
        return createApiWithQuaneTra<StartupConfigClient>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra
        )
    }

    /**
     * A singleton on the base URL with the bearer client.
     */
    @Provides
    @Singleton
    fun provideActivationApi(
        @BaseUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): ActivationApi {
        // Built through the helper without a call adapter.
        return createApiWithQuaneTra<ActivationApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra
        )
    }

    /**
     * A singleton on the base URL with the bearer client.
     */
    @Provides
    @Singleton
    fun provideEvreNorService(
        @BaseUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): EvreNorService {
        // Default null call adapter applies.
        return createApiWithQuaneTra<EvreNorService>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra
        )
    }


    /**
     * A singleton on the base URL with the JWT client, separate from the PushApi binding above
     * despite the similar purpose.
     */
    @Provides
    @Singleton
    fun providePushNotificationsApi(
        @BaseUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): PushNotificationsApi {
        // Built through the helper without a call adapter.
        return createApiWithQuaneTra<PushNotificationsApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra
        )
    }

    /**
     * A singleton on the base URL with the bearer client.
     */
    @Provides
    @Singleton
    fun provideCallbackApi(
        @BaseUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): CallbackApi {
        // Default null call adapter; the bearer client is requested only when the factory runs.
        return createApiWithQuaneTra<CallbackApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Singleton
    fun provideEconomicCalendarApi(
        @TexUrl url: String,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): EconomicCalendarApi {
        // Built through the helper without a call adapter.
        return createApiWithQuaneTra<EconomicCalendarApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Reusable
    fun provideCymeNexEventSummaryApi(
        @MpsoApiUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): CymeNexEventSummaryApi {
        // MPSO URL with the bearer client and no call adapter.
        return createApiWithQuaneTra<CymeNexEventSummaryApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Provides
    @Reusable
    fun provideCymeNexEventsApi(
        @MpsoApiUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): CymeNexEventsApi {
        // Built through the helper without a call adapter.
        return createApiWithQuaneTra<CymeNexEventsApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Singleton
    @Provides
    fun providePerformanceBenefitsApi(
        @MpsoApiUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): BenefitsApi {
        // Default null call adapter applies.
        return createApiWithQuaneTra<BenefitsApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Reusable
    @Provides
    fun providePerformanceDividendsApi(
        @MpsoApiUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): PerformanceDividendsApi {
        // MPSO URL with the bearer client, built through the helper with no call adapter.
        return createApiWithQuaneTra<PerformanceDividendsApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    /**
     * A singleton on the base URL with the bearer client.
     */
    @Provides
    @Singleton
    fun providePremierProgressApi(
        @BaseUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): PremierProgressApi {
        // Built through the helper without a call adapter.
        return createApiWithQuaneTra<PremierProgressApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra
        )
    }

    /**
     * The base URL comes from AppConfig.webWidgetsFrameHostUrl rather than a qualifier. It is read
     * when Dagger calls this method and kept in the built Retrofit, so a later config change
     * reaches only instances built afterwards.
     */
    @Provides
    @Reusable
    fun provideVpsFrameApi(
        config: AppConfig,
        @JwtAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory
    ): WidgetIframeApi {
        // The JWT client is taken from its Provider at once and no proxy is applied, so isEnabled
        // has no effect on this service.
        return Retrofit.Builder()
            .baseUrl(config.webWidgetsFrameHostUrl)
            .client(clientProvider.get())
            .addConverterFactory(converterFactory)
            .build()
            .create(WidgetIframeApi::class.java)
    }

    /**
     * A singleton on the base URL with the bearer client.
     */
    @Provides
    @Singleton
    fun provideTradingAccountManagementApi(
        @BaseUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): TradingAccountManagementApi {
        // Default null call adapter applies.
        return createApiWithQuaneTra<TradingAccountManagementApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra)
    }

    @Reusable
    @Provides
    fun provideValriRoApi(
        @MpsoApiUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): ValriRoApi {
        // Built through the helper without a call adapter.
        return createApiWithQuaneTra<ValriRoApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra
        )
    }

    @Reusable
    @Provides
    fun provideUserTraderProfileApi(
        @BaseUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): UserTraderProfileApi {
        // Default null call adapter; the handler choice is fixed when this call runs.
        return createApiWithQuaneTra<UserTraderProfileApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra
        )
    }

    @Singleton
    @Provides
    fun provideExdApi(
        @MpsoApiUrl url: String,
        @BearerAuthorizedClient clientProvider: Provider<OkHttpClient>,
        converterFactory: GsonConverterFactory,
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): ExdApi {
        // Built through the helper with the bearer client and no call adapter.
        return createApiWithQuaneTra<ExdApi>(
            url = url,
            clientProvider = clientProvider,
            converterFactory = converterFactory,
            pinningSource = pinningSource,
            hostsSource = hostsSource,
            quaneTra = quaneTra
        )
    }

}
