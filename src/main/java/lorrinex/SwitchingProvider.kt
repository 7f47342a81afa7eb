/*
 * A single Provider creates one of several objects, chosen by an integer id, by feeding six
 * generic providers into that type's constructor with casts. Each branch gives every provider a
 * fixed role, so the argument order at construction must match the branch for the id. Ids 0 to 5
 * pick specific view models, a card state mapper or an HTTP client, and any other id builds
 * watch-list settings. The secondary constructor always selects id 4, the HTTP client setup.
 */
package lorrinex

import alert.notification.AlertNotifier
import analytics4.EventSink
import app.accountlist.sheet.AccountsListSheetLauncher
import app.thread.pool.ThreadPool
import app.billing.LorriNexDurationText
import app.calendar.list.CalendarContext
import app.calendar.list.CalendarViewModel
import app.cards.CardStateMapper
import app.chain.ForwardingInterceptor
import app.connection.StateTag
import app.coroutines6.AccountRepository
import app.coroutines9.WatchListSettingsViewModel
import app.datasource.DataSourceHolder
import app.details.DetailsHelpers
import app.entry.CreateAccountNavigator
import app.events3.EventHub
import app.flow13.CoroutineDispatchers
import app.http.HttpUtils
import javax.inject.Provider
import app.inject.Registry
import app.injection.CreateNewAccountFactory
import com.miralio.commons.language.api.repositories.LanguageRepository
import app.logging.LoggingInterceptorFactory
import app.market3.CryptoTradingCheck
import app.navigation13.ScreenFactory
import app.navigation14.MtTerminalLauncher
import app.network.cookie.DynamicDomainInterceptor
import app.network2.DnsResolver
import app.coroutines5.NewsViewModel
import app.coroutines5.ToggleState
import app.pin.LoginRepositoryHolder
import app.pin.LoginRepositoryProvider
import app.pin.PinSkippedTracker
import app.pinning.QuaneTraInterceptorFactory
import app.rating.RateAppConfig
import app.rating2.RateAppTimer
import app.ratings.RateUsAnalytics
import app.remoteconfig.ConfigRepository
import app.routing.Router
import app.routing2.RouterHolder
import app.security.ui.InterceptorHolder
import app.startup.StartupConfigApiProvider
import app.cymenex.position.ItemPositioner
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl
import app.tabs.presenter.TopLevelTabsPresenter
import app.threading.ExecutorHolder
import com.miralio.commons.appvariants.api.ZaltaRo
import app.watchlist2.WatchlistNavigator
import functions.ExecutorDispatcher
import okhttp3.OkHttpClient
import functions.HttpClientBuilder
import passcode.flow.PasscodeFlowHolder
import rateapp.RateAppViewModel
import quanetra.QuaneTra
import quanetra.QuaneTraInterceptor
import terminal.layers.SymbolCategoriesRepository
import java.util.concurrent.TimeUnit

/**
 * The providers are untyped, so a provider in the wrong slot fails only when get() runs and a cast
 * throws ClassCastException.
 */
class SwitchingProvider(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
    private val fourthProvider: Provider<*>,
    private val fifthProvider: Provider<*>,
    private val sixthProvider: Provider<*>,
    private val id: Int
) : Provider<Any> {

    /**
     * Shifts b through g into the six provider slots. b supplies the thread pool, c the QuaneTra
     * value, d the logging interceptor, e the dynamic domain interceptor, f the QuaneTra
     * interceptor and g the interceptor holder.
     */
    constructor(
        securedAppLocker: CreateNewAccountFactory,
        b: Provider<*>,
        c: Registry,
        d: LoggingInterceptorFactory,
        e: Registry,
        f: QuaneTraInterceptorFactory,
        g: StartupConfigApiProvider
    ) : this(b, c, d, e, f, g, 4)

    /**
     * Only the providers read by the chosen branch are called, and each call constructs a new
     * object from whatever those providers return at that moment.
     */
    override fun get(): Any {
        return when (id) {
            // LorriNexDurationText is created here rather than taken from a provider, so slots one
            // to six hold the other six dependencies in constructor order.
            0 -> LorriNexSwitcherViewModel(
                zaltaRo = firstProvider.get() as ZaltaRo,
                dispatchers = secondProvider.get() as CoroutineDispatchers,
                lorriNexTextsFactory = LorriNexDurationText(),
                lorriNexSwitcherRouter = thirdProvider.get() as PasscodeFlowHolder,
                getLorriNexOptionUseCase = fourthProvider.get() as LoginRepositoryHolder,
                setLorriNexOptionUseCase = fifthProvider.get() as LoginRepositoryProvider,
                sendLorriNexDurationToAnalyticsUseCase = sixthProvider.get() as PinSkippedTracker
            )

            // ScreenFactory is built inline with a fixed argument. The six providers fill the
            // remaining parameters.
            1 -> RateAppViewModel(
                rateAppFlowRouter = firstProvider.get() as RouterHolder,
                dispatchers = secondProvider.get() as CoroutineDispatchers,
                rateAppScreenFactory = ScreenFactory(15),
                alerts = thirdProvider.get() as AlertNotifier,
                analytics = fourthProvider.get() as RateUsAnalytics,
                rateAppTimer = fifthProvider.get() as RateAppTimer,
                rateAppConfig = sixthProvider.get() as RateAppConfig
            )

            2 -> NewsViewModel(
                dispatchers = firstProvider.get() as CoroutineDispatchers,
                notificationsFeedToggleState = secondProvider.get() as ToggleState,
                eventHub = thirdProvider.get() as EventHub,
                remoteConfig = fourthProvider.get() as ConfigRepository,
                symbolCategoriesRepository = fifthProvider.get() as SymbolCategoriesRepository,
                stateTag = sixthProvider.get() as StateTag
            )

            // DetailsHelpers is created inline. The TopLevelTabsPresenter from the sixth slot is
            // passed as userGuard.
            3 -> CardStateMapper(
                router = firstProvider.get() as Router,
                helpers = DetailsHelpers(),
                accountRepository = secondProvider.get() as AccountRepository,
                launcher = thirdProvider.get() as AccountsListSheetLauncher,
                createAccountNavigator = fourthProvider.get() as CreateAccountNavigator,
                mtTerminalLauncher = fifthProvider.get() as MtTerminalLauncher,
                userGuard = sixthProvider.get() as TopLevelTabsPresenter
            )

            // All six providers are resolved and cast before the builder runs, so any wrong type
            // fails before client settings are applied.
            4 -> {
                val threadPool = firstProvider.get() as ThreadPool
                val quaneTra = secondProvider.get() as QuaneTra
                val loggingInterceptor = thirdProvider.get() as ForwardingInterceptor
                val dynamicDomainInterceptor = fourthProvider.get() as DynamicDomainInterceptor
                val quaneTraInterceptor = fifthProvider.get() as QuaneTraInterceptor
                val talsecInterceptorProvider = sixthProvider.get() as InterceptorHolder

                OkHttpClient(okHttpBuilder = HttpClientBuilder().apply {
                    // Requests run on the thread pool's executor. The pool object must also be an
                    // ExecutorHolder, or this cast throws.
                    dispatcher(
                        ExecutorDispatcher(executor = (threadPool as ExecutorHolder).executor)
                    )
                    // Failed connections are retried and redirects are followed.
                    retryOnConnectionFailure(retryOnConnectionFailure = true)
                    followRedirects(followRedirects = true)
                    isUseCache = true
                    // Both durations go through HttpUtils.parseDuration in seconds: 0 for the poll
                    // interval here and 40 for the timeout below.
                    pollInterval =
                        HttpUtils.parseDuration(
                            "interval",
                            0L,
                            TimeUnit.SECONDS
                        )

                    timeout =
                        HttpUtils.parseDuration("timeout", 40L, TimeUnit.SECONDS)

                    // A custom DnsResolver is used, and the proxy is set to null.
                    dns(DnsResolver())
                    proxy = null

                    // The three application interceptors are registered in this order: dynamic
                    // domain, then the holder's interceptor, then logging. The QuaneTra
                    // interceptor is added separately as a network interceptor.
                    addInterceptor(interceptor = dynamicDomainInterceptor)
                    addInterceptor(interceptor = talsecInterceptorProvider.interceptor)
                    addInterceptor(interceptor = loggingInterceptor)

                    addNetworkInterceptor(interceptor = quaneTraInterceptor)

                    // Fails with a NullPointerException when the pinning setting is missing
                    quaneTra.debugMenu.javaClass
                })
            }

            // PopupTerminalFragmentFactoryImpl is created inline as the router factory. The six
            // providers fill the other parameters.
            5 -> CalendarViewModel(
                dispatchers = firstProvider.get() as CoroutineDispatchers,
                calendarDataRepository = secondProvider.get() as DataSourceHolder,
                calendarContext = thirdProvider.get() as CalendarContext,
                routerFactory = PopupTerminalFragmentFactoryImpl(),
                positioner = fourthProvider.get() as ItemPositioner,
                languageRepository = fifthProvider.get() as LanguageRepository,
                eventSink = sixthProvider.get() as EventSink
            )

            else -> WatchListSettingsViewModel(
                navigator = firstProvider.get() as WatchlistNavigator,
                cryptoTradingCheck = secondProvider.get() as CryptoTradingCheck,
                stateTag = thirdProvider.get() as StateTag,
                remoteConfig = fourthProvider.get() as ConfigRepository,
                dispatchers = fifthProvider.get() as CoroutineDispatchers,
                eventSink = sixthProvider.get() as EventSink
            )
        }
    }
}
