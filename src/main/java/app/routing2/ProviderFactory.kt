/*
 * Builds one dependency object per request, choosing what to build from a case index fixed when
 * the factory is constructed. Each factory holds three collaborators, named source,
 * secondaryProvider and fallbackProvider. Most branches of get() cast these to the provider types
 * they expect, call get() on them and pass the results to a constructor. A few branches pass a
 * collaborator on unresolved or read a static holder instead. Because the fields are typed
 * loosely, the case index and the three collaborators must match; a mismatch only shows up as a
 * ClassCastException when get() runs.
 */
package app.routing2

import com.miralio.commons.analytics.api.AppAnalytics
import analyticsdi.EventLoggerProvider
import androidx.lifecycle.ViewModelLazy
import api.InstrumentsApi
import api.InstrumentsService
import apiservices.ServiceBuilders
import app.account6.AccountSyncer
import app.activity2.ActivityTracker
import app.analytics2.AnalyticsLogApi
import app.core2.OrderSettings
import app.core2.TradeDataHolder
import app.deeplink.order.DeepLinkAction
import app.di7.ExdEffectHandler
import app.di8.MultiTypeHolder
import app.flow13.CoroutineDispatchers
import app.flow25.ProfileRemoteSource
import app.network.cookie.HeadersInterceptor
import com.miralio.commons.network.impl.RxErrorHandlingCallAdapterFactory
import app.network5.ApiServiceFactory
import app.network5.HttpClientFactory
import app.notificationcenter.NavigationDependencies
import app.payment.accountops.AccountOperationsRepository
import app.payment.accountops.PaymentMethodPickerAccountOperations
import app.push6.HostConfigJsonFactory
import app.startup5.StartupConfigLoader
import app.terminal.settings.TerminalSettings
import app.ui.order.ConfigHolder
import app.util4.SessionHolder
import app.webview2.MfpWidgetFactory
import app.webview2.MfpWidgetRepository
import bindings.BoundProvider
import closedorder.ScreenProvider
import com.miralio.features.platforms.split.impl.data.repositoeis.SplitPlatformRepository
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.UsdConvertingConnectionProvider
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFlowFragment
import com.miralio.terminal.connection.connectors.retail.experiment.TerminalPerformanceExperimentRepository
import conditionsdi.ValriRoLoaderProvider
import connection.TradingConnection
import converters.JsonConverterFactory
import cookies.CookieStore
import dates.DateRepository
import delegates.DelegateProvider
import destinations.AppDestinations
import eventmappers.EventMapper
import factories.SingletonProvider
import features.FeatureToggles
import formatting.OrderFormatter
import formatting.OrderSettingsProvider
import holders.QuoteServiceHolder
import hostconfig.HostConfigStore
import hostjson.HostJsonParser
import hosts.HostList
import hostsdi.HostListProvider
import httpclient.ApiHttpClient
import injection.InjectFactory
import injection.InstanceFactory
import injection.MapFactory
import injection.ScopedProvider
import instruments.InstrumentRepository
import labels.StopOutLabelMapper
import logging.EventLogger
import mappers.ActionMapper
import modules.ResultKeyProvider
import modules.WrapperModule
import com.miralio.navigation.api.Router
import navstate.NavigationState
import networkdi.NetworkModuleProvider
import notificationsdi.NotificationSettingsProvider
import notificationsettings.NotificationSettings
import ordersflow.OrdersFlowDependencies
import ordersflowui.OrdersFlowViewModel
import payments.PaymentMethods
import paymentsdi.PaymentMethodsProvider
import platforms.PlatformPreferences
import platformsdi.SplitPlatformRepositoryProvider
import profile.ProfileApi
import profile.ProfileApiProvider
import provision.InstanceProvider
import quotes.QuoteService
import repositories.RepositoryProvider
import com.miralio.navigation.api.result.ResultKey
import routesdi.TerminalRoutesProvider
import schedulers.SchedulersProvider
import scopes.ApplicationScope
import screens.ScreenProviderFactory
import settingsdi.UserSettingsProvider
import setup.SetupModule
import startupapi.StartupApi
import startupapi.StartupApiProvider
import startupconfig.StartupConfigSource
import startupdi.StartupConfigSourceProvider
import cymenex.CymeNexRepository
import ixrovio.CymeNexViewModel
import terminalrouting.TerminalRoutes
import terminalrouting.TopLevelTerminalRouter
import time.DateProvider
import valriro.video2.ValriRoLoader
import unnamed.MultiRoleWrapper
import usersettings.UserSettings
import widgets.WidgetConfig
import widgetsdi.WidgetConfigProvider

/**
 * Implements InjectFactory itself, so one ProviderFactory can serve as another's
 * secondaryProvider; case 15 depends on this by casting that field back to ProviderFactory.
 */
class ProviderFactory : InjectFactory {
    /**
     * Chooses the branch in get(). Each of the values 0 to 21 has its own branch, and any other
     * value, including negatives, falls to the last branch, which builds NavigationDependencies.
     */
    val caseIndex: Int
    /**
     * Typed Any because most branches call get() on it, while others use it directly: case 4 reads
     * its wrapper property, and cases 15 and 21 pass it on unresolved.
     */
    val source: Any
    /**
     * Resolved with get() in most branches, but case 10 hands it on unresolved and case 15 casts
     * it to SingletonProvider first.
     */
    val fallbackProvider: InstanceProvider
    /**
     * Cases 15 and 21 pass this object itself, not the result of its get(), so there it must be
     * the concrete type those branches cast to.
     */
    val secondaryProvider: InstanceProvider

    /**
     * All four constructors store the same four fields and differ only in argument order and
     * declared parameter types. get() casts every field again, so the declared types narrow what
     * callers can pass but do not decide the branch.
     */
    constructor(caseIndex: Int, source: Any, secondaryProvider: InjectFactory, fallbackProvider: InstanceProvider) {
        this.caseIndex = caseIndex
        this.source = source
        this.fallbackProvider = fallbackProvider
        this.secondaryProvider = secondaryProvider
    }

    /**
     * Here source is declared as an InstanceFactory, the type case 3 casts source to.
     */
    constructor(source: InstanceFactory, secondaryProvider: InjectFactory, fallbackProvider: InstanceProvider, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.source = source
        this.secondaryProvider = secondaryProvider
        this.fallbackProvider = fallbackProvider
    }

    /**
     * All three collaborators are declared as InstanceProvider, the type that cases 2, 8, 9 and 16
     * to 22 need at least for fallbackProvider.
     */
    constructor(fallbackProvider: InstanceProvider, source: InstanceProvider, secondaryProvider: InstanceProvider, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fallbackProvider = fallbackProvider
        this.source = source
        this.secondaryProvider = secondaryProvider
    }

    // The setup module is accepted but not stored.
    constructor(
        setupModule: SetupModule,
        source: InjectFactory,
        fallbackProvider: InjectFactory,
        secondaryProvider: ValriRoLoaderProvider,
        caseIndex: Int
    ) {
        // secondaryProvider is declared as ValriRoLoaderProvider, the type case 2 casts that field
        // to.
        this.caseIndex = caseIndex
        this.source = source
        this.fallbackProvider = fallbackProvider
        this.secondaryProvider = secondaryProvider
    }

    /**
     * Inside each branch, collaborators are resolved in the order written, so any side effects of
     * their get() calls happen in that order. No result is cached here, and every call runs the
     * branch again.
     */
    override fun get(): Any? {
        return when (caseIndex) {
            0 -> {
                // The result key comes from a ResultKeyProvider here, while case 11 gets the same
                // type through an InjectFactory.
                val resultKey = (source as ResultKeyProvider).get() as ResultKey
                val routerProvider = (secondaryProvider as ScreenProviderFactory).get() as ScreenProvider
                val currentActivityProvider = fallbackProvider.get() as ActivityTracker
                RouterHolder(resultKey, routerProvider, currentActivityProvider)
            }
            1 -> {
                val dispatchers = fallbackProvider.get() as CoroutineDispatchers
                val eventLogger = (source as EventLoggerProvider).get() as EventLogger
                val featureToggles = secondaryProvider.get() as FeatureToggles
                ExdEffectHandler(dispatchers, eventLogger, featureToggles)
            }
            2 -> {
                val router = fallbackProvider.get() as Router
                val instrumentRepository = (source as InstanceProvider).get() as InstrumentRepository
                // The ActionMapper is built here rather than taken from a collaborator, so each
                // call creates a new one.
                val actionMapper = ActionMapper(27)
                val valriRoLoader =
                    (secondaryProvider as ValriRoLoaderProvider).get() as ValriRoLoader
                DeepLinkAction(router, instrumentRepository, actionMapper, valriRoLoader)
            }
            3 -> {
                val schedulersProvider = (source as InstanceFactory).get() as SchedulersProvider
                val dateRepository = (secondaryProvider as DelegateProvider).get() as DateRepository
                // A new DateProvider is created on each call, while the date repository comes from
                // secondaryProvider.
                val dateProvider = DateProvider()
                val appAnalytics = fallbackProvider.get() as AppAnalytics
                // SessionHolder takes its four dependencies through properties rather than its
                // constructor, and apply returns the holder after all four are set.
                SessionHolder().apply {
                    this.schedulersProvider = schedulersProvider
                    this.dateRepository = dateRepository
                    this.dateProvider = dateProvider
                    this.appAnalytics = appAnalytics
                }
            }
            4 -> {
                // The connection comes from the static WrapperModule.provideConnection, applied to
                // the module's wrapper property; source is never called through get() in this
                // branch.
                val connection = WrapperModule.provideConnection((source as WrapperModule).wrapper as MultiRoleWrapper)
                val formatter = OrderFormatter()
                val terminalSettings = fallbackProvider.get() as TerminalSettings
                val orderSettings = (secondaryProvider as OrderSettingsProvider).get() as OrderSettings
                TradeDataHolder(connection, formatter, terminalSettings, orderSettings)
            }
            5 -> {
                // A new OrderFormatter is created on each call, as in case 4.
                val connectionProvider = (source as SingletonProvider).get() as UsdConvertingConnectionProvider
                val formatter = OrderFormatter()
                // The quote service comes from QuoteServiceHolder's static provider, not from any
                // of this factory's three fields.
                val quoteService = QuoteServiceHolder.provider.get() as QuoteService
                val terminalSettings = fallbackProvider.get() as TerminalSettings
                val orderSettings = (secondaryProvider as OrderSettingsProvider).get() as OrderSettings
                ConfigHolder(connectionProvider, formatter, quoteService, terminalSettings, orderSettings)
            }
            6 -> {
                // The fragment acts as both the ViewModelStore owner and the source of default
                // creation extras for the lookup below.
                val fragment = fallbackProvider.get() as OrdersFlowFragment
                val factory = (secondaryProvider as BoundProvider).get() as OrdersViewModelFactoryAlias
                // The owner is a lazy value without synchronization. This is enough because it is
                // read only within this call.
                val ownerProducer = { fragment }
                val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
                // Reading value at once resolves the view model from the fragment's
                // ViewModelStore. An existing OrdersFlowViewModel there is returned, and otherwise
                // the factory creates one and the store keeps it.
                val orderTicketViewModel = ViewModelLazy(
                    OrdersFlowViewModel::class,
                    { owner.value.viewModelStore },
                    { factory },
                    { owner.value.defaultViewModelCreationExtras }
                ).value
                android.support.v4.media.session.a_2.x(orderTicketViewModel)
                orderTicketViewModel
            }
            7 -> {
                // Cases 7 and 2 both take a Router from fallbackProvider, but here it becomes the
                // last constructor argument.
                val paymentMethods = (source as PaymentMethodsProvider).get() as PaymentMethods
                val repository = (secondaryProvider as RepositoryProvider).get() as AccountOperationsRepository
                val router = fallbackProvider.get() as Router
                PaymentMethodPickerAccountOperations(paymentMethods, repository, router)
            }
            8 -> {
                // This ExdEffectHandler constructor takes four arguments, including AppAnalytics
                // and UserSettings, unlike the three-argument one in case 1.
                val dispatchers = fallbackProvider.get() as CoroutineDispatchers
                val appAnalytics = (source as InstanceProvider).get() as AppAnalytics
                val userSettings = (secondaryProvider as UserSettingsProvider).get() as UserSettings
                // The EventMapper is built here on each call instead of being taken from a
                // collaborator.
                val eventMapper = EventMapper(26)
                ExdEffectHandler(dispatchers, appAnalytics, userSettings, eventMapper)
            }
            9 -> {
                val dispatchers = fallbackProvider.get() as CoroutineDispatchers
                // The repository comes from source, read as a plain InstanceProvider, while the
                // widget config comes from a WidgetConfigProvider.
                val repository = (source as InstanceProvider).get() as MfpWidgetRepository
                val widgetConfig = (secondaryProvider as WidgetConfigProvider).get() as WidgetConfig
                MfpWidgetFactory(dispatchers, repository, widgetConfig)
            }
            10 -> {
                val configSource = (source as StartupConfigSourceProvider).get() as StartupConfigSource
                val startupApi = (secondaryProvider as StartupApiProvider).get() as StartupApi
                // fallbackProvider is passed on unresolved, so StartupConfigLoader receives the
                // provider itself rather than a value from it.
                val provider = fallbackProvider
                StartupConfigLoader(configSource, startupApi, provider)
            }
            11 -> {
                val routes = (source as TerminalRoutesProvider).get() as TerminalRoutes
                // secondaryProvider must return a ResultKey here, just as source does in case 0.
                val resultKey = (secondaryProvider as InjectFactory).get() as ResultKey
                val navigationState = fallbackProvider.get() as NavigationState
                TopLevelTerminalRouter(routes, resultKey, navigationState)
            }
            12 -> {
                (source as NetworkModuleProvider).get()
                // Cases 12, 13 and 14 share one pattern: the client comes from fallbackProvider
                // and the converter factory from secondaryProvider.
                val client = fallbackProvider.get() as ApiHttpClient
                val converterFactory = secondaryProvider.get() as JsonConverterFactory
                // checkedBaseUrl receives the client and converter factory, each followed by a
                // name string, and then the base URL. Its result becomes createService's first
                // argument, and the same client and converter factory are passed again.
                val service = ServiceBuilders.createService(
                    ServiceBuilders.checkedBaseUrl(
                        client, "client", converterFactory, "converterFactory", "https://api.my-ip.io/"
                    ),
                    client,
                    converterFactory,
                    InstrumentsApi::class.java
                )
                // A null service ends in an exception.
                if (service == null) {
                    android.support.v4.media.session.a_2.x(null)
                    throw NullPointerException()
                }
                // After the null check above, the cast to InstrumentsApi covers only a non-null
                // service.
                service as InstrumentsApi
            }
            13 -> {
                (source as NetworkModuleProvider).get()
                val client = fallbackProvider.get() as ApiHttpClient
                val converterFactory = secondaryProvider.get() as JsonConverterFactory
                // The result is cast to a nullable InstrumentsService. Unlike case 12, a null from
                // createService is returned from get() without throwing.
                val service = ServiceBuilders.createService(
                    ServiceBuilders.checkedBaseUrl(
                        client, "client", converterFactory, "converterFactory", "https://api.placeholder.example/tex-api/"
                    ),
                    client,
                    converterFactory,
                    InstrumentsService::class.java
                ) as InstrumentsService?
                android.support.v4.media.session.a_2.x(service)
                service
            }
            14 -> {
                (source as NetworkModuleProvider).get()
                val client = fallbackProvider.get() as ApiHttpClient
                val converterFactory = secondaryProvider.get() as JsonConverterFactory
                // Follows case 13's pattern with AnalyticsLogApi and its own base URL, and
                // likewise returns a null service without throwing.
                val service = ServiceBuilders.createService(
                    ServiceBuilders.checkedBaseUrl(
                        client, "client", converterFactory, "converterFactory", "https://api.placeholder.example/tex-logs/"
                    ),
                    client,
                    converterFactory,
                    AnalyticsLogApi::class.java
                ) as AnalyticsLogApi?
                android.support.v4.media.session.a_2.x(service)
                service
            }
            15 -> {
                // source is used directly as the dependencies object, not resolved through get().
                val dependencies = source as OrdersFlowDependencies
                // The factory held in secondaryProvider is passed to MultiTypeHolder unresolved.
                // The holder receives the ProviderFactory itself.
                val factory = secondaryProvider as ProviderFactory
                val experimentRepository =
                    (fallbackProvider as SingletonProvider).get() as TerminalPerformanceExperimentRepository
                MultiTypeHolder(dependencies, factory, experimentRepository)
            }
            16 -> {
                // The host is whatever String fallbackProvider returns. Any other type fails this
                // cast.
                val host = fallbackProvider.get() as String
                val profileApi = (source as ProfileApiProvider).get() as ProfileApi
                // Cases 16 and 17 both take an ApplicationScope from secondaryProvider and pass it
                // as the last constructor argument.
                val scope = secondaryProvider.get() as ApplicationScope
                ProfileRemoteSource(host, profileApi, scope)
            }
            17 -> {
                val preferences = fallbackProvider.get() as PlatformPreferences
                val repository = (source as SplitPlatformRepositoryProvider).get() as SplitPlatformRepository
                val scope = secondaryProvider.get() as ApplicationScope
                AccountSyncer(preferences, repository, scope)
            }
            18 -> {
                val httpClientFactory = fallbackProvider.get() as HttpClientFactory
                // The map's key and value types are not checked here, so ApiServiceFactory
                // receives an unchecked Map.
                val services = (source as MapFactory).get() as Map<*, *>
                val callAdapterFactory = (secondaryProvider as DelegateProvider).get() as RxErrorHandlingCallAdapterFactory
                ApiServiceFactory(httpClientFactory, services, callAdapterFactory)
            }
            19 -> {
                val dispatchers = fallbackProvider.get() as CoroutineDispatchers
                val repository = (source as ScopedProvider).get() as CymeNexRepository
                val dateRepository = (secondaryProvider as BoundProvider).get() as DateRepository
                // A new StopOutLabelMapper is created on each call, while the other three
                // arguments come from collaborators.
                val labelMapper = StopOutLabelMapper()
                CymeNexViewModel(dispatchers, repository, dateRepository, labelMapper)
            }
            20 -> {
                val store = fallbackProvider.get() as HostConfigStore
                val hosts = (source as HostListProvider).get() as HostList
                val parser = secondaryProvider.get() as HostJsonParser
                // Store, host list and parser come from fallbackProvider, source and
                // secondaryProvider respectively, in that argument order.
                HostConfigJsonFactory(store, hosts, parser)
            }
            21 -> {
                // Only the headers list is resolved here. source and secondaryProvider are passed
                // to HeadersInterceptor as objects.
                val headers = fallbackProvider.get() as List<*>
                val provider = source as InstanceProvider
                val cookieStore = secondaryProvider as CookieStore
                HeadersInterceptor(headers, provider, cookieStore)
            }
            else -> {
                // Any caseIndex outside 0 to 21 ends here, so a wrong index builds
                // NavigationDependencies instead of failing.
                val destinations = fallbackProvider.get() as AppDestinations
                val notificationSettings = (source as NotificationSettingsProvider).get() as NotificationSettings
                val activityTracker = secondaryProvider.get() as ActivityTracker
                NavigationDependencies(destinations, notificationSettings, activityTracker)
            }
        }
    }
}

/**
 * Private alias for OrdersViewModelFactory, used only in case 6's cast of secondaryProvider's
 * result.
 */
private typealias OrdersViewModelFactoryAlias = viewmodel.OrdersViewModelFactory
