/*
 * Works like a javax.inject Provider with three stored providers: the fixed switchId picks one of
 * twenty-nine numbered builds or a fallback, and each get() casts the provider values it needs and
 * constructs a new object. Nothing is cached, so two calls give two distinct results, and a wrong
 * binding appears only as a ClassCastException during get(). Some cases create helpers themselves
 * rather than taking them from a provider, such as NowDateFactoryImpl, ScreenFactory(28),
 * AppUtils, FeatureStateMapper or DnsResolver. Two cases also read a value from a static holder
 * instead of a stored provider.
 */
package app.di

import account.repository.RepositoryOperations
import android.app.Application
import android.content.Context
import api.DynamicUrlService
import api.PartnerService
import account.details.flows.AccountDataCache
import app.account.source.AccountDataSource
import app.agent.AgentPreferences
import app.alert.HmrAlertMessages
import kotlinx.coroutines.flow.Flow
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import app.chart.settings.ChartSettingsRepository
import app.chart.settings.ChartTemplateRepository
import app.chart.settings.StudyTemplateRepository
import app.chart2.PositionLookup
import app.common.events.AccountComponent
import app.common.events.FormState
import app.common.events.ProfileManager
import com.miralio.features.pricealert.impl.presentation.list.viewmodels.factory.PriceAlertItemsFactoryImpl
import app.coroutine3.FeedSource
import app.coroutine7.ChartEffectHandler
import app.coroutine7.OrderActionHandler
import com.miralio.terminal.data.format.FormatRepository
import app.dashboard.mapper.ColorUtils
import app.dashboard.mapper.Formatter2
import app.dashboard.mapper.ValueHandle
import app.database.adapters.ResourceHolder
import com.miralio.commons.date.api.DateFormatter
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.di8.TypedDispatcher
import app.dispatchers.DispatcherScopes
import app.equity.BackendApi
import app.exd2.AccountDataRepository
import app.exd2.ExdItemsLoader
import app.exd2.ResourcesRepository
import app.experiments.ExperimentClient
import app.experiments.TracingExperimentClient
import app.featureflags2.FeatureStateMapper
import app.features2.KycWizardDependencies
import app.flow13.CoroutineDispatchers
import app.velvevio.CandleConfig
import app.velvevio.GetCandleStartTime
import app.velvevio.GetNextCandleStartTime
import app.velvevio.ProviderHolder
import app.format.FormatValidator
import javax.inject.Provider
import app.kyc.viewmodel.LordeRixViewModel
import app.webview2.MfpWidgetFactory
import com.miralio.commons.language.api.repositories.LanguageRepository
import app.location.store.KeyValueStore
import app.loyalty.LoyaltyApi
import app.loyalty.ResourcesApi
import app.navigation13.ScreenFactory
import app.network2.DnsResolver
import app.network2.ErrorMapper
import app.partner.PartnerDependencies
import app.platform.PlatformInfo
import app.pricealerts.usecase.LanguageRemoteDataSource
import push.PushDeviceIdStorage
import app.push.setup.PushSettingsInitializer
import app.push2.NavigationHolder
import app.push3.AccountNotificationHandler
import app.push3.PushNotificationHandler2
import app.reducers.ActionReducer
import app.remote.api.BenefitsApi
import com.miralio.commons.date.impl.NowDateFactoryImpl
import app.routing.Router
import screen.security.ScreenContentPolicy
import com.google.gson.Gson
import app.session2.SessionStore
import app.startup.StartupConfig
import app.cymenex.position.ItemPositioner
import app.storage.holder.KeyValueStorageHolder
import app.storage2.PreferenceStore
import app.symbol.PaymentService
import app.theme.ThemeHolder
import app.thread.pool.ThreadPool
import app.usecase.UpdateProfileAsyncUseCase
import chart.mapper.DataMapper
import chart.templates.TradingViewTemplateApi
import chart.templates2.ChartTemplateStore
import com.google.firebase.messaging.x_2
import device.sync.DeviceIdSyncer
import device.verification.DeviceVerificationRepository
import e52.s0_2
import features.paymentmethod.flow.PaymentNavigator
import okhttp3.OkHttpClient
import market.network.AppUtils
import market.network.MarketCallAdapterFactory
import marketdata.api.InstrumentCandleApi
import network.server.ServerInfoApi
import operations.TradingSessionController
import recaptcha2.RecaptchaManager
import com.miralio.features.performance.impl.presentation.root.viewmodels.PerformanceViewModel
import viewmodel.deps.ViewModelDependencies

/** Builds one of several dependencies, chosen by [switchId], from the given providers. */
class ServiceProviderFactory(
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val thirdProvider: Provider<*>,
    @JvmField val switchId: Int,
) : Provider<Any> {

    // The first argument is not kept.
    constructor(
        owner: Any?,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        switchId: Int,
    ) : this(firstProvider, secondProvider, thirdProvider, switchId)

    /**
     * Each stored provider is read at most once per call, left to right as the arguments appear;
     * ColorUtils.countAdapter and ProviderHolder.instance are read in between, at the position
     * where they appear.
     */
    override fun get(): Any {
        // Any switchId outside 0 to 28, negatives included, builds a ChartEffectHandler from
        // CoroutineDispatchers, Context and ActionReducer. Case 28 reads the same
        // CoroutineDispatchers and ActionReducer types, but puts a PositionLookup first and the
        // dispatchers second.
        return when (switchId) {
            // Cases 0 and 1 differ only in the class built and in the second ChartTemplateStore
            // argument, 0 here and 1 in case 1. Both wrap the preference store in a new
            // ChartTemplateStore on every call.
            0 -> ChartTemplateRepository(
                firstProvider.get() as TradingViewTemplateApi,
                ChartTemplateStore(secondProvider.get() as PreferenceStore, 0),
                thirdProvider.get() as DataMapper
            )
            1 -> ChartSettingsRepository(
                firstProvider.get() as TradingViewTemplateApi,
                ChartTemplateStore(secondProvider.get() as PreferenceStore, 1),
                thirdProvider.get() as DataMapper
            )
            // Takes the same three provider types as cases 0 and 1, but wraps the preference store
            // in a new TypedDispatcher instead of a ChartTemplateStore.
            2 -> StudyTemplateRepository(
                firstProvider.get() as TradingViewTemplateApi,
                TypedDispatcher(secondProvider.get() as PreferenceStore),
                thirdProvider.get() as DataMapper
            )
            3 -> AccountDataCache(
                firstProvider.get() as AccountDataSource,
                secondProvider.get() as AgentPreferences,
                thirdProvider.get() as CoroutineDispatchers
            )
            // NowDateFactoryImpl is created on every call and is not shared with case 17, which
            // builds its own.
            4 -> HmrAlertMessages(
                NowDateFactoryImpl(),
                firstProvider.get() as DateFormatter,
                secondProvider.get() as RepositoryOperations,
                thirdProvider.get() as PaymentService
            )
            5 -> ViewModelDependencies(
                firstProvider.get() as DispatcherScopes,
                secondProvider.get() as CoroutineDispatchers,
                thirdProvider.get() as RecaptchaManager
            )
            6 -> DeviceIdSyncer(
                firstProvider.get() as CoroutineDispatchers,
                secondProvider.get() as DeviceVerificationRepository,
                thirdProvider.get() as PushDeviceIdStorage
            )
            7 -> PushSettingsInitializer(
                firstProvider.get() as StartupConfig,
                secondProvider.get() as SessionStore,
                thirdProvider.get() as PushDeviceIdStorage
            )
            // Cases 8 and 9 differ only in the interface passed to h. The converter and call
            // adapter are not taken from providers; both are derived here from the third
            // provider's Gson. Each call also makes a new AppUtils.
            8 -> {
                val url = firstProvider.get() as String
                val httpClient = secondProvider.get() as OkHttpClient
                val gson = thirdProvider.get() as Gson
                // The same gson instance is given to both g52.a_2.c and MarketCallAdapterFactory,
                // so the converter and the call adapter share one Gson.
                val marketExceptionFabric = AppUtils()
                // The url, client, converter and call adapter go to the new s0_2's methods c, e, b
                // and a in that order; then d() is called and h is asked for an
                // InstrumentCandleApi.
                val builder = s0_2()
                builder.c(url)
                builder.e(httpClient)
                builder.b(g52.a_2.c(gson))
                builder.a(MarketCallAdapterFactory(gson, marketExceptionFabric))
                val api = builder.d().h(InstrumentCandleApi::class.java) as InstrumentCandleApi
                // The result of a_2.x is ignored; the api itself is what get() returns.
                android.support.v4.media.session.a_2.x(api)
                api
            }
            // Repeats case 8 step for step, except for the interface class requested from h.
            9 -> {
                val url = firstProvider.get() as String
                val httpClient = secondProvider.get() as OkHttpClient
                val gson = thirdProvider.get() as Gson
                val marketExceptionFabric = AppUtils()
                val builder = s0_2()
                builder.c(url)
                builder.e(httpClient)
                builder.b(g52.a_2.c(gson))
                builder.a(MarketCallAdapterFactory(gson, marketExceptionFabric))
                val api = builder.d().h(ServerInfoApi::class.java) as ServerInfoApi
                android.support.v4.media.session.a_2.x(api)
                api
            }
            // Because generics are erased, the cast to Flow<Nothing> checks only that the value is
            // a Flow; its element type is not checked.
            10 -> PerformanceViewModel(
                firstProvider.get() as Flow<Nothing>,
                secondProvider.get() as ThemeHolder,
                thirdProvider.get() as CoroutineDispatchers
            )
            // The fourth argument, a new DnsResolver, is made on every call rather than taken from
            // a provider; the four argument types fix which x_2 overload runs.
            11 -> x_2(
                firstProvider.get() as PlatformInfo,
                secondProvider.get() as Context,
                thirdProvider.get() as ThreadPool,
                DnsResolver()
            )
            12 -> ScreenContentPolicy(
                firstProvider.get() as KeyValueStorageHolder,
                secondProvider.get() as PlatformInfo,
                thirdProvider.get() as CurrentAndroidVersion
            )
            // A new ExperimentClient is built from the application, a new ScreenFactory(28) and
            // the dispatchers. It is then wrapped in a TracingExperimentClient together with the
            // TradingSessionController, so callers receive the wrapper, not the inner client.
            13 -> {
                val liveEquityTracer = firstProvider.get() as TradingSessionController
                val application = secondProvider.get() as Application
                val buildConfig = ScreenFactory(28)
                val dispatchers = thirdProvider.get() as CoroutineDispatchers
                TracingExperimentClient(
                    ExperimentClient(application, buildConfig, dispatchers),
                    liveEquityTracer
                )
            }
            14 -> NavigationHolder(
                firstProvider.get() as Router,
                secondProvider.get() as PaymentNavigator,
                thirdProvider.get() as PartnerDependencies
            )
            // A new ScreenFactory(28) is passed between the KeyValueStore and SessionStore values,
            // the same argument that case 13 builds for its ExperimentClient.
            15 -> AccountComponent(
                firstProvider.get() as PartnerService,
                secondProvider.get() as KeyValueStore,
                ScreenFactory(28),
                thirdProvider.get() as SessionStore
            )
            // Takes a DynamicUrlService from the third provider, the interface type that
            // MultiProviderFactory builds in its case 18.
            16 -> FormState(
                firstProvider.get() as Context,
                secondProvider.get() as BackendApi,
                thirdProvider.get() as DynamicUrlService
            )
            // Like case 4, this case builds its own NowDateFactoryImpl and passes it first, ahead
            // of the DateFormatter value.
            17 -> PriceAlertItemsFactoryImpl(
                NowDateFactoryImpl(),
                firstProvider.get() as DateFormatter,
                secondProvider.get() as ItemPositioner,
                thirdProvider.get() as CoroutineDispatchers
            )
            // Cases 18 and 19 build the same AccountNotificationHandler class, but the second and
            // third providers swap roles. Here SessionStore comes second and
            // UpdateProfileAsyncUseCase third, so each switchId must be wired with its providers
            // in its own order.
            18 -> AccountNotificationHandler(
                firstProvider.get() as Context,
                secondProvider.get() as SessionStore,
                thirdProvider.get() as UpdateProfileAsyncUseCase
            )
            // The static types of the arguments, with UpdateProfileAsyncUseCase before
            // SessionStore, select an AccountNotificationHandler constructor that takes them in
            // this order.
            19 -> AccountNotificationHandler(
                firstProvider.get() as Context,
                secondProvider.get() as UpdateProfileAsyncUseCase,
                thirdProvider.get() as SessionStore
            )
            20 -> PushNotificationHandler2(
                firstProvider.get() as Context,
                secondProvider.get() as FormatRepository,
                thirdProvider.get() as FormatValidator
            )
            // The third argument comes from the static ColorUtils.countAdapter, not a stored
            // provider, and is cast to Formatter2; the third stored provider fills the fourth
            // parameter.
            21 -> AccountDataRepository(
                firstProvider.get() as LoyaltyApi,
                secondProvider.get() as KeyValueStore,
                ColorUtils.countAdapter.get() as Formatter2,
                thirdProvider.get() as ErrorMapper
            )
            // Takes a ResourcesRepository from a provider, the same type case 23 builds; nothing
            // in this factory passes one case's result to the other.
            22 -> ExdItemsLoader(
                firstProvider.get() as LoyaltyApi,
                secondProvider.get() as ValueHandle,
                thirdProvider.get() as ResourcesRepository
            )
            23 -> ResourcesRepository(
                firstProvider.get() as DispatcherScopes,
                secondProvider.get() as ResourcesApi,
                thirdProvider.get() as LanguageRepository
            )
            24 -> ResourceHolder(
                firstProvider.get() as ProfileManager,
                secondProvider.get() as LanguageRepository,
                thirdProvider.get() as SessionStore
            )
            // A new FeatureStateMapper is made on every call and placed second, ahead of the
            // second and third provider values.
            25 -> LanguageRemoteDataSource(
                firstProvider.get() as BenefitsApi,
                FeatureStateMapper(),
                secondProvider.get() as LanguageRepository,
                thirdProvider.get() as KeyValueStore
            )
            // GetCandleStartTime is read from the static ProviderHolder.instance, while
            // GetNextCandleStartTime comes from the third stored provider. So only three of the
            // four arguments depend on how this factory instance was built.
            26 -> CandleConfig(
                firstProvider.get() as FeedSource,
                secondProvider.get() as ServerTimeProvider,
                ProviderHolder.instance.get() as GetCandleStartTime,
                thirdProvider.get() as GetNextCandleStartTime
            )
            27 -> LordeRixViewModel(
                firstProvider.get() as CoroutineDispatchers,
                secondProvider.get() as MfpWidgetFactory,
                thirdProvider.get() as KycWizardDependencies
            )
            28 -> OrderActionHandler(
                firstProvider.get() as PositionLookup,
                secondProvider.get() as CoroutineDispatchers,
                thirdProvider.get() as ActionReducer
            )
            else -> ChartEffectHandler(
                firstProvider.get() as CoroutineDispatchers,
                secondProvider.get() as Context,
                thirdProvider.get() as ActionReducer
            )
        }
    }
}
