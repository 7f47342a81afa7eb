/*
 * Acts as a javax.inject Provider that builds one object per get() call, with the fixed switchId
 * given at construction choosing what to build. The four stored providers are untyped, so each
 * case reads the values it needs and casts them to the types that case's constructor takes. A
 * provider bound to the wrong type therefore shows up as a ClassCastException only when get()
 * runs. Nothing built is stored in the factory, so every get() yields new objects and, in case 3,
 * also starts new background work. The same class serves twenty numbered cases plus a fallback.
 */
package app.di

import account.create.CreateAccountErrorHandler
import account.repository.DefaultAccountRepository
import account.repository.RepositoryOperations
import account.repository.SuffixedAccountRepository
import analytics.cache.AnalyticsCache
import analytics4.EventSink
import api.DynamicUrlService
import api.FavouritesService
import api.TradesApi
import app.account.settings.AccountSettings
import app.accountcard.AccountCardFragmentFactory
import app.accountlist.sheet.AccountsListSheetLauncher
import app.activity2.ActivityTracker
import app.activity4.ActivityProviderHolder
import app.balance.PortfolioViewModel
import app.buffers.BalanceViewModel
import app.chart.settings.ChartSettingsRepository2
import app.codes.OrderFilter
import app.common.events.ProfileManager
import app.common.events.WatchlistStore
import app.concurrency.CoroutineLauncher
import app.connection.ResumeSteps
import app.connection.StateTag
import app.core2.TradeDataHolder
import app.coroutine3.FeedSource
import app.coroutines6.AccountRepository
import com.miralio.terminal.data.format.FormatRepository
import app.country.dialog.CountryDialogViewModel
import app.database.AppHelpers
import app.datasource.DataSourceHolder
import com.miralio.commons.date.api.DateFormatter
import app.deeplink.order.DeepLinkAction
import app.details.DetailsHelpers
import app.device.util.WrappedDelegate
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.crypto.InformationDialogs
import app.dispatchers.DispatcherScopes
import app.dispatchers.ThreadPoolDispatchers
import app.entry.CreateAccountNavigator
import app.exd2.ExdSummaryRepository
import app.exd2.PopupStateStorage
import app.experiment.PushExperimentGate
import unnamed.FeatureComponent
import app.fetch.TerminalAnalytics
import app.flow10.OrderFlowCombiner
import app.flow10.PendingFieldFactory2
import app.flow13.CoroutineDispatchers
import app.flow28.ProfitCalculator
import app.flow28.TradingContext
import app.inject.DelegateProvider
import javax.inject.Provider
import app.injection.CreateNewAccountFactory
import app.auth.InstrumentValidator
import app.location.store.KeyValueStore
import app.logging.Logger2
import app.loyalty3.LoyaltyTierMapper
import app.navigation13.ScreenFactory
import app.navigation14.MtTerminalLauncher
import com.miralio.commons.network.impl.RxErrorHandlingCallAdapterFactory
import app.network4.GetCurrentDomainUseCase
import app.order.OrderCalculationUseCase
import app.popups.PopupEventSaver
import com.miralio.android.pa.api.repository.kyc.ProfileRepository
import push.PushDeviceIdStorage
import app.push.registration.PushRegistration
import app.push.registration.PushUnregistration
import app.rateapp.RateAppViewModel
import app.rating2.RateAppTimer
import app.ratings.RateUsAnalytics
import app.routing.Router
import app.routing2.RouterHolder
import app.security.ui.MultiUseHolder
import app.sensors.StateHolder
import app.session2.SessionStore
import app.signup.UserSessionProvider
import app.startup.StartupConfig
import app.startupconfig.StartupConfigRepository
import app.cymenex.position.ItemPositioner
import app.storage2.PreferenceStore
import app.support3.ChatRouterHolder
import app.presentation.helpers.UiHelpers
import app.ui.state.FormOrigins
import chart.mapper.DataMapper
import chart.templates.TradingViewTemplateApi
import com.google.android.recaptcha.internal.h6_2
import com.google.firebase.messaging.x_2
import e52.s0_2
import okhttp3.OkHttpClient
import market.network.AppUtils
import navigation6.NavigationFactories
import net.rentarex.SuffixProvider
import operations.TradingSessionController
import pricealert.domain.FenveRenResolver

/** Builds one of several dependencies, chosen by [switchId], from the given providers. */
class MultiProviderFactory(
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val thirdProvider: Provider<*>,
    @JvmField val fourthProvider: Provider<*>,
    @JvmField val switchId: Int,
) : Provider<Any> {

    // The first argument is not kept.
    constructor(
        owner: Any?,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: DelegateProvider<*>,
        fourthProvider: Provider<*>,
        switchId: Int,
    ) : this(firstProvider, secondProvider, thirdProvider, fourthProvider, switchId)

    /**
     * Each case calls a given provider's get() at most once, left to right as the arguments are
     * written, so providers the chosen case does not use are never asked for a value.
     */
    override fun get(): Any {
        // Any switchId outside 0 to 19, negative values included, falls to the else branch. That
        // branch builds a TradingSessionController from a new ScreenFactory(28) and the first
        // provider's DispatcherScopes. It also passes the second, third and fourth providers
        // themselves rather than their values, so those three are not read here.
        return when (switchId) {
            // Wraps the preference store in a new TradeDataHolder and the repository operations in
            // a new WrappedDelegate, so these wrappers are never shared between two get() calls.
            0 -> ChartSettingsRepository2(
                firstProvider.get() as TradingViewTemplateApi,
                TradeDataHolder(secondProvider.get() as PreferenceStore),
                thirdProvider.get() as DataMapper,
                WrappedDelegate(fourthProvider.get() as RepositoryOperations)
            )
            // Case 5 also calls x_2 with four arguments but of other types; the casts fix which
            // x_2 overload each case selects.
            1 -> x_2(
                firstProvider.get() as ProfileRepository,
                secondProvider.get() as ExdSummaryRepository,
                thirdProvider.get() as PopupStateStorage,
                fourthProvider.get() as PopupEventSaver
            )
            // Takes CoroutineDispatchers third and StateHolder fourth, the reverse of case 4's
            // positions for those two types, so the providers wired to each switchId must follow
            // that case's own order.
            2 -> BalanceViewModel(
                firstProvider.get() as StateTag,
                secondProvider.get() as AccountSettings,
                thirdProvider.get() as CoroutineDispatchers,
                fourthProvider.get() as StateHolder
            )
            // Unlike the other cases, this one has a side effect: it hands work to a coroutine
            // launch and then returns the SuffixedAccountRepository, the only value the caller
            // gets back.
            3 -> {
                val accountRepository = firstProvider.get() as DefaultAccountRepository
                val suffixProvider = secondProvider.get() as SuffixProvider
                val instrumentProvider = thirdProvider.get() as FormatRepository
                val scope = fourthProvider.get() as CoroutineDispatchers
                // The launched block and the caller share this one repository instance rather than
                // separate copies.
                val suffixedRepository = SuffixedAccountRepository(accountRepository, suffixProvider)
                // A fresh error handler and a Logger2 tagged "InstrumentLoader" are made on every
                // call; the handler becomes part of the coroutine context two steps below.
                val errorHandler = CreateAccountErrorHandler(Logger2("InstrumentLoader"))
                // Precondition: the object bound as CoroutineDispatchers must also be a
                // ThreadPoolDispatchers, or this cast throws ClassCastException after all four
                // providers have already been read.
                val dispatcher = scope as ThreadPoolDispatchers
                // The computation dispatcher and the error handler are joined with + into one
                // coroutine context. h6_2 is given the format repository, the suffixed repository,
                // null and 18, and its result is passed to launch as the block.
                CoroutineLauncher.scope(dispatcher.computationDispatcher() + errorHandler).launch(
                    block = h6_2(instrumentProvider, suffixedRepository, null, 18))
                // Returned right after launch is called; the launched block may still be running
                // when the caller receives the repository.
                suffixedRepository
            }
            4 -> PortfolioViewModel(
                firstProvider.get() as StateTag,
                secondProvider.get() as OrderFilter,
                thirdProvider.get() as StateHolder,
                fourthProvider.get() as CoroutineDispatchers
            )
            5 -> x_2(
                firstProvider.get() as LoyaltyTierMapper,
                secondProvider.get() as DateFormatter,
                thirdProvider.get() as CurrentAndroidVersion,
                fourthProvider.get() as SessionStore
            )
            // Cases 6 and 7 read the same four provider types in the same order and differ only in
            // the class built, so one set of bindings fits both.
            6 -> PushRegistration(
                firstProvider.get() as EventSink,
                secondProvider.get() as AnalyticsCache,
                thirdProvider.get() as PushDeviceIdStorage,
                fourthProvider.get() as PushExperimentGate
            )
            7 -> PushUnregistration(
                firstProvider.get() as EventSink,
                secondProvider.get() as AnalyticsCache,
                thirdProvider.get() as PushDeviceIdStorage,
                fourthProvider.get() as PushExperimentGate
            )
            8 -> DeepLinkAction(
                firstProvider.get() as UserSessionProvider,
                secondProvider.get() as StateTag,
                thirdProvider.get() as MtTerminalLauncher,
                fourthProvider.get() as ActivityTracker
            )
            9 -> WatchlistStore(
                firstProvider.get() as FavouritesService,
                secondProvider.get() as ProfileManager,
                thirdProvider.get() as CoroutineDispatchers,
                fourthProvider.get() as DispatcherScopes
            )
            10 -> MultiUseHolder(
                firstProvider.get() as GetCurrentDomainUseCase,
                secondProvider.get() as StartupConfigRepository,
                thirdProvider.get() as CoroutineDispatchers,
                fourthProvider.get() as KeyValueStore
            )
            // Besides the four provided values, six arguments are built fresh on every call, among
            // them AccountCardFragmentFactory(26) and InformationDialogs(19). The provided values
            // sit in the first, second, fourth and fifth parameter positions.
            11 -> NavigationFactories(
                firstProvider.get() as Router,
                secondProvider.get() as StartupConfig,
                AppHelpers(),
                thirdProvider.get() as ChatRouterHolder,
                fourthProvider.get() as ActivityTracker,
                AccountCardFragmentFactory(26),
                UiHelpers(),
                InstrumentValidator(),
                InformationDialogs(19),
                CreateNewAccountFactory()
            )
            // A new AppUtils is inserted as the second argument, between the ResumeSteps and
            // ProfitCalculator values.
            12 -> PendingFieldFactory2(
                firstProvider.get() as ResumeSteps,
                AppUtils(),
                secondProvider.get() as ProfitCalculator,
                thirdProvider.get() as CoroutineDispatchers,
                fourthProvider.get() as FormOrigins
            )
            13 -> RateAppViewModel(
                firstProvider.get() as RouterHolder,
                secondProvider.get() as RateUsAnalytics,
                thirdProvider.get() as RateAppTimer,
                fourthProvider.get() as CoroutineDispatchers
            )
            // A new DetailsHelpers goes in second place, so the provided values fill the first,
            // third, fourth and fifth parameters.
            14 -> FeatureComponent(
                firstProvider.get() as Router,
                DetailsHelpers(),
                secondProvider.get() as AccountRepository,
                thirdProvider.get() as AccountsListSheetLauncher,
                fourthProvider.get() as CreateAccountNavigator
            )
            15 -> TerminalAnalytics(
                firstProvider.get() as EventSink,
                secondProvider.get() as ActivityProviderHolder,
                thirdProvider.get() as ActivityTracker,
                fourthProvider.get() as FenveRenResolver
            )
            16 -> OrderCalculationUseCase(
                firstProvider.get() as StateTag,
                secondProvider.get() as TradingContext,
                thirdProvider.get() as FeedSource,
                fourthProvider.get() as OrderFlowCombiner
            )
            // Because generics are erased, the cast to List<*> checks only that the value is a
            // List; the types of its elements are not checked on this line.
            17 -> CountryDialogViewModel(
                firstProvider.get() as CoroutineDispatchers,
                secondProvider.get() as DataSourceHolder,
                thirdProvider.get() as List<*>,
                fourthProvider.get() as ItemPositioner
            )
            // Cases 18 and 19 run the same steps and differ only in the interface class passed to
            // h. Unlike ServiceProviderFactory's cases 8 and 9, the converter and call adapter
            // here come straight from the third and fourth providers.
            18 -> {
                val url = firstProvider.get() as String
                val httpClient = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as g52.a_2
                val callAdapterFactory = fourthProvider.get() as RxErrorHandlingCallAdapterFactory
                // A new s0_2 is made on each call, so nothing set on it carries over to another
                // get().
                val client = s0_2()
                // The url, client, converter factory and call adapter factory are handed to c, e,
                // b and a, in that order, before d is called.
                client.c(url)
                client.e(httpClient)
                client.b(converterFactory)
                client.a(callAdapterFactory)
                // The object returned by d() is asked via h for a DynamicUrlService; the cast
                // fixes the static type that is returned.
                val api = client.d().h(DynamicUrlService::class.java) as DynamicUrlService
                // The api is passed to a_2.x before being returned; the result of that call is not
                // used.
                android.support.v4.media.session.a_2.x(api)
                api
            }
            // Mirrors case 18 step for step, with TradesApi as the interface requested from h.
            19 -> {
                val url = firstProvider.get() as String
                val httpClient = secondProvider.get() as OkHttpClient
                val converterFactory = thirdProvider.get() as g52.a_2
                val callAdapterFactory = fourthProvider.get() as RxErrorHandlingCallAdapterFactory
                val client = s0_2()
                client.c(url)
                client.e(httpClient)
                client.b(converterFactory)
                client.a(callAdapterFactory)
                val api = client.d().h(TradesApi::class.java) as TradesApi
                android.support.v4.media.session.a_2.x(api)
                api
            }
            else -> TradingSessionController(
                ScreenFactory(28),
                firstProvider.get() as DispatcherScopes,
                secondProvider,
                thirdProvider,
                fourthProvider
            )
        }
    }
}
