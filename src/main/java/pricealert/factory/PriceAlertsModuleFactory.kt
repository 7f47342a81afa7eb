/*
 * Builds one object per get() call, with the id choosing the branch: ids 0 to 28 each have their
 * own, and any other id builds a session manager. Each branch casts the two providers to the
 * provider types it expects and casts their get() results to the inputs it needs. It then hands
 * those inputs to a constructor, sometimes together with objects made on the spot or read from
 * shared holders. Nothing is cached, so each call asks both providers again and returns a new
 * result. Branch 13 needs its second provider to be another instance of this factory whose get()
 * yields a SignInRouter.
 */
package pricealert.factory

import accountdata.AccountDataSource
import accountdi.AccountRepositoryFactory
import accountevents.AccountEventsHandler
import accountevents.AccountEventsSubscriber
import accountinfo.AccountInfoProvider
import accountlist.AccountListApi
import accountlist.AccountListRepository
import accountlistdi.AccountListApiFactory
import accounts.AccountRepository
import account.repository2.ProfileAwareAccountRepository
import accountstate.AccountProvider
import alertformat.AlertFormatter
import alertmapping.AlertMapper
import alertmappingdi.AlertMapperFactory
import alertrepo.PriceAlertRepository
import android.content.Context
import api.ApiClient
import appdi.AppComponentProvider
import appdi.AppModuleProvider
import auth.AuthScopeHolder
import authdi.AuthScopeHolderFactory
import app.ui.alerts.MessageBannerManager
import blockchain.BlockchainServiceManager
import app.calculator2.CalculatorProviderFactory
import calendar.EconomicCalendarManager
import calendardata.EconomicCalendarDataSource
import calendardatadi.CalendarDataSourceFactory
import calendardi.EconomicCalendarManagerFactory
import calendarfeature.EconomicCalendarInteractor
import chartdi.ChartApiFactory
import combined.CombinedService
import converters.ConverterSelector
import core.AccountDataProvider
import datadi.DataModuleProvider
import datasourcedi.DataSourceProvider
import app.ui.compose2.DependencyProvider
import dicore.DependencyFactory
import dicore.SetDependencyFactory
import direction.DirectionManager
import dispatch.AppDispatchers
import errormapping.ErrorMapper
import errors.ErrorHandler
import evaluation.ReferenceDataProvider
import eventdispatch.EventDispatcher
import featuredi.FeatureBehavior
import featuredi.FeatureProvider
import featureflags.FeatureFlags
import features.FeatureSettings
import featureservice.FeatureService
import instruments.InstrumentsDataSource
import instruments.InstrumentsRepository
import interactors.DataInteractor
import io.sentry.internal.debugmeta.c_2
import io.sentry.v5_2
import linkaccount.LinkAccountToGoogleArgs
import logging.LoggerProvider
import messagesdi.MessageBannerManagerFactory
import metadata.AppMetadataDataSource
import navcallbacks.EvaluatorService
import navcallbacks.NavigationCallback
import com.miralio.navigation.api.result.ResultKey
import navigationdi.ResultKeyProvider
import navresults.ResultCallback
import network.ApiProvider
import notificationrepo.ApiServiceBuilder
import notificationrepo.NotificationsRepository
import notifications.NotificationsApi
import paths.Paths
import pipeline.ProcessingRepository
import platform.PlatformDependencies
import platformdi.PlatformDependenciesHolder
import primaryserver.PrimaryServerApi
import primaryserverdi.PrimaryServerApiFactory
import processing.Processor
import app.common.events.ProfileManager
import profilesettings.ProfileSettingsInteractor
import profilesettings.ProfileSettingsRepository
import profilesettingsdi.ProfileSettingsRepositoryFactory
import providers.EndpointProvider
import providers.HostProvider
import app.di.SwitchProvider
import remote.RemoteApi
import render.ColorRenderer
import resultkeys.ResultKeyFactory
import router.RouterDataRepository
import app.premier.feature.RouterProviderHolder
import screens.ScreenRegistry
import screensdi.ScreenRegistryFactory
import serverapi.ServerApi
import serverapidi.ServerApiFactory
import servers.ServerRepository
import servertime.ServerTimeService
import sessionmanager.SessionManager
import sessions.SessionConfig
import sessions.SessionStore
import shared.SharedProviders
import signin.LinkAccountReason
import signin.OpenReason
import signin.SignInReason
import signin.SignInRouter
import signin.SignInScreen
import signinflow.SignInFlow
import signup.flow.SignUpNavigator
import sockets.EventSocket
import storage.AlertDao
import tradingplatform.TradingPlatformHost
import urls.UrlHelper
import websocket.WebSocketClientFactory

// Each id builds one dependency from the two given providers.
class PriceAlertsModuleFactory(
    val first: DependencyProvider<*>,
    val second: DependencyProvider<*>,
    val id: Int
) : DependencyFactory<Any> {

    /**
     * Takes a module argument and discards it; only the two providers and the id are kept.
     */
    constructor(
        module: Any?,
        first: DependencyProvider<*>,
        second: DependencyProvider<*>,
        id: Int
    ) : this(first, second, id)

    /**
     * All type checks happen here: a provider of the wrong class, or a get() result of the wrong
     * type, throws ClassCastException when get() runs, not when the factory is constructed.
     */
    override fun get(): Any {
        // For example, id 8 takes an AccountRepository from the first provider and a
        // ProfileManager from the second, and wraps them in a ProfileAwareAccountRepository.
        return when (id) {
            0 -> {
                // Branch 0 always passes a non-null key even though RouterDependencies accepts
                // null, since a null result fails the cast to ResultKey.
                val providerHolder = (first as CalculatorProviderFactory).get() as ProviderHolder
                val resultKey = (second as ResultKeyFactory).get() as ResultKey
                RouterDependencies(providerHolder, resultKey)
            }
            1 -> {
                // Both inputs come from WalletModuleProvider, so both providers must be of that
                // class.
                val directionManager = (first as WalletModuleProvider).get() as DirectionManager
                val serviceManager = (second as WalletModuleProvider).get() as BlockchainServiceManager
                val errorMapper = ErrorMapper(26)
                CombinedService(directionManager, serviceManager, errorMapper)
            }
            2 -> {
                val calendarManager = (first as EconomicCalendarManagerFactory).get() as EconomicCalendarManager
                // Only the first provider is cast to a concrete factory type; the second may be
                // any provider whose get() yields an AccountDataProvider.
                val accountDataProvider = second.get() as AccountDataProvider
                EconomicCalendarInteractor(calendarManager, accountDataProvider)
            }
            3 -> {
                // The FeatureProvider type is read in several branches for different results
                // (FeatureSettings here, and FeatureFlags, FeatureBehavior, NotificationsApi or
                // ServerApi elsewhere), so the instance passed decides which one comes back.
                val featureSettings = (first as FeatureProvider).get() as FeatureSettings
                val apiProvider = second.get() as ApiProvider
                FeatureService(featureSettings, apiProvider)
            }
            4 -> {
                val authScopeHolder = (first as AuthScopeHolderFactory).get() as AuthScopeHolder
                val resultKey = (second as ResultKeyProvider).get() as ResultKey
                // The logger provider and renderer are made fresh on each call instead of coming
                // from the providers.
                val loggerProvider = LoggerProvider()
                val colorRenderer = ColorRenderer()
                SignUpNavigator(authScopeHolder, resultKey, loggerProvider, colorRenderer)
            }
            5 -> {
                // DataSourceProvider serves a RouterProviderHolder here and an
                // InstrumentsDataSource in branch 10, so the instance passed decides which.
                val routerProviderHolder = (first as DataSourceProvider).get() as RouterProviderHolder
                val apiClient = second.get() as ApiClient
                val colorRenderer = ColorRenderer()
                RouterDataRepository(routerProviderHolder, apiClient, colorRenderer)
            }
            6 -> {
                // Two mappers come from two AlertMapperFactory providers and fill the repository's
                // two constructor slots in this order.
                val dataMapper = (first as AlertMapperFactory).get() as AlertMapper
                val requestFactory = (second as AlertMapperFactory).get() as AlertMapper
                PriceAlertRepository(dataMapper, requestFactory)
            }
            7 -> {
                val context = first.get() as Context
                (second as ChartApiFactory).get()
                // The chart component gets the context and an asset page address fixed in code.
                ChartingComponent(
                    context,
                    "https://appassets.androidplatform.net/assets/tradingplatform/index.html"
                )
            }
            8 -> {
                val repository = (first as AccountRepositoryFactory).get() as AccountRepository
                val profileManager = second.get() as ProfileManager
                ProfileAwareAccountRepository(repository, profileManager)
            }
            9 -> {
                val manager = first.get() as ProfileManager
                // Branch 9 reads the ProfileManager from the first provider, where branch 8 reads
                // it from the second.
                val repository = (second as ProfileSettingsRepositoryFactory).get() as ProfileSettingsRepository
                ProfileSettingsInteractor(manager, repository)
            }
            10 -> {
                val dataSource = (first as DataSourceProvider).get() as InstrumentsDataSource
                val accountProvider = second.get() as AccountProvider
                InstrumentsRepository(dataSource, accountProvider)
            }
            11 -> {
                val remoteApi = (first as DataModuleProvider).get() as RemoteApi
                val debugMeta = (second as SwitchProvider).get() as c_2
                val errorMapper = ErrorMapper(26)
                // This is the same CombinedService class as branch 1, but built from a RemoteApi
                // and a c_2 instead of the wallet managers.
                CombinedService(remoteApi, debugMeta, errorMapper)
            }
            12 -> {
                val remoteApi = (first as ChartApiFactory).get() as RemoteApi
                val metadataSource = second.get() as AppMetadataDataSource
                ChartingComponent(remoteApi, metadataSource)
            }
            13 -> {
                val openReason = (first as AppModuleProvider).get() as OpenReason
                // The second provider must itself be a PriceAlertsModuleFactory whose get()
                // returns a SignInRouter, which among this class's branches only branch 24 builds;
                // any other id makes this cast throw.
                val router = (second as PriceAlertsModuleFactory).get() as SignInRouter
                // The flow is returned for every reason; the navigation below runs as a side
                // effect during get().
                val flow = SignInFlow()
                // A LinkAccountReason forwards its login, email and token in
                // LinkAccountToGoogleArgs; a SignInReason navigates with a bare ResultCallback;
                // any other reason skips navigation.
                if (openReason is LinkAccountReason) {
                    val login = openReason.login
                    val email = openReason.email
                    val token = openReason.token
                    val args = LinkAccountToGoogleArgs(login, email, token)
                    // Each navigation builds a fresh SignInScreen and navigator before going to
                    // the SIGN_IN path.
                    router.navigation.navigator.forScreen(SignInScreen()).build()
                        .navigate(Paths.of("SIGN_IN"), NavigationCallback(17, args))
                } else if (openReason is SignInReason) {
                    router.navigation.navigator.forScreen(SignInScreen()).build()
                        .navigate(Paths.of("SIGN_IN"), ResultCallback(19))
                }
                flow
            }
            14 -> {
                val dataSource = (first as CalendarDataSourceFactory).get() as EconomicCalendarDataSource
                val accountDataSource = second.get() as AccountDataSource
                val colorRenderer = ColorRenderer()
                // The renderer goes second, between the calendar source and the account source,
                // unlike the order in which they are read.
                DataInteractor(dataSource, colorRenderer, accountDataSource)
            }
            15 -> {
                val featureFlags = (first as FeatureProvider).get() as FeatureFlags
                val dispatchers = AppDispatchers()
                val accountInfoProvider = second.get() as AccountInfoProvider
                // Branch 15 builds a DataInteractor too, but from feature flags, new dispatchers
                // and an account info provider.
                DataInteractor(featureFlags, dispatchers, accountInfoProvider)
            }
            16 -> {
                // Only the second provider is cast; the first simply has to yield an
                // AccountEventsSubscriber.
                val subscriber = first.get() as AccountEventsSubscriber
                val eventDispatcher = EventDispatcher(5)
                val featureBehavior = (second as FeatureProvider).get() as FeatureBehavior
                AccountEventsHandler(subscriber, eventDispatcher, featureBehavior)
            }
            17 -> {
                // Branches 17, 26, 27 and 28 all pair an ApiProvider from the first provider with
                // an API or a converter set from the second.
                val apiProvider = first.get() as ApiProvider
                val accountListApi = (second as AccountListApiFactory).get() as AccountListApi
                AccountListRepository(apiProvider, accountListApi)
            }
            18 -> {
                val host = (first as HostProvider).get() as TradingPlatformHost
                val urlHelper = second.get() as UrlHelper
                c_2(host, urlHelper)
            }
            19 -> {
                val apiClient = first.get() as ApiClient
                val bannerManager = (second as MessageBannerManagerFactory).get() as MessageBannerManager
                ErrorHandler(apiClient, bannerManager)
            }
            20 -> {
                // The cast to List<*> leaves the element types unchecked here.
                val evaluators = (first as AppModuleProvider).get() as List<*>
                val referenceDataProvider = ReferenceDataProvider()
                val accountDataProvider = second.get() as AccountDataProvider
                EvaluatorService(evaluators, referenceDataProvider, accountDataProvider)
            }
            21 -> {
                val authScopeHolder = first.get() as AuthScopeHolder
                val serverApi = (second as ServerApiFactory).get() as ServerApi
                ServerTimeService(authScopeHolder, serverApi)
            }
            22 -> {
                val processor = first.get() as Processor
                val dao = (second as DataModuleProvider).get() as AlertDao
                // AlertDao comes from DataModuleProvider, the same provider type that serves the
                // RemoteApi in branch 11.
                ProcessingRepository(processor, dao)
            }
            23 -> {
                // These two inputs come from SharedProviders rather than the given providers, and
                // both given providers are FeatureProvider instances, one yielding a v5_2 and one
                // a ServerApi.
                val errorMapper = SharedProviders.errorMapper.get() as ErrorMapper
                val dispatchers = SharedProviders.dispatchers.get() as AppDispatchers
                val sentryComponent = (first as FeatureProvider).get() as v5_2
                val serverApi = (second as FeatureProvider).get() as ServerApi
                val formatter = AlertFormatter()
                PriceAlertRepository(errorMapper, dispatchers, sentryComponent, serverApi, formatter)
            }
            24 -> {
                val resultKey = (first as AppModuleProvider).get() as ResultKey
                val screenRegistry = (second as ScreenRegistryFactory).get() as ScreenRegistry
                // Platform dependencies are read from PlatformDependenciesHolder, not from the
                // given providers.
                val platformDependencies = PlatformDependenciesHolder.provider.get() as PlatformDependencies
                SignInRouter(resultKey, screenRegistry, platformDependencies)
            }
            25 -> {
                (first as EndpointProvider).get()
                val clientFactory = second.get() as WebSocketClientFactory
                // The socket is built with a fixed events address and the client factory from the
                // second provider.
                EventSocket(0, "wss://api.domain_placeholder/tex-wss/ws/events/", clientFactory)
            }
            26 -> {
                val apiProvider = first.get() as ApiProvider
                val primaryServerApi = (second as PrimaryServerApiFactory).get() as PrimaryServerApi
                ServerRepository(apiProvider, primaryServerApi)
            }
            27 -> {
                val apiProvider = first.get() as ApiProvider
                val notificationsApi = (second as FeatureProvider).get() as NotificationsApi
                NotificationsRepository(apiProvider, notificationsApi)
            }
            28 -> {
                val apiProvider = first.get() as ApiProvider
                val converterSelector = ConverterSelector(28)
                // The converter factories arrive as Set<*>, so their element types are not checked
                // here.
                val converterFactories = (second as SetDependencyFactory).get() as Set<*>
                ApiServiceBuilder(apiProvider, converterSelector, converterFactories)
            }
            else -> {
                // Any id not listed, whether negative or above 28, lands here, so a mistyped id
                // only fails if these casts do not fit.
                val sessionStore = (first as AppComponentProvider).get() as SessionStore
                val sessionConfig = (second as AppModuleProvider).get() as SessionConfig
                SessionManager(sessionStore, sessionConfig)
            }
        }
    }
}
