/*
 * Builds one of many unrelated objects on demand, picked by an integer caseId that is fixed when
 * the instance is created. Each instance keeps caseId and four dependency slots. get() runs the
 * matching branch, which casts slots to the provider types that branch expects, calls their get(),
 * casts each result to a concrete type and passes the results to a constructor or builder. The ten
 * constructors differ mostly in parameter order and declared slot types, and four of them set
 * caseId themselves. Cases 6, 7 and 8 choose between two results by a ConnectionType ordinal, and
 * case 7 also starts flow collection in a coroutine scope as a side effect of get(); nothing is
 * stored, so every get() call runs its branch again.
 */
package app.factory

import android.content.Context
import app.account.Account
import app.suspend2.AccountInfoLoader
import app.accountinfoprov.AccountInfoProvider
import app.coroutines6.AccountRepository
import app.settings2.AccountScreenMapper
import app.core2.AccountPasswordValidator
import app.analytics.EventSink
import app.apis.ApiProvider
import app.fragment.args.ArgumentProvider
import app.async.FlowCollector2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import account.balance.AccountBalanceProvider
import app.balances.BalanceSource
import app.builders.CoreProvider
import app.calculator2.CalculatorProviderFactory
import app.buffers.CategoryFilterViewModel
import app.chart.FormState
import app.chart2.FragmentInjector
import app.chart2.OrderBook
import app.support3.ChatRouterHolder
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.MiraRioViewModel
import app.codes.ErrorCodeJ
import app.codes.ErrorCodeR
import app.common.CommonProvider
import app.config.ConfigSource
import app.connection.ResumeSteps
import app.connection.StateTag
import app.connectiontype.ConnectionType
import app.continuation.CloseContinuation
import common.Account2
import unnamed.MultiRoleWrapper
import app.selderio.ExdStoredCriteriaPopupUseCase
import app.criteria.StoredCriteria
import app.retry2.AesCipherHelper
import app.currency2.CurrencyViewModel
import app.dashboard.mapper.Converter
import app.dashboard.mapper.DashboardResponseMapper
import app.dashboard.mapper.ValueHandle
import com.miralio.commons.date.api.DateParser
import app.dateformatsource.DateFormatterSource
import app.datasource.AccountDataSource
import app.flow5.MultiRoleDelegate
import app.di.DependencyProvider
import app.di.ServiceFactory
import app.di.SwitchProvider
import app.dispatch14.MultiRoleHolder
import app.flow13.CoroutineDispatchers
import app.effects.EffectRouter
import app.lazy.SafeException
import app.coroutines.TradingEventRepository
import app.exd2.ExdRegistrationRepository
import app.exd2.ExdSummaryRepository
import app.exd2.TransactionPageLoader
import app.feature.trading.TradingStreamSource
import app.coroutine3.FeedSource
import app.flowmap.FlowMapper
import app.money.CurrencyFormatter
import app.forms.FormViewModel
import app.dispatch15.MultiHandler
import app.handling.HandlerProvider
import app.header.HeaderState
import support.AppHelper
import app.hmr.HmrProvider
import app.security.ui.MultiUseHolder
import app.inject.Provider
import app.di.factory.Factory
import app.injection.InstanceProvider
import app.injector.Injector
import com.miralio.instrument.context.InstrumentContext
import app.interactors.InteractorProvider
import app.keys.KeyManager
import app.network.language.LanguageApi
import evririx.LeverageViewModel
import app.di.providers2.LeverageRepository
import app.leveragedata.ServiceProvider
import app.accountbalance.LimitSource
import app.locale.LanguageRepository
import app.logging.SentryLogger
import app.calendar.LogExportViewModel
import app.market3.CryptoTradingCheck
import app.common2.FragmentMembersInjector
import app.module.ModuleProvider
import app.nav.NavigationHolder
import com.miralio.navigation.api.Router
import app.notification.NotificationApi
import app.notification.NotificationRepository
import app.notification4.NotificationViewModel
import app.notificationnav.NotificationNavigation
import app.notification2.Notification
import ui.support.OptionsFlowFactory
import orderform.OrderViewModelPropertyProvider
import orderform.OrderViewModelStateProvider
import app.order.deviation.OrderModesViewModel
import app.orders.OrderModesController
import app.parameters.ParameterProvider
import app.parsers.ParserProvider
import app.network.WebSocketMessageParser
import app.flow10.PendingOrderInteractor
import newaccount2.PickerHost
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl
import app.presentation.hmr.HmrPeriodHelper
import app.ralsarex.RalsaRexNavigator
import ralsarex.theme.RalsaRexTheme
import app.common.events.ProfileManager
import app.profile.visibility.ProfileFeatureResolver
import app.providing.LazyProvider
import account.proxy.ProxyAccountDataSource
import app.rating2.RateAppTimer
import app.ratetimer.RateTimerProvider
import registration.RegistrationService
import app.resolvers.ResolverProvider
import app.retail.RetailDataSourceProvider
import app.rewards.RewardsReducer
import app.routernav.NavigationRouter
import app.leverage.tag.LeverageRouter
import app.routes.NavigationState
import app.routing.RouterHolderProvider
import app.auth.AppRuntimeHelper
import app.scope.TaskScope
import app.dispatchers.DispatcherScopes
import app.screen.ScreenViewModel
import app.screenattrs.ScreenAttrs
import app.screens.ScreenComponent
import app.navigation13.ScreenFactory
import network.server.AccountServerApi
import app.database.AppServices
import app.session2.SessionStore
import app.util4.SessionHolder
import app.sessionprov.SessionHolderProvider
import app.sessions.SessionManager
import app.settings.SettingsProvider
import app.sources.SourceProvider
import app.startupconfig.StartupConfigRepository
import app.startupapi.StartupConfigApiProvider
import app.startup.StartupConfig
import app.coroutine.emitters.StoriesUseCaseBundle
import app.location.store.KeyValueStore
import app.support.SupportNavigator
import app.supportflow.SupportCoordinator
import app.tabs.presenter.TopLevelTabsPresenter
import app.bridge2.TaskAdapter
import app.navigation14.MtTerminalLauncher
import app.navigation14.TradingNavigationCoordinator
import app.terminalinit.ConnectorProvider
import app.terminalinit.TerminalInitializer
import app.terminal.settings.TerminalSettings
import app.secrets.TokenStore
import app.tracking.AnalyticsTracker
import app.repo.TradeEventSender
import app.flow2.TradeRepository
import app.presentation.helpers.UiHelpers
import app.urlcheck.UrlChecker
import app.viewmodel.ViewModel2
import app.mirario.MiraRioBridge
import app.connection.wiring.ConsolidatedCallChecker
import app.connection.wiring.HeartbeatBuilder
import app.websocket.ScopeProvider
import app.widgets.WidgetModel
import app.websocket.WebSocketConnector
import com.google.firebase.messaging.x_2
import io.sentry.hints.i_2

class ProviderFactory : Factory<Any> {
    /**
     * Selects the branch of get(): 0 through 28 each have their own branch, and any other value,
     * negative ones included, goes to the default branch. The value is set once in a constructor,
     * so one instance always runs the same branch.
     */
    val caseId: Int
    /**
     * The three provider slots are read only through get() inside a branch, and what each slot
     * carries changes per case; for example, firstProvider yields a Router in case 0 but a Context
     * in case 1.
     */
    val firstProvider: Provider<*>
    val secondProvider: Provider<*>
    /**
     * Typed Any because branches use it in different ways. Most cast it to a provider type and
     * call get(). Cases 6, 7 and 9 read its component as an Account2. Cases 24 and 28 pass the
     * slot itself on as StartupConfigApiProvider or ServiceProvider.
     */
    val dependency: Any
    val thirdProvider: Provider<*>

    /**
     * Takes caseId first and thirdProvider second, and three parameters share the type
     * Provider<*>. A caller that swaps two same-typed arguments still compiles; the mistake shows
     * only as a failed cast in get(), or as silently crossed inputs when both casts happen to fit.
     */
    constructor(
        caseId: Int,
        thirdProvider: Factory<*>,
        dependency: InstanceProvider<*>,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>
    ) {
        this.caseId = caseId
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.dependency = dependency
        this.thirdProvider = thirdProvider
    }

    /**
     * Evaluates the branch for caseId on every call, so a slot of the wrong kind or a provider
     * result of the wrong type fails its as cast here, not at construction. A null provider result
     * fails as well, because every cast target is a non-null type.
     */
    override fun get(): Any {
        return when (caseId) {
            // Case 0 creates a new OptionsFlowFactory(11) on each call and passes it with four
            // provided values. The dependency slot must be a RouterHolderProvider whose get()
            // returns a RouterHolder.
            0 -> {
                val routerHolder = (dependency as RouterHolderProvider).get() as RouterHolder
                val router = firstProvider.get() as Router
                val optionsFlowFactory = OptionsFlowFactory(11)
                val presenter = secondProvider.get() as TopLevelTabsPresenter
                val launcher = thirdProvider.get() as MtTerminalLauncher
                MultiUseHolder(routerHolder, router, optionsFlowFactory, presenter, launcher)
            }

            // Case 1 reads firstProvider and secondProvider as generic providers, while dependency
            // must be an InstanceProvider and thirdProvider a CommonProvider before their get()
            // results are cast.
            1 -> {
                val context = firstProvider.get() as Context
                val closeContinuation = secondProvider.get() as CloseContinuation
                val notificationApi = (dependency as InstanceProvider<*>).get() as NotificationApi
                val taskAdapter = (thirdProvider as CommonProvider).get() as TaskAdapter
                NotificationRepository(
                    context = context,
                    closeContinuation = closeContinuation,
                    notificationApi = notificationApi,
                    taskAdapter = taskAdapter
                )
            }

            // Case 2 reads dependency as an OrderViewModelPropertyProvider and thirdProvider as an
            // OrderViewModelStateProvider. Case 20 also builds a MultiRoleHolder, but from four
            // inputs of other types.
            2 -> {
                val instrumentContext =
                    (dependency as OrderViewModelPropertyProvider).get() as InstrumentContext
                val errorCodeR =
                    (thirdProvider as OrderViewModelStateProvider).get() as ErrorCodeR
                val feedSource = firstProvider.get() as FeedSource
                val orderBook = secondProvider.get() as OrderBook
                MultiRoleHolder(
                    instrumentContext,
                    errorCodeR,
                    feedSource,
                    orderBook
                )
            }

            // Case 3 uses the same two provider kinds as case 2 with the slots swapped: dependency
            // is the state provider and thirdProvider the property provider. Here the state
            // provider must yield an ErrorCodeJ rather than an ErrorCodeR.
            3 -> {
                val errorCodeJ =
                    (dependency as OrderViewModelStateProvider).get() as ErrorCodeJ
                val instrumentContext =
                    (thirdProvider as OrderViewModelPropertyProvider).get() as InstrumentContext
                val cryptoTradingCheck = firstProvider.get() as CryptoTradingCheck
                val navigation = secondProvider.get() as TradingNavigationCoordinator
                CategoryFilterViewModel(
                    errorCodeJ = errorCodeJ,
                    instrumentContext = instrumentContext,
                    cryptoTradingCheck = cryptoTradingCheck,
                    navigation = navigation
                )
            }

            // Case 4 reads two MultiRoleDelegates through two SwitchProviders, and the one from
            // dependency is passed before the one from secondProvider. Swapping those slots
            // therefore swaps the delegates' positions in NavigationHolder without any cast
            // failing.
            4 -> {
                val stateTag = firstProvider.get() as StateTag
                val firstDelegate = (dependency as SwitchProvider).get() as MultiRoleDelegate
                val secondDelegate = (secondProvider as SwitchProvider).get() as MultiRoleDelegate
                val handler = (thirdProvider as HandlerProvider).get() as MultiHandler
                NavigationHolder(stateTag, firstDelegate, secondDelegate, handler)
            }

            // Case 5 creates its RewardsReducer(26) fresh on each call instead of taking it from a
            // provider; case 13 does the same.
            5 -> {
                val sessionStore = firstProvider.get() as SessionStore
                val reducer = RewardsReducer(26)
                val settingsProvider = secondProvider.get() as SettingsProvider
                val profileManager = thirdProvider.get() as ProfileManager
                val accountBalanceProvider =
                    (dependency as ServiceFactory).get() as AccountBalanceProvider
                StoriesUseCaseBundle(
                    sessionStore = sessionStore,
                    reducer = reducer,
                    settingsProvider = settingsProvider,
                    profileManager = profileManager,
                    accountBalanceProvider = accountBalanceProvider
                )
            }

            // Case 6 resolves the account from the dependency's component and casts thirdProvider
            // to SourceProvider before looking at the ordinal. Both must succeed whichever
            // connection type is returned.
            6 -> {
                val account = DependencyProvider.getAccount(
                    (dependency as DependencyProvider).component as Account2
                )
                val connectionType = firstProvider.get() as ConnectionType
                val missDataSource = thirdProvider as SourceProvider
                // Ordinal 0 wraps the AccountDataSource from secondProvider in a
                // ProxyAccountDataSource bound to the account. Ordinal 1 returns the
                // SourceProvider's result as is and never reads secondProvider. Any other ordinal
                // throws SafeException(0).
                when (connectionType.ordinal) {
                    0 -> {
                        val retailDataSource = secondProvider.get() as AccountDataSource
                        ProxyAccountDataSource(account, retailDataSource)
                    }

                    1 -> missDataSource.get() as AccountDataSource
                    else -> throw SafeException(0)
                }
            }

            // Case 7 also resolves the account and casts thirdProvider to RetailDataSourceProvider
            // before branching. Ordinal 1 ignores both and returns a new
            // PopupTerminalFragmentFactoryImpl, and any other ordinal throws SafeException(0).
            7 -> {
                val connectionType = firstProvider.get() as ConnectionType
                val account = DependencyProvider.getAccount(
                    (dependency as DependencyProvider).component as Account2
                )
                val retailDataSource = thirdProvider as RetailDataSourceProvider
                when (connectionType.ordinal) {
                    0 -> {
                        val tradingStreamSource =
                            retailDataSource.get() as TradingStreamSource
                        val scope = secondProvider.get() as TaskScope
                        // Inside apply, this is the new validator. Its account and dataSource are
                        // assigned before the flows are merged, so both are already set when
                        // collection starts, and every TradeEventSender below is bound to this
                        // same validator.
                        val accountPasswordValidator = AccountPasswordValidator().apply {
                            this.account = account
                            this.dataSource = tradingStreamSource
                            // Five streams of one TradingStreamSource are each wrapped in a
                            // FlowCollector2 with its own TradeEventSender. Four pass through a
                            // FlowMapper first, while alerts and quotes are merged into a single
                            // flow without one. launchIn starts the merged collection as a job in
                            // the TaskScope from secondProvider without suspending, so get()
                            // returns while collection runs on until the flows end or the scope is
                            // cancelled. Each ordinal-0 call calls the five flow getters again and
                            // launches another job.
                            merge(
                                    FlowCollector2(
                                        FlowMapper(tradingStreamSource.tickFlow(), 2),
                                        TradeEventSender(this, null, 0),
                                        0
                                    ),
                                    FlowCollector2(
                                        FlowMapper(tradingStreamSource.historyFlow(), 3),
                                        TradeEventSender(this, null, 1),
                                        0
                                    ),
                                    FlowCollector2(
                                        FlowMapper(tradingStreamSource.balanceFlow(), 4),
                                        TradeEventSender(this, null, 2),
                                        0
                                    ),
                                    FlowCollector2(
                                        FlowMapper(tradingStreamSource.positionFlow(), 5),
                                        TradeEventSender(this, null, 3),
                                        0
                                    ),
                                    FlowCollector2(
                                        merge(
                                            tradingStreamSource.alertFlow(),
                                            tradingStreamSource.quoteFlow()
                                        ),
                                        TradeEventSender(this, null, 4),
                                        0
                                    )
                                ).launchIn(scope
                            )
                        }
                        accountPasswordValidator
                    }

                    1 -> PopupTerminalFragmentFactoryImpl()
                    else -> throw SafeException(0)
                }
            }

            // Case 8 casts dependency to MultiRoleWrapper and thirdProvider to InstanceProvider
            // before the ordinal is checked, so both casts are needed for either connection type.
            8 -> {
                val wrapper = dependency as MultiRoleWrapper
                val connectionType = firstProvider.get() as ConnectionType
                val initializer: Provider<*> = thirdProvider as InstanceProvider<*>
                wrapper.javaClass

                // Ordinal 0 takes the TerminalInitializer from secondProvider and ordinal 1 takes
                // it from thirdProvider; other ordinals throw SafeException(0) before anything
                // else runs. also passes the chosen instance to x and then returns that same
                // instance.
                when (connectionType.ordinal) {
                    0 -> {
                        secondProvider.get() as TerminalInitializer
                    }

                    1 -> {
                        initializer.get() as TerminalInitializer
                    }

                    else -> throw SafeException(0)
                }.also { android.support.v4.media.session.a_2.x(it) }
            }

            // Case 9 returns the result of buildWithHeartbeat() on the builder from firstProvider
            // rather than a newly constructed object, after giving that builder the connector,
            // parser and a fixed tag.
            9 -> {
                val account = DependencyProvider.getAccount(
                    (dependency as DependencyProvider).component as Account2
                )
                val builder = (firstProvider as CoreProvider).get() as HeartbeatBuilder
                val connector = (secondProvider as ConnectorProvider).get() as WebSocketConnector
                val messageParser =
                    (thirdProvider as ParserProvider).get() as WebSocketMessageParser
                // The path is built from account.number; for account number 1234 it ends in
                // accounts/1234. It is written onto the instance the ConnectorProvider returns
                // before that connector is handed to the builder, so if the provider returns a
                // shared connector, every holder of it sees the new path.
                connector.path = "v1/ws/events/accounts/${account.number}"
                builder.withConnector(connector)
                builder.withMessageParser(messageParser)
                builder.withTag("RetailEvents")
                builder.buildWithHeartbeat()
            }

            // Case 10 takes all four ViewModel2 inputs from providers; the HmrPeriodHelper comes
            // through dependency read as an HmrProvider.
            10 -> {
                val settings = firstProvider.get() as TerminalSettings
                val hmrHelper = (dependency as HmrProvider).get() as HmrPeriodHelper
                val header = secondProvider.get() as HeaderState
                val dispatchers = thirdProvider.get() as CoroutineDispatchers
                ViewModel2(
                    settings = settings,
                    hmrHelper = hmrHelper,
                    header = header,
                    dispatchers = dispatchers
                )
            }

            // Case 11 creates seven of FragmentInjector's eleven arguments directly in this
            // branch, including ScreenFactory(21) and OptionsFlowFactory(1), so each call gets new
            // instances of them. Only the router, account repository, config source and navigation
            // state come from the slots, and dependency must be a CalculatorProviderFactory.
            11 -> {
                val navigation = firstProvider.get() as NavigationRouter
                val sentryHints = i_2()
                val uiHelpers = UiHelpers()
                val screenFactory = ScreenFactory(21)
                val popupFactory = PopupTerminalFragmentFactoryImpl()
                val appServices = AppServices()
                val injection = Injector()
                val accountRepository = secondProvider.get() as AccountRepository
                val optionsFlowFactory = OptionsFlowFactory(1)
                val configSource = thirdProvider.get() as ConfigSource
                val navigationState =
                    (dependency as CalculatorProviderFactory).get() as NavigationState
                FragmentInjector(
                    navigation = navigation,
                    sentryHints = sentryHints,
                    uiHelpers = uiHelpers,
                    screenFactory = screenFactory,
                    popupFactory = popupFactory,
                    appServices = appServices,
                    injection = injection,
                    accountRepository = accountRepository,
                    optionsFlowFactory = optionsFlowFactory,
                    configSource = configSource,
                    navigationState = navigationState
                )
            }

            // Case 12 reads the String passed as s through dependency as an ArgumentProvider, and
            // passes the NavigationRouter from thirdProvider under the name routerHolder.
            12 -> {
                val coroutineDispatchers = firstProvider.get() as CoroutineDispatchers
                val s = (dependency as ArgumentProvider).get() as String
                val tradingEventRepository = secondProvider.get() as TradingEventRepository
                val routerHolder = thirdProvider.get() as NavigationRouter
                LogExportViewModel(
                    coroutineDispatchers = coroutineDispatchers,
                    s = s,
                    tradingEventRepository = tradingEventRepository,
                    routerHolder = routerHolder
                )
            }

            // Case 13 builds a MultiUseHolder, as case 0 does, but from a widget model, reducer,
            // session store, rate timer and HMR helper. The rate timer comes from dependency as a
            // RateTimerProvider and the helper from thirdProvider as a SwitchProvider.
            13 -> {
                val widgetModel = firstProvider.get() as WidgetModel
                val reducer = RewardsReducer(26)
                val sessionStore = secondProvider.get() as SessionStore
                val rateAppTimer = (dependency as RateTimerProvider).get() as RateAppTimer
                val hmrHelper = (thirdProvider as SwitchProvider).get() as HmrPeriodHelper
                MultiUseHolder(widgetModel, reducer, sessionStore, rateAppTimer, hmrHelper)
            }

            // Case 14 gets its RouterHolder through dependency as a ModuleProvider, whereas case 0
            // reads one through a RouterHolderProvider, so the same holder type needs a different
            // provider kind in each case.
            14 -> {
                val routerHolder = (dependency as ModuleProvider).get() as RouterHolder
                val chatRouter = firstProvider.get() as ChatRouterHolder
                val navigator = secondProvider.get() as RalsaRexNavigator
                val navigator1 = thirdProvider.get() as SupportNavigator
                SupportCoordinator(routerHolder, chatRouter, navigator, navigator1)
            }

            // Case 15 reads two arguments from two ArgumentProviders: the tag from dependency and
            // the items from thirdProvider. The items are checked only as List<*>, so their
            // element types are not verified here.
            15 -> {
                val s = (dependency as ArgumentProvider).get() as String
                val list = (thirdProvider as ArgumentProvider).get() as List<*>
                val pickerHost = firstProvider.get() as PickerHost
                val eventSink = secondProvider.get() as EventSink
                CurrencyViewModel(
                    tag = s,
                    items = list,
                    pickerHost = pickerHost,
                    eventSink = eventSink
                )
            }

            // Case 16 builds a TokenStore from three values from the generic slots and an
            // AppRuntimeHelper created on each call.
            16 -> {
                val keyValueStore = firstProvider.get() as KeyValueStore
                val keyManager = secondProvider.get() as KeyManager
                val cryptor = thirdProvider.get() as AesCipherHelper
                val codeFactory = (dependency as ModuleProvider).get() as OptionsFlowFactory
                val appRuntimeHelper = AppRuntimeHelper()
                TokenStore(
                    keyValueStore = keyValueStore,
                    keyManager = keyManager,
                    cryptor = cryptor,
                    helper = appRuntimeHelper
                )
            }

            // Case 17 passes the CurrencyFormatter from thirdProvider under the name
            // balanceFormatter and the Converter read through secondProvider as a LazyProvider.
            17 -> {
                val valueHandle = (dependency as ModuleProvider).get() as ValueHandle
                val converter = (secondProvider as LazyProvider).get() as Converter
                val dateParser = firstProvider.get() as DateParser
                val balanceFormatter = (thirdProvider as CommonProvider).get() as CurrencyFormatter
                DashboardResponseMapper(
                    valueHandle = valueHandle,
                    converter = converter,
                    dateParser = dateParser,
                    balanceFormatter = balanceFormatter
                )
            }

            // Case 18 resolves the account from thirdProvider's component, not from dependency as
            // cases 6, 7 and 9 do. Here thirdProvider must be a DependencyProvider and dependency
            // an ApiProvider.
            18 -> {
                val accountServerApi =
                    (dependency as ApiProvider).get() as AccountServerApi
                val consolidatedCallChecker = firstProvider.get() as ConsolidatedCallChecker
                val tradeRepository = secondProvider.get() as TradeRepository
                val account = DependencyProvider.getAccount(
                    (thirdProvider as DependencyProvider).component as Account2
                )
                LimitSource(
                    accountServerApi = accountServerApi,
                    consolidatedCallChecker = consolidatedCallChecker,
                    tradeRepository = tradeRepository,
                    account = account
                )
            }

            // Case 19 reads a TransactionPageLoader through dependency as a SourceProvider and
            // passes it to x_2 last, after the three values from the generic slots.
            19 -> {
                val coroutineDispatchers = firstProvider.get() as CoroutineDispatchers
                val balanceSource = secondProvider.get() as BalanceSource
                val sessionStore = thirdProvider.get() as SessionStore
                val transactionPageLoader = (dependency as SourceProvider).get() as TransactionPageLoader
                x_2(coroutineDispatchers, balanceSource, sessionStore, transactionPageLoader)
            }

            // Case 20 reads a ProfileFeatureResolver through dependency as a ResolverProvider and
            // passes it second, between the summary repository and the stored criteria.
            20 -> {
                val summaryRepository = firstProvider.get() as ExdSummaryRepository
                val resolver = (dependency as ResolverProvider).get() as ProfileFeatureResolver
                val storedCriteria = secondProvider.get() as StoredCriteria
                val storedCriteriaUseCase = thirdProvider.get() as ExdStoredCriteriaPopupUseCase
                MultiRoleHolder(summaryRepository, resolver, storedCriteria, storedCriteriaUseCase)
            }

            // Case 21 takes its Context from secondProvider, whereas case 1 takes one from
            // firstProvider, so a Context provider must go in a different slot for each case. The
            // LanguageApi is read through dependency as a ModuleProvider.
            21 -> {
                val keyValueStore = firstProvider.get() as KeyValueStore
                val context = secondProvider.get() as Context
                val languageApi = (dependency as ModuleProvider).get() as LanguageApi
                val sentryLogger = thirdProvider.get() as SentryLogger
                LanguageRepository(
                    keyValueStore = keyValueStore,
                    context = context,
                    api = languageApi,
                    sentryLogger = sentryLogger
                )
            }

            // Case 22 reads the PendingOrderInteractor through dependency as an
            // InteractorProvider; its other three inputs come from the generic slots.
            22 -> {
                val orderModes = firstProvider.get() as OrderModesViewModel
                val pendingOrderInteractor =
                    (dependency as InteractorProvider).get() as PendingOrderInteractor
                val resumeSteps = secondProvider.get() as ResumeSteps
                val coroutineDispatchers = thirdProvider.get() as CoroutineDispatchers
                OrderModesController(
                    orderModes = orderModes,
                    pendingOrderInteractor = pendingOrderInteractor,
                    resumeSteps = resumeSteps,
                    coroutineDispatchers = coroutineDispatchers
                )
            }

            // Case 23 uses the DependencyProvider in dependency through get(), which yields a
            // LeverageRouter, rather than through component as cases 6, 7 and 9 do. The Account
            // comes from thirdProvider as a ParameterProvider.
            23 -> {
                val accountInfoLoader = firstProvider.get() as AccountInfoLoader
                val leverageRouter = (dependency as DependencyProvider).get() as LeverageRouter
                val accountModel =
                    (thirdProvider as ParameterProvider).get() as Account
                val coroutineDispatchers = secondProvider.get() as CoroutineDispatchers
                LeverageViewModel(
                    accountInfoLoader = accountInfoLoader,
                    leverageRouter = leverageRouter,
                    accountModel = accountModel,
                    coroutineDispatchers = coroutineDispatchers
                )
            }

            // Case 24 passes the dependency slot itself as apiProvider, not a value read from it.
            // It creates the theme and AppHelper on each call and reads the UrlChecker through
            // thirdProvider as a LazyProvider.
            24 -> {
                val dispatcherScopes = firstProvider.get() as DispatcherScopes
                val accountScreenMapper = secondProvider.get() as AccountScreenMapper
                val ralsaRexTheme = RalsaRexTheme()
                val apiProvider = dependency as StartupConfigApiProvider
                val appHelper = AppHelper()
                val urlChecker = (thirdProvider as LazyProvider).get() as UrlChecker
                StartupConfigRepository(
                    dispatcherScopes = dispatcherScopes,
                    accountScreenMapper = accountScreenMapper,
                    ralsaRexTheme = ralsaRexTheme,
                    apiProvider = apiProvider,
                    appHelper = appHelper,
                    urlChecker = urlChecker
                )
            }

            // Case 25 reads the Notification through dependency as a ParameterProvider; the
            // navigation, tracker and startup config come from the generic slots.
            25 -> {
                val notification = (dependency as ParameterProvider).get() as Notification
                val navigationDependencies = firstProvider.get() as NotificationNavigation
                val analyticsTracker = secondProvider.get() as AnalyticsTracker
                val startupConfig = thirdProvider.get() as StartupConfig
                NotificationViewModel(
                    notification = notification,
                    navigationDependencies = navigationDependencies,
                    analyticsTracker = analyticsTracker,
                    startupConfig = startupConfig
                )
            }

            // Case 26 reads its leading String from a ParameterProvider, not from an
            // ArgumentProvider as cases 12 and 15 do. The call is positional, so the order s,
            // formState, dispatchers, eventSink must match FormViewModel's parameters.
            26 -> {
                val s = (dependency as ParameterProvider).get() as String
                val formState = firstProvider.get() as FormState
                val coroutineDispatchers = secondProvider.get() as CoroutineDispatchers
                val eventSink = thirdProvider.get() as EventSink
                FormViewModel(s, formState, coroutineDispatchers, eventSink)
            }

            // Case 27 reads three typed slots: dependency as ArgumentProvider for ScreenAttrs,
            // secondProvider as CoreProvider for the FragmentMembersInjector and thirdProvider as
            // ServiceProvider for the LeverageRepository.
            27 -> {
                val screenAttrs = (dependency as ArgumentProvider).get() as ScreenAttrs
                val coroutineDispatchers = firstProvider.get() as CoroutineDispatchers
                val fragmentMembersInjector = (secondProvider as CoreProvider).get() as FragmentMembersInjector
                val leverageRepository = (thirdProvider as ServiceProvider).get() as LeverageRepository
                ScreenViewModel(screenAttrs, coroutineDispatchers, fragmentMembersInjector, leverageRepository)
            }

            // Case 28 hands the dependency slot itself to ExdRegistrationRepository as a
            // ServiceProvider, as case 24 does with its StartupConfigApiProvider.
            28 -> {
                val dispatcherScopes = firstProvider.get() as DispatcherScopes
                val serviceProvider = dependency as ServiceProvider
                val registrationService = secondProvider.get() as RegistrationService
                val sessionManager = thirdProvider.get() as SessionManager
                ExdRegistrationRepository(dispatcherScopes, serviceProvider, registrationService, sessionManager)
            }

            else -> {
                // Default branch: any caseId not listed above builds a MiraRioViewModel. A wrong
                // caseId therefore surfaces only as a cast failure somewhere in a branch.
                val miraRioBridge = firstProvider.get() as MiraRioBridge
                val coroutineDispatchers = secondProvider.get() as CoroutineDispatchers
                val effectRouter = thirdProvider.get() as EffectRouter
                val sessionHolder = (dependency as SessionHolderProvider).get() as SessionHolder
                MiraRioViewModel(miraRioBridge, coroutineDispatchers, effectRouter, sessionHolder)
            }
        }
    }

    /**
     * Takes caseId last and declares dependency as a DependencyProvider, so for cases that cast
     * dependency to that type (6, 7, 9 and 23) that particular cast cannot fail. Results of get()
     * are still checked only at run time.
     */
    constructor(
        module: Any,
        dependency: DependencyProvider,
        firstProvider: Provider<*>,
        secondProvider: Factory<*>,
        thirdProvider: Factory<*>,
        caseId: Int
    ) {
        this.caseId = caseId
        this.dependency = dependency
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    /**
     * The most general form: dependency is Any and all three providers are plain Provider<*>, so
     * nothing about the slots is checked until get() runs the branch.
     */
    constructor(
        dependency: Any,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        caseId: Int
    ) {
        this.caseId = caseId
        this.dependency = dependency
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    /**
     * Takes dependency and thirdProvider first, as Factories, then the first and second providers,
     * then caseId. The next two constructors accept the same slot types and differ only in where
     * each slot sits.
     */
    constructor(
        dependency: Factory<*>,
        thirdProvider: Factory<*>,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        caseId: Int
    ) {
        this.caseId = caseId
        this.dependency = dependency
        this.thirdProvider = thirdProvider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }

    /**
     * Same slot types as the constructor above, but with firstProvider first and dependency
     * second.
     */
    constructor(
        firstProvider: Provider<*>,
        dependency: Factory<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        caseId: Int
    ) {
        this.caseId = caseId
        this.firstProvider = firstProvider
        this.dependency = dependency
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    /**
     * Same slot types again, with the three providers first in order and dependency just before
     * caseId.
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        dependency: Factory<*>,
        caseId: Int
    ) {
        this.caseId = caseId
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.dependency = dependency
    }

    /**
     * Pins caseId to 17. Its branch casts dependency to ModuleProvider, secondProvider to
     * LazyProvider and thirdProvider to CommonProvider, and firstProvider's get() must return a
     * DateParser.
     */
    constructor(
        dependency: ModuleProvider,
        secondProvider: LazyProvider,
        firstProvider: DateFormatterSource,
        thirdProvider: CommonProvider
    ) {
        this.caseId = 17
        this.dependency = dependency
        this.secondProvider = secondProvider
        this.firstProvider = firstProvider
        this.thirdProvider = thirdProvider
    }

    /**
     * Pins caseId to 23. Its declared types match the slot casts case 23 makes (dependency as
     * DependencyProvider, thirdProvider as ParameterProvider), so only the get() results are still
     * checked at run time. firstProvider, an AccountInfoProvider, must yield an AccountInfoLoader.
     */
    constructor(
        firstProvider: AccountInfoProvider,
        dependency: DependencyProvider,
        thirdProvider: ParameterProvider,
        secondProvider: Provider<*>
    ) {
        this.caseId = 23
        this.firstProvider = firstProvider
        this.dependency = dependency
        this.thirdProvider = thirdProvider
        this.secondProvider = secondProvider
    }

    /**
     * Pins caseId to 16. The two plain providers must yield the KeyValueStore and the KeyManager
     * in that order, and thirdProvider, declared as an InstanceProvider, must yield the
     * AesCipherHelper.
     */
    constructor(
        injector: Injector,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: InstanceProvider<*>,
        dependency: ModuleProvider
    ) {
        this.caseId = 16
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.dependency = dependency
    }

    /**
     * Pins caseId to 7. dependency and thirdProvider are declared with the types case 7 casts them
     * to, and secondProvider is a ScopeProvider whose get() must yield the TaskScope that the
     * ordinal-0 flows are launched in.
     */
    constructor(
        screenComponent: ScreenComponent,
        firstProvider: Provider<*>,
        dependency: DependencyProvider,
        thirdProvider: RetailDataSourceProvider,
        secondProvider: ScopeProvider
    ) {
        this.caseId = 7
        this.firstProvider = firstProvider
        this.dependency = dependency
        this.thirdProvider = thirdProvider
        this.secondProvider = secondProvider
    }
}
