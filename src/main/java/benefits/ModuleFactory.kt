/*
 * Creates one of twenty-two numbered kinds of object, or a fallback kind, on demand, picked by an
 * integer case id fixed at construction, from seven provider slots named B through H. Every public
 * constructor only reorders its arguments into the private constructor's slot order, and those
 * that fix the case id take the exact slot types that case casts to. Nothing is built until get()
 * runs: it queries the slots the chosen case needs, casts each result to the matching parameter
 * type and passes it on. A slot whose object or result does not match a cast makes get() throw at
 * call time, not at construction.
 */
package benefits

import accounts.AccountModule
import accounts.LazyProvider
import sources.SourceModule
import android.content.Context
import history.HistoryViewModel
import margin.MarginCalculator
import trading.TradingRepository
import trading.TradingEvents
import com.google.android.recaptcha.internal.u7
import com.google.firebase.messaging.x_2
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.session.SessionManager
import quotes.QuotesStream
import positions.PositionsRepository
import appcore.AppInstance
import com.miralio.persistance.keyvalue.KeyValueStorage
import scopes.ApplicationScope
import io.sentry.v5_2
import logging.EventLogger
import watchlist.WatchlistViewModel
import watchlist.WatchlistRepository
import portfolio.PortfolioRepository
import trades.TradesRepository
import chartdata.ChartRepository
import userprofile.UserProfile
import cache.CacheDataSource
import navigation.Navigator
import messages.PushTokenManager
import app.ui.compose2.Factory
import orderentry.OrderEntryViewModel
import partners.PartnerViewModel
import tracking.ScreenTracker
import terminalconfig.TerminalRepository
import stories.StoriesRepository
import unnamed.ChartDataSource
import unnamed.AccountComponent
import historyconfig.HistoryConfig
import watchlistdata.WatchlistStorage
import instrumentinfo.InstrumentInfoRepository
import inject.Provider

/**
 * Builds the instance selected by [caseId] from the providers it was created with.
 */
class ModuleFactory private constructor(@JvmField val caseId: Int, @JvmField val providerB: Provider, @JvmField val providerC: Provider, @JvmField val providerD: Provider, @JvmField val providerE: Provider, @JvmField val providerF: Provider, @JvmField val providerG: Provider, @JvmField val providerH: Provider) : Factory {

    /**
     * Takes the case id from the caller, and its first argument lands in slot E, so the caller
     * must supply a slot order that suits whichever case the id selects.
     */
    constructor(providerE: Factory, providerB: Provider, providerC: Provider, providerD: Provider, providerF: Provider, providerG: Provider, providerH: Provider, caseId: Int) : this(caseId, providerB, providerC, providerD, providerE, providerF, providerG, providerH)

    /**
     * Slots C, E and H arrive as Factory and F as a SingletonProvider. As with the other overloads
     * that take caseId, nothing here checks that the id and the slot types agree, so a mismatch
     * surfaces only when get() casts.
     */
    constructor(providerB: Provider, providerC: Factory, providerE: Factory, providerD: Provider, providerF: app.ui.compose2.SingletonProvider, providerG: Provider, providerH: Factory, caseId: Int) : this(caseId, providerB, providerC, providerD, providerE, providerF, providerG, providerH)

    /**
     * Stores the same slots as the overloads around it, but slot E is the second argument. Kotlin
     * tells the overloads with eight parameters apart only by their static argument types.
     */
    constructor(providerB: Provider, providerE: Factory, providerC: Provider, providerD: Provider, providerF: Provider, providerG: Provider, providerH: Factory, caseId: Int) : this(caseId, providerB, providerC, providerD, providerE, providerF, providerG, providerH)

    /**
     * All slots except H are plain Provider, which suits cases whose branch calls get() on those
     * slots without casting the slot itself.
     */
    constructor(providerB: Provider, providerC: Provider, providerD: Provider, providerE: Provider, providerF: Provider, providerG: Provider, providerH: Factory, caseId: Int) : this(caseId, providerB, providerC, providerD, providerE, providerF, providerG, providerH)

    /**
     * Fixes case 15. Branch 15 casts slot E to BindingProvider to read the ChartEngine, F to
     * ErrorReporterProvider, and G and H to ChartComponentProvider, which are exactly the types
     * declared here.
     */
    constructor(providerE: app.ui.compose2.BindingProvider, providerB: Provider, providerF: environment.ErrorReporterProvider, providerG: chartmodule.ChartComponentProvider, providerH: chartmodule.ChartComponentProvider, providerC: app.ui.compose2.BindingProvider, providerD: Provider) : this(15, providerB, providerC, providerD, providerE, providerF, providerG, providerH)

    /**
     * Fixes case 3, whose branch casts C, D, E, F, G and H to the types declared here. E, F and G
     * share one provider type but must yield different results, so swapping them passes the slot
     * casts and fails only at the result casts.
     */
    constructor(providerC: environment.EnvironmentProvider, providerB: Provider, providerD: terminal.TerminalProvider, providerE: prefs.PreferenceProvider, providerF: prefs.PreferenceProvider, providerG: prefs.PreferenceProvider, providerH: configs.NavigatorProvider) : this(3, providerB, providerC, providerD, providerE, providerF, providerG, providerH)

    /**
     * Fixes case 19. Slot G is an AccountModule whose component, not its get(), feeds
     * AccountModule.accountOf in that branch.
     */
    constructor(providerE: sessions.SessionProvider, providerB: Provider, providerF: symbols.SymbolProvider, providerG: AccountModule, providerC: Provider, providerH: quotemodule.QuotesProvider, providerD: instruments.InstrumentProvider) : this(19, providerB, providerC, providerD, providerE, providerF, providerG, providerH)

    /**
     * Fixes case 12, whose branch reads one repository from each of F, G and H.
     */
    constructor(providerB: Provider, providerC: Provider, providerE: LazyProvider, providerF: symbols.SymbolProvider, providerG: symbols.SymbolProvider, providerH: symbols.SymbolProvider, providerD: Provider) : this(12, providerB, providerC, providerD, providerE, providerF, providerG, providerH)

    // formattingModule is accepted but not used
    constructor(formattingModule: formatting.FormattingModule, providerE: AccountModule, providerB: Provider, providerC: chartmodule.ChartComponentProvider, providerD: Provider, providerF: app.ui.compose2.SingletonProvider, providerG: AccountModule, providerH: terminalmodule.RestrictionProvider) : this(4, providerB, providerC, providerD, providerE, providerF, providerG, providerH)

    /**
     * Fixes case 18. Slot E is read through its component for the account, and F is cast to
     * MarginCalculatorProvider to obtain the MarginCalculator.
     */
    constructor(providerE: AccountModule, providerF: pricing.MarginCalculatorProvider, providerB: Provider, providerC: Provider, providerD: orders.OrderModule, providerG: instruments.InstrumentProvider, providerH: Provider) : this(18, providerB, providerC, providerD, providerE, providerF, providerG, providerH)

    /**
     * Each call queries the needed slots again, and no result is kept in this class. Any caseId
     * from 0 to 21 picks its own branch. Every other value, negative ones included, falls to the
     * last branch instead of failing.
     */
    override fun get(): Any? = when (caseId) {
      // Case 0 builds two mappers inline with fixed arguments instead of taking them from slots.
      // E, F, G and H are each cast to a specific provider type before get(). Arguments run left
      // to right, so B is queried first.
      0 -> BenefitsInteractor((providerB.get() as dispatch.AppDispatchers), benefitsdata.BenefitsMapper(1), ((providerE as terminal.TerminalProvider).get() as StoriesRepository), mapping.ItemMapper(29), (providerC.get() as TradingEvents), (providerD.get() as logging.Analytics), ((providerF as promotionmodule.PromotionsProvider).get() as promotions.PromotionsRepository), ((providerG as prefs.PreferenceProvider).get() as banners.BannerRepository), ((providerH as trackingmodule.TrackerProvider).get() as ScreenTracker))
      // Case 1 casts slot H's result to Long, so that provider must return a boxed Long. A null
      // result makes the cast throw.
      1 -> HistoryViewModel((providerB.get() as TradingEvents), (providerC.get() as dispatch.AppDispatchers), (providerD.get() as historydata.HistoryRepository), (providerE.get() as KeyValueStorage), (providerF.get() as logging.Analytics), (providerG.get() as HistoryConfig), ((providerH as environment.EnvironmentProvider).get() as Long))
      // Case 2 casts slots E and F both to MessagingProvider, yet they must return different
      // types, so only the result casts tell them apart.
      2 -> PushTokenManager((providerB.get() as ChartRepository), (providerC.get() as pushconfig.PushConfig), (providerD.get() as charts.ChartSettings), ((providerE as messaging.MessagingProvider).get() as pushdata.PushRepository), ((providerF as messaging.MessagingProvider).get() as pushes.PushSettings), ((providerG as LazyProvider).get() as x_2), ((providerH as storage.StorageProvider).get() as messagingconfig.MessagingConfig))
      // Case 3 queries slot C before B, because Kotlin evaluates arguments left to right. That is
      // the order in which the providers receive their get() calls.
      3 -> calendarui.CalendarViewModel(((providerC as environment.EnvironmentProvider).get() as calendar.CalendarRepository), (providerB.get() as dispatch.AppDispatchers), ((providerD as terminal.TerminalProvider).get() as events.EventsFilter), ((providerE as prefs.PreferenceProvider).get() as events.EventsMapper), ((providerF as prefs.PreferenceProvider).get() as events.EventsStorage), ((providerG as prefs.PreferenceProvider).get() as events.EventsTracker), ((providerH as configs.NavigatorProvider).get() as Navigator))
      // Case 4 pulls each dependency into a local first. Slots are therefore read in the order E,
      // B, C, D, F, G, H, while TerminalRepository receives config before account.
      4 -> {
          // The account comes from the AccountModule's component through AccountModule.accountOf,
          // not from the slot's get(). The component must be an AccountComponent or the cast
          // throws.
          val account = AccountModule.accountOf((providerE as AccountModule).component as AccountComponent)
          val config = providerB.get() as configuration.AppConfig
          val provider = providerC.get() as terminalconfig.ServerProvider
          val suffixProvider = providerD.get() as net.rentarex.SuffixProvider
          val serverTimeProvider = (providerF as app.ui.compose2.SingletonProvider).get() as servertime.ServerTimeProvider
          val cacheDataSource = (providerG as AccountModule).get() as CacheDataSource
          // Slot H is used through plain get() here, even though the constructor that fixes case 4
          // declares it as a RestrictionProvider.
          val isMT4Restricted = providerH.get() as restrictions.RestrictionCheck
          TerminalRepository(config, account, provider, suffixProvider, serverTimeProvider, cacheDataSource, isMT4Restricted)
      }
      // Case 5 casts every slot to one of two perf provider types. C and E both yield a
      // ComponentProvider, so swapping those two slots passes every cast.
      5 -> performance.PerformanceMonitor(((providerB as perfmodule.PerfComponentProvider).get() as AppInstance), ((providerC as perfmodule.PerfComponentProvider).get() as components.ComponentProvider), ((providerD as perfmodule.PerfComponentProvider).get() as installations.InstallationsApi), ((providerE as perfmodule.PerfComponentProvider).get() as components.ComponentProvider), ((providerF as perfmodule.PerfConfigProvider).get() as RemoteConfigManager), ((providerG as perfmodule.PerfConfigProvider).get() as perfconfig.ConfigResolver), ((providerH as perfmodule.PerfConfigProvider).get() as SessionManager))
      // Case 6 casts only slot E as a provider. The other slots need only a get() that returns the
      // listed types.
      6 -> paymentsui.PaymentsViewModel((providerB.get() as EventLogger), ((providerE as paymentmodule.PaymentRepositoryProvider).get() as payments.PaymentRepository), (providerC.get() as paymentapi.PaymentApi), (providerD.get() as logging.Analytics), (providerF.get() as dispatch.AppDispatchers), (providerG.get() as deposits.DepositMethods), (providerH.get() as deposits.DepositLimits))
      // Case 7 casts E and G to specific provider types, and the rest go through plain get().
      7 -> signalsui.SignalsViewModel(((providerE as instruments.InstrumentProvider).get() as instrumentsdata.InstrumentsDataSource), (providerB.get() as dispatch.AppDispatchers), (providerC.get() as signalsource.SignalSource), (providerD.get() as signals.SignalsRepository), (providerF.get() as signals.SignalsCache), ((providerG as signalmodule.SignalFormatterProvider).get() as formats.SignalFormatter), (providerH.get() as signalfilters.SignalFilter))
      // Case 8 takes its last argument from a callback built here with a fixed argument, rather
      // than from a slot.
      8 -> u7((providerB.get() as resources.ResourceProvider), ((providerE as profiles.ProfileProvider).get() as themes.ThemeRepository), (providerC.get() as rewardsdata.RewardsDataSource), (providerD.get() as rewards.RewardsRepository), (providerF.get() as loyalty.LoyaltyRepository), (providerG.get() as rewardsconfig.RewardsConfig), (providerH.get() as rewardsapi.RewardsApi), callbacks.ResultCallback(26))
      // Case 9 requires slot E to be a SourceModule that yields the WatchlistRepository.
      9 -> WatchlistViewModel((providerB.get() as resources.ResourceProvider), ((providerE as SourceModule).get() as WatchlistRepository), (providerC.get() as profiles.ProfileRepository), (providerD.get() as TradingEvents), (providerF.get() as watchlistdata.WatchlistSettings), (providerG.get() as kyc.KycRepository), (providerH.get() as verification.VerificationRepository))
      // Case 10 requires slot B to yield an Android Context, and casts H to LazyProvider to obtain
      // the Navigator.
      10 -> onboarding.OnboardingManager((providerB.get() as Context), ((providerE as notifications.NotificationsProvider).get() as onboarding.OnboardingStorage), (providerC.get() as dispatch.AppDispatchers), (providerD.get() as onboardingconfig.OnboardingConfig), (providerF.get() as configuration.AppConfig), (providerG.get() as features.FeatureToggles), ((providerH as LazyProvider).get() as Navigator))
      // Case 11 casts E to WalletProvider. F and G yield transfer values of two different types,
      // and each is checked by its own cast.
      11 -> walletui.WalletViewModel((providerB.get() as locale.LocaleProvider), ((providerE as wallet.WalletProvider).get() as balances.BalanceRepository), (providerC.get() as transfers.TransferRepository), (providerD.get() as dispatch.AppDispatchers), (providerF.get() as transferlimits.TransferLimits), (providerG.get() as transferlimits.TransferFees), (providerH.get() as logging.Analytics))
      // Case 12 passes F, G and H positionally, and each yields a SymbolRepository. Swapping them
      // passes every cast but hands the repositories to the wrong parameters. The state mapper is
      // constructed inline, and D is read last.
      12 -> tradeui.TradeViewModel((providerB.get() as trading.TradingConfig), (providerC.get() as TradesRepository), tradestate.TradeStateMapper(), ((providerE as LazyProvider).get() as tradeui.TradeState), ((providerF as symbols.SymbolProvider).get() as symbolsdata.SymbolRepository), ((providerG as symbols.SymbolProvider).get() as symbolsdata.SymbolRepository), ((providerH as symbols.SymbolProvider).get() as symbolsdata.SymbolRepository), (providerD.get() as dispatch.AppDispatchers))
      // Case 13 casts B's result to String, so a null result makes the cast throw.
      13 -> startup.StartupInitializer((providerB.get() as String), (providerC.get() as configuration.AppConfig), (providerD.get() as portfoliodata.PortfolioDataSource), (providerE.get() as PortfolioRepository), (providerF.get() as logging.Analytics), (providerG.get() as onboarding.OnboardingManager), ((providerH as remoteconfig.UserProfileProvider).get() as UserProfile))
      // Case 14 builds the validator and the value mapper inline, and H must yield an
      // ApplicationScope.
      14 -> orderform.OrderFormViewModel((providerB.get() as TradingRepository), (providerC.get() as orderrules.OrderRules), ((providerE as accounts.LimitsProvider).get() as orderlimits.OrderLimits), (providerD.get() as tradesettings.TradeSettings), ((providerF as app.ui.compose2.SingletonProvider).get() as ordertypes.OrderTypeProvider), ordervalidation.OrderValidator(), mappers.ValueMapper(26), (providerG.get() as dispatch.AppDispatchers), (providerH.get() as ApplicationScope))
      // Case 15 follows the slot order set by the constructor that fixes id 15: E gives the
      // engine, F the error reporter, G the preferences and H the data source.
      15 -> chartui.ChartViewModel(((providerE as app.ui.compose2.BindingProvider).get() as charting.ChartEngine), (providerB.get() as TradingEvents), ((providerF as environment.ErrorReporterProvider).get() as v5_2), ((providerG as chartmodule.ChartComponentProvider).get() as chartsettings.ChartPreferences), ((providerH as chartmodule.ChartComponentProvider).get() as ChartDataSource), (providerC.get() as logging.Analytics), (providerD.get() as dispatch.AppDispatchers))
      // Case 16 casts E to UserProfileProvider to obtain the profile, and uses the other slots
      // only through get().
      16 -> settingsui.SettingsViewModel((providerB.get() as webview.WebPageLoader), (providerC.get() as dispatch.AppDispatchers), (providerD.get() as features.FeatureToggles), ((providerE as remoteconfig.UserProfileProvider).get() as UserProfile), (providerF.get() as ratings.RatingManager), (providerG.get() as marketing.MarketingTracker), (providerH.get() as experiments.Experiments))
      // Case 17 casts E to SymbolProvider, but here it yields an InstrumentRepository, whereas in
      // case 12 a SymbolProvider yields a SymbolRepository. The provider's contents, not its type,
      // decide the result.
      17 -> instrumentui.InstrumentViewModel(((providerE as symbols.SymbolProvider).get() as instrumentdata.InstrumentRepository), (providerB.get() as accountdata.Account), (providerC.get() as InstrumentInfoRepository), (providerD.get() as orderstate.OrderStateHolder), (providerF.get() as WatchlistStorage), (providerG.get() as support.SupportService), (providerH.get() as dispatch.AppDispatchers))
      // Case 18 reads the number formatter from a static provider on PositionsModule, not from any
      // slot, and builds the price formatter inline. G must yield a Context.
      18 -> com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderViewModelFactory(AccountModule.accountOf((providerE as AccountModule).component as AccountComponent), formatters.PriceFormatter(22), ((providerF as pricing.MarginCalculatorProvider).get() as MarginCalculator), (providerB.get() as features.FeatureToggles), (positions.PositionsModule.numberFormatterProvider.get() as formatting.NumberFormatter), (providerC.get() as configuration.AppConfig), (providerD.get() as ordersettings.OrderSettings), (providerG.get() as Context), (providerH.get() as resources.ResourceProvider))
      // Case 19 takes the account from slot G's component, while E, F and H are cast to their
      // provider types before get().
      19 -> OrderEntryViewModel(((providerE as sessions.SessionProvider).get() as orderflow.OrderFlowRepository), (providerB.get() as leverage.LeverageRepository), ((providerF as symbols.SymbolProvider).get() as instrumentdata.InstrumentRepository), AccountModule.accountOf((providerG as AccountModule).component as AccountComponent), (providerC.get() as orderpreview.OrderPreviewRepository), mappers.ValueMapper(26), ((providerH as quotemodule.QuotesProvider).get() as QuotesStream), (providerD.get() as Context))
      // Case 20 requires E to be a DeviceInfoProvider, and the other slots need only get().
      20 -> PartnerViewModel((providerB.get() as dispatch.AppDispatchers), ((providerE as devicemodule.DeviceInfoProvider).get() as devices.DeviceInfo), (providerC.get() as terminaldata.TerminalDataSource), (providerD.get() as TradingEvents), (providerF.get() as portfolio.PortfolioSettings), (providerG.get() as PositionsRepository), (providerH.get() as logging.Analytics))
      // Case 21 takes the content reader and writer from D and F respectively, and casts only E as
      // a provider.
      21 -> referralui.ReferralViewModel((providerB.get() as dispatch.AppDispatchers), (providerC.get() as referrals.ReferralRepository), ((providerE as walletmodule.WalletDataProvider).get() as walletdata.WalletDataSource), (providerD.get() as io.ContentReader), (providerF.get() as io.ContentWriter), (providerG.get() as links.LinkHandler), (providerH.get() as experiments.Experiments))
      else -> webui.WebViewModel((providerB.get() as Boolean), (providerC.get() as webview.WebPageLoader), (providerD.get() as features.FeatureToggles), (providerE.get() as configuration.AppConfig), (providerF.get() as String), (providerG.get() as webconfig.WebConfig), ((providerH as tradingmodule.TradingProvider).get() as tradingdata.TradingDataSource))
    }
}
