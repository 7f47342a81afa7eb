/*
 * Builds one of eleven kinds of object on demand, choosing by the integer kind: a Gateway, a trade
 * repository, several view models, two different f_2 results, or a HomeViewModel as fallback. Each
 * constructor stores ten suppliers in the fields first through ninth and analytics. All
 * constructors but the general one fix kind themselves and take typed factories exactly where the
 * matching branch of get casts a field to a factory type. get reads kind, calls get on the
 * suppliers it needs, casts each result to the parameter type and passes the results by position,
 * adding a few objects it builds inline. Nothing is cached, so every call to get constructs a
 * fresh object and queries its suppliers again.
 */
package provider

import accounts.Account
import adapter.AdapterFactory
import arguments.ArgumentProvider
import binding.BindingFactory
import app.webmessage.BridgeAdapter
import bridge.BridgeInteractor
import bridge.BridgeMonitor
import app.di.SwitchProvider
import catalog.CatalogFactory
import app.chart.layers.ChartLabels
import chart.ValtaRo
import chart.ChartSettingsViewModel
import chat.ChatRepository
import checks.NotificationsCheckerFactory
import clients.ClientFactory
import com.bumptech.glide.f_2
import app.ui.order.ConfigHolder
import app.connection.StateTag
import content.ContentLoader
import content.ContentRepository
import dao.RealTradeDao
import dashboard.DashboardState
import deferred.DeferredFactory
import deposit.DepositRepository
import app.ui.compose2.InstanceFactory
import app.ui.compose2.Provider
import events.EventTracker
import app.flow11.ExperimentManager
import factories.ComponentFactory
import factories.ModuleFactory
import factories.ServiceFactory
import feed.EntryFactory
import feed.FeedFactory
import feed.ItemFactory
import feed.RecordFactory
import format.MessageFormatter
import funds.FundsViewModel
import helpdesk.SupportViewModel
import history.HistoryRepository
import app.multi.MultiTypeHolder
import home.HomeInteractor
import com.miralio.terminal.connection.model.Order
import instruments.InstrumentCache
import instruments.InstrumentsRepository
import interaction.BridgeInteractorFactory
import io.sentry.v5_2
import json.GsonConverter
import layout.LayoutState
import loaders.ContentLoaderFactory
import locale.LocaleHolder
import localization.LocaleFactory
import mappers.EventMapper
import mapping.TradingMapper
import market.QuoteStream
import media.MediaPlayer
import messages.MessageStore
import messaging.InboxService
import bravania.MetricFactory
import modules.SessionManagerFactory
import monitoring.SentryFactory
import navigation.Navigator
import network.ConnectionType
import com.miralio.android.pa.api.repository.news.NewsRepository
import notifications.NotificationsChecker
import onboarding.OnboardingState
import overview.OverviewMapper
import payment.DepositFactory
import payments.PaymentsService
import persistence.MessageStoreFactory
import playback.PlayerFactory
import portfolio.PositionsViewModel
import positions.PositionsFormatter
import app.common.events.ProfileManager
import profile.ProfileRepository
import promo.PromoService
import quickactions.QuickActionsRepository
import quickactions.QuickActionsState
import quotes.QuoteFeed
import quotes.QuoteFeedFactory
import quotes.QuoteRouter
import quotes.QuoteSource
import quotes.QuoteSourceFactory
import realtrade.RealTradeRepository
import referral.ReferralService
import repository.DefaultTradeRepository
import retail.RetailDataSource
import app.rewards.RewardsReducer
import routes.NavigatorFactory
import screen.HomeViewModel
import serialization.GsonFactory
import services.ServiceClient
import session.SessionManager
import settings.ToggleState
import shared.SharedFactory
import app.coroutines3.SignUpViewModel
import app.startupconfig.StartupConfigRepository
import app.common.events.StorageHolder
import support.SupportSettings
import tasks.TaskScheduler
import theme.ThemeState
import tickets.TicketNavigator
import tickets.TicketRepository
import time.TimeFormatter
import tips.TipsService
import tracking.AppAnalytics
import trade.TradeViewModel
import tradesettings.TradeConfig
import trading.TradingBalance
import trading.TradingDataSource
import trading.TradingFilter
import trading.TradingHistory
import trading.TradingInteractor
import trading.TradingJournal
import trading.TradingLimits
import trading.TradingManager
import trading.TradingNotifier
import trading.TradingOrders
import trading.TradingPositions
import trading.TradingQueue
import trading.TradingRules
import unnamed.AppModule
import upload.UploadManager
import values.ValueFactory
import wallet.WalletRepository
import web.WebSettings
import welcome.OnboardingFactory
import widgets.WidgetFactory

/**
 * Provider whose [kind] selects which object [get] builds from the stored suppliers.
 */
class ServiceProvider : Provider<Any> {
    /**
     * Selects the branch in get: 0 through 9 each have their own branch, and every other value,
     * negative ones included, builds a HomeViewModel. The dedicated constructors set 0 to 8 but
     * never 9, so kind 9 is reachable only through the general constructor.
     */
    @JvmField
    val kind: Int
    /**
     * What each supplier field carries depends on kind. For example, fifth yields a StorageHolder
     * for kind 0 but is cast to ItemFactory for kind 1, so field names say nothing fixed about
     * content.
     */
    @JvmField
    val fifth: javax.inject.Provider<*>
    @JvmField
    val sixth: javax.inject.Provider<*>
    @JvmField
    val seventh: javax.inject.Provider<*>
    /**
     * first is the one field that every branch reads through plain get and never casts to a
     * factory type.
     */
    @JvmField
    val first: javax.inject.Provider<*>
    @JvmField
    val eighth: javax.inject.Provider<*>
    @JvmField
    val ninth: javax.inject.Provider<*>
    /**
     * Despite its name, analytics yields an AppAnalytics only for kinds 2 and 4. For kind 0 it
     * yields a ConfigHolder, and for kind 9 it is cast to RecordFactory.
     */
    @JvmField
    val analytics: javax.inject.Provider<*>
    @JvmField
    val second: javax.inject.Provider<*>
    @JvmField
    val third: javax.inject.Provider<*>
    @JvmField
    val fourth: javax.inject.Provider<*>

    /**
     * Stores the suppliers as given, with no check that kind matches their types. A mismatch shows
     * up only when get runs and a cast throws ClassCastException.
     */
    constructor(
        first: javax.inject.Provider<*>,
        analytics: Provider<*>,
        second: Provider<*>,
        third: javax.inject.Provider<*>,
        fourth: javax.inject.Provider<*>,
        fifth: Provider<*>,
        sixth: Provider<*>,
        seventh: Provider<*>,
        eighth: Provider<*>,
        ninth: javax.inject.Provider<*>,
        kind: Int,
    ) {
        // Every constructor must assign kind and all ten supplier fields, because they are vals
        // without initialisers.
        this.kind = kind
        this.first = first
        this.analytics = analytics
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so suppliers are queried in argument
     * order, not field order. A supplier that throws stops construction before the later suppliers
     * are called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (kind) {
        0 -> {
            val p = first.get() as StateTag
            // sixth and seventh are unwrapped as ArgumentProvider and ninth as ServiceFactory
            // before get, matching the kind 0 constructor. SwitchProvider is created new on every
            // call.
            Gateway(
                p,
                (sixth as ArgumentProvider).get() as Order,
                (seventh as ArgumentProvider).get() as ToggleState,
                eighth.get() as MultiTypeHolder,
                analytics.get() as ConfigHolder,
                second.get() as ContentRepository,
                (ninth as ServiceFactory).get() as ServiceClient,
                SwitchProvider(),
                third.get() as StartupConfigRepository,
                fourth.get() as BridgeAdapter,
                fifth.get() as StorageHolder,
            )
        }
        // Positions are the only link between suppliers and parameters. Swapping two arguments of
        // the same cast type would compile and run while handing each parameter the wrong
        // dependency. TradingMapper is built new on each call.
        1 -> TradeViewModel(
            (fifth as ItemFactory).get() as TaskScheduler,
            first.get() as SessionManager,
            analytics.get() as TradingManager,
            (sixth as ModuleFactory).get() as TradingDataSource,
            second.get() as EventTracker,
            (seventh as ComponentFactory).get() as TradingFilter,
            TradingMapper(),
            (eighth as RecordFactory).get() as TradingJournal,
            (ninth as InstanceFactory).get() as TradingInteractor,
            third.get() as ContentLoader,
            fourth.get() as ConfigHolder,
        )
        // Every lookup except analytics and seventh happens before the connection type is
        // examined. So even the DefaultTradeRepository path calls get on first, second, third,
        // fourth, fifth, eighth and ninth, and calls provideAccount with sixth's module.
        2 -> {
            val connectionType = first.get() as ConnectionType
            val account: Account = ModuleFactory.provideAccount((sixth as ModuleFactory).module as AppModule)
            // Holds the DeferredFactory itself, not its product. Its get runs only in the ordinal
            // 0 branch, so the other path never asks it for a RetailDataSource.
            val retailDataSource = seventh as DeferredFactory
            val metricFactory = second.get() as MetricFactory
            val urlsProvider = third.get() as UrlsProvider
            val gson = fourth.get() as GsonConverter
            val realTradeDao = fifth.get() as RealTradeDao
            val profileManager = eighth.get() as ProfileManager
            val experimentManager = ninth.get() as ExperimentManager
            // Chooses by ordinal, so reordering the ConnectionType constants changes which
            // repository is built. Ordinal 0 gives RealTradeRepository, 1 gives
            // DefaultTradeRepository, and any later constant throws NoWhenBranchMatchedException.
            when (connectionType.ordinal) {
                // analytics and the retail data source are queried only on this path. TradeConfig
                // is built fresh on each call from the experiment manager, profile manager and DAO
                // fetched above.
                0 -> RealTradeRepository(
                    account,
                    retailDataSource.get() as RetailDataSource,
                    analytics.get() as AppAnalytics,
                    metricFactory,
                    urlsProvider,
                    gson,
                    TradeConfig(experimentManager, profileManager, realTradeDao, null, 2),
                )
                // Takes none of the values fetched above; on this path they are obtained and then
                // dropped.
                1 -> DefaultTradeRepository()
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // sixth is unwrapped as SentryFactory, matching the kind 3 constructor. MessageFormatter,
        // TimeFormatter and RewardsReducer(26) are new instances on every call.
        3 -> SupportViewModel(
            first.get() as SupportSettings,
            (sixth as SentryFactory).get() as v5_2,
            analytics.get() as ChatRepository,
            second.get() as ConfigHolder,
            third.get() as MessageStore,
            MessageFormatter(),
            fourth.get() as TicketRepository,
            fifth.get() as UploadManager,
            seventh.get() as AppAnalytics,
            TimeFormatter(),
            RewardsReducer(26),
            eighth.get() as NotificationsChecker,
            ninth.get() as TicketNavigator,
        )
        // first must yield a String. sixth and seventh are unwrapped as FeedFactory and
        // EntryFactory, as in the kind 4 constructor, and fifth is queried after them because its
        // result is the tenth argument.
        4 -> ChartSettingsViewModel(
            first.get() as String,
            analytics.get() as AppAnalytics,
            second.get() as SessionManager,
            third.get() as EventTracker,
            ValtaRo(),
            ChartLabels(),
            fourth.get() as LocaleHolder,
            (sixth as FeedFactory).get() as TradingHistory,
            (seventh as EntryFactory).get() as TradingQueue,
            fifth.get() as TradingBalance,
            eighth.get() as ContentLoader,
            ninth.get() as ConfigHolder,
        )
        // Only fifth through ninth are unwrapped as factories here; the rest are read through
        // plain get. The kind 5 constructor takes exactly those five as typed factories.
        5 -> SignUpViewModel(
            (fifth as BridgeInteractorFactory).get() as BridgeInteractor,
            (sixth as ModuleFactory).get() as AppModule,
            (seventh as ModuleFactory).get() as Navigator,
            first.get() as ConfigHolder,
            (eighth as DeferredFactory).get() as ThemeState,
            (ninth as OnboardingFactory).get() as OnboardingState,
            analytics.get() as StorageHolder,
            RewardsReducer(26),
            second.get() as PaymentsService,
            third.get() as AppAnalytics,
            fourth.get() as StateTag,
        )
        // Three arguments share the TradingNotifier type and come from fifth, seventh and ninth in
        // that order, so only position tells them apart. first is read through plain get, so the
        // WidgetFactory the kind 6 constructor stores there must yield a BridgeMonitor.
        6 -> PositionsViewModel(
            (third as InstanceFactory).get() as TradingInteractor,
            first.get() as BridgeMonitor,
            (fourth as EntryFactory).get() as TradingPositions,
            (fifth as ItemFactory).get() as TradingNotifier,
            (sixth as EntryFactory).get() as TradingOrders,
            (seventh as ItemFactory).get() as TradingNotifier,
            (eighth as EntryFactory).get() as TradingLimits,
            (ninth as ItemFactory).get() as TradingNotifier,
            analytics.get() as ConfigHolder,
            second.get() as PositionsFormatter,
        )
        // EventMapper(24) is the only argument built inline. The kind 7 constructor passes a
        // ClientFactory for both fourth and eighth, but only eighth is unwrapped as one here.
        // fourth is read through plain get as a HistoryRepository.
        7 -> FundsViewModel(
            first.get() as ReferralService,
            analytics.get() as ConfigHolder,
            second.get() as WalletRepository,
            third.get() as DepositRepository,
            (sixth as PlayerFactory).get() as MediaPlayer,
            fourth.get() as HistoryRepository,
            (seventh as WidgetFactory).get() as DashboardState,
            (eighth as ClientFactory).get() as ServiceClient,
            (ninth as NavigatorFactory).get() as Navigator,
            fifth.get() as NotificationsChecker,
            EventMapper(24),
        )
        // Same-typed pairs are told apart only by position: QuoteSource from second then third,
        // QuoteFeed from eighth then ninth, and QuoteStream from analytics and seventh through
        // different factories. first is queried last and passed last.
        8 -> f_2(
            (analytics as SharedFactory).get() as QuoteStream,
            (second as QuoteSourceFactory).get() as QuoteSource,
            (third as QuoteSourceFactory).get() as QuoteSource,
            (fourth as CatalogFactory).get() as NewsRepository,
            (fifth as CatalogFactory).get() as InstrumentsRepository,
            (sixth as SharedFactory).get() as InstrumentCache,
            (seventh as BindingFactory).get() as QuoteStream,
            (eighth as QuoteFeedFactory).get() as QuoteFeed,
            (ninth as QuoteFeedFactory).get() as QuoteFeed,
            first.get() as QuoteRouter,
        )
        // Differs from kind 8 in what f_2 receives: first comes first here, and the three
        // TradingNotifier values come from seventh, eighth and ninth in that order. With no
        // dedicated constructor for kind 9, the general constructor must supply factories of every
        // cast type used here.
        9 -> f_2(
            first.get() as QuoteRouter,
            (analytics as RecordFactory).get() as TradingJournal,
            (second as EntryFactory).get() as TradingPositions,
            (third as EntryFactory).get() as TradingOrders,
            (fourth as RecordFactory).get() as TradingRules,
            (fifth as EntryFactory).get() as TradingLimits,
            (sixth as FeedFactory).get() as TradingHistory,
            (seventh as ItemFactory).get() as TradingNotifier,
            (eighth as ItemFactory).get() as TradingNotifier,
            (ninth as ItemFactory).get() as TradingNotifier,
        )
        else -> HomeViewModel(
            first.get() as HomeInteractor,
            analytics.get() as LayoutState,
            second.get() as WebSettings,
            third.get() as InboxService,
            fourth.get() as ConfigHolder,
            fifth.get() as PromoService,
            sixth.get() as QuickActionsRepository,
            seventh.get() as QuickActionsState,
            OverviewMapper(),
            eighth.get() as TipsService,
            ninth.get() as ProfileRepository,
        )
    }

    /**
     * Sets kind 8 and takes each field that branch unwraps as its factory type, so the field casts
     * in get cannot fail for objects made here. first stays an untyped supplier that must yield a
     * QuoteRouter.
     */
    constructor(
        analytics: SharedFactory,
        second: QuoteSourceFactory,
        third: QuoteSourceFactory,
        fourth: CatalogFactory,
        fifth: CatalogFactory,
        sixth: SharedFactory,
        seventh: BindingFactory,
        eighth: QuoteFeedFactory,
        ninth: QuoteFeedFactory,
        first: javax.inject.Provider<*>,
    ) {
        this.kind = 8
        this.analytics = analytics
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
        this.first = first
    }

    /**
     * Sets kind 6. first is typed as WidgetFactory and second as SentryFactory, but branch 6 only
     * calls get on them and casts the results to BridgeMonitor and PositionsFormatter.
     */
    constructor(
        third: InstanceFactory,
        first: WidgetFactory,
        fourth: EntryFactory,
        fifth: ItemFactory,
        sixth: EntryFactory,
        seventh: ItemFactory,
        eighth: EntryFactory,
        ninth: ItemFactory,
        analytics: javax.inject.Provider<*>,
        second: SentryFactory,
    ) {
        this.kind = 6
        this.third = third
        this.first = first
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
        this.analytics = analytics
        this.second = second
    }

    /** [variant] is not stored; it only gives this constructor its own signature. */
    constructor(
        variant: DefaultTradeRepository,
        first: javax.inject.Provider<*>,
        sixth: ModuleFactory,
        seventh: DeferredFactory,
        analytics: InstanceFactory,
        second: InstanceFactory,
        third: javax.inject.Provider<*>,
        fourth: GsonFactory,
        fifth: javax.inject.Provider<*>,
        eighth: javax.inject.Provider<*>,
        ninth: javax.inject.Provider<*>,
    ) {
        // Sets kind 2. analytics and second arrive as InstanceFactory and fourth as GsonFactory,
        // but branch 2 reads them only through get, so their products must be AppAnalytics,
        // MetricFactory and GsonConverter.
        this.kind = 2
        this.first = first
        this.sixth = sixth
        this.seventh = seventh
        this.analytics = analytics
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.eighth = eighth
        this.ninth = ninth
    }

    /**
     * first is a ValueFactory whose get must return the String that branch 4 passes first to
     * ChartSettingsViewModel.
     */
    constructor(
        first: ValueFactory,
        analytics: InstanceFactory,
        second: SessionManagerFactory,
        third: javax.inject.Provider<*>,
        fourth: LocaleFactory,
        sixth: FeedFactory,
        seventh: EntryFactory,
        fifth: javax.inject.Provider<*>,
        eighth: ContentLoaderFactory,
        ninth: javax.inject.Provider<*>,
    ) {
        this.kind = 4
        this.first = first
        this.analytics = analytics
        this.second = second
        this.third = third
        this.fourth = fourth
        this.sixth = sixth
        this.seventh = seventh
        this.fifth = fifth
        this.eighth = eighth
        this.ninth = ninth
    }

    /**
     * Sets kind 1. first comes as SessionManagerFactory and third as ContentLoaderFactory, and
     * branch 1 uses only their get results, cast to SessionManager and ContentLoader.
     */
    constructor(
        fifth: ItemFactory,
        first: SessionManagerFactory,
        analytics: javax.inject.Provider<*>,
        sixth: ModuleFactory,
        second: javax.inject.Provider<*>,
        seventh: ComponentFactory,
        eighth: RecordFactory,
        ninth: InstanceFactory,
        third: ContentLoaderFactory,
        fourth: javax.inject.Provider<*>,
    ) {
        this.kind = 1
        this.fifth = fifth
        this.first = first
        this.analytics = analytics
        this.sixth = sixth
        this.second = second
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
        this.third = third
        this.fourth = fourth
    }

    /**
     * third is an InstanceFactory whose product branch 5 casts to AppAnalytics. sixth and seventh
     * are both ModuleFactory: the first is unwrapped to an AppModule, the second to a Navigator.
     */
    constructor(
        fifth: BridgeInteractorFactory,
        sixth: ModuleFactory,
        seventh: ModuleFactory,
        first: javax.inject.Provider<*>,
        eighth: DeferredFactory,
        ninth: OnboardingFactory,
        analytics: javax.inject.Provider<*>,
        second: javax.inject.Provider<*>,
        third: InstanceFactory,
        fourth: javax.inject.Provider<*>,
    ) {
        this.kind = 5
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.first = first
        this.eighth = eighth
        this.ninth = ninth
        this.analytics = analytics
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * second arrives as SharedFactory and third as DepositFactory. Branch 7 expects their products
     * to be a WalletRepository and a DepositRepository.
     */
    constructor(
        first: ValueFactory,
        analytics: javax.inject.Provider<*>,
        second: SharedFactory,
        third: DepositFactory,
        sixth: PlayerFactory,
        fourth: ClientFactory,
        seventh: WidgetFactory,
        eighth: ClientFactory,
        ninth: NavigatorFactory,
        fifth: NotificationsCheckerFactory,
    ) {
        this.kind = 7
        this.first = first
        this.analytics = analytics
        this.second = second
        this.third = third
        this.sixth = sixth
        this.fourth = fourth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
        this.fifth = fifth
    }

    /**
     * second, third and fourth arrive as BindingFactory, ComponentFactory and AdapterFactory. They
     * must yield the ContentRepository, StartupConfigRepository and BridgeAdapter that branch 0
     * passes to Gateway.
     */
    constructor(
        first: javax.inject.Provider<*>,
        sixth: ArgumentProvider,
        seventh: ArgumentProvider,
        eighth: javax.inject.Provider<*>,
        analytics: javax.inject.Provider<*>,
        second: BindingFactory,
        ninth: ServiceFactory,
        third: ComponentFactory,
        fourth: AdapterFactory,
        fifth: javax.inject.Provider<*>,
    ) {
        this.kind = 0
        this.first = first
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.analytics = analytics
        this.second = second
        this.ninth = ninth
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * third is a MessageStoreFactory and eighth a NotificationsCheckerFactory, both read in branch
     * 3 through plain get. seventh, an InstanceFactory, must yield an AppAnalytics.
     */
    constructor(
        first: javax.inject.Provider<*>,
        sixth: SentryFactory,
        analytics: javax.inject.Provider<*>,
        second: javax.inject.Provider<*>,
        third: MessageStoreFactory,
        fourth: javax.inject.Provider<*>,
        fifth: javax.inject.Provider<*>,
        seventh: InstanceFactory,
        eighth: NotificationsCheckerFactory,
        ninth: javax.inject.Provider<*>,
    ) {
        this.kind = 3
        this.first = first
        this.sixth = sixth
        this.analytics = analytics
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
    }
}
