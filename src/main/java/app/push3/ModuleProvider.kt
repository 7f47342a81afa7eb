/*
 * Backs 29 numbered cases plus a fallback with one javax.inject Provider: caseIndex, fixed at
 * construction, picks which object get() builds, and the two wrapped providers supply its inputs.
 * For a chosen case, get() reads firstProvider and then secondProvider, casts each result to the
 * type that case's constructor expects, and passes them on, sometimes with objects created inline
 * from fixed arguments. The instance keeps nothing beyond its three fields, so nothing is cached
 * and each get() repeats the reads and the construction.
 */
package app.push3

import android.content.Context
import app.activity2.ActivityTracker
import app.chart.settings.ChartSettingsRepository2
import app.common.events.ProfileManager
import app.coroutine8.LaunchCoordinator
import app.database.AppHelpers
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.dispatchers.DispatcherScopes
import app.domain.ClientConfig
import app.domain.ProviderKind
import app.dispatch14.MultiRoleHolder
import app.effects.RouterEffectHandler
import app.effects.TerminalEffectHandler
import app.entry.CreateAccountNavigator
import app.experiment2.ExperimentRepository
import app.exd2.PopupStateStorage
import app.featureflags.KycFlowNavigator
import app.featureflags2.FeatureStateMapper
import app.flow10.OrderFlowCombiner
import app.flow13.CoroutineDispatchers
import app.flow14.AddVerificatorActionFromPushUseCase
import app.flow14.PushSignatureSigner
import app.flow17.PriceAlertSource
import app.loyalty.LoyaltyApi
import app.loyalty.MetricResourcesApi
import app.loyalty.ResourcesApi
import app.load.MetricReporterFactory
import app.location.store.KeyValueStore
import app.navigation.ScreenLauncher
import app.navigation13.ScreenFactory
import app.navigation14.TradingNavigationCoordinator
import app.network2.DnsResolver
import app.network5.ApiServiceFactory
import app.pricealert.notification.PriceAlertMessageFactory
import app.pricealerts.usecase.RemoteConfigSource
import app.presentation.helpers.UiHelpers
import app.remote.api.BenefitsApi
import app.security.ui.SecurityUi
import app.support3.ChatRouterHolder
import app.tabs.presenter.TopLevelTabsPresenter
import app.trading4.TradingAnalyticsApi
import app.trading4.TradingAnalyticsRepository
import app.mirario.MiraRioBridge
import app.webkit.adapter.ComponentBridge
import alert.notification.AlertNotifier
import analytics4.EventSink
import actions.buffer.PendingActionDispatcher
import features.paymentmethod.flow.PaymentNavigator
import market.network.AppUtils
import navigation.scenarios.ScreenOpenScenario
import notification2.NotificationScheduler
import push.PushKeyManager
import rewards.analytics.TransactionAnalytics
import ui.support.OptionsFlowFactory
import javax.inject.Provider
import com.google.gson.Gson
import app.verificator.VerificatorActionsRepository
import app.balance.BalanceSource
import app.router.Router
import app.accountcard.AccountCardFragmentFactory
import com.miralio.features.actions.api.ActionRouter
import app.client.ConfigClient
import app.connectivity.ConnectivityMonitor
import app.thread.pool.ThreadPool
import app.chart.settings.ChartTemplateRepository
import app.coroutine7.OrderActionHandler
import app.di7.ExdEffectHandler
import app.holders.DecoderHelper
import app.holders.ContextHolder
import app.crypto.InformationDialogs
import app.pricealert.events.PriceAlertEventsHandler
import com.miralio.android.pa.api.repository.kyc.ProfileRepository
import app.account.profile.ProfileProvider

/**
 * Creates the dependency selected by [caseIndex] from the two wrapped providers.
 */
class ModuleProvider(
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val caseIndex: Int,
) : Provider<Any> {

    // The component argument is accepted but not used.
    constructor(
        caseIndex: Int,
        component: Any?,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
    ) : this(firstProvider, secondProvider, caseIndex)

    /**
     * In each branch that reads both providers, arguments are evaluated in written order, so
     * firstProvider.get() runs before secondProvider.get(). A provider result of another type
     * makes its cast throw ClassCastException, and a null result makes the cast to a non-null type
     * throw, before the constructor runs.
     */
    override fun get(): Any {
        // Only 0 through 28 have their own branches; any other value, whether negative or 29 and
        // above, falls through to the else branch.
        return when (caseIndex) {
            0 -> {
                // Reads the same repository type as case 12, but pairs it with a Gson from the
                // first provider instead of dispatchers.
                ShowAnimationEvent(
                    httpClientHolder = firstProvider.get() as Gson,
                    repository = secondProvider.get() as VerificatorActionsRepository,
                )
            }

            1 -> {
                // Case 1 reads dispatchers from the second provider; cases 11, 17 and 20 do the
                // same, while most other cases that need dispatchers read them from the first.
                OrderFlowCombiner(
                    accountsRepository = firstProvider.get() as BalanceSource,
                    dispatchers = secondProvider.get() as CoroutineDispatchers,
                )
            }

            2 -> {
                // The first provider must yield a LoyaltyApi and the second a KeyValueStore.
                PopupStateStorage(
                    keyValueStorage = firstProvider.get() as LoyaltyApi,
                    profileManager = secondProvider.get() as KeyValueStore,
                )
            }

            3 -> {
                // ScreenOpenScenario is also built in cases 22 and 24, each time from a different
                // pair of argument types, so the three cases are not interchangeable.
                ScreenOpenScenario(
                    walletFlowRepository = firstProvider.get() as PaymentNavigator,
                    ratesRepository = secondProvider.get() as CreateAccountNavigator,
                )
            }

            4 -> {
                // Reads an ActivityTracker from the second provider, as case 6 does.
                PendingActionDispatcher(
                    appDispatchers = firstProvider.get() as CoroutineDispatchers,
                    appVisibilityTracker = secondProvider.get() as ActivityTracker,
                )
            }

            5 -> {
                // The first provider must yield the analytics API and the second the metric
                // reporter factory.
                TradingAnalyticsRepository(
                    analyticsApi = firstProvider.get() as TradingAnalyticsApi,
                    metricReporter = secondProvider.get() as MetricReporterFactory,
                )
            }

            6 -> {
                // Case 6 builds the AlertNotifier type that case 9 reads from its second provider.
                AlertNotifier(
                    context = firstProvider.get() as CurrentAndroidVersion,
                    monitoredEventBus = secondProvider.get() as ActivityTracker,
                )
            }

            7 -> {
                // ExdEffectHandler is built by cases 7, 8 and 9 with different second arguments;
                // cases 7 and 8 also pass a trailing positional number, 0 here and 2 in case 8,
                // while case 9 passes none.
                ExdEffectHandler(
                    appDispatchers = firstProvider.get() as CoroutineDispatchers,
                    walletFlowRepository = secondProvider.get() as EventSink,
                    0,
                )
            }

            8 -> {
                // Same shape as case 7, but the second provider must yield a KycFlowNavigator and
                // the trailing number is 2.
                ExdEffectHandler(
                    appDispatchers = firstProvider.get() as CoroutineDispatchers,
                    profileRepository = secondProvider.get() as KycFlowNavigator,
                    2,
                )
            }

            9 -> {
                // Takes no trailing number, unlike cases 7 and 8.
                ExdEffectHandler(
                    appDispatchers = firstProvider.get() as CoroutineDispatchers,
                    alertNotifier = secondProvider.get() as AlertNotifier,
                )
            }

            10 -> {
                // Reads a Context from the first provider, as cases 19 and 26 do.
                NotificationScheduler(
                    context = firstProvider.get() as Context,
                    versionChecker = secondProvider.get() as CurrentAndroidVersion,
                )
            }

            11 -> {
                // FeatureStateMapper is created inline between the two provider reads, so it comes
                // from neither provider.
                RemoteConfigSource(
                    benefitsApi = firstProvider.get() as BenefitsApi,
                    featureStateMapper = FeatureStateMapper(),
                    appDispatchers = secondProvider.get() as CoroutineDispatchers,
                )
            }

            12 -> {
                // Reads the same repository type as case 0, here paired with dispatchers from the
                // first provider.
                AddVerificatorActionFromPushUseCase(
                    appDispatchers = firstProvider.get() as CoroutineDispatchers,
                    repository = secondProvider.get() as VerificatorActionsRepository
                )
            }

            13 -> {
                // Both arguments come from the providers: the profile manager first, then the push
                // key manager.
                PushSignatureSigner(
                    profileManager = firstProvider.get() as ProfileManager,
                    pushKeyManager = secondProvider.get() as PushKeyManager
                )
            }

            14 -> {
                // Only the first and last arguments come from the providers; the four in between
                // are built inline from fixed arguments on every call. The second provider is read
                // last, after those inline objects exist.
                DecoderHelper(
                    logger = firstProvider.get() as Router,
                    helpers = InformationDialogs(27),
                    dateFormatter = OptionsFlowFactory(14),
                    uiHelpers = AppUtils(),
                    resources = AccountCardFragmentFactory(13),
                    controllerLauncher = secondProvider.get() as LaunchCoordinator
                )
            }

            15 -> {
                // ContextHolder is also built in case 19 with a different argument set; here
                // UiHelpers is created inline.
                ContextHolder(
                    router = firstProvider.get() as Router,
                    activityLauncher = secondProvider.get() as ActionRouter,
                    appHelpers = UiHelpers()
                )
            }

            16 -> {
                // AppHelpers is created inline between the two provider reads.
                ScreenLauncher(
                    backgroundLauncher = firstProvider.get() as Router,
                    timeProvider = AppHelpers(),
                    screenList = secondProvider.get() as TopLevelTabsPresenter
                )
            }

            17 -> {
                // ScreenFactory is built inline with a fixed argument; only the config client and
                // dispatchers come from the providers.
                ExperimentRepository(
                    client = firstProvider.get() as ConfigClient,
                    buildConfig = ScreenFactory(28),
                    dispatchers = secondProvider.get() as CoroutineDispatchers,
                )
            }

            18 -> {
                // Reads the PriceAlertMessageFactory type that case 26 builds.
                PriceAlertSource(
                    priceAlertEventsHandler = firstProvider.get() as PriceAlertEventsHandler,
                    priceAlertMessageFactory = secondProvider.get() as PriceAlertMessageFactory,
                )
            }

            19 -> {
                // Unlike case 15, this ContextHolder takes a Context and a SecurityUi and no
                // router.
                ContextHolder(
                    context = firstProvider.get() as Context,
                    manager = secondProvider.get() as SecurityUi
                )
            }

            20 -> {
                // The first provider must yield the chart bridge and the second the dispatchers.
                TerminalEffectHandler(
                    chartBridge = firstProvider.get() as MiraRioBridge,
                    appDispatchers = secondProvider.get() as CoroutineDispatchers,
                )
            }

            21 -> {
                // The first provider must yield dispatchers and the second the trading navigation
                // coordinator.
                RouterEffectHandler(
                    appDispatchers = firstProvider.get() as CoroutineDispatchers,
                    coordinator = secondProvider.get() as TradingNavigationCoordinator,
                )
            }

            22 -> {
                // Third ScreenOpenScenario variant, taking an EventSink and a ChatRouterHolder.
                ScreenOpenScenario(
                    sessionStorage = firstProvider.get() as EventSink,
                    router = secondProvider.get() as ChatRouterHolder,
                )
            }

            23 -> {
                // The second provider yields an ApiServiceFactory, not a finished service;
                // createService builds a ResourcesApi during this get(), against the same base URL
                // as ResourceApiClient but with ProviderKind.BEARER and a cache config, where
                // ResourceApiClient passes no provider.
                MetricResourcesApi(
                    analytics = firstProvider.get() as TransactionAnalytics,
                    api = (secondProvider.get() as ApiServiceFactory).createService(
                        ResourcesApi::class.java,
                        MultiRoleHolder(
                            baseUrl = "https://api.domain_placeholder/",
                            clientConfig = ClientConfig(
                                provider = ProviderKind.BEARER,
                                cacheConfig = ScreenFactory(16)
                            ),
                        )
                    )
                )
            }

            24 -> {
                // Third ScreenOpenScenario variant, taking a ProfileManager and a
                // ProfileRepository.
                ScreenOpenScenario(
                    profileManager = firstProvider.get() as ProfileManager,
                    profileRepository = secondProvider.get() as ProfileRepository,
                )
            }

            25 -> {
                // Only this case passes secondProvider itself instead of its get() result, so
                // secondProvider is not read here and no cast checks its type; when it is resolved
                // depends on DispatcherScopes.
                DispatcherScopes(
                    dispatchers = firstProvider.get() as CoroutineDispatchers,
                    preferencesStore = secondProvider
                )
            }

            26 -> {
                // Case 26 builds the PriceAlertMessageFactory type that case 18 reads from its
                // second provider.
                PriceAlertMessageFactory(
                    context = firstProvider.get() as Context,
                    profileProvider = secondProvider.get() as ProfileProvider,
                )
            }

            27 -> {
                // DnsResolver is created inline; only the thread pool and the connectivity monitor
                // come from the providers.
                ComponentBridge(
                    ecoParams = firstProvider.get() as ThreadPool,
                    fontSize = secondProvider.get() as ConnectivityMonitor,
                    fprData = DnsResolver()
                )
            }

            28 -> {
                // OrderActionHandler is also built by the else branch; case 28 uses a
                // ChartSettingsRepository2 and passes 5, the fallback uses a
                // ChartTemplateRepository and passes 6.
                OrderActionHandler(
                    appDispatchers = firstProvider.get() as CoroutineDispatchers,
                    repository = secondProvider.get() as ChartSettingsRepository2,
                    5,
                )
            }

            else -> {
                // Reached by every caseIndex outside 0 through 28, so an out-of-range index builds
                // this object and fails only if the providers yield other types.
                OrderActionHandler(
                    appDispatchers = firstProvider.get() as CoroutineDispatchers,
                    repository = secondProvider.get() as ChartTemplateRepository,
                    6,
                )
            }
        }
    }
}
