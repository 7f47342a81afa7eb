/*
 * Builds one of thirty cases of object on demand as a javax.inject Provider, with factoryId
 * choosing the case. Each case reads one value from each of two supplier providers, casts each to
 * the type its constructor expects, and may add objects it creates itself. Nothing is cached, so
 * every get() call queries both suppliers again and returns a new instance. Case 13 differs from
 * the rest: it configures the object returned by w_2.d and then calls a() to get a
 * SplitPlatformDataBase.
 */
package app.provider

import com.miralio.commons.date.impl.NowDateFactoryImpl
import android.content.Context
import app.accountlist.sheet.AccountsListSheetLauncher
import app.activity2.ActivityTracker
import app.analyticsviewmodel.AnalyticsViewModel
import app.chart.metrics.ChartLoadingMeasurer
import app.common.events.ProfileManager
import app.composeui.PaymentFlowHolder
import app.core2.TradeDataHolder
import app.data.fetch.AnalyticsEventHandler
import app.data.request.GeneratedDomainsStore
import com.miralio.commons.date.api.DateFormatter
import com.miralio.commons.date.api.DateParser
import app.di.factories.IntentActionsHolder
import app.di7.ExdEffectHandler
import app.equity.BackendApi
import app.entry.CreateAccountNavigator
import app.exd.rewards.NewsRepository
import app.features.LazyFeatureHolder
import app.featureflags.KycFlowNavigator
import app.flow13.CoroutineDispatchers
import app.load.MetricReporterFactory
import app.navigation14.TradingNavigationCoordinator
import app.notification3.NotificationClickHandler
import app.profile.repo.ProfileRepository
import app.rewards.RewardsReducer
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import app.session2.SessionStore
import app.session4.SessionManager2
import app.signup.UserSessionProvider
import app.storage.wrapper.StorageWrapper
import app.support2.Wrapper
import app.terminal.nav.ExecutionModeInfoNavigator
import app.threading.ExecutorHolder
import app.usecase.UpdateAccountsAsyncUseCase
import app.usecase.UpdateProfileAsyncUseCase
import app.watchlist2.WatchlistNavigator
import app.webview2.WebViewFactory
import app.fragment.args.ArgumentProvider
import app.navigation15.TabNavigationHolder
import app.benefits.data.DividendRepository
import app.network4.DomainResetter
import app.network4.GetCurrentDomainUseCase
import kyc.navigation.KycWizardNavigation
import app.thread.pool.ThreadPool
import features.paymentmethod.flow.PaymentNavigator
import app.dependencies.DependencyPair
import analytics4.EventSink
import account.query.CandleDao
import account.query.InstrumentDao
import account.repository.RepositoryOperations
import api.ForexNewsService
import exd.summary.ExdSummaryLauncher
import market.countdown.MarketCountdownDependencies
import market.network.AppUtils
import performance.DividendsAdjustmentsApi
import pricealert.domain.PriceAlertLabelMapper
import pricealert.domain.FenveRenResolver
import ralsarex.RalsaRexNavigator
import ralsarex.theme.RalsaRexTheme
import javax.inject.Provider
import app.function.a_2
import app.dispatch11.w_2
import navigation.scenarios.ScreenOpenScenario
import app.clientvariant.ClientVariantRepository
import app.accounts.AccountRepository
import app.accounts.source.AccountDataSource
import ui.support.OptionsFlowFactory
import app.routing.Router
import app.actions.ActionRouter
import app.executionmode.analytics.ExecutionModeAnalytics
import app.accountlist.router.AccountListRouter
import app.scenarios.ScenarioDependencies
import app.analytics.deps.AnalyticsDependencies
import terminal.layers.LayerRepository
import app.platforms.split.AccountSplitResolver
import com.miralio.features.platforms.split.impl.data.db.SplitPlatformDataBase
import com.miralio.features.platforms.split.impl.data.repositoeis.SplitPlatformRepository

/**
 * Values 0 to 28 select the matching case in get(). Any other value, including a negative one,
 * falls through to the ExdSummaryLauncher branch. The two suppliers must deliver the types the
 * chosen case casts to, or get() throws ClassCastException.
 */
class ServiceFactory(
    val firstProvider: a_2,
    val secondProvider: a_2,
    val factoryId: Int
) : Provider<Any?> {

    // Always builds the split-platform database (case 13).
    constructor(
        rewardsReducer: RewardsReducer,
        argumentProvider: ArgumentProvider,
        supplier: a_2
    ) : this(argumentProvider, supplier, 13)

    /**
     * In every case firstProvider.get() runs before secondProvider.get(), even where a locally
     * created object is placed between them or before them in the argument list. Any side effects
     * of the suppliers therefore happen in that order.
     */
    override fun get(): Any? {
        return when (factoryId) {
            // Cases 0 and 9 both build a Wrapper from different argument types. SessionManager2
            // and ProfileManager are used here, while ProfileManager and
            // UpdateAccountsAsyncUseCase are used in case 9, so the supplier wiring must match the
            // factoryId.
            0 -> Wrapper(
                firstProvider.get() as SessionManager2,
                secondProvider.get() as ProfileManager
            )
            // A new NowDateFactoryImpl is created on each call instead of being supplied, so the
            // date source cannot be replaced through the two providers.
            1 -> ChartLoadingMeasurer(
                firstProvider.get() as EventSink,
                secondProvider.get() as SessionStore,
                NowDateFactoryImpl()
            )
            2 -> ExecutionModeAnalytics(
                firstProvider.get() as EventSink,
                secondProvider.get() as ExecutionModeInfoNavigator
            )
            3 -> AccountListRouter(
                firstProvider.get() as CreateAccountNavigator,
                secondProvider.get() as AccountsListSheetLauncher
            )
            4 -> ScreenOpenScenario(
                firstProvider.get() as ScenarioDependencies,
                secondProvider.get() as RalsaRexNavigator
            )
            5 -> ClientVariantRepository(
                firstProvider.get() as DateParser,
                secondProvider.get() as DateFormatter
            )
            6 -> AccountDataSource(
                firstProvider.get() as AccountRepository,
                secondProvider.get() as CoroutineDispatchers
            )
            // Cases 7 and 8 share the ExdEffectHandler constructor. They differ in the second
            // argument's type (EventSink here, KycFlowNavigator in case 8) and in the trailing
            // integer (4 here, 6 there).
            7 -> ExdEffectHandler(
                firstProvider.get() as CoroutineDispatchers,
                secondProvider.get() as EventSink,
                4
            )
            8 -> ExdEffectHandler(
                firstProvider.get() as CoroutineDispatchers,
                secondProvider.get() as KycFlowNavigator,
                6
            )
            9 -> Wrapper(
                firstProvider.get() as ProfileManager,
                secondProvider.get() as UpdateAccountsAsyncUseCase
            )
            10 -> AnalyticsEventHandler(
                firstProvider.get() as EventSink,
                secondProvider.get() as LazyFeatureHolder
            )
            11 -> AnalyticsViewModel(
                firstProvider.get() as AnalyticsDependencies,
                RalsaRexTheme(),
                secondProvider.get() as EventSink
            )
            // OptionsFlowFactory is built locally with the constant 25. Only the API and the DAO
            // come from the providers.
            12 -> DividendRepository(
                firstProvider.get() as DividendsAdjustmentsApi,
                secondProvider.get() as InstrumentDao,
                OptionsFlowFactory(25)
            )
            // For this case firstProvider must yield a Context. secondProvider must yield a
            // ThreadPool that is also an ExecutorHolder, because the block below casts it again to
            // read the executor.
            13 -> {
                val context = firstProvider.get() as Context
                val threadPool = secondProvider.get() as ThreadPool
                // w_2.d receives the context, the SplitPlatformDataBase class and the file name
                // "platforms_split.db". The fields set inside apply are assigned before a() is
                // called, and the result of a() is cast to SplitPlatformDataBase.
                w_2.d(
                    context,
                    SplitPlatformDataBase::class.java,
                    "platforms_split.db"
                ).apply {
                    // Both executors come from the shared thread pool.
                    val executor = (threadPool as ExecutorHolder).executor
                    g = executor
                    h = executor
                    // j is set to false and k to true on every build. Together with g and h, these
                    // are the only settings this case changes before a().
                    j = false
                    k = true
                }.a() as SplitPlatformDataBase
            }
            14 -> DomainResetter(
                firstProvider.get() as GeneratedDomainsStore,
                secondProvider.get() as GetCurrentDomainUseCase
            )
            // Cases 15 and 23 both return a DependencyPair. Case 15 pairs UserSessionProvider with
            // UpdateAccountsAsyncUseCase, and case 23 pairs ActivityTracker with
            // KycWizardNavigation.
            15 -> DependencyPair(
                firstProvider.get() as UserSessionProvider,
                secondProvider.get() as UpdateAccountsAsyncUseCase
            )
            16 -> ProfileRepository(
                firstProvider.get() as ProfileManager,
                secondProvider.get() as BackendApi
            )
            17 -> TradeDataHolder(
                firstProvider.get() as CoroutineDispatchers,
                secondProvider.get() as ThreadPool
            )
            18 -> PaymentFlowHolder(
                firstProvider.get() as PaymentNavigator,
                secondProvider.get() as TradingNavigationCoordinator
            )
            19 -> NewsRepository(
                firstProvider.get() as ForexNewsService,
                secondProvider.get() as MetricReporterFactory
            )
            20 -> IntentActionsHolder(
                firstProvider.get() as NotificationClickHandler,
                secondProvider.get() as ActionRouter
            )
            // MarketStateProvider is created here, not supplied. Only the repository and the
            // formatter come from the providers.
            21 -> MarketCountdownDependencies(
                BaseMarketStateProvider(),
                firstProvider.get() as RepositoryOperations,
                secondProvider.get() as DateFormatter
            )
            // Case 22 needs a Context from firstProvider, like case 13. It passes the Context
            // straight to WebViewFactory together with the ActivityTracker.
            22 -> WebViewFactory(
                firstProvider.get() as Context,
                secondProvider.get() as ActivityTracker
            )
            23 -> DependencyPair(
                firstProvider.get() as ActivityTracker,
                secondProvider.get() as KycWizardNavigation
            )
            24 -> LayerRepository(
                firstProvider.get() as CandleDao,
                secondProvider.get() as ProfileManager
            )
            25 -> UpdateProfileAsyncUseCase(
                firstProvider.get() as ProfileManager,
                secondProvider.get() as CoroutineDispatchers
            )
            // A new RewardsReducer(26) is created on each call, as the clock is in case
            // 1, rather than coming from a provider.
            26 -> AccountSplitResolver(
                firstProvider.get() as ProfileManager,
                RewardsReducer(26),
                secondProvider.get() as SplitPlatformRepository
            )
            // PriceAlertLabelMapper is created fresh on each call. Only the session store and the
            // storage wrapper come from the providers.
            27 -> FenveRenResolver(
                firstProvider.get() as SessionStore,
                PriceAlertLabelMapper(),
                secondProvider.get() as StorageWrapper
            )
            // Case 28 is the last explicit value. Any factoryId without its own case reaches the
            // following else branch, which builds an ExdSummaryLauncher with a new AppUtils.
            28 -> TabNavigationHolder(
                firstProvider.get() as Router,
                secondProvider.get() as WatchlistNavigator
            )
            else -> ExdSummaryLauncher(
                firstProvider.get() as Router,
                secondProvider.get() as EventSink,
                AppUtils()
            )
        }
    }
}
