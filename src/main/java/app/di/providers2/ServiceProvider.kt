/*
 * Builds one of many app objects on demand, picked by an integer index fixed at construction. Each
 * instance holds two dependencies, source and provider. get() switches on providerIndex, pulls
 * what it needs from those two, casts the values to the expected types and hands them to a
 * constructor or builder. Some branches read another ServiceProvider as a dependency, so instances
 * chain. Index 3 draws on one yielding CachedPinsSource, 14 on one yielding
 * RequestOrdersForAccountUseCase, 16 on GetSettingsUseCase and 28 on OrdersConfig. Nothing is
 * cached here, so every get() runs its branch again.
 */
package app.di.providers2

import android.content.Context
import app.alerts.AlertsInteractor
import app.alerts.mapping.AlertMapper
import app.auth.CtxAuthManagerHolder
import app.auth.provider.AuthManagerProvider
import app.charts.ChartCache
import app.charts.ChartImageLoader
import app.charts.ComposeThemeProvider
import app.order.OrderTypeLabels
import app.common.SharedState
import app.config.AppBuildConfig
import app.converter.JsonConverterFactory
import app.core3.MultiHelper
import app.core3.OrdersRequestHolder
import app.coroutine7.OrderActionHandler
import app.flow13.CoroutineDispatchers
import com.miralio.commons.date.api.DateFormatter
import app.di.factories.ComponentProviderFactory
import app.domain.ClientConfig
import app.domain.ProviderKind
import app.exd.ExdEventSource
import exd.summary.ExdSummaryLauncher
import app.feature.FeatureScope
import app.flow20.FlowAdapter
import app.flyout.FlyoutHelper
import app.flyout.data.FlyoutRepository
import app.flyout.domain.FlyoutInteractor
import app.flyout.provider.FlyoutRepositoryProvider
import app.images.ImageLoaderProvider
import app.inject.CachedProvider
import app.inject.InstanceFactory
import app.inject.Provider
import app.json.JsonMapper
import app.features2.KycWizardDependencies
import app.kyc.mapper.UiModelMapperProvider
import app.kyc.navigation.KycNavigator
import app.kyc.state.KycStateRepository
import app.kyc.state.provider.KycStateRepositoryProvider
import app.kyc.ui.UiModelMapper
import app.locale.LocaleProvider
import app.login.ReopenLoginListenerManager
import app.loyalty.LoyaltyApi
import app.loyalty.MetricLoyaltyApi
import app.loyalty.levels.LevelMapper
import app.loyalty.levels.LevelsInteractor
import app.loyalty.levels.data.LevelsRepository
import app.loyalty.levels.provider.LevelsRepositoryProvider
import app.loyalty3.LoyaltyTierMapper
import app.margincall.MarginCallFlowProvider
import bravania.MetricFactory
import app.metrics.provider.MetricFactoryProvider
import com.miralio.navigation.api.Router
import app.network.ApiHeaders
import app.network.ApiHeadersProvider
import app.network.ApiSettings
import app.network.api.ApiFactory
import app.notifications.NotificationsProvider
import app.orderinfo.OrderInfoStoreProvider
import app.orderinfo.store.OrderInfoStore
import app.orders.provider.OrdersComponentProvider
import app.orders.state.OrdersStateRepository
import app.orders.usecase.RequestOrdersForAccountUseCase
import app.pins.InMemoryPinsStorage
import app.pins.store.PersistentPinsStoreProvider
import app.pins2.CachedPinsSource
import app.pins2.NetworkPinsSource
import app.pins2.PinsFallbackSource
import app.pins2.PinsSourceProvider
import app.pos.PosIntApi
import app.pos.provider.PosIntApiProvider
import app.pricealerts.usecase.RemoteConfigSource
import rateapp2.RateAppChecker
import app.session2.SessionManager
import app.session2.SessionStore
import app.session2.prefs.SessionPreferences
import app.session2.provider.SessionStoreProvider
import app.settings.SettingsRepository
import app.settings.mapper.SettingsMapper
import app.settings.mapper.provider.SettingsMapperProvider
import app.settings.provider.SettingsRepositoryProvider
import app.settings.storage.SettingsStorage
import app.settings.usecase.GetSettingsUseCase
import app.settings.usecase.ObserveSettingsUseCase
import app.settings.usecase.SettingsInteractor
import app.terminal.module.LoginListenerModule
import app.terminal.module.OrdersModule
import app.terminal.orders.OrdersConfig
import app.terminal.orders.state.OrdersState
import app.terminal.orders.state.OrdersStore
import app.state2.TerminalViewModelProvider
import app.time.NowDateFactory
import app.time.provider.NowDateFactoryProvider
import app.typed.TypedHolder
import app.ui.compose.ComposeScreenFactory
import app.ui.compose.ComposeTheme
import app.ui.compose2.ComposeComponent
import orderform.OrderViewModelStateProvider
import app.ui.orderinfo.OrdersStateRepositoryProvider
import app.ui.res.ResourceProvider
import app.ui.resources.ResourceProviderFactory
import app.ui.strings.StringsProvider
import com.bumptech.glide.f_2
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment
import com.google.firebase.messaging.x_2
import io.sentry.internal.debugmeta.c_2

class ServiceProvider : Provider<Any?> {

    /**
     * Selects the branch get() runs. The values 0 to 28 each have their own branch, and any other
     * value, such as 29 or -1, builds ApiSettings.
     */
    @JvmField
    val providerIndex: Int

    /**
     * Second dependency. Most branches call get() on it, but some first cast it to a concrete
     * provider type, and index 27 casts it to InstanceFactory and reads its instance property.
     */
    @JvmField
    val provider: javax.inject.Provider<*>

    /**
     * First dependency, typed Any? because each branch casts it to a different provider or module
     * type. If the index and the source do not match, the failure shows up as ClassCastException
     * only when get() runs.
     */
    @JvmField
    val source: Any?

    constructor(index: Int, sourceProvider: Provider<*>, supplier: javax.inject.Provider<*>) {
        providerIndex = index
        this.provider = supplier
        this.source = sourceProvider
    }

    constructor(owner: Any?, sourceProvider: Provider<*>, supplier: Provider<*>, index: Int) {
        providerIndex = index
        source = sourceProvider
        provider = supplier
    }

    constructor(owner: Any?, supplier: javax.inject.Provider<*>, index: Int) {
        providerIndex = index
        // In this form the owner itself becomes the source.
        source = owner
        provider = supplier
    }

    constructor(
        supplier: javax.inject.Provider<*>,
        notificationsProvider: NotificationsProvider,
        sharedState: SharedState,
        extraProvider: javax.inject.Provider<*>,
        secondExtraProvider: javax.inject.Provider<*>
    ) {
        // This form always selects branch 21 and keeps notificationsProvider as source.
        providerIndex = 21
        provider = supplier
        source = notificationsProvider
    }

    /**
     * Each branch fetches its dependencies in the order written and builds a new result from them.
     * A wrongly wired dependency surfaces here as ClassCastException, not at construction.
     */
    override fun get(): Any? {
        when (providerIndex) {
            0 -> {
                // Pairs the event source taken from the feature scope with the summary launcher in
                // an EventProcessor.
                val eventSource = (source as FeatureScope).get() as ExdEventSource
                val launcher: ExdSummaryLauncher = (provider.get() as ExdSummaryLauncher)
                return EventProcessor(eventSource, launcher)
            }
            1 -> {
                val metricFactory = (source as MetricFactoryProvider).get() as MetricFactory
                val buildConfig = AppBuildConfig(28)
                // Creates the LoyaltyApi service through ApiFactory with bearer client settings.
                // MetricLoyaltyApi then wraps it together with the metric factory.
                val apiFactory = provider.get() as ApiFactory
                val serviceClass = LoyaltyApi::class.java
                val clientConfig = ClientConfig(ProviderKind.BEARER)
                val loyaltyApi = apiFactory.create(
                    serviceClass,
                    ApiSettings("https://api.domain_placeholder/", clientConfig)
                ) as LoyaltyApi
                return MetricLoyaltyApi(metricFactory, loyaltyApi)
            }
            2 -> {
                // The in-memory storage is created inside the branch, so each get() yields a
                // CachedPinsSource starting from an empty one. The persistent store, network
                // source and a new NowDateFactory complete it.
                val inMemoryPinsStorage = InMemoryPinsStorage()
                val persistentPinsStore: x_2 = ((source as PersistentPinsStoreProvider).get() as x_2)
                val remotePinsSource: NetworkPinsSource = (provider as PinsSourceProvider).get() as NetworkPinsSource
                val nowDateFactory = NowDateFactory(26)
                return CachedPinsSource(inMemoryPinsStorage, persistentPinsStore, remotePinsSource, nowDateFactory)
            }
            3 -> {
                // Wraps the CachedPinsSource from a chained ServiceProvider and the fallback
                // source from provider in a new PinsFallbackSource, so both paths sit in one
                // object.
                val cachingPinningSource: CachedPinsSource = (source as ServiceProvider).get() as CachedPinsSource
                val backupPinningSource: PinsFallbackSource = (provider as PinsSourceProvider).get() as PinsFallbackSource
                return PinsFallbackSource(cachingPinningSource, backupPinningSource)
            }
            4 -> {
                // Only jsonMapper feeds JsonConverterFactory.create, but source must still be an
                // AppBuildConfig or this cast throws.
                source as AppBuildConfig
                val jsonMapper = provider.get() as JsonMapper
                return JsonConverterFactory.create(jsonMapper)
            }
            5 -> {
                // MultiHelper takes the dispatchers first and the auth manager holder second.
                val dispatchers: CoroutineDispatchers = (provider.get() as CoroutineDispatchers)
                val authManagerHolder: CtxAuthManagerHolder = (source as AuthManagerProvider).get() as CtxAuthManagerHolder
                return MultiHelper(dispatchers, authManagerHolder)
            }
            6 -> {
                // Branches 6 and 7 build the same OrderActionHandler type over different stores:
                // the orders store here and the order info store in 7.
                val ordersStore: OrdersStore = ((source as OrderViewModelStateProvider).get() as OrdersStore)
                val dispatchers: CoroutineDispatchers = (provider.get() as CoroutineDispatchers)
                return OrderActionHandler(ordersStore, dispatchers)
            }
            7 -> {
                val orderInfoStore: OrderInfoStore = ((source as OrderInfoStoreProvider).get() as OrderInfoStore)
                val dispatchers: CoroutineDispatchers = (provider.get() as CoroutineDispatchers)
                return OrderActionHandler(orderInfoStore, dispatchers)
            }
            8 -> {
                // MarginCallFlowProvider receives the component from the factory plus the typed
                // holder.
                val component: c_2 = (source as ComponentProviderFactory).get() as c_2
                val typedHolder: TypedHolder = (provider.get() as TypedHolder)
                return MarginCallFlowProvider(component, typedHolder)
            }
            9 -> {
                // KycWizardDependencies bundles the UI model mapper with the KYC navigator.
                val uiModelMapper = (source as UiModelMapperProvider).get() as UiModelMapper
                val navigator = provider.get() as KycNavigator
                return KycWizardDependencies(uiModelMapper, navigator)
            }
            10 -> {
                // LoyaltyTierMapper gets the reopen-login listener manager, a NowDateFactory built
                // here and the date formatter, in that order.
                val listenerManager = (source as LoginListenerModule).get() as ReopenLoginListenerManager
                val nowDateFactory = NowDateFactory(26)
                val dateFormatter = provider.get() as DateFormatter
                return LoyaltyTierMapper(listenerManager, nowDateFactory, dateFormatter)
            }
            11 -> {
                // RateAppChecker needs the router from the cached provider and the KYC state
                // repository.
                val router = (source as CachedProvider<*>).get() as Router
                val kycStateRepository = (provider as KycStateRepositoryProvider).get() as KycStateRepository
                return RateAppChecker(router, kycStateRepository)
            }
            12 -> {
                // Branches 12 and 13 both return FlowAdapter from different inputs. This one uses
                // the view model provider and the orders state repository, and 13 uses PosIntApi
                // and a Context.
                val viewModelProvider = (source as ComponentProviderFactory).get() as TerminalViewModelProvider
                val ordersStateRepository = (provider as OrdersStateRepositoryProvider).get() as OrdersStateRepository
                return FlowAdapter(viewModelProvider, ordersStateRepository)
            }
            13 -> {
                val posIntApi = (source as PosIntApiProvider).get() as PosIntApi
                val context = provider.get() as Context
                return FlowAdapter(posIntApi, context)
            }
            14 -> {
                // The use case comes from a chained ServiceProvider, such as one set to index 15.
                val requestOrdersForAccountUseCase = (source as ServiceProvider).get() as RequestOrdersForAccountUseCase
                val dispatchers = provider.get() as CoroutineDispatchers
                // The holder starts empty and both properties are set before it is returned, so
                // callers only ever receive a filled holder.
                val holder = OrdersRequestHolder()
                holder.requestOrdersForAccountUseCase = requestOrdersForAccountUseCase
                holder.dispatchers = dispatchers
                return holder
            }
            15 -> {
                // Builds the use case that requests orders for an account from the remote config
                // source and the orders component.
                val remoteConfigSource = (provider.get() as RemoteConfigSource)
                val component = (source as OrdersComponentProvider).get() as c_2
                return RequestOrdersForAccountUseCase(remoteConfigSource, component)
            }
            16 -> {
                val settingsRepository = (source as SettingsRepositoryProvider).get() as SettingsRepository
                // GetSettingsUseCase comes from a chained ServiceProvider, such as one set to
                // index 17, which builds it from the same kind of repository.
                val getSettingsUseCase: GetSettingsUseCase = (provider as ServiceProvider).get() as GetSettingsUseCase
                return ObserveSettingsUseCase(settingsRepository, getSettingsUseCase)
            }
            17 -> {
                val settingsRepository = (source as SettingsRepositoryProvider).get() as SettingsRepository
                val localeProvider: LocaleProvider = (provider.get() as LocaleProvider)
                // GetSettingsUseCase combines the settings repository with the locale provider.
                return GetSettingsUseCase(settingsRepository, localeProvider)
            }
            18 -> {
                val settingsStorage = (source as CachedProvider<*>).get() as SettingsStorage
                val settingsMapper: SettingsMapper = (provider as SettingsMapperProvider).get() as SettingsMapper
                // SettingsInteractor pairs the cached settings storage with the settings mapper.
                return SettingsInteractor(settingsStorage, settingsMapper)
            }
            19 -> {
                val sessionStore = (source as SessionStoreProvider).get() as SessionStore
                val nowDateFactory = NowDateFactory(26)
                val preferences: SessionPreferences = (provider.get() as SessionPreferences)
                val buildConfig = AppBuildConfig(28)
                // Argument order for SessionManager is store, date factory, preferences and build
                // config.
                return SessionManager(sessionStore, nowDateFactory, preferences, buildConfig)
            }
            20 -> {
                val dispatchers: CoroutineDispatchers = (provider.get() as CoroutineDispatchers)
                // AlertMapper is created new for each call. Unlike branches 2, 10 and 19, which
                // construct NowDateFactory directly, this branch takes it from source.
                val alertMapper = AlertMapper()
                val nowDateFactory: NowDateFactory = (source as NowDateFactoryProvider).get() as NowDateFactory
                return AlertsInteractor(dispatchers, alertMapper, nowDateFactory)
            }
            21 -> {
                val dispatchers: CoroutineDispatchers = (provider.get() as CoroutineDispatchers)
                (source as NotificationsProvider).get()
                throw NullPointerException()
            }
            22 -> {
                val levelsRepository = (source as LevelsRepositoryProvider).get() as LevelsRepository
                val levelMapper = provider.get() as LevelMapper
                // LevelsInteractor combines the levels repository and the level mapper.
                return LevelsInteractor(levelsRepository, levelMapper)
            }
            23 -> {
                val flyoutHelper = provider.get() as FlyoutHelper
                val flyoutRepository = (source as FlyoutRepositoryProvider).get() as FlyoutRepository
                // FlyoutInteractor takes the helper from provider and the repository from source.
                return FlyoutInteractor(flyoutHelper, flyoutRepository)
            }
            24 -> {
                val imageLoader: f_2 = (source as ImageLoaderProvider).get() as f_2
                val chartCache: ChartCache = (provider.get() as ChartCache)
                // ChartImageLoader pairs the image loader with the chart cache.
                return ChartImageLoader(imageLoader, chartCache)
            }
            25 -> {
                val theme: ComposeTheme = ((source as ComposeThemeProvider).get() as ComposeTheme)
                // Branches 25 and 26 share a theme and a fresh OrderTypeLabels. This branch adds
                // StringsProvider to build ComposeScreenFactory, and 26 adds a ResourceProvider to
                // build ComposeComponent.
                val labels = OrderTypeLabels()
                val strings: StringsProvider = (provider.get() as StringsProvider)
                return ComposeScreenFactory(theme, labels, strings)
            }
            26 -> {
                val theme: ComposeTheme = ((source as ComposeThemeProvider).get() as ComposeTheme)
                val labels = OrderTypeLabels()
                val resources = (provider as ResourceProviderFactory).get() as ResourceProvider
                return ComposeComponent(theme, labels, resources)
            }
            27 -> {
                // The fragment is taken from the factory's instance property rather than through
                // get(), and the config is derived from its arguments.
                return buildOrdersConfig(source as OrdersModule, (provider as InstanceFactory<*>).instance as OrdersFragment)
            }
            28 -> {
                // The state is built from the config of a chained ServiceProvider, such as one set
                // to index 27.
                return buildOrdersState(source as OrdersModule, (provider as ServiceProvider).get() as OrdersConfig)
            }
            else -> {
                // Reached for every index outside 0 to 28. It builds ApiSettings from the context,
                // an AppBuildConfig and the API headers.
                val context = (provider.get() as Context)
                val buildConfig = AppBuildConfig(28)
                val headers: ApiHeaders = ((source as ApiHeadersProvider).get() as ApiHeaders)
                return ApiSettings(context, buildConfig, headers)
            }
        }
    }

    companion object {

        @JvmStatic
        fun buildOrdersConfig(module: OrdersModule, fragment: OrdersFragment): OrdersConfig {
            // When the fragment has no arguments, the result is OrdersConfig("open", null, null,
            // false). A bundle with symbol "ABC", no tab and tickets [5, 9] gives tab "open",
            // symbol "ABC", tickets listOf(5L, 9L) and forceNavigation false.
            val symbol = fragment.arguments?.getString("symbol")
            val tab = fragment.arguments?.getString("tab") ?: "open"
            val forceNavigation = fragment.arguments?.getBoolean("navigation") ?: false
            val tickets = fragment.arguments?.getLongArray("tickets")?.toList()
            // OrdersConfig takes its arguments in the order tab, tickets, symbol, forceNavigation,
            // not the order they are read above.
            return OrdersConfig(tab, tickets, symbol, forceNavigation)
        }

        @JvmStatic
        fun buildOrdersState(module: OrdersModule, config: OrdersConfig): OrdersState {
            // Only symbol and tickets carry into OrdersState. The tab and forceNavigation stay in
            // the config.
            return OrdersState(config.symbol, config.tickets)
        }
    }
}
