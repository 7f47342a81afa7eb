/*
 * A single-entry factory: the id fixed at construction picks which object get() builds from three
 * value providers. Ids 0 to 10 build app components, casting each provider's value to a concrete
 * type and creating any extra argument directly. Ids 11 to 28, and every other id, build a
 * Retrofit instance from a base URL, an OkHttpClient and a ResponseConverterFactory, then return a
 * service proxy for one API interface. Nothing is cached, so each get() call reads all three
 * providers again and returns a new object. The class also implements Provider2, so one factory
 * can be passed as a provider to another through the second constructor.
 */
package app.market2

import retrofit2.Retrofit
import analytics4.EventSink
import app.auth.api2.AuthApi
import api.FavouritesService
import api.FiltersApi
import api.MaintenanceService
import app.notification.NotificationApi
import api.PingApi
import api.reports.PremierReportsApi
import account.repository.RepositoryOperations
import com.miralio.android.pa.api.model.AccountExecutionMode
import app.accountcard.AccountCardFragmentFactory
import app.accountlist.sheet.AccountsListSheetLauncher
import app.activity2.ActivityTracker
import app.analytics.InstrumentAnalyticsSender
import app.calendar4.EconomicCalendarApi
import app.premier.progress.CallbackApi
import app.captcha.CaptchaTokenHelperImpl
import app.component.AppComponent
import app.connection.StateTag
import app.converter.ResponseConverterFactory
import app.crypto.accounts.CryptoAccountsApi
import app.datasource.DataSource
import com.miralio.commons.date.api.DateFormatter
import app.demo.manager.JalnoLioManager
import app.demo.navigation.JalnoLioNavigatorImpl
import app.demo.tutorial.JalnoLioGate
import app.details.DetailsHelpers
import app.di.Provider2
import app.di.instance.DelegateProvider
import app.entry.CreateAccountNavigator
import app.execution.mode.ExecutionModeManagerImpl
import app.execution.settings.ExecutionSettings
import app.flow.continuation3.TradingAnalyticsDependencies
import app.flow13.CoroutineDispatchers
import app.guest.GuestModeManager
import okhttp3.OkHttpClient
import app.inject.ValueProvider
import app.links.LinkRepository
import app.logging.SentryLogger
import market.countdown.MarketCountdownDependencies
import app.navigation13.AppFeatureHelper
import api.ForexNewsService
import app.orderform.OrderFormDataHolder
import api.PartnerService
import com.miralio.premier.impl.data.repositores.progress.PremierProgressApi
import app.pricealert.PriceAlertApi
import app.result.ResultDispatcher
import app.router.Router
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider
import app.screen.ScreenProvider
import com.miralio.pa.data.datasource.network.api.SentimentApi
import app.session2.SessionStore
import app.startup.StartupConfig
import app.terminal.nav.ExecutionModeInfoNavigator
import app.topbar.TopBarOpenDrawerCommand
import app.urllink.UrlLinkHandler
import features.paymentmethod.flow.PaymentNavigator
import network.PingInternetChecker
import performance.DividendsAdjustmentsApi
import performance.SwapApi
import recaptcha2.RecaptchaManager
import cymenex.api.CymeNexApi
import cymenex.api.CymeNexListApi
import unnamed.ActionTerminalRouterImpl

/**
 * Holds no state beyond the id and the three providers, all read-only and set in a constructor, so
 * one instance always takes the same branch of get().
 */
class ServiceFactory : Provider2 {
    /**
     * Fixed for the lifetime of the instance: for example, id 0 always yields a
     * CloseCountdownProvider and id 11 always a CryptoAccountsApi service.
     */
    val id: Int
    /**
     * What each provider must yield depends on id. For ids 11 and above the first yields the base
     * URL string, the second the OkHttpClient and the third the ResponseConverterFactory.
     */
    val firstProvider: ValueProvider
    /**
     * get() reads firstProvider, then secondProvider, then thirdProvider in every branch, and the
     * type each must yield changes per id, so a provider of the wrong type shows up only as a
     * ClassCastException inside get(), not at compile time.
     */
    val secondProvider: ValueProvider
    val thirdProvider: ValueProvider

    /**
     * The id is stored unchecked, so an out-of-range value is accepted here and only changes which
     * branch get() takes.
     */
    constructor(firstProvider: ValueProvider, secondProvider: ValueProvider, thirdProvider: ValueProvider, id: Int) {
        this.id = id
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    // Builds the dependency selected by id from the three providers.
    override fun get(): Any {
        // The when is an expression whose value is returned directly, and every branch ends with
        // the object it built, so get() never returns null.
        return when (id) {
            0 -> {
                val listenMarketCloseCountdown = firstProvider.get() as MarketCountdownDependencies
                val instrumentProvider = secondProvider.get() as RepositoryOperations
                // The market state provider is created here rather than read from a provider, so
                // each CloseCountdownProvider built by this factory gets its own
                // BaseMarketStateProvider.
                val marketStateProvider = BaseMarketStateProvider()
                val dateFormatter = thirdProvider.get() as DateFormatter
                CloseCountdownProvider(listenMarketCloseCountdown, instrumentProvider, marketStateProvider, dateFormatter)
            }
            1 -> {
                val coroutineDispatchers = firstProvider.get() as CoroutineDispatchers
                val dataSource = secondProvider.get() as DataSource
                val stateTag = thirdProvider.get() as StateTag
                // A new holder is made on every call, so two routers built by the same factory
                // never share one OrderFormDataHolder.
                val orderFormDataHolder = OrderFormDataHolder()
                ActionTerminalRouterImpl(coroutineDispatchers, dataSource, stateTag, orderFormDataHolder)
            }
            2 -> {
                val activityTracker = firstProvider.get() as ActivityTracker
                val screenProvider = secondProvider.get() as ScreenProvider
                // AppFeatureHelper takes no arguments and is constructed anew on each call instead
                // of coming from a provider.
                val appFeatureHelper = AppFeatureHelper()
                val paymentNavigator = thirdProvider.get() as PaymentNavigator
                JalnoLioNavigatorImpl(activityTracker, screenProvider, appFeatureHelper, paymentNavigator)
            }
            3 -> {
                val sentryLogger = firstProvider.get() as SentryLogger
                val pingInternetChecker = secondProvider.get() as PingInternetChecker
                val recaptchaManager = thirdProvider.get() as RecaptchaManager
                // Every CaptchaTokenHelperImpl argument comes from a provider, so nothing in this
                // branch is created locally.
                CaptchaTokenHelperImpl(sentryLogger, pingInternetChecker, recaptchaManager)
            }
            4 -> {
                val router = firstProvider.get() as Router
                // The factory argument is the fixed value 26 on every call; only router, startup
                // config and session store vary with the providers.
                val accountCardFragmentFactory = AccountCardFragmentFactory(26)
                val startupConfig = secondProvider.get() as StartupConfig
                val sessionStore = thirdProvider.get() as SessionStore
                // Ids 4 and 10 both yield InstrumentAnalyticsSender through different
                // constructors, so the id also decides which set of dependencies the sender
                // receives.
                InstrumentAnalyticsSender(router, accountCardFragmentFactory, startupConfig, sessionStore)
            }
            5 -> {
                val linkRepository = firstProvider.get() as LinkRepository
                // ActivityTracker is read from the second provider here, while id 2 reads it from
                // the first and ids 6, 8 and 10 from the third.
                val activityTracker = secondProvider.get() as ActivityTracker
                val createAccountNavigator = thirdProvider.get() as CreateAccountNavigator
                UrlLinkHandler(linkRepository, activityTracker, createAccountNavigator)
            }
            6 -> {
                val jalnoLioGate = firstProvider.get() as JalnoLioGate
                val resultDispatcher = secondProvider.get() as ResultDispatcher
                val activityTracker = thirdProvider.get() as ActivityTracker
                JalnoLioManager(jalnoLioGate, resultDispatcher, activityTracker)
            }
            7 -> {
                val router = firstProvider.get() as Router
                // DetailsHelpers is created between the first and second provider reads, and each
                // GuestModeManager gets its own instance.
                val detailsHelpers = DetailsHelpers()
                val accountsListSheetLauncher = secondProvider.get() as AccountsListSheetLauncher
                val createAccountNavigator = thirdProvider.get() as CreateAccountNavigator
                GuestModeManager(router, detailsHelpers, accountsListSheetLauncher, createAccountNavigator)
            }
            8 -> {
                // StartupConfig comes through the first provider here but through the second for
                // id 4.
                val startupConfig = firstProvider.get() as StartupConfig
                val eventSink = secondProvider.get() as EventSink
                val activityTracker = thirdProvider.get() as ActivityTracker
                TopBarOpenDrawerCommand(startupConfig, eventSink, activityTracker)
            }
            9 -> {
                val executionMode = firstProvider.get() as AccountExecutionMode
                val executionModeInfoNavigator = secondProvider.get() as ExecutionModeInfoNavigator
                val executionSettings = thirdProvider.get() as ExecutionSettings
                // All three ExecutionModeManagerImpl arguments come from the providers; this
                // branch constructs nothing else.
                ExecutionModeManagerImpl(executionMode, executionModeInfoNavigator, executionSettings)
            }
            10 -> {
                // StateTag comes from the first provider here but from the third for id 1.
                val stateTag = firstProvider.get() as StateTag
                val tradingAnalyticsDependencies = secondProvider.get() as TradingAnalyticsDependencies
                val activityTracker = thirdProvider.get() as ActivityTracker
                InstrumentAnalyticsSender(stateTag, tradingAnalyticsDependencies, activityTracker)
            }
            11 -> {
                // In every Retrofit branch the first provider must yield a String. Retrofit throws
                // IllegalArgumentException for a base URL that cannot be parsed as HTTP or HTTPS,
                // or whose path does not end with a slash.
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                // A new Retrofit instance is built on every call before create returns the proxy;
                // Retrofit checks service method annotations lazily by default, so a malformed
                // endpoint fails on its first invocation, not here.
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(CryptoAccountsApi::class.java) as CryptoAccountsApi
                android.support.v4.media.session.a_2.x(service)
                // The service proxy is the value of this branch and leaves get() typed as Any.
                service
            }
            12 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                // All Retrofit branches follow the same recipe as id 11 and differ only in the
                // interface class passed to create.
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(AuthApi::class.java) as AuthApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
            13 -> {
                val url = firstProvider.get() as String
                // Each branch builds its own Retrofit, so two services share one HTTP client only
                // if the second provider returns the same OkHttpClient instance each time.
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                // The given converter factory is the only one added after Retrofit's built-in
                // converters, so any body type those cannot handle must be handled by it.
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(EconomicCalendarApi::class.java) as EconomicCalendarApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
            14 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(CallbackApi::class.java) as CallbackApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
            15 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                // The cast after create fails at once if the returned object does not
                // implement the requested interface.
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(ForexNewsService::class.java) as ForexNewsService
                android.support.v4.media.session.a_2.x(service)
                service
            }
            16 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(MaintenanceService::class.java) as MaintenanceService
                android.support.v4.media.session.a_2.x(service)
                service
            }
            17 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                // No call adapter factory is added, so these interfaces can only use return types
                // that Retrofit's default call adapters support.
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(NotificationApi::class.java) as NotificationApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
            18 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(PartnerService::class.java) as PartnerService
                android.support.v4.media.session.a_2.x(service)
                service
            }
            19 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(PingApi::class.java) as PingApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
            20 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(SwapApi::class.java) as SwapApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
            21 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(DividendsAdjustmentsApi::class.java) as DividendsAdjustmentsApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
            22 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                // Ids 22 and 23 build separate Retrofit instances even when their providers return
                // the same URL and client, since nothing is kept between calls or branches.
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(PremierProgressApi::class.java) as PremierProgressApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
            23 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(PremierReportsApi::class.java) as PremierReportsApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
            24 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(PriceAlertApi::class.java) as PriceAlertApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
            25 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(FavouritesService::class.java) as FavouritesService
                android.support.v4.media.session.a_2.x(service)
                service
            }
            26 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(FiltersApi::class.java) as FiltersApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
            27 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(CymeNexApi::class.java) as CymeNexApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
            28 -> {
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(CymeNexListApi::class.java) as CymeNexListApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
            else -> {
                // This branch also catches every id above 28 and every negative id, so a mistyped
                // id, for example 29 or -1, builds a SentimentApi service instead of failing.
                val url = firstProvider.get() as String
                val client = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as ResponseConverterFactory
                val service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converterFactory).build().create(SentimentApi::class.java) as SentimentApi
                android.support.v4.media.session.a_2.x(service)
                service
            }
        }
    }

    /**
     * Stores the Provider2 and DelegateProvider arguments in ValueProvider fields, so those types
     * must be ValueProvider subtypes; get() behaves the same whichever constructor built the
     * factory.
     */
    constructor(component: AppComponent, firstProvider: Provider2, secondProvider: Provider2, thirdProvider: DelegateProvider, id: Int) {
        this.id = id
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }
}
