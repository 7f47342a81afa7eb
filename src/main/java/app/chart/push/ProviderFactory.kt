/*
 * Builds one of many objects on demand from nine held sources, with an integer code choosing what
 * to build. Every constructor only stores its arguments into the same nine fields; the
 * constructors differ in parameter order, in declared types, and in whether the caller passes the
 * code or the constructor fixes it. get() switches on the code, calls get() on the sources that
 * branch needs, casts each result to the type it expects, and passes the values to one constructor
 * or to createHttpClient. Nothing is cached in this class, so each get() call asks its sources
 * again and constructs a fresh result. The code and the objects stored in each field must agree,
 * because a mismatch only shows up as a ClassCastException when get() runs, not when the factory
 * is constructed.
 */
package app.chart.push

import accountevents.AccountBus
import accountlist.AccountListRepository
import accountlistconfig.AccountListConfig
import accountlistconfig.AccountListConfigFactory
import accountlistdata.AccountListLoader
import accountlistui.AccountListViewModel
import accounts.AccountRepository
import accounttypes.AccountTypeProviderFactory
import accounttypes.AccountTypeRepository
import alerts.AlertProviderFactory
import alertsdata.AlertRepository
import alertsdi.AlertSettingsFactory
import alertsettings.AlertLimits
import alertsettings.AlertSettings
import alertsui.AlertsStore
import alertsui.AlertsViewModel
import analytics.AnalyticsProviderFactory
import analyticsevents.EventLogger
import analyticsevents.EventTracker
import android.content.Context
import appinfo.AppInfo
import authentication.AuthenticationState
import balances.BalanceFormatter
import balances.BalanceRepository
import banners.BannerRepository
import binding.BindingFactory
import binding.CachedBinding
import binding.DelegateBinding
import binding.InstanceBinding
import calendar.CalendarRepository
import calendardata.CalendarCache
import calendarevents.CalendarEventMapper
import calendarfilters.CalendarFilterStore
import calendarsettings.CalendarSettings
import calendarsources.CalendarSource
import calendarui.CalendarViewModel
import campaigndata.CampaignRepository
import campaignrules.CampaignRules
import campaignsdi.CampaignProviderFactory
import campaignsdi.CampaignTrackingFactory
import campaignsui.CampaignViewModel
import cards.CardStateMapper
import cardsdi.CardProviderFactory
import cashback.CashbackRepository
import cashbackconfig.CashbackConfig
import cashbackdata.CashbackLoader
import cashbackdi.CashbackProviderFactory
import cashbackdi.CashbackViewModel
import crosshair.ChartLoader
import charts.ChartRepository
import chats.ChatRepository
import clock.TimeProvider
import com.miralio.features.terminal.impl.presentation.instrument.hmr.viewmodels.push.HmrPushNotifier
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.CreateOrderViewModelFactory
import com.google.firebase.messaging.x_2
import common.CommonProviderFactory
import contentdi.ContentProviderFactory
import converters.MessageConverter
import converters.ValueConverter
import coreproviders.CoreProviderFactory
import coroutines.DispatcherSet
import coroutinesdi.CoroutineProviderFactory
import dashboard.DashboardArgs
import dashboard.DashboardViewModel
import dashboardconfig.DashboardConfig
import dashboarddata.DashboardRepository
import dashboarddi.DashboardProviderFactory
import depositlimits.DepositLimits
import deposits.DepositRepository
import depositsui.DepositViewModel
import app.compose3.DispatchingHandler
import dispatchdi.DispatcherProviderFactory
import dispatching.DispatcherProvider
import documentflags.DocumentFeatureFlags
import documentrules.DocumentRules
import documents.DocumentProviderFactory
import documents.DocumentRepository
import errors.ErrorReporter
import features.FeatureToggles
import featuresource.FeatureToggleProvider
import feedback.FeedbackSender
import feedbackdi.FeedbackProviderFactory
import feeds.FeedProviderFactory
import feeds.FeedSettings
import formatters.PriceFormatter
import formatting.DateFormatter
import functions.HttpCache
import okhttp3.OkHttpClient
import functions.HttpClientBuilder
import funds.FundsRepository
import handlers.HandlerProviderFactory
import historydi.HistoryProviderFactory
import identity.IdentityStore
import identity.UserIdentity
import images.ImageLoader
import imagesdi.ImageProviderFactory
import inbox.InboxRepository
import inboxconfig.InboxConfig
import inboxdetails.InboxDetailsViewModel
import inboxmessages.MessageReadTracker
import inboxui.InboxViewModel
import infrastructure.InfrastructureProviderFactory
import inject.DependencyProvider
import inspection.HttpInspectionInterceptor
import instrumentcontext.InstrumentContext
import instruments.InstrumentRepository
import interceptors.DynamicUrlInterceptor
import interceptors.GzipInterceptor
import io.sentry.internal.debugmeta.c_2
import io.sentry.v5_2
import java.io.File
import com.miralio.evririx.impl.domain.repositories.LeverageRepository
import leveragedata.LeverageHistory
import leveragelimits.LeverageLimits
import leveragerules.LeverageRules
import app.leverage2.LeverageViewModel
import limits.LimitsRepository
import linksdi.LinkProviderFactory
import localization.StringResources
import logging.LoggingInterceptor
import mappers.ValueMapper
import margin.MarginCalculator
import margindata.MarginRepository
import marginui.MarginViewModel
import marketing.MarketingRepository
import marketingdi.MarketingProviderFactory
import marketsdi.MarketProviderFactory
import media.MediaLoader
import messagefilters.MessageFilter
import messages.MessageRepository
import messagesui.MessagesViewModel
import navigation.Navigator
import network.NetworkModule
import com.miralio.android.pa.api.repository.news.NewsRepository
import notifications.NotificationSettings
import notificationsdi.NotificationProviderFactory
import onboarding.OnboardingState
import onboardingui.OnboardingViewModel
import orderdetails.OrderDetailsViewModel
import orderdetailsdata.OrderDetailsRepository
import orderform.OrderViewModelFieldProvider
import orderform.OrderViewModelPropertyProvider
import orderform.OrderFormState
import orderlist.OrderListViewModel
import ordermappers.OrderMapper
import ordermappers.OrderStatusMapper
import orderrouting.OrderRouter
import orders.OrderHistoryRepository
import orders.OrderRepository
import ordertypes.OrderTypeRepository
import orderusecases.CancelOrderUseCase
import orderusecases.CloseOrderUseCase
import orderusecases.ModifyOrderUseCase
import orderusecases.OrderTypeProvider
import orderusecases.OrderValidator
import orderusecases.PlaceOrderUseCase
import partnerapi.PartnerApi
import partnerconfig.PartnerConfig
import partnerdata.PartnerDataRepository
import partnerlevels.PartnerLevelRepository
import partnerlinks.PartnerLinkBuilder
import partnerprograms.PartnerProgramRepository
import partners.PartnerRepository
import partnerstats.PartnerStatsRepository
import partnersui.PartnerViewModel
import com.miralio.android.pa.api.repository.payment.PaymentRepository
import paymentsui.PaymentMethodsViewModel
import quanetra.QuaneTra
import popups.PopupRepository
import positions.PositionRepository
import positionsui.PositionsConfig
import positionsui.PositionsViewModel
import preferences.UserPreferences
import profiledata.ProfileRepository
import profiledi.ProfileProviderFactory
import profiles.ProfileStore
import profilesettings.ProfileSettings
import programsdi.ProgramProviderFactory
import promos.PromoRepository
import promos.PromoTracker
import promotiondata.PromotionCache
import promotions.PromotionRepository
import promotionsui.PromotionsViewModel
import pushdata.PushRepository
import pushrouting.PushRouter
import pushsettings.PushSettingsRepository
import pushtopics.PushTopicRepository
import quotes.QuoteStream
import referrals.ReferralRepository
import referralsdi.ReferralProviderFactory
import remoteconfig.RemoteConfig
import reportsdata.ReportRepository
import reportsdi.ReportProviderFactory
import routingdi.RouterProviderFactory
import security.SecurityChecker
import selection.SelectionMapper
import session.SessionManager
import settingsdi.SettingsProviderFactory
import settingsnav.SettingsNavigator
import settingsui.SettingsViewModel
import startup.StartupConfigApiProvider
import statemappers.StateMapper
import com.miralio.persistance.keyvalue.KeyValueStorage
import support.SupportChat
import supportdata.SupportRepository
import supportdi.SupportProviderFactory
import supportui.SupportViewModel
import switching.SwitchingProvider
import app.terminal.settings.TerminalSettings
import terminalprefs.TerminalPreferences
import themes.ThemeRepository
import themesdi.ThemeProviderFactory
import threads.ThreadPool
import ticketmessages.TicketMessageRepository
import ticketsdata.TicketRepository
import ticketsdi.TicketProviderFactory
import ticketsui.TicketArguments
import ticketsui.TicketViewModel
import tradestats.TradeStats
import tradestats.TradeStatsLoader
import trading.TradingAccountStore
import trading.TradingOrderService
import trading.TradingRepository
import tutorials.TutorialRepository
import tutorialstate.TutorialProgress
import unnamed.AppModule
import userstate.UserStateRepository
import verificationdata.VerificationRepository
import verificationdi.VerificationMediaFactory
import verificationsource.VerificationStatusProvider
import verificationstatus.VerificationStatus
import verificationui.VerificationViewModel
import wallet.WalletRepository
import wiring.MessagingFactory
import wiring.ModuleBindingFactory
import wiring.StoreFactory
import wiring.UseCaseFactory

/**
 * Switching factory: [type] selects which dependency [get] builds from the held providers.
 */
class ProviderFactory : BindingFactory<Any> {
    /**
     * Selects the branch of get(). Codes 0 through 26 each have their own branch. Any other value
     * falls to the final else branch, which builds PositionsViewModel; that includes the 27 stored
     * by the DelegateBinding constructor. The field is a val assigned in every constructor, so the
     * choice is fixed for the life of the instance.
     */
    @JvmField val type: Int
    /**
     * Like the other provider fields, its meaning depends on type. It yields an OrderRepository in
     * branch 2 and a ProfileStore in branch 5. Branch 8 narrows it to CoreProviderFactory first.
     * Branch 10 passes the provider object itself to PartnerDataRepository without calling get()
     * on it.
     */
    @JvmField val provider4: DependencyProvider<*>
    /**
     * Declared as Any, unlike the other eight fields, so every branch casts it to the type it
     * needs. Most branches call get() on the cast object. Branch 9 passes it straight to
     * createHttpClient as the NetworkModule. Branches 18 and 20 read its module property and hand
     * that to ModuleBindingFactory.provide.
     */
    @JvmField val arg1: Any
    /**
     * Many branches narrow this to a concrete factory class before calling get(), for example
     * FeedProviderFactory in branch 0 and ReferralProviderFactory in branch 13. The object stored
     * here must be an instance of the class the chosen branch casts to.
     */
    @JvmField val provider5: DependencyProvider<*>
    /**
     * Every branch in get() calls provider1.get() directly, without narrowing the provider first,
     * so only the type of the produced value matters. That type varies by code: a PushRepository
     * in branch 0, an ErrorReporter in branch 8, a Context in branch 9.
     */
    @JvmField val provider1: DependencyProvider<*>
    /**
     * Some constructors store a FeatureToggleProvider, a CachedBinding, an
     * InfrastructureProviderFactory or another ProviderFactory here. Every branch reads it through
     * plain provider2.get(), so only the result has to fit. Examples are FeatureToggles in
     * branches 8 and 14 and an OnboardingViewModel in branch 23.
     */
    @JvmField val provider2: DependencyProvider<*>
    /**
     * Supplies branch-specific pieces, such as the HmrPushNotifier in branch 0 or the
     * PositionsConfig in the else branch. Several branches narrow it to a concrete factory class
     * first, so the stored object must be of that class.
     */
    @JvmField val provider6: DependencyProvider<*>
    /**
     * Read last in many branches, often for an ErrorReporter or EventTracker. Branches 0, 8, 12,
     * 13, 14, 16 and 24 first narrow it to a specific factory class.
     */
    @JvmField val provider7: DependencyProvider<*>
    /**
     * Usually read through plain get(). Branches 14 and 24 narrow it to ProfileProviderFactory and
     * HandlerProviderFactory. Branch 20 passes the provider object itself to
     * CreateOrderViewModelFactory. In branch 22 it holds a nested ProviderFactory whose result
     * must be an OnboardingViewModel.
     */
    @JvmField val provider3: DependencyProvider<*>

    /**
     * General constructor with the code passed in. arg1 is accepted as Any, so any object can be
     * stored there, and the cast in the chosen branch decides later whether it fits.
     */
    constructor(
        arg1: Any,
        provider1: DependencyProvider<*>,
        provider2: DependencyProvider<*>,
        provider3: DependencyProvider<*>,
        provider4: BindingFactory<*>,
        provider5: BindingFactory<*>,
        provider6: DependencyProvider<*>,
        provider7: DependencyProvider<*>,
        type: Int
    ) {
        // Kotlin requires every constructor here to assign each of the nine vals exactly once. The
        // order of these plain field writes has no effect; what matters is that each parameter
        // lands in the field that get() reads for the chosen code.
        this.type = type
        this.arg1 = arg1
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider3 = provider3
        this.provider4 = provider4
        this.provider5 = provider5
        this.provider6 = provider6
        this.provider7 = provider7
    }

    /**
     * Returns the built object as Any. Within a branch the sources are asked in the order the
     * lines are written, which is not always the order the target constructor takes them. Each
     * value is therefore bound to a local name first and then passed by position.
     */
    override fun get(): Any {
        // when is used as an expression, so the last expression of the selected block becomes
        // get()'s return value. Each block must end with the construction call.
        return when (type) {
            // Builds PushViewModel. Besides the InstanceBinding in arg1, the casts require
            // provider5, provider6 and provider7 to be a FeedProviderFactory, an
            // AlertProviderFactory and a StoreFactory. Those are exactly the declared types of the
            // type-0 constructor, so that constructor and this branch agree on every cast.
            0 -> {
                val pushRepository = provider1.get() as PushRepository
                val sessionManager = (arg1 as InstanceBinding<*>).get() as SessionManager
                val instrumentRepository = provider2.get() as InstrumentRepository
                val quoteStream = (provider5 as FeedProviderFactory).get() as QuoteStream
                val hmrPushNotifier = (provider6 as AlertProviderFactory).get() as HmrPushNotifier
                val pushSettingsRepository = (provider7 as StoreFactory).get() as PushSettingsRepository
                val pushRouter = provider3.get() as PushRouter
                val errorReporter = provider4.get() as ErrorReporter
                // Arguments follow the fetch order, which visits the fields as provider1, arg1,
                // provider2, provider5, provider6, provider7, provider3, provider4. Swapping two
                // locals of the same type here would compile but feed the view model the wrong
                // source.
                PushViewModel(pushRepository, sessionManager, instrumentRepository, quoteStream, hmrPushNotifier, pushSettingsRepository, pushRouter, errorReporter)
            }
            // Takes the user identity from arg1 and the identity store from provider5, both
            // narrowed to ConfigProviderFactory, so two such factories must produce different
            // types. The type-1 constructor declares exactly these classes.
            1 -> {
                val userIdentity = (arg1 as ConfigProviderFactory).get() as UserIdentity
                val identityStore = (provider5 as ConfigProviderFactory).get() as IdentityStore
                val accountListLoader = provider1.get() as AccountListLoader
                val accountListRepository = provider2.get() as AccountListRepository
                val authenticationState = (provider6 as ModuleBindingFactory).get() as AuthenticationState
                val errorReporter = provider3.get() as ErrorReporter
                val featureToggles = provider4.get() as FeatureToggles
                // A new DateFormatter is made on every get() call instead of coming from a source.
                // Each AccountListViewModel therefore gets its own formatter.
                val dateFormatter = DateFormatter()
                val accountListConfig = provider7.get() as AccountListConfig
                AccountListViewModel(userIdentity, identityStore, accountListLoader, accountListRepository, authenticationState, errorReporter, featureToggles, dateFormatter, accountListConfig)
            }
            // provider5 and provider6 are both narrowed to CommonProviderFactory, yet they must
            // yield different types, a SupportChat and a KeyValueStorage. arg1 has to be a
            // HandlerProviderFactory whose result is an AccountRepository.
            2 -> {
                val accountRepository = (arg1 as HandlerProviderFactory).get() as AccountRepository
                val walletRepository = provider1.get() as WalletRepository
                val tradingRepository = provider2.get() as TradingRepository
                val balanceRepository = provider3.get() as BalanceRepository
                val orderRepository = provider4.get() as OrderRepository
                val supportChat = (provider5 as CommonProviderFactory).get() as SupportChat
                val keyValueStorage = (provider6 as CommonProviderFactory).get() as KeyValueStorage
                val eventTracker = provider7.get() as EventTracker
                // OrderMapper is constructed locally on each call and passed as the last argument.
                val orderMapper = OrderMapper()
                PaymentMethodsViewModel(accountRepository, walletRepository, tradingRepository, balanceRepository, orderRepository, supportChat, keyValueStorage, eventTracker, orderMapper)
            }
            // Values are fetched as provider1, provider2, arg1, provider3 and so on.
            // DepositViewModel, however, takes tradingRepository first and userPreferences
            // seventh. When editing, follow the constructor's parameter list, not the fetch order.
            3 -> {
                val userPreferences = provider1.get() as UserPreferences
                val depositRepository = provider2.get() as DepositRepository
                val fundsRepository = (arg1 as CommonProviderFactory).get() as FundsRepository
                val tradingRepository = provider3.get() as TradingRepository
                val accountTypeRepository = provider4.get() as AccountTypeRepository
                val accountBus = provider5.get() as AccountBus
                val depositLimits = provider6.get() as DepositLimits
                val errorReporter = provider7.get() as ErrorReporter
                DepositViewModel(tradingRepository, fundsRepository, depositRepository, accountBus, accountTypeRepository, errorReporter, userPreferences, depositLimits)
            }
            // Produces a ChartLoader rather than a view model. arg1 must be an
            // OrderViewModelFieldProvider, provider5 a SwitchingProvider and provider6 a
            // ModuleBindingFactory, or the cast on that line throws before ChartLoader is built.
            4 -> {
                val instrumentContext = (arg1 as OrderViewModelFieldProvider).get() as InstrumentContext
                val orderFormState = (provider5 as SwitchingProvider).get() as OrderFormState
                val placeOrderUseCase = (provider6 as ModuleBindingFactory).get() as PlaceOrderUseCase
                val modifyOrderUseCase = provider1.get() as ModifyOrderUseCase
                val terminalSettings = provider2.get() as TerminalSettings
                val terminalPreferences = provider3.get() as TerminalPreferences
                val paymentRepository = provider4.get() as PaymentRepository
                val navigator = provider7.get() as Navigator
                ChartLoader(instrumentContext, orderFormState, placeOrderUseCase, modifyOrderUseCase, terminalSettings, terminalPreferences, paymentRepository, navigator)
            }
            // Unlike most branches, arg1 is cast only to the general DependencyProvider type, so
            // any provider whose get() yields a PartnerRepository fits. Only provider5 is
            // narrowed, to ProgramProviderFactory.
            5 -> {
                val eventTracker = provider1.get() as EventTracker
                val errorReporter = provider2.get() as ErrorReporter
                val partnerDataRepository = provider3.get() as PartnerDataRepository
                val profileStore = provider4.get() as ProfileStore
                val partnerRepository = (arg1 as DependencyProvider<*>).get() as PartnerRepository
                val partnerProgramRepository = (provider5 as ProgramProviderFactory).get() as PartnerProgramRepository
                val stringResources = provider6.get() as StringResources
                val partnerLinkBuilder = provider7.get() as PartnerLinkBuilder
                PartnerViewModel(eventTracker, errorReporter, partnerDataRepository, profileStore, partnerRepository, partnerProgramRepository, stringResources, partnerLinkBuilder)
            }
            // arg1 must be a CachedBinding that produces CalendarSettings. The other seven sources
            // are read without narrowing, and their results go to CalendarViewModel in the order
            // fetched.
            6 -> {
                val calendarRepository = provider1.get() as CalendarRepository
                val calendarSource = provider2.get() as CalendarSource
                val errorReporter = provider3.get() as ErrorReporter
                val calendarFilterStore = provider4.get() as CalendarFilterStore
                val calendarSettings = (arg1 as CachedBinding<*>).get() as CalendarSettings
                val calendarCache = provider5.get() as CalendarCache
                val calendarEventMapper = provider6.get() as CalendarEventMapper
                val timeProvider = provider7.get() as TimeProvider
                CalendarViewModel(calendarRepository, calendarSource, errorReporter, calendarFilterStore, calendarSettings, calendarCache, calendarEventMapper, timeProvider)
            }
            // Apart from arg1, which is narrowed to TicketProviderFactory, all sources are read
            // through plain get(). Their values reach TicketViewModel in the order fetched.
            7 -> {
                val ticketArguments = provider1.get() as TicketArguments
                val tradingAccountStore = provider2.get() as TradingAccountStore
                val timeProvider = provider3.get() as TimeProvider
                val errorReporter = provider4.get() as ErrorReporter
                val ticketRepository = (arg1 as TicketProviderFactory).get() as TicketRepository
                val chartRepository = provider5.get() as ChartRepository
                val pushTopicRepository = provider6.get() as PushTopicRepository
                val ticketMessageRepository = provider7.get() as TicketMessageRepository
                TicketViewModel(ticketArguments, tradingAccountStore, timeProvider, errorReporter, ticketRepository, chartRepository, pushTopicRepository, ticketMessageRepository)
            }
            // Mixes sourced values with three objects built on each call: SelectionMapper(0),
            // DateFormatter() and ValueConverter(24), whose literal arguments are passed as
            // written. The remaining eight of the eleven arguments come from the sources. The
            // narrowing casts match the declared types of the type-8 constructor, such as
            // provider4 as CoreProviderFactory and arg1 as ReportProviderFactory.
            8 -> {
                val dashboardRepository = (provider4 as CoreProviderFactory).get() as DashboardRepository
                val selectionMapper = SelectionMapper(0)
                val reportRepository = (arg1 as ReportProviderFactory).get() as ReportRepository
                val orderHistoryRepository = (provider5 as HistoryProviderFactory).get() as OrderHistoryRepository
                val errorReporter = provider1.get() as ErrorReporter
                val dateFormatter = DateFormatter()
                val featureToggles = provider2.get() as FeatureToggles
                val dashboardConfig = (provider6 as DashboardProviderFactory).get() as DashboardConfig
                val dispatcherSet = (provider7 as CoroutineProviderFactory).get() as DispatcherSet
                val valueConverter = ValueConverter(24)
                val dashboardArgs = provider3.get() as DashboardArgs
                DashboardViewModel(dashboardRepository, selectionMapper, reportRepository, orderHistoryRepository, errorReporter, dateFormatter, featureToggles, dashboardConfig, dispatcherSet, valueConverter, dashboardArgs)
            }
            // Returns an OkHttpClient rather than a view model. arg1 is cast to NetworkModule and
            // passed as-is, without get(). The other seven sources are resolved in
            // createHttpClient's parameter order, from the Context in provider1 to the
            // GzipInterceptor in provider7, so each field must yield the interceptor meant for its
            // position.
            9 -> createHttpClient(
                arg1 as NetworkModule, provider1.get() as Context, provider2.get() as ThreadPool, provider3.get() as QuaneTra, provider4.get() as DynamicUrlInterceptor,
                provider5.get() as LoggingInterceptor, provider6.get() as HttpInspectionInterceptor, provider7.get() as GzipInterceptor
            )
            // Builds a PartnerDataRepository, the type that branch 5 reads from provider3.
            // provider4 is passed as the provider object itself, not as a value from it, so the
            // repository receives it unresolved. ValueMapper(26) is built here on each call.
            10 -> {
                val partnerApi = provider1.get() as PartnerApi
                val partnerStatsRepository = provider2.get() as PartnerStatsRepository
                val stringResources = provider3.get() as StringResources
                val partnerLevelRepository = (arg1 as InstanceBinding<*>).get() as PartnerLevelRepository
                val marketingRepository = (provider5 as MarketingProviderFactory).get() as MarketingRepository
                val limitsRepository = provider6.get() as LimitsRepository
                val valueMapper = ValueMapper(26)
                val partnerConfig = (provider7 as InfrastructureProviderFactory).get() as PartnerConfig
                PartnerDataRepository(partnerApi, partnerStatsRepository, stringResources, partnerLevelRepository, marketingRepository, provider4, limitsRepository, valueMapper, partnerConfig)
            }
            // arg1 must be a CampaignProviderFactory that yields a PromoRepository, and provider6
            // a StartupConfigApiProvider that yields a PromotionCache. The rest are read directly.
            11 -> {
                val errorReporter = provider1.get() as ErrorReporter
                val promoRepository = (arg1 as CampaignProviderFactory).get() as PromoRepository
                val promotionRepository = provider2.get() as PromotionRepository
                val popupRepository = provider3.get() as PopupRepository
                val campaignRules = provider4.get() as CampaignRules
                val stringResources = provider5.get() as StringResources
                val promotionCache = (provider6 as StartupConfigApiProvider).get() as PromotionCache
                val eventTracker = provider7.get() as EventTracker
                PromotionsViewModel(errorReporter, promoRepository, promotionRepository, popupRepository, campaignRules, stringResources, promotionCache, eventTracker)
            }
            // arg1 and provider5 are both narrowed to InfrastructureProviderFactory but must yield
            // different types, a DispatcherSet and a NewsRepository. provider4 is read only after
            // them, which fixes the order in which the sources are asked.
            12 -> {
                val leverageRepository = provider1.get() as LeverageRepository
                val leverageLimits = provider2.get() as LeverageLimits
                val errorReporter = provider3.get() as ErrorReporter
                val dispatcherSet = (arg1 as InfrastructureProviderFactory).get() as DispatcherSet
                val newsRepository = (provider5 as InfrastructureProviderFactory).get() as NewsRepository
                val leverageRules = provider4.get() as LeverageRules
                val leverageHistory = provider6.get() as LeverageHistory
                val eventTracker = provider7.get() as EventTracker
                LeverageViewModel(leverageRepository, leverageLimits, errorReporter, dispatcherSet, newsRepository, leverageRules, leverageHistory, eventTracker)
            }
            // provider5, provider6 and provider7 are narrowed to three different factory classes.
            // A wrong object in any of them throws at its cast, after the earlier sources have
            // already been asked and before CashbackViewModel is constructed. provider7's result
            // is cast to v5_2 and passed as the last argument.
            13 -> {
                val cashbackConfig = provider1.get() as CashbackConfig
                val errorReporter = provider2.get() as ErrorReporter
                val securityChecker = provider3.get() as SecurityChecker
                val cashbackLoader = provider4.get() as CashbackLoader
                val cashbackRepository = (arg1 as InstanceBinding<*>).get() as CashbackRepository
                val referralRepository = (provider5 as ReferralProviderFactory).get() as ReferralRepository
                val mediaLoader = (provider6 as CashbackProviderFactory).get() as MediaLoader
                val sentryHandle = (provider7 as CampaignTrackingFactory).get() as v5_2
                CashbackViewModel(cashbackConfig, errorReporter, securityChecker, cashbackLoader, cashbackRepository, referralRepository, mediaLoader, sentryHandle)
            }
            // provider4 and provider7 are both narrowed to SettingsProviderFactory, yielding a
            // ProfileRepository and a DispatchingHandler respectively. provider2, declared by the
            // type-14 constructor as a FeatureToggleProvider, is read through plain get() and must
            // produce FeatureToggles.
            14 -> {
                val profileSettings = (provider3 as ProfileProviderFactory).get() as ProfileSettings
                val profileRepository = (provider4 as SettingsProviderFactory).get() as ProfileRepository
                val errorReporter = provider1.get() as ErrorReporter
                val appInfo = (arg1 as AnalyticsProviderFactory).get() as AppInfo
                val themeRepository = (provider5 as ThemeProviderFactory).get() as ThemeRepository
                val settingsNavigator = (provider6 as CoroutineProviderFactory).get() as SettingsNavigator
                val featureToggles = provider2.get() as FeatureToggles
                val orderStatusMapper = OrderStatusMapper()
                val dispatchingHandler = (provider7 as SettingsProviderFactory).get() as DispatchingHandler
                SettingsViewModel(profileSettings, profileRepository, errorReporter, appInfo, themeRepository, settingsNavigator, featureToggles, orderStatusMapper, dispatchingHandler)
            }
            // The OnboardingViewModel built here is the only one this class produces. The nested
            // ProviderFactory held in provider3 for code 22, or in provider2 for code 23,
            // therefore needs type 15 for those branches' casts to succeed.
            15 -> {
                val onboardingState = (arg1 as FeedProviderFactory).get() as OnboardingState
                val profileStore = provider1.get() as ProfileStore
                val tutorialRepository = provider2.get() as TutorialRepository
                val navigator = provider3.get() as Navigator
                val tutorialProgress = provider4.get() as TutorialProgress
                val remoteConfig = provider5.get() as RemoteConfig
                val balanceRepository = (provider6 as CashbackProviderFactory).get() as BalanceRepository
                val stringResources = provider7.get() as StringResources
                val stateMapper = StateMapper()
                OnboardingViewModel(onboardingState, profileStore, tutorialRepository, navigator, tutorialProgress, remoteConfig, balanceRepository, stringResources, stateMapper)
            }
            // Uses two DocumentProviderFactory objects: arg1 for DocumentRules and provider4 for
            // DocumentRepository. provider3 is stored as a VerificationStatusProvider by the
            // type-16 constructor and is read without narrowing.
            16 -> {
                val verificationRepository = provider1.get() as VerificationRepository
                val errorReporter = provider2.get() as ErrorReporter
                val documentRepository = (provider4 as DocumentProviderFactory).get() as DocumentRepository
                val documentRules = (arg1 as DocumentProviderFactory).get() as DocumentRules
                val verificationStatus = provider3.get() as VerificationStatus
                val mediaLoader = (provider5 as VerificationMediaFactory).get() as MediaLoader
                val referralRepository = (provider6 as LinkProviderFactory).get() as ReferralRepository
                val documentFeatureFlags = (provider7 as CommonProviderFactory).get() as DocumentFeatureFlags
                VerificationViewModel(verificationRepository, errorReporter, documentRepository, documentRules, verificationStatus, mediaLoader, referralRepository, documentFeatureFlags)
            }
            // ValueConverter is created with 28 here, compared with 24 in branch 8. The literal is
            // passed unchanged, so each MarginViewModel receives its own converter.
            17 -> {
                val partnerProgramRepository = provider1.get() as PartnerProgramRepository
                val profileStore = provider2.get() as ProfileStore
                val marginCalculator = provider3.get() as MarginCalculator
                val walletRepository = provider4.get() as WalletRepository
                val quoteStream = (arg1 as FeedProviderFactory).get() as QuoteStream
                val navigator = provider5.get() as Navigator
                val errorReporter = provider6.get() as ErrorReporter
                val valueConverter = ValueConverter(28)
                val marginRepository = provider7.get() as MarginRepository
                MarginViewModel(partnerProgramRepository, profileStore, marginCalculator, walletRepository, quoteStream, navigator, errorReporter, valueConverter, marginRepository)
            }
            // Gets the user identity without calling get(). It reads arg1's module, casts it to
            // AppModule and passes it to ModuleBindingFactory.provide. arg1 must therefore be a
            // ModuleBindingFactory whose module is an AppModule, or one of the two casts throws.
            18 -> {
                val userIdentity = ModuleBindingFactory.provide((arg1 as ModuleBindingFactory).module as AppModule)
                val alertSettings = (provider5 as AlertSettingsFactory).get() as AlertSettings
                val alertLimits = (provider6 as HandlerProviderFactory).get() as AlertLimits
                val eventTracker = provider1.get() as EventTracker
                val alertRepository = provider2.get() as AlertRepository
                val orderMapper = OrderMapper()
                val limitsRepository = provider3.get() as LimitsRepository
                val userStateRepository = provider4.get() as UserStateRepository
                val dispatcherProvider = provider7.get() as DispatcherProvider
                AlertsViewModel(userIdentity, alertSettings, alertLimits, eventTracker, alertRepository, orderMapper, limitsRepository, userStateRepository, dispatcherProvider)
            }
            // arg1 must be a CampaignProviderFactory that yields an EventLogger. All seven
            // providers are read directly, in field order, and passed to MessagesViewModel in that
            // order.
            19 -> {
                val messageRepository = provider1.get() as MessageRepository
                val eventTracker = provider2.get() as EventTracker
                val eventLogger = (arg1 as CampaignProviderFactory).get() as EventLogger
                val messageFilter = provider3.get() as MessageFilter
                val tradingRepository = provider4.get() as TradingRepository
                val chatRepository = provider5.get() as ChatRepository
                val tradeStats = provider6.get() as TradeStats
                val errorReporter = provider7.get() as ErrorReporter
                MessagesViewModel(messageRepository, eventTracker, eventLogger, messageFilter, tradingRepository, chatRepository, tradeStats, errorReporter)
            }
            // Returns CreateOrderViewModelFactory and passes provider3 itself as the sixth
            // argument, not a value from it. The identity is built from arg1's module in the same
            // way as branch 18, which fits the ModuleBindingFactory declared by the type-20
            // constructor.
            20 -> {
                val userPreferences = provider1.get() as UserPreferences
                val userIdentity = ModuleBindingFactory.provide((arg1 as ModuleBindingFactory).module as AppModule)
                val orderRouter = provider2.get() as OrderRouter
                val cancelOrderUseCase = (provider5 as UseCaseFactory).get() as CancelOrderUseCase
                val imageLoader = (provider6 as ImageProviderFactory).get() as ImageLoader
                val errorReporter = provider4.get() as ErrorReporter
                val userStateRepository = provider7.get() as UserStateRepository
                CreateOrderViewModelFactory(userPreferences, userIdentity, orderRouter, cancelOrderUseCase, imageLoader, provider3, errorReporter, userStateRepository)
            }
            // arg1, narrowed to ReportProviderFactory, must yield a c_2. ValueMapper(26) and
            // MessageConverter() are built fresh on each call, so eight of the ten InboxViewModel
            // arguments come from sources.
            21 -> {
                val errorReporter = provider1.get() as ErrorReporter
                val debugMeta = (arg1 as ReportProviderFactory).get() as c_2
                val eventTracker = provider2.get() as EventTracker
                val promoTracker = provider3.get() as PromoTracker
                val valueMapper = ValueMapper(26)
                val promotionCache = provider4.get() as PromotionCache
                val messageConverter = MessageConverter()
                val feedSettings = provider5.get() as FeedSettings
                val inboxConfig = provider6.get() as InboxConfig
                val messageReadTracker = provider7.get() as MessageReadTracker
                InboxViewModel(errorReporter, debugMeta, eventTracker, promoTracker, valueMapper, promotionCache, messageConverter, feedSettings, inboxConfig, messageReadTracker)
            }
            // The identifier is whatever String arg1's get() returns. provider3 is another
            // ProviderFactory (see the type-22 constructor) whose get() must return an
            // OnboardingViewModel, so building this result also runs that nested factory's get().
            22 -> {
                val identifier = (arg1 as ConfigProviderFactory).get() as String
                val orderDetailsRepository = provider1.get() as OrderDetailsRepository
                val closeOrderUseCase = (provider5 as UseCaseFactory).get() as CloseOrderUseCase
                val eventTracker = provider2.get() as EventTracker
                val onboardingViewModel = provider3.get() as OnboardingViewModel
                val orderValidator = (provider6 as OrderViewModelPropertyProvider).get() as OrderValidator
                val balanceFormatter = provider4.get() as BalanceFormatter
                val errorReporter = provider7.get() as ErrorReporter
                OrderDetailsViewModel(identifier, orderDetailsRepository, closeOrderUseCase, eventTracker, onboardingViewModel, orderValidator, balanceFormatter, errorReporter)
            }
            // arg1 and provider5 are both MarketProviderFactory instances, yielding an
            // OrderTypeProvider and an OrderTypeRepository. The type-23 constructor declares
            // provider3 as a UseCaseFactory and provider4 and provider6 as LinkProviderFactory,
            // but here they are read through plain get().
            23 -> {
                val tradingRepository = provider1.get() as TradingRepository
                val onboardingViewModel = provider2.get() as OnboardingViewModel
                val orderTypeProvider = (arg1 as MarketProviderFactory).get() as OrderTypeProvider
                val orderTypeRepository = (provider5 as MarketProviderFactory).get() as OrderTypeRepository
                val orderRepository = provider3.get() as OrderRepository
                val tradeStats = provider4.get() as TradeStats
                val tradeStatsLoader = provider6.get() as TradeStatsLoader
                val errorReporter = provider7.get() as ErrorReporter
                OrderListViewModel(tradingRepository, onboardingViewModel, orderTypeProvider, orderTypeRepository, orderRepository, tradeStats, tradeStatsLoader, errorReporter)
            }
            // Every source except provider1 and provider2 is narrowed to a factory class.
            // provider4 and provider6 each yield an x_2, one from a HandlerProviderFactory and one
            // from a MessagingFactory, and these become the fourth and seventh
            // InboxDetailsViewModel arguments.
            24 -> {
                val errorReporter = provider1.get() as ErrorReporter
                val appInfo = (provider3 as HandlerProviderFactory).get() as AppInfo
                val eventTracker = provider2.get() as EventTracker
                val messagingComponent = (provider4 as HandlerProviderFactory).get() as x_2
                val notificationSettings = (arg1 as NotificationProviderFactory).get() as NotificationSettings
                val cardStateMapper = (provider5 as CardProviderFactory).get() as CardStateMapper
                val secondMessagingComponent = (provider6 as MessagingFactory).get() as x_2
                val inboxRepository = (provider7 as AccountTypeProviderFactory).get() as InboxRepository
                InboxDetailsViewModel(errorReporter, appInfo, eventTracker, messagingComponent, notificationSettings, cardStateMapper, secondMessagingComponent, inboxRepository)
            }
            // Like branch 22, reads a String identifier from a ConfigProviderFactory in arg1.
            // PriceFormatter and ValueMapper(26) are made here, so only eight of the ten
            // SupportViewModel arguments come from the held sources.
            25 -> {
                val identifier = (arg1 as ConfigProviderFactory).get() as String
                val tradingRepository = provider1.get() as TradingRepository
                val supportRepository = (provider5 as SupportProviderFactory).get() as SupportRepository
                val priceFormatter = PriceFormatter()
                val timeProvider = provider2.get() as TimeProvider
                val errorReporter = provider3.get() as ErrorReporter
                val userStateRepository = provider4.get() as UserStateRepository
                val valueMapper = ValueMapper(26)
                val bannerRepository = provider6.get() as BannerRepository
                val ticketMessageRepository = provider7.get() as TicketMessageRepository
                SupportViewModel(identifier, tradingRepository, supportRepository, priceFormatter, timeProvider, errorReporter, userStateRepository, valueMapper, bannerRepository, ticketMessageRepository)
            }
            // provider5 must be a FeedbackProviderFactory and arg1 a CampaignProviderFactory.
            // provider2 and provider3 are declared by the type-26 constructor as an
            // InfrastructureProviderFactory and a ProgramProviderFactory but are read through
            // plain get(), so only their results, CampaignRules and PartnerProgramRepository, must
            // fit.
            26 -> {
                val campaignRepository = (arg1 as CampaignProviderFactory).get() as CampaignRepository
                val errorReporter = provider1.get() as ErrorReporter
                val campaignRules = provider2.get() as CampaignRules
                val feedbackSender = (provider5 as FeedbackProviderFactory).get() as FeedbackSender
                val partnerProgramRepository = provider3.get() as PartnerProgramRepository
                val partnerRepository = provider4.get() as PartnerRepository
                val messageReadTracker = provider6.get() as MessageReadTracker
                val inboxConfig = provider7.get() as InboxConfig
                CampaignViewModel(campaignRepository, errorReporter, campaignRules, feedbackSender, partnerProgramRepository, partnerRepository, messageReadTracker, inboxConfig)
            }
            else -> {
                // Reached for code 27, which only the DelegateBinding constructor sets, and also
                // for any code outside 0 to 26. An unexpected code therefore either builds a
                // PositionsViewModel or fails at the first cast; it does not raise an error of its
                // own.
                val tradingOrderService = provider1.get() as TradingOrderService
                val terminalSettings = provider2.get() as TerminalSettings
                val instrumentRepository = provider3.get() as InstrumentRepository
                val positionRepository = provider4.get() as PositionRepository
                val alertsStore = provider5.get() as AlertsStore
                // arg1 must be an InstanceBinding producing a PaymentRepository, matching the
                // InstanceBinding declared by the type-27 constructor.
                val paymentRepository = (arg1 as InstanceBinding<*>).get() as PaymentRepository
                val positionsConfig = provider6.get() as PositionsConfig
                val dispatcherProvider = provider7.get() as DispatcherProvider
                PositionsViewModel(tradingOrderService, terminalSettings, instrumentRepository, positionRepository, alertsStore, paymentRepository, positionsConfig, dispatcherProvider)
            }
        }
    }

    /**
     * Takes the code from the caller but lists arg1, provider5 and provider6 first, all declared
     * as BindingFactory, followed by the remaining five providers.
     */
    constructor(
        arg1: BindingFactory<*>,
        provider5: BindingFactory<*>,
        provider6: BindingFactory<*>,
        provider1: DependencyProvider<*>,
        provider2: DependencyProvider<*>,
        provider3: DependencyProvider<*>,
        provider4: DependencyProvider<*>,
        provider7: DependencyProvider<*>,
        type: Int
    ) {
        this.type = type
        this.arg1 = arg1
        this.provider5 = provider5
        this.provider6 = provider6
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider3 = provider3
        this.provider4 = provider4
        this.provider7 = provider7
    }

    /**
     * Takes the code from the caller, with provider1 first and arg1 second, followed by four
     * BindingFactory parameters for provider2 through provider4 and for arg1.
     */
    constructor(
        provider1: DependencyProvider<*>,
        arg1: BindingFactory<*>,
        provider2: BindingFactory<*>,
        provider3: BindingFactory<*>,
        provider4: BindingFactory<*>,
        provider5: DependencyProvider<*>,
        provider6: DependencyProvider<*>,
        provider7: DependencyProvider<*>,
        type: Int
    ) {
        this.type = type
        this.provider1 = provider1
        this.arg1 = arg1
        this.provider2 = provider2
        this.provider3 = provider3
        this.provider4 = provider4
        this.provider5 = provider5
        this.provider6 = provider6
        this.provider7 = provider7
    }

    /**
     * Takes the code from the caller. provider2 comes before arg1, and provider6 is declared as a
     * BindingFactory.
     */
    constructor(
        provider1: DependencyProvider<*>,
        provider2: BindingFactory<*>,
        arg1: BindingFactory<*>,
        provider3: DependencyProvider<*>,
        provider4: DependencyProvider<*>,
        provider5: DependencyProvider<*>,
        provider6: BindingFactory<*>,
        provider7: DependencyProvider<*>,
        type: Int
    ) {
        this.type = type
        this.provider1 = provider1
        this.provider2 = provider2
        this.arg1 = arg1
        this.provider3 = provider3
        this.provider4 = provider4
        this.provider5 = provider5
        this.provider6 = provider6
        this.provider7 = provider7
    }

    /**
     * Declares arg1 as an InstanceBinding, which fits the branches that cast arg1 that way: 0, 10,
     * 13 and the else branch. provider4 through provider7 are BindingFactory objects.
     */
    constructor(
        provider1: DependencyProvider<*>,
        provider2: DependencyProvider<*>,
        provider3: DependencyProvider<*>,
        arg1: InstanceBinding<*>,
        provider5: BindingFactory<*>,
        provider4: BindingFactory<*>,
        provider6: BindingFactory<*>,
        provider7: BindingFactory<*>,
        type: Int
    ) {
        this.type = type
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider3 = provider3
        this.arg1 = arg1
        this.provider5 = provider5
        this.provider4 = provider4
        this.provider6 = provider6
        this.provider7 = provider7
    }

    /**
     * Every source is a plain DependencyProvider and arg1 comes fifth. Branch 5 is the only branch
     * that narrows arg1 just to DependencyProvider.
     */
    constructor(
        provider1: DependencyProvider<*>,
        provider2: DependencyProvider<*>,
        provider3: DependencyProvider<*>,
        provider4: DependencyProvider<*>,
        arg1: DependencyProvider<*>,
        provider5: DependencyProvider<*>,
        provider6: DependencyProvider<*>,
        provider7: DependencyProvider<*>,
        type: Int
    ) {
        this.type = type
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider3 = provider3
        this.provider4 = provider4
        this.arg1 = arg1
        this.provider5 = provider5
        this.provider6 = provider6
        this.provider7 = provider7
    }

    /**
     * Fixes the code at 27 with no code parameter, so get() takes the else branch. The declared
     * types line up with that branch's casts, with arg1 as the InstanceBinding that yields the
     * PaymentRepository.
     */
    constructor(
        provider1: DelegateBinding<*>,
        provider2: DependencyProvider<*>,
        provider3: DependencyProvider<*>,
        provider4: DependencyProvider<*>,
        provider5: DependencyProvider<*>,
        arg1: InstanceBinding<*>,
        provider6: DependencyProvider<*>,
        provider7: DispatcherProviderFactory
    ) {
        this.type = 27
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider3 = provider3
        this.provider4 = provider4
        this.provider5 = provider5
        this.arg1 = arg1
        this.provider6 = provider6
        this.provider7 = provider7
    }

    /**
     * Fixes the code at 22. provider3 is itself a ProviderFactory, so every order-details build
     * calls get() on that nested factory, which must be of type 15 to return an
     * OnboardingViewModel.
     */
    constructor(
        arg1: ConfigProviderFactory,
        provider1: DependencyProvider<*>,
        provider5: UseCaseFactory,
        provider2: CachedBinding<*>,
        provider3: ProviderFactory,
        provider6: OrderViewModelPropertyProvider,
        provider4: InfrastructureProviderFactory,
        provider7: DependencyProvider<*>
    ) {
        this.type = 22
        this.arg1 = arg1
        this.provider1 = provider1
        this.provider5 = provider5
        this.provider2 = provider2
        this.provider3 = provider3
        this.provider6 = provider6
        this.provider4 = provider4
        this.provider7 = provider7
    }

    /**
     * Fixes the code at 20. arg1 is the ModuleBindingFactory whose module branch 20 reads, and
     * provider3 is the provider that branch passes on unresolved.
     */
    constructor(
        provider1: DependencyProvider<*>,
        arg1: ModuleBindingFactory,
        provider2: RouterProviderFactory,
        provider5: UseCaseFactory,
        provider6: ImageProviderFactory,
        provider3: DependencyProvider<*>,
        provider4: DependencyProvider<*>,
        provider7: DependencyProvider<*>
    ) {
        this.type = 20
        this.provider1 = provider1
        this.arg1 = arg1
        this.provider2 = provider2
        this.provider5 = provider5
        this.provider6 = provider6
        this.provider3 = provider3
        this.provider4 = provider4
        this.provider7 = provider7
    }

    /**
     * Fixes the code at 23. provider2 is a nested ProviderFactory that, like the one in the
     * type-22 constructor, must be of type 15 so that its get() returns an OnboardingViewModel.
     */
    constructor(
        provider1: DependencyProvider<*>,
        provider2: ProviderFactory,
        arg1: MarketProviderFactory,
        provider5: MarketProviderFactory,
        provider3: UseCaseFactory,
        provider4: LinkProviderFactory,
        provider6: LinkProviderFactory,
        provider7: DependencyProvider<*>
    ) {
        this.type = 23
        this.provider1 = provider1
        this.provider2 = provider2
        this.arg1 = arg1
        this.provider5 = provider5
        this.provider3 = provider3
        this.provider4 = provider4
        this.provider6 = provider6
        this.provider7 = provider7
    }

    /**
     * Fixes the code at 0. provider1 is a CoreProviderFactory read through plain get() for the
     * PushRepository, and arg1 is the InstanceBinding that branch 0 casts for the SessionManager.
     */
    constructor(
        provider1: CoreProviderFactory,
        arg1: InstanceBinding<*>,
        provider2: DependencyProvider<*>,
        provider5: FeedProviderFactory,
        provider6: AlertProviderFactory,
        provider7: StoreFactory,
        provider3: DependencyProvider<*>,
        provider4: DependencyProvider<*>
    ) {
        this.type = 0
        this.provider1 = provider1
        this.arg1 = arg1
        this.provider2 = provider2
        this.provider5 = provider5
        this.provider6 = provider6
        this.provider7 = provider7
        this.provider3 = provider3
        this.provider4 = provider4
    }

    /**
     * Fixes the code at 26. The declared classes for arg1 and provider5 are the ones branch 26
     * casts to.
     */
    constructor(
        arg1: CampaignProviderFactory,
        provider1: DependencyProvider<*>,
        provider2: InfrastructureProviderFactory,
        provider5: FeedbackProviderFactory,
        provider3: ProgramProviderFactory,
        provider4: DependencyProvider<*>,
        provider6: DependencyProvider<*>,
        provider7: DependencyProvider<*>
    ) {
        this.type = 26
        this.arg1 = arg1
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider5 = provider5
        this.provider3 = provider3
        this.provider4 = provider4
        this.provider6 = provider6
        this.provider7 = provider7
    }

    /**
     * Fixes the code at 24. provider2 is a CachedBinding read through plain get() for the
     * EventTracker. The other six narrowed parameters carry exactly the classes branch 24 casts
     * to.
     */
    constructor(
        provider1: DependencyProvider<*>,
        provider3: HandlerProviderFactory,
        provider2: CachedBinding<*>,
        provider4: HandlerProviderFactory,
        arg1: NotificationProviderFactory,
        provider5: CardProviderFactory,
        provider6: MessagingFactory,
        provider7: AccountTypeProviderFactory
    ) {
        this.type = 24
        this.provider1 = provider1
        this.provider3 = provider3
        this.provider2 = provider2
        this.provider4 = provider4
        this.arg1 = arg1
        this.provider5 = provider5
        this.provider6 = provider6
        this.provider7 = provider7
    }

    /**
     * Fixes the code at 16. Two DocumentProviderFactory parameters arrive as provider4 and arg1,
     * in that order, and must not be swapped, since branch 16 expects a DocumentRepository from
     * provider4 and DocumentRules from arg1.
     */
    constructor(
        provider1: DependencyProvider<*>,
        provider2: DependencyProvider<*>,
        provider4: DocumentProviderFactory,
        arg1: DocumentProviderFactory,
        provider3: VerificationStatusProvider,
        provider5: VerificationMediaFactory,
        provider6: LinkProviderFactory,
        provider7: CommonProviderFactory
    ) {
        this.type = 16
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider4 = provider4
        this.arg1 = arg1
        this.provider3 = provider3
        this.provider5 = provider5
        this.provider6 = provider6
        this.provider7 = provider7
    }

    /**
     * Fixes the code at 14. provider4 and provider7 share the SettingsProviderFactory class, so
     * the argument order alone decides which one yields the ProfileRepository and which the
     * DispatchingHandler.
     */
    constructor(
        provider3: ProfileProviderFactory,
        provider4: SettingsProviderFactory,
        provider1: DependencyProvider<*>,
        arg1: AnalyticsProviderFactory,
        provider5: ThemeProviderFactory,
        provider6: CoroutineProviderFactory,
        provider2: FeatureToggleProvider,
        provider7: SettingsProviderFactory
    ) {
        this.type = 14
        this.provider3 = provider3
        this.provider4 = provider4
        this.provider1 = provider1
        this.arg1 = arg1
        this.provider5 = provider5
        this.provider6 = provider6
        this.provider2 = provider2
        this.provider7 = provider7
    }

    /**
     * Fixes the code at 1. arg1 and provider5 are both ConfigProviderFactory and are told apart
     * only by position: arg1 supplies the UserIdentity, provider5 the IdentityStore.
     */
    constructor(
        arg1: ConfigProviderFactory,
        provider5: ConfigProviderFactory,
        provider1: ProfileProviderFactory,
        provider2: ContentProviderFactory,
        provider6: ModuleBindingFactory,
        provider3: DependencyProvider<*>,
        provider4: FeatureToggleProvider,
        provider7: AccountListConfigFactory
    ) {
        this.type = 1
        this.arg1 = arg1
        this.provider5 = provider5
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider6 = provider6
        this.provider3 = provider3
        this.provider4 = provider4
        this.provider7 = provider7
    }

    /**
     * Fixes the code at 25. provider6 is a ContentProviderFactory and provider7 a
     * ProgramProviderFactory, read through plain get() for the BannerRepository and the
     * TicketMessageRepository.
     */
    constructor(
        arg1: ConfigProviderFactory,
        provider1: DependencyProvider<*>,
        provider5: SupportProviderFactory,
        provider2: DependencyProvider<*>,
        provider3: DependencyProvider<*>,
        provider4: DependencyProvider<*>,
        provider6: ContentProviderFactory,
        provider7: ProgramProviderFactory
    ) {
        this.type = 25
        this.arg1 = arg1
        this.provider1 = provider1
        this.provider5 = provider5
        this.provider2 = provider2
        this.provider3 = provider3
        this.provider4 = provider4
        this.provider6 = provider6
        this.provider7 = provider7
    }

    /**
     * Fixes the code at 8. provider4 comes first and provider3 last, and each narrowed parameter
     * carries the class branch 8 casts it to.
     */
    constructor(
        provider4: CoreProviderFactory,
        arg1: ReportProviderFactory,
        provider5: HistoryProviderFactory,
        provider1: DependencyProvider<*>,
        provider2: FeatureToggleProvider,
        provider6: DashboardProviderFactory,
        provider7: CoroutineProviderFactory,
        provider3: DependencyProvider<*>
    ) {
        this.type = 8
        this.provider4 = provider4
        this.arg1 = arg1
        this.provider5 = provider5
        this.provider1 = provider1
        this.provider2 = provider2
        this.provider6 = provider6
        this.provider7 = provider7
        this.provider3 = provider3
    }

    companion object {
        @JvmStatic
        fun createHttpClient(
            networkModule: NetworkModule?,
            context: Context,
            threadPool: ThreadPool,
            quaneTra: QuaneTra,
            dynamicUrlInterceptor: DynamicUrlInterceptor,
            loggingInterceptor: LoggingInterceptor,
            chuckerInterceptor: HttpInspectionInterceptor,
            gzipInterceptor: GzipInterceptor
        ): OkHttpClient {
            // Starts from a builder that NetworkModule's static helper prepares from threadPool
            // and quaneTra. Everything after this line adds to that builder before it is built.
            val builder = NetworkModule.createClientBuilder(threadPool, quaneTra)
            // Interceptors are registered in two groups, through addInterceptor and
            // addNetworkInterceptor, each in a fixed order. Under OkHttp's rules, interceptors of
            // one kind run in the order they were added, so reordering lines within a group
            // changes which one sees a request first.
            builder.addInterceptor(dynamicUrlInterceptor)
            builder.addInterceptor(loggingInterceptor)
            builder.addNetworkInterceptor(chuckerInterceptor)
            builder.addNetworkInterceptor(gzipInterceptor)
            // 512 MiB disk cache in the app cache directory
            builder.cache = HttpCache(File(context.cacheDir, "http_cache"), 536870912L)
            // build() runs only after all four interceptors and the disk cache under the app's
            // cache directory have been set on the builder, so the returned client carries them
            // all.
            return builder.build()
        }
    }
}
