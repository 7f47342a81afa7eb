/*
 * Builds and holds the object graph for a large part of the application: one class, AppComponent,
 * constructs its dependencies while it is being created and hands them out through fields, factory
 * methods and a map from class to injector. Construction follows a fixed order. The 88 injector
 * providers come first, then the remaining vals inside init in dependency order, and last
 * initLateProviders and initFinalProviders, which fill the 33 lateinit fields from values already
 * set. Many objects are shared. Providers such as terminalProvider, tradingProvider,
 * marketsProvider and navigationFactory are built once and passed into many later factories, while
 * most other inputs come from appComponent2. The companion builders and the instance create
 * methods resolve providers with get() and a cast, and build one module or screen-level object
 * each time they are called.
 */
package app.di8

import accountapi.AccountApi
import accountcards.AccountCardsFactory
import accountdata.AccountDataFactory
import accountinfo.AccountInfoFactory
import accountinfo.AccountInfoSource
import accountinfomodule.AccountInfoConfig
import accountinfomodule.AccountInfoModule
import accountmapping.AccountMapper
import accounts.AccountCache
import accounts.AccountInteractor
import accounts.AccountRepository
import accountselection.AccountSelection
import accountsrepo.AccountsRepository
import accountstore.AccountStore
import accountsummary.AccountSummaryFactory
import accountsummarymodel.AccountSummary
import accountsync.AccountSyncFactory
import alerts.AlertsFactory
import analytics.AnalyticsFactory
import appconfig.AppConfig
import balances.BalancesFactory
import basetasks.BaseTask2
import calendar.CalendarFactory
import cards.CardsFactory
import charts.ChartsFactory
import closing.ClosingFactory
import com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow
import com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment
import com.miralio.account.details.presentation.flow.DetailsFragmentFlow
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.calendar.presentation.tab.CalendarFlowFragment
import com.miralio.card.impl.presentation.big.AccountCardFragment
import com.miralio.card.impl.presentation.mini.views.MiniAccountCardFragment
import com.miralio.card.impl.presentation.small.TradeAccountFragment
import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment
import com.miralio.commons.mfp.impl.popup.PopupFragment
import com.miralio.commons.push.service.impl.FcmMessagingService
import com.miralio.createnew.impl.presentation.flow.NewAccountFragmentFlow
import com.miralio.createnew.impl.presentation.warnings.realaccounts.maxnumber.views.MaxRealAccountNumberWarningBottomSheet
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow
import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFlowFragment
import com.miralio.features.aboutapp.impl.presentation.views.AboutAppFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment
import com.miralio.features.account.termination.impl.presentation.flow.AccountTerminationFlowFragment
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet
import com.miralio.features.auth.passwordrecovery.impl.presentation.views.PasswordRecoveryFragmentFlow
import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog
import com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment
import com.miralio.features.auth.signup.impl.presentation.flow.views.SignUpFlowFragment
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment
import com.miralio.features.chat.impl.presentation.mfp.views.WebChatFragment
import com.miralio.features.ralvovo.impl.presentation.flow.RalvoVoFragmentFlow
import com.miralio.features.ralvovo.impl.presentation.views.RalvoVoWebFragment
import com.miralio.features.countrypicker.impl.presentation.flow.CountryPickerFragmentFlow
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog
import com.miralio.features.jalnolio.impl.presentation.welcome.WelcomeDialog
import com.miralio.features.entry.impl.presentation.EntryActivity
import com.miralio.features.exd.impl.presentation.common.views.ExdDetailsFlowFragment
import com.miralio.features.exd.impl.presentation.loyalty.status.SeldeRioStatusPopupDialogFragment
import com.miralio.features.exd.impl.presentation.onboarding.common.views.fragments.ExdOnboardingFlowFragment
import com.miralio.features.exd.impl.presentation.popups.common.views.DetailsExdPopupBottomSheetFragment
import com.miralio.features.exd.impl.presentation.popups.common.views.RalsaRexExdPopupBottomSheetFragment
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFlowDialogFragment
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFlowFragment
import com.miralio.features.info.impl.InformationBottomSheetDialogFragment
import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment
import com.miralio.features.liveness.impl.presentation.views.LivenessDialogFragment
import com.miralio.features.liveness.impl.presentation.views.LivenessFlowFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.views.PaymentMethodPickerBottomSheet
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsFlowFragment
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsWebFragment
import com.miralio.features.platforms.split.impl.presentation.forbidden.trade.view.ForbiddenTradeBottomSheet
import com.miralio.features.pricealert.impl.domain.usecases.PriceAlertUseCase
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment
import com.miralio.features.ralsarex.impl.presentation.views.RalsaRexFragment
import com.miralio.features.welnelia.activation.impl.presentation.flow.ActivationFlowFragment
import com.miralio.features.welnelia.selfactivation.impl.presentation.views.SelfActivationFragment
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment
import com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow
import com.miralio.features.reminder.impl.presentation.ReminderDialog
import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsFragmentFlow
import com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment
import com.miralio.features.settings.allator.impl.presentation.flow.LormeZoFragmentFlow
import com.miralio.features.settings.skippinswitcher.impl.presentation.flow.LorriNexSwitcherFlowFragment
import com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment
import com.miralio.features.cymenex.presentation.flow.views.fragments.VellaToFlowFragment
import com.miralio.features.tabs.accounts.impl.presentation.maintance.MaintenanceFragment
import com.miralio.features.tabs.profile.impl.resentation.documents.DocumentsFragment
import com.miralio.features.tabs.profile.impl.resentation.kyc.views.LordeRixFragment
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.features.terminal.impl.presentation.instrument.schedule.views.InstrumentScheduleDialog
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraAlertFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFlowFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalContainerFragment
import com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view.ThemeSwitcherBottomSheetFlow
import com.miralio.features.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.main.impl.presentation.flow.ProfileSettingsFragmentFlow
import com.miralio.movers.presentation.OpportunityFlowFragment
import com.miralio.news.presentation.group.GroupNewsFlowFragment
import com.miralio.notifications.impl.presentation.view.NotificationSettingsFragment
import com.miralio.partner.features.impl.presentation.PartnerWebPaFragment
import com.miralio.partner.features.impl.presentation.flow.MyPartnerFragmentFlow
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow
import com.miralio.signals.presentation.list.TradingAnalyticsFlowFragment
import com.miralio.stories.presentation.banners.hardcoded.view.HardcodedBannersFragment
import com.miralio.stories.presentation.flow.view.StoriesFlowFragment
import com.miralio.stories.presentation.mfp.banners.BannersFragment
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment
import com.miralio.valriro.impl.presentation.common.views.fragments.ValriRoPriceGapProtectionFragment
import com.miralio.valriro.impl.presentation.hmr.FlexibleHmrValriRoFlowFragment
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionFlowFragment
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionInformationFragment
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionFlowFragment
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionInformationFragment
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeFlowFragment
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeInformationFragment
import com.miralio.valriro.impl.presentation.video.views.fragments.ValriRoVideoFragment
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFlowFragment
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFragment
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherFragmentFlow
import com.miralio.watchlist.presentation.instruments.InstrumentsDialog
import com.miralio.watchlist.presentation.picker.views.WatchListInstrumentsFragment
import com.miralio.watchlist.presentation.settings.WatchListSettingsFragment
import configs.ConfigFactory
import connectivity.ConnectivityMonitor
import currencies.CurrencyService
import deals.DealsFactory
import dispatchers.AppDispatchers
import documents.DocumentsFactory
import app.flow11.ExperimentManager
import experimentsetup.ExperimentSetupFactory
import exposure.ExposureFactory
import exposure.ExposureModule
import featureflags.FeatureFlags
import featuretoggles.FeatureToggles
import fragmentmap.FragmentClassMap
import history.HistoryFactory
import instrumentdetails.InstrumentDetailsFactory
import instrumentformat.InstrumentFormatFactory
import instruments.InstrumentsFactory
import kycstate.KycStateFactory
import leverage.LeverageFactory
import localization.LocaleProvider
import lossinfo.LossInfoSource
import lossmapper.LossMapper
import lossrepo.LossRepository
import losswarning.GetLossWarningModel
import margins.MarginsFactory
import marketfilter.MarketFilterFactory
import markets.MarketsFactory
import marketstate.MarketStateFactory
import navigation.NavigationFactory
import navstate.State
import news.NewsFactory
import newaccount.NewAccountFactory
import notifications.NotificationsFactory
import opportunities.OpportunitiesFactory
import opportunitystate.OpportunityStateFactory
import orderentry.OrderEntryBinding
import orderentry.OrderEntryFactory
import orderentry.OrderEntryModule
import ordermodules.OrderModules
import orders.OrdersFactory
import ordersstate.OrdersStateFactory
import payments.PaymentsFactory
import pendingorders.PendingOrdersFactory
import platformformat.PlatformFormatter
import platformmodule.PlatformModule
import platforms.PlatformsFactory
import portfolio.PortfolioFactory
import positions.PositionsFactory
import positions.PositionsModule
import preferences.PreferencesFactory
import premier.PremierFactory
import priceformat.PriceFormatFactory
import prices.PricesFactory
import app.common.events.ProfileManager
import profilesettings.ProfileSettingsFactory
import pushexperiments.PushExperiments
import pushhandlers.PushHandler
import pushmodules.PushModules
import pushtoggles.PushToggles
import quotes.QuotesFactory
import schedules.SchedulesFactory
import app.navigation13.ScreenFactory
import screens.ScreensFactory
import security.SecurityFactory
import session.AccountRemoteSource
import session.SessionProvider
import sessions.SessionsFactory
import sessionstate.SessionStateFactory
import settings.SettingsFactory
import settingsexperiments.SettingsExperiments
import settingsformat.SettingsFormatter
import settingsmapping.SettingsMapper
import settingsmodule.Module
import signals.SignalsFactory
import support.SupportContacts
import supportchat.SupportChat
import symbols.SymbolsFactory
import terminal.Terminal
import terminalactions.TerminalActions
import terminalformat.TerminalFormatter
import terminalsession.TerminalSession
import terminalsetup.TerminalSetupBinding
import terminalsetup.TerminalSetupFactory
import terminalsetup.TerminalSetupLink
import terminalsetup.TerminalSetupModule
import terminalsetup.TerminalSetupSource
import terminalstate.TerminalStateFactory
import terminalstorage.FenveRenStorage
import app.terminal.di.TerminalComponent
import terminalui.TerminalUiMapper
import terminalui.TerminalUiModel
import trading.TradingFactory
import tradingsettings.TradingSettings
import fenveren.GetSelectedFenveRenUseCase
import fenveren.FenveRenMapper
import tutorial.TutorialConfig
import tutorialmapping.DataMapper
import tutorialprogress.TutorialProgressFactory
import tutorialsteps.TutorialStepFactory
import tutorialstore.TutorialStoreFactory
import userprefs.UserPreferences
import verification.VerificationFactory
import watchers.WatchersFactory
import webviews.WebViewsFactory
import app.util3.MiscUtils

/**
 * Only appComponent2 is stored as a property. The other five parameters are plain constructor
 * parameters, so they can be read only inside init and in what init passes them to: utilProvider
 * goes to both helper methods, and navigatorProvider goes to initLateProviders. tasksProvider and
 * navigatorProvider share the type ScreenFactory but feed different objects. tasksProvider feeds
 * taskSource, accountDataProvider and tradingSettingsProvider. navigatorProvider feeds
 * terminalSetupModule and tasksDocumentsProvider.
 */
class AppComponent(
    val appComponent2: AppComponent2,
    utilProvider: MiscUtils,
    tasksProvider: ScreenFactory,
    rulesProvider: FeatureFlags,
    themeProvider: BaseTask2,
    navigatorProvider: ScreenFactory,
) {

    /**
     * None of the lateinit fields from here to tutorialAccountDataFactory gets a value from its
     * declaration. initLateProviders sets twenty of them and initFinalProviders the other
     * thirteen, and init calls both as its last two steps. Reading any of them before that throws
     * UninitializedPropertyAccessException; once the constructor returns, all 33 are set.
     */
    lateinit var terminalCardSetupFactory: TerminalSetupFactory
    lateinit var featureNewAccountFactory: NewAccountFactory
    lateinit var balancesSetupModule: TerminalSetupModule
    lateinit var priceFormatTutorialStepFactory: TutorialStepFactory
    lateinit var holidaysSetupBinding: TerminalSetupBinding
    lateinit var executionModesProgressFactory: TutorialProgressFactory
    /**
     * supportChatSyncFactory and tradingSyncFactory are both AccountSyncFactory objects, built in
     * initFinalProviders over the support chat provider (28) and over tradingProvider (21).
     */
    lateinit var supportChatSyncFactory: AccountSyncFactory
    lateinit var priceAlertQuotesFactory: QuotesFactory
    lateinit var profileOrdersFactory: OrdersFactory
    lateinit var premierProvider: qx1.i_2
    lateinit var tradingSyncFactory: AccountSyncFactory
    /**
     * experimentCardsFactory is set in the middle of initFinalProviders, because securityModules,
     * which is built right after it, takes it as an input.
     */
    lateinit var experimentCardsFactory: CardsFactory
    lateinit var securityProvider: qx1.i_2
    lateinit var resourceChartsFactory: ChartsFactory
    lateinit var terminalSettingsScreensProvider: qx1.i_2
    lateinit var tasksDocumentsProvider: qx1.i_2
    lateinit var preferenceAccountInfoFactory: AccountInfoFactory
    lateinit var paymentConfigFactory: PaymentsFactory
    /**
     * terminalCardsFactory (22) and terminalSummaryCardsFactory (4) are two of the CardsFactory
     * objects built over terminalProvider. The others are the local terminalCards (21) and the
     * wrapped terminalCardsProvider (25).
     */
    lateinit var terminalCardsFactory: CardsFactory
    lateinit var platformScreensFactory: ScreensFactory
    lateinit var navigationAccountStoreFactory: AccountInfoFactory
    lateinit var profileExperimentFactory: ExperimentSetupFactory
    lateinit var paymentMethodScreensProvider: qx1.i_2
    lateinit var paymentMethodPositionsFactory: PositionsFactory
    lateinit var terminalNewAccountFactory: NewAccountFactory
    lateinit var userCardsFactory: CardsFactory
    lateinit var themeDocumentsProvider: qx1.i_2
    lateinit var userPreferenceCardsFactory: CardsFactory
    lateinit var featureCardsFactory: CardsFactory
    lateinit var terminalSummaryCardsFactory: CardsFactory
    lateinit var platformCardsFactory: CardsFactory
    lateinit var tradingConfigQuotesFactory: QuotesFactory
    lateinit var tutorialAccountDataFactory: AccountDataFactory

    /**
     * Refers back to this same instance. Property initializers and init blocks run in declaration
     * order, so self is already set when init starts, and it can never differ from this.
     */
    val self: AppComponent = this

    // Injector providers for the fragments registered in createFragmentRegistry
    val rateAppFragmentFlowInjector: FeatureInjectorProvider
    val vellaToFlowInjector: FeatureInjectorProvider
    val cymeNexEventsInjector: ScreenInjectorProvider
    val themeSwitcherInjector: ScreenInjectorProvider
    val profileTradingSavingsInjector: ScreenInjectorProvider
    val performanceInjector: FlowInjectorProvider
    val closeResultInjector: FlowInjectorProvider
    val welcomeInjector: FlowInjectorProvider
    val ralvoVoWebInjector: FlowInjectorProvider
    val ralvoVoFlowInjector: FeatureInjectorProvider
    val watchListInstrumentsInjector: FeatureInjectorProvider
    val securitySettingsFlowInjector: FeatureInjectorProvider
    val securitySettingsInjector: FeatureInjectorProvider
    val groupNewsInjector: FeatureInjectorProvider
    val countryInjector: FeatureInjectorProvider
    val reminderInjector: FeatureInjectorProvider
    val detailsFlowInjector: FeatureInjectorProvider
    val partnerWebPaInjector: FeatureInjectorProvider
    val myPartnerInjector: FeatureInjectorProvider
    val changeAccountNameInjector: FeatureInjectorProvider
    val calendarDetailsInjector: FeatureInjectorProvider
    val tradeAccountInjector: FeatureInjectorProvider
    val caseManagementInjector: FeatureInjectorProvider
    val changeAlnoTroInjector: FeatureInjectorProvider
    val priceAlertsInjector: FeatureInjectorProvider
    val bannersInjector: FeatureInjectorProvider
    val hardcodedBannersInjector: FeatureInjectorProvider
    val storiesInjector: FeatureInjectorProvider
    val vpsInjector: FeatureInjectorProvider
    val watchListSettingsInjector: FeatureInjectorProvider
    val notificationCenterInjector: FeatureInjectorProvider
    val personalDetailsWebInjector: FeatureInjectorProvider
    val personalDetailsFlowInjector: FeatureInjectorProvider
    val notificationSettingsInjector: FeatureInjectorProvider
    val tabProfileInjector: FeatureInjectorProvider
    val documentsInjector: FeatureInjectorProvider
    val lordeRixInjector: FeatureInjectorProvider
    val exdDetailsInjector: ScreenInjectorProvider
    val exdProgramInjector: ScreenInjectorProvider
    val exdProgramDialogInjector: ScreenInjectorProvider
    val exdOnboardingInjector: ScreenInjectorProvider
    val seldeRioStatusInjector: ScreenInjectorProvider
    val ralsaRexExdPopupInjector: ScreenInjectorProvider
    val detailsExdPopupInjector: ScreenInjectorProvider
    val evlaLorInjector: ScreenInjectorProvider
    val negativeBalanceProtectionFlowInjector: ScreenInjectorProvider
    val negativeBalanceProtectionInfoInjector: ScreenInjectorProvider
    val cymeNexProtectionFlowInjector: ScreenInjectorProvider
    val cymeNexProtectionInfoInjector: ScreenInjectorProvider
    val daldeNexFlowInjector: ScreenInjectorProvider
    val daldeNexInjector: ScreenInjectorProvider
    val swapFreeFlowInjector: ScreenInjectorProvider
    val swapFreeInfoInjector: ScreenInjectorProvider
    val flexibleHmrInjector: ScreenInjectorProvider
    val valriRoVideoInjector: ScreenInjectorProvider
    val priceGapProtectionInjector: ScreenInjectorProvider
    val evriRixInjector: ScreenInjectorProvider
    val demoPaymentInjector: ScreenInjectorProvider
    val talvaVikInjector: ScreenInjectorProvider
    val paymentFlowInjector: ScreenInjectorProvider
    val paymentMethodPickerInjector: ScreenInjectorProvider
    val forbiddenTradeInjector: ScreenInjectorProvider
    val calendarFlowInjector: ScreenInjectorProvider
    val kycFlowInjector: ScreenInjectorProvider
    val lormeZoInjector: FlowInjectorProvider
    val accountTerminationInjector: FlowInjectorProvider
    val fenveRenSwitcherInjector: FlowInjectorProvider
    val instrumentsInjector: FlowInjectorProvider
    val instrumentScheduleInjector: FlowInjectorProvider
    val miniAccountCardInjector: FlowInjectorProvider
    val premierDetailsInjector: FlowInjectorProvider
    val newAccountInjector: FlowInjectorProvider
    val maxRealAccountNumberInjector: FlowInjectorProvider
    val tradingAnalyticsInjector: FlowInjectorProvider
    val accountsListInjector: FlowInjectorProvider
    val accountCardInjector: FlowInjectorProvider
    val changeExecutionModeInjector: FlowInjectorProvider
    val selectExecutionModeInjector: FlowInjectorProvider
    val profileSettingsInjector: FlowInjectorProvider
    val maintenanceInjector: FlowInjectorProvider
    val lorriNexSwitcherInjector: FlowInjectorProvider
    val popupTerminalContainerInjector: FlowInjectorProvider
    val ordersFlowInjector: FlowInjectorProvider
    val drameTraInjector: FlowInjectorProvider
    val drameTraAlertInjector: FlowInjectorProvider
    val closedOrderInjector: FlowInjectorProvider
    val opportunityFlowInjector: FlowInjectorProvider
    val ralsaRexInjector: FlowInjectorProvider

    /**
     * The vals from here to verificationAccountInfoFactory are each assigned exactly once in init.
     * Those typed qx1.i_2 hold the result of qx1.c_2.a or qx1.k_2.a. The methods below read such
     * values through get() followed by a cast; the other fields hold factory objects directly.
     */
    val sessionStateProvider: qx1.i_2
    val tutorialConfigProvider: qx1.i_2
    val navigationFactory: NavigationFactory
    val accountScreensProvider: qx1.i_2
    val terminalProvider: qx1.i_2
    val tradingFactory: TradingFactory
    val terminalPositionsFactory: PositionsFactory
    val terminalSymbolsFactory: SymbolsFactory
    val profileAnalyticsFactory: AnalyticsFactory
    val terminalTutorialStepFactory: TutorialStepFactory
    val marketsFactory: MarketsFactory
    val marketStateProvider: qx1.i_2
    val marketsProvider: qx1.i_2
    val marketFilterProvider: qx1.i_2
    val marketTutorialStepFactory: TutorialStepFactory
    val terminalSetupSource: TerminalSetupSource
    val marketAnalyticsFactory: AnalyticsFactory
    val tutorialBalancesFactory: BalancesFactory
    val tutorialStoreProvider: qx1.i_2
    val tutorialProgressProvider: qx1.i_2
    val terminalStateProvider: qx1.i_2
    val terminalSessionProvider: qx1.i_2
    val accountDataProvider: qx1.i_2
    val tradingSettingsProvider: qx1.i_2
    val watcherExperimentFactory: ExperimentSetupFactory
    val leverageFactory: LeverageFactory
    val marginsFactory: MarginsFactory
    val sessionsProvider: qx1.i_2
    val accountExperimentFactory: ExperimentSetupFactory
    val positionWatchersFactory: WatchersFactory
    val priceAlertScreensProvider: qx1.i_2
    val instrumentScreensProvider: qx1.i_2
    val instrumentCatalogFactory: InstrumentsFactory
    val instrumentFormatFactory: InstrumentFormatFactory
    val instrumentDetailsFactory: InstrumentDetailsFactory
    val quotesLinkProvider: qx1.i_2
    val tradingProvider: qx1.i_2
    val terminalSetupModule: TerminalSetupModule
    val alertsProvider: qx1.i_2
    val analyticsPricesFactory: PricesFactory
    val marketChartsFactory: ChartsFactory
    val profileAccountCardsFactory: AccountCardsFactory
    val quotesWatchersFactory: WatchersFactory
    val marketChartSettingsFactory: ChartsFactory
    val instrumentPricesFactory: PricesFactory
    val instrumentQuotesFactory: QuotesFactory
    val orderConfigFactory: ConfigFactory
    val alertTutorialStepFactory: TutorialStepFactory
    val navigationCardsFactory: AccountCardsFactory
    val instrumentMarginsFactory: MarginsFactory
    val marketChartOverlaysFactory: ChartsFactory
    val profileQuotesFactory: QuotesFactory
    val documentsExperimentFactory: ExperimentSetupFactory
    val marketAccountInfoFactory: AccountInfoFactory
    val marketAccountDetailsFactory: AccountInfoFactory
    val newsFeedFactory: NewsFactory
    val leverageSetupBinding: TerminalSetupBinding
    val accountProfileSettingsFactory: ProfileSettingsFactory
    val platformsProvider: qx1.i_2
    val platformQuotesProvider: qx1.i_2
    val localeAccountInfoFactory: AccountInfoFactory
    val platformQuoteSessionsFactory: SessionsFactory
    val platformNotificationsFactory: NotificationsFactory
    val sessionConfigFactory: ConfigFactory
    val tradingWatchersFactory: WatchersFactory
    val tradingWatcherSignalsFactory: SignalsFactory
    val tradingStateWatchersFactory: WatchersFactory
    val exposureFactory: ExposureFactory
    val calendarEventsFactory: CalendarFactory
    val accountBalancesFactory: BalancesFactory
    val accountPreferencesFactory: ProfileSettingsFactory
    val balanceAnalyticsFactory: AnalyticsFactory
    val exposureModule: ExposureModule
    val exposureSummaryFactory: ExposureFactory
    val terminalAccountInfoFactory: AccountInfoFactory
    val accountCreationFactory: NewAccountFactory
    val portfolioFactory: PortfolioFactory
    val closingFactory: ClosingFactory
    val sessionCardsFactory: AccountCardsFactory
    val dealsFactory: DealsFactory
    val terminalOrderEntryFactory: OrderEntryFactory
    val accountQuotesFactory: QuotesFactory
    val marketChartTypesFactory: ChartsFactory
    val marketChartIntervalsFactory: ChartsFactory
    val accountsNewAccountFactory: NewAccountFactory
    val accountDisplaySettingsFactory: ProfileSettingsFactory
    val calendarBalancesFactory: BalancesFactory
    val marketChartStylesFactory: ChartsFactory
    val remoteDocumentsFactory: DocumentsFactory
    val marketChartIndicatorsFactory: ChartsFactory
    val exposureDetailsModule: ExposureModule
    val opportunityStateProvider: qx1.i_2
    val opportunityTutorialStepFactory: TutorialStepFactory
    val opportunitiesFactory: OpportunitiesFactory
    val watchlistStateWatchersFactory: WatchersFactory
    val accountsCreateFactory: NewAccountFactory
    val pendingOrdersFactory: PendingOrdersFactory
    val marketChartTemplatesFactory: ChartsFactory
    val chartQuotesFactory: QuotesFactory
    val orderEntryModule: OrderEntryModule
    val terminalPaymentsFactory: PaymentsFactory
    /**
     * Holds the result of modulesBuilder.a() after the 53 module objects have been added in init.
     * Each of those objects except OrderEntryBinding.INSTANCE is also kept in its own field.
     */
    val terminalModulesSet: qx1.j
    val paymentSessionsFactory: SessionsFactory
    val sessionQuotesProvider: qx1.i_2
    val historyTutorialStepFactory: TutorialStepFactory
    val historySummaryStepFactory: TutorialStepFactory
    val historyFactory: HistoryFactory
    val preferencesFactory: PreferencesFactory
    val securitySessionsFactory: SessionsFactory
    val accountCalendarFactory: CalendarFactory
    val navigationAccountCardsFactory: AccountCardsFactory
    val depositScreensFactory: ScreensFactory
    val navigationSummaryCardsFactory: AccountCardsFactory
    val navigationSetupFactory: TerminalSetupFactory
    val experimentWatchersProvider: qx1.i_2
    val schedulesProvider: qx1.i_2
    val paymentVerificationFactory: VerificationFactory
    val navigationAccountInfoFactory: AccountInfoFactory
    val navigationDetailsCardsFactory: AccountCardsFactory
    val navigationDetailsScreensFactory: ScreensFactory
    val navigationAccountDetailsFactory: AccountInfoFactory
    val accountOrdersFactory: OrdersFactory
    val paymentInstrumentDetailsFactory: InstrumentDetailsFactory
    val webSessionScreensProvider: qx1.i_2
    val lossRepositoryProvider: qx1.i_2
    val lossPositionsFactory: PositionsFactory
    val accountInstrumentPricesFactory: PricesFactory
    val accountSummaryFactory: AccountSummaryFactory
    val tradingConfigProvider: qx1.i_2
    val marketsListFactory: MarketsFactory
    val apiServiceProvider: qx1.i_2
    val apiAccountDataFactory: AccountDataFactory
    val accountNotificationsFactory: NotificationsFactory
    val profileNavigationProvider: qx1.i_2
    val webViewsProvider: qx1.i_2
    val settingsProvider: qx1.i_2
    val settingsNewAccountFactory: NewAccountFactory
    val priceAlertHistoryProvider: qx1.i_2
    val resourcePricesFactory: PricesFactory
    val priceAlertsProvider: qx1.i_2
    val paymentSettingsSessionsFactory: SessionsFactory
    val apiQuotesFactory: QuotesFactory
    val terminalCardsProvider: qx1.i_2
    val opportunityTerminalModule: TerminalSetupModule
    val cymeNexInstrumentsFactory: InstrumentsFactory
    val exdSetupBinding: TerminalSetupBinding
    val exdDetailsSetupBinding: TerminalSetupBinding
    val chartSetupBinding: TerminalSetupBinding
    val kycStateProvider: qx1.i_2
    val lossNewAccountFactory: NewAccountFactory
    val kycScreensProvider: qx1.i_2
    val tradingEventsWatchersFactory: WatchersFactory
    val verificationSymbolsFactory: SymbolsFactory
    val premierScreensFactory: ScreensFactory
    val tradingSignalsLink: TerminalSetupLink
    val tradingResourcePricesFactory: PricesFactory
    val instrumentAccountInfoFactory: AccountInfoFactory
    val signalsProvider: qx1.i_2
    val ordersProvider: qx1.i_2
    val ordersPositionsModule: PositionsModule
    val ordersPositionsFactory: PositionsFactory
    val ordersStateProvider: qx1.i_2
    val tradingOpportunitiesFactory: OpportunitiesFactory
    val tradingDealsFactory: DealsFactory
    val ordersDocumentsFactory: DocumentsFactory
    val ordersCardsFactory: CardsFactory
    val ordersAccountCardsFactory: AccountCardsFactory
    val accountNewsFactory: NewsFactory
    val platformLinkSessionsFactory: SessionsFactory
    val platformSwitchSessionsFactory: SessionsFactory
    val platformVerificationFactory: VerificationFactory
    val localePlatformsFactory: PlatformsFactory
    val navigationWatchersFactory: WatchersFactory
    val accountScreensInfoFactory: AccountInfoFactory
    val accountScreensDetailsFactory: AccountInfoFactory
    val resourceCalendarFactory: CalendarFactory
    val sharedWatchersFactory: WatchersFactory
    val verificationAccountInfoFactory: AccountInfoFactory

    /**
     * Kotlin requires every val of the class to be assigned before this block ends, and a val
     * cannot be read above its assignment. Each statement therefore uses only values assigned
     * above it or read from the parent. Moving a line above one of its inputs breaks compilation
     * for vals. For the lateinit fields set by the helpers at the end, the same mistake fails at
     * run time instead.
     */
    init {
        // app is only a local alias: every app.xxx below reads a member of the parent component.
        val app = appComponent2
        // The 88 injector providers are created first, each from this component and an integer, at
        // a point when nearly every other field is still unassigned. No integer repeats within one
        // provider type. The FeatureInjectorProvider fields use every value from 0 to 29 once, and
        // so do the ScreenInjectorProvider fields. The FlowInjectorProvider fields use 0 to 28
        // except 26, which goes to the local terminalInjector further down. The integer is the
        // only argument that differs between two providers of the same type.
        rateAppFragmentFlowInjector = FeatureInjectorProvider(this, 10)
        vellaToFlowInjector = FeatureInjectorProvider(this, 21)
        cymeNexEventsInjector = ScreenInjectorProvider(this, 2)
        themeSwitcherInjector = ScreenInjectorProvider(this, 13)
        profileTradingSavingsInjector = ScreenInjectorProvider(this, 24)
        performanceInjector = FlowInjectorProvider(this, 5)
        closeResultInjector = FlowInjectorProvider(this, 16)
        welcomeInjector = FlowInjectorProvider(this, 27)
        ralvoVoWebInjector = FlowInjectorProvider(this, 28)
        // The nine assignments above take values out of order: FeatureInjectorProvider 10 and 21,
        // ScreenInjectorProvider 2, 13 and 24, and FlowInjectorProvider 5, 16, 27 and 28. From
        // here on, each type continues in ascending order and skips exactly those values. The
        // FlowInjectorProvider fields also skip 26, which is used for terminalInjector.
        ralvoVoFlowInjector = FeatureInjectorProvider(this, 0)
        watchListInstrumentsInjector = FeatureInjectorProvider(this, 1)
        securitySettingsFlowInjector = FeatureInjectorProvider(this, 2)
        securitySettingsInjector = FeatureInjectorProvider(this, 3)
        groupNewsInjector = FeatureInjectorProvider(this, 4)
        countryInjector = FeatureInjectorProvider(this, 5)
        reminderInjector = FeatureInjectorProvider(this, 6)
        detailsFlowInjector = FeatureInjectorProvider(this, 7)
        partnerWebPaInjector = FeatureInjectorProvider(this, 8)
        myPartnerInjector = FeatureInjectorProvider(this, 9)
        changeAccountNameInjector = FeatureInjectorProvider(this, 11)
        calendarDetailsInjector = FeatureInjectorProvider(this, 12)
        tradeAccountInjector = FeatureInjectorProvider(this, 13)
        caseManagementInjector = FeatureInjectorProvider(this, 14)
        changeAlnoTroInjector = FeatureInjectorProvider(this, 15)
        priceAlertsInjector = FeatureInjectorProvider(this, 16)
        bannersInjector = FeatureInjectorProvider(this, 17)
        hardcodedBannersInjector = FeatureInjectorProvider(this, 18)
        storiesInjector = FeatureInjectorProvider(this, 19)
        vpsInjector = FeatureInjectorProvider(this, 20)
        watchListSettingsInjector = FeatureInjectorProvider(this, 22)
        notificationCenterInjector = FeatureInjectorProvider(this, 23)
        personalDetailsWebInjector = FeatureInjectorProvider(this, 24)
        personalDetailsFlowInjector = FeatureInjectorProvider(this, 25)
        notificationSettingsInjector = FeatureInjectorProvider(this, 26)
        tabProfileInjector = FeatureInjectorProvider(this, 27)
        documentsInjector = FeatureInjectorProvider(this, 28)
        lordeRixInjector = FeatureInjectorProvider(this, 29)
        exdDetailsInjector = ScreenInjectorProvider(this, 0)
        exdProgramInjector = ScreenInjectorProvider(this, 1)
        exdProgramDialogInjector = ScreenInjectorProvider(this, 3)
        exdOnboardingInjector = ScreenInjectorProvider(this, 4)
        seldeRioStatusInjector = ScreenInjectorProvider(this, 5)
        ralsaRexExdPopupInjector = ScreenInjectorProvider(this, 6)
        detailsExdPopupInjector = ScreenInjectorProvider(this, 7)
        evlaLorInjector = ScreenInjectorProvider(this, 8)
        negativeBalanceProtectionFlowInjector = ScreenInjectorProvider(this, 9)
        negativeBalanceProtectionInfoInjector = ScreenInjectorProvider(this, 10)
        cymeNexProtectionFlowInjector = ScreenInjectorProvider(this, 11)
        cymeNexProtectionInfoInjector = ScreenInjectorProvider(this, 12)
        daldeNexFlowInjector = ScreenInjectorProvider(this, 14)
        daldeNexInjector = ScreenInjectorProvider(this, 15)
        swapFreeFlowInjector = ScreenInjectorProvider(this, 16)
        swapFreeInfoInjector = ScreenInjectorProvider(this, 17)
        flexibleHmrInjector = ScreenInjectorProvider(this, 18)
        valriRoVideoInjector = ScreenInjectorProvider(this, 19)
        priceGapProtectionInjector = ScreenInjectorProvider(this, 20)
        evriRixInjector = ScreenInjectorProvider(this, 21)
        demoPaymentInjector = ScreenInjectorProvider(this, 22)
        talvaVikInjector = ScreenInjectorProvider(this, 23)
        paymentFlowInjector = ScreenInjectorProvider(this, 25)
        paymentMethodPickerInjector = ScreenInjectorProvider(this, 26)
        forbiddenTradeInjector = ScreenInjectorProvider(this, 27)
        calendarFlowInjector = ScreenInjectorProvider(this, 28)
        kycFlowInjector = ScreenInjectorProvider(this, 29)
        lormeZoInjector = FlowInjectorProvider(this, 0)
        accountTerminationInjector = FlowInjectorProvider(this, 1)
        fenveRenSwitcherInjector = FlowInjectorProvider(this, 2)
        instrumentsInjector = FlowInjectorProvider(this, 3)
        instrumentScheduleInjector = FlowInjectorProvider(this, 4)
        miniAccountCardInjector = FlowInjectorProvider(this, 6)
        premierDetailsInjector = FlowInjectorProvider(this, 7)
        newAccountInjector = FlowInjectorProvider(this, 8)
        maxRealAccountNumberInjector = FlowInjectorProvider(this, 9)
        tradingAnalyticsInjector = FlowInjectorProvider(this, 10)
        accountsListInjector = FlowInjectorProvider(this, 11)
        accountCardInjector = FlowInjectorProvider(this, 12)
        changeExecutionModeInjector = FlowInjectorProvider(this, 13)
        selectExecutionModeInjector = FlowInjectorProvider(this, 14)
        profileSettingsInjector = FlowInjectorProvider(this, 15)
        maintenanceInjector = FlowInjectorProvider(this, 17)
        lorriNexSwitcherInjector = FlowInjectorProvider(this, 18)
        popupTerminalContainerInjector = FlowInjectorProvider(this, 19)
        ordersFlowInjector = FlowInjectorProvider(this, 20)
        drameTraInjector = FlowInjectorProvider(this, 21)
        drameTraAlertInjector = FlowInjectorProvider(this, 22)
        closedOrderInjector = FlowInjectorProvider(this, 23)
        opportunityFlowInjector = FlowInjectorProvider(this, 24)
        ralsaRexInjector = FlowInjectorProvider(this, 25)

        // sessionStateProvider and tutorialConfigProvider are built first because
        // terminalStateProvider, terminalSessionProvider and many later factories take them as
        // inputs. SessionStateFactory.INSTANCE is passed as an object as it stands, like the other
        // INSTANCE values wrapped below.
        sessionStateProvider = qx1.c_2.a(SessionStateFactory.INSTANCE)
        // The tutorial configuration draws on five parent providers: user state, resources,
        // tutorial source, experiment manager and profile manager. ConfigFactory is built three
        // more times below, as orderConfigFactory, sessionConfigFactory and tradingConfigProvider,
        // each with other inputs and another last integer (4, 2 and 6).
        tutorialConfigProvider = qx1.c_2.a(
            ConfigFactory(
                app.userStateProvider, app.resourcesProvider, app.tutorialSourceProvider,
                app.experimentManagerProvider, app.profileManagerProvider, 11
            )
        )
        // The account chain starts here. apiClient feeds accountSync; accountSync and four parent
        // providers feed accountData; accountData then becomes an input of navigationFactory.
        // createRepositoryModule later resolves the same four parent providers (account API,
        // currency service, profile manager and account cache) directly to build an
        // AccountRepository.
        val apiClient = app.apiClientFactory
        val accountSync = AccountSyncFactory(apiClient, 16)
        // Each argument is cast to uy1.a_2 or qx1.d_2. A Kotlin as-cast is checked at run time, so
        // a provider of another type would stop the construction of the whole component with
        // ClassCastException. The same holds for every other cast in init.
        val accountData = AccountDataFactory(
            app.accountApiProvider as uy1.a_2, app.currencyServiceProvider as uy1.a_2,
            app.profileManagerProvider as uy1.a_2, app.accountCacheProvider as uy1.a_2, accountSync as qx1.d_2, 25
        )
        // navigationFactory is one of the most shared objects in the graph. tradingFactory,
        // orderConfigFactory, terminalOrderEntryFactory and navigationWatchersFactory take it, and
        // so do four AccountCardsFactory objects and three AccountInfoFactory objects in init.
        // navigationAccountStoreFactory takes it in initLateProviders.
        navigationFactory = NavigationFactory(utilProvider, accountData, app.profileManagerProvider, 8)
        // accountLimits combines the API client, the account API and the account limits provider.
        // Its only use is accountScreensProvider, which in turn feeds tradingFactory,
        // accountScreensInfoFactory and accountScreensDetailsFactory.
        val accountLimits = TerminalSetupLink(apiClient, app.accountApiProvider, app.accountLimitsProvider, 16)
        accountScreensProvider = qx1.c_2.a(ScreensFactory(utilProvider, accountLimits, 22))
        // terminalInjector is a FlowInjectorProvider like the fields above, but it is kept local.
        // Its only use is inside terminalSetup, so it has no entry in createFragmentRegistry. It
        // takes 26, the one value the FlowInjectorProvider fields leave out.
        val terminalInjector = FlowInjectorProvider(this, 26)
        val terminalSetup = TerminalSetupFactory(11, terminalInjector)
        // terminalProvider is the most shared provider here: more than thirty later constructor
        // calls take it, from tradingFactory to the CardsFactory objects in initLateProviders.
        // getTerminal, createSessionProvider, createNavigationState and createMessagingModule each
        // read it through get() and cast the result to Terminal.
        terminalProvider = qx1.c_2.a(
            PortfolioFactory(
                app.dispatchersProvider, app.profileManagerProvider, terminalSetup,
                app.featureTogglesProvider, app.accountSelectionProvider, app.userStateProvider, 2
            )
        )
        // tradingFactory needs navigationFactory, terminalProvider, accountScreensProvider and
        // tutorialConfigProvider, so it cannot move above any of them. It is one of the sixteen
        // inputs of terminalStateProvider. Unlike tradingProvider further down, which is a
        // TradingFactory with 0, it is kept unwrapped and takes 2.
        tradingFactory = TradingFactory(
            2, navigationFactory, terminalProvider, accountScreensProvider, tutorialConfigProvider,
            app.terminalEventsProvider, app.dispatchersProvider
        )
        // The statements from here to tutorialProgressProvider build the inputs of
        // terminalStateProvider. terminalPositionsFactory, terminalSymbolsFactory and
        // terminalTutorialStepFactory sit on terminalProvider, and the others on the markets and
        // tutorial chains below.
        terminalPositionsFactory = PositionsFactory(terminalProvider, 17)
        terminalSymbolsFactory = SymbolsFactory(terminalProvider, tutorialConfigProvider, app.dispatchersProvider)
        // profileAnalyticsFactory uses the integer 15. initFinalProviders builds another
        // AnalyticsFactory over the same profile manager provider with 12, for
        // profileOrdersFactory.
        profileAnalyticsFactory = AnalyticsFactory(app.profileManagerProvider, 15)
        terminalTutorialStepFactory = TutorialStepFactory(terminalProvider, tutorialConfigProvider as uy1.a_2, 13)
        marketsFactory = MarketsFactory(8)
        marketStateProvider = qx1.c_2.a(MarketStateFactory.INSTANCE)
        // The markets chain: marketsFactory and marketStateProvider form marketsProvider, and
        // marketsProvider with marketFilterProvider forms marketTutorialStepFactory.
        // marketsProvider is reused far beyond this group, by all eight marketChart ChartsFactory
        // fields and by several AccountInfoFactory, QuotesFactory, ConfigFactory and
        // NotificationsFactory objects.
        marketsProvider = qx1.c_2.a(TutorialStepFactory(marketsFactory as uy1.a_2, marketStateProvider, 6))
        marketFilterProvider = qx1.c_2.a(MarketFilterFactory.INSTANCE)
        marketTutorialStepFactory = TutorialStepFactory(marketsProvider as uy1.a_2, marketFilterProvider, 14)
        // terminalSetupSource is built from its integer alone. The local taskSource further down
        // is a second TerminalSetupSource, built from 6 and tasksProvider.
        terminalSetupSource = TerminalSetupSource(24)
        marketAnalyticsFactory = AnalyticsFactory(marketsProvider, 16)
        tutorialBalancesFactory = BalancesFactory(tutorialConfigProvider, app.quotesStreamFactory, app.analyticsTrackerProvider, 6)
        tutorialStoreProvider = qx1.c_2.a(TutorialStoreFactory.INSTANCE)
        // The tutorial progress chain. tutorialStoreProvider is shared by two TutorialStepFactory
        // objects (last integer 0 and 1) and a PositionsFactory (2), and these three locals are
        // combined into tutorialProgressProvider. tutorialToggles is the parent feature toggle
        // provider under a local name, and it is passed to both step factories.
        val tutorialToggles = app.featureTogglesProvider
        val tutorialFirstStep = TutorialStepFactory(tutorialStoreProvider, tutorialToggles as uy1.a_2, 0)
        val tutorialSecondStep = TutorialStepFactory(tutorialStoreProvider, tutorialToggles as uy1.a_2, 1)
        val tutorialPositions = PositionsFactory(tutorialStoreProvider, 2)
        tutorialProgressProvider = qx1.c_2.a(
            TutorialProgressFactory(
                tutorialFirstStep as uy1.a_2, tutorialSecondStep as uy1.a_2, tutorialPositions as qx1.d_2, 10
            )
        )
        // terminalStateProvider takes sixteen inputs, each assigned above or read from the parent.
        // Any new input must be assigned before this statement, and terminalSessionProvider, which
        // reads this provider, must stay after it.
        terminalStateProvider = qx1.c_2.a(
            TerminalStateFactory(
                tutorialConfigProvider, tradingFactory, terminalPositionsFactory, terminalSymbolsFactory,
                profileAnalyticsFactory, terminalTutorialStepFactory, marketTutorialStepFactory, terminalSetupSource,
                marketAnalyticsFactory, tutorialBalancesFactory, tutorialStoreProvider, tutorialProgressProvider,
                app.featureTogglesProvider, app.dispatchersProvider, app.profileManagerProvider, sessionStateProvider
            )
        )
        // terminalSessionProvider is a SymbolsFactory over session state and terminal state. It
        // feeds sessionConfigFactory and sessionCardsFactory, and createMessagingModule resolves
        // it and casts it to TerminalSession.
        terminalSessionProvider = qx1.c_2.a(
            SymbolsFactory(
                sessionStateProvider as uy1.a_2, terminalStateProvider, app.dispatchersProvider as uy1.a_2, 10
            )
        )
        // The task chain. taskSource wraps tasksProvider, and taskNavigation adds the account
        // selection. These two, with two ChartsFactory objects over the parent signals factory (20
        // and 19), form accountDataProvider. accountDataProvider then feeds accountPositions and,
        // through it, tradingSettingsProvider. Later it also feeds priceAlertHistoryProvider and
        // accountDataWatchers.
        val taskSource = TerminalSetupSource(6, tasksProvider)
        val taskNavigation = NavigationFactory(taskSource, app.accountSelectionProvider, 25)
        val signals = app.signalsFactory
        val signalCharts = ChartsFactory(signals, 20)
        val signalChartSettings = ChartsFactory(signals, 19)
        accountDataProvider = qx1.c_2.a(
            AccountDataFactory(
                tasksProvider, taskNavigation, signalCharts, signalChartSettings,
                app.tutorialProgressFactory, app.documentsFactory
            )
        )
        val accountPositions = PositionsFactory(accountDataProvider, 1)
        // tradingSettingsProvider uses tasksProvider a third time. createMessagingModule resolves
        // it and casts it to TradingSettings.
        tradingSettingsProvider = qx1.c_2.a(TerminalSetupFactory(tasksProvider, accountPositions, 5))
        // watcherExperimentFactory comes before leverageFactory and marginsFactory because both
        // take it. initFinalProviders reuses it in holidaysSetupBinding.
        watcherExperimentFactory = ExperimentSetupFactory(app.experimentManagerProvider, app.watchersFactory, 27)
        // leverageFactory reaches the order side of the graph. leverageSetupBinding,
        // closingBalances, closingFactory, terminalOrderEntryFactory and orderEntryModule take it,
        // and createMessagingModule puts it into OrderModules. It also reads the account info
        // config provider that createAccountInfoModule resolves.
        leverageFactory = LeverageFactory(
            app.accountsRepositoryProvider, app.profileManagerProvider, watcherExperimentFactory,
            app.accountInfoConfigProvider, 15
        )
        // leverageDeals exists only for marginsFactory. Its cast to Any always succeeds, while the
        // other arguments go through run-time checked casts. marginsFactory itself is read again
        // by tutorialAccountDataFactory in initLateProviders and by OrderModules in
        // createMessagingModule.
        val leverageDeals = DealsFactory(tutorialConfigProvider, app.profileManagerProvider, 14)
        marginsFactory = MarginsFactory(
            leverageDeals as Any, app.profileManagerProvider as uy1.a_2, tutorialConfigProvider as uy1.a_2,
            app.appConfigProvider as uy1.a_2, app.appPreferencesFactory as qx1.d_2, app.resourcesProvider as qx1.d_2,
            watcherExperimentFactory as uy1.a_2, app.experimentManagerProvider as uy1.a_2, 15
        )
        // sessionsProvider wraps a DealsFactory over terminalProvider. It is one of the five
        // objects, built one after another here, that createMessagingModule passes into
        // OrderModules. The others are leverageFactory, marginsFactory, accountExperimentFactory
        // and positionWatchersFactory.
        val terminalDeals = DealsFactory(terminalProvider, app.dispatchersProvider, 17)
        sessionsProvider = qx1.c_2.a(SessionsFactory(terminalDeals, app.analyticsTrackerProvider, 8))
        accountExperimentFactory = ExperimentSetupFactory(app.newAccountFactory, app.orderPreferencesFactory, 3)
        positionWatchersFactory = WatchersFactory(app.positionsFactory, 8)
        // priceAlertBinding joins the remote price alert provider with profile, dispatchers and
        // connectivity, and only priceAlertScreensProvider uses it. Eight ScreensFactory calls
        // take the util provider first: those for account, price alert, instrument, deposit, web
        // session, KYC, payment method and terminal settings. Their last integers are 19 to 26,
        // each used once.
        val priceAlertBinding = TerminalSetupBinding(
            app.priceAlertsRemoteProvider, app.profileManagerProvider, app.dispatchersProvider,
            app.connectivityMonitorProvider, 9
        )
        priceAlertScreensProvider = qx1.c_2.a(ScreensFactory(utilProvider, priceAlertBinding, 23))
        // The instrument chain. instrumentAccounts feeds instrumentScreensProvider.
        // instrumentCatalogFactory feeds instrumentNavigation, instrumentDetailsFactory and,
        // later, instrumentAccountInfoFactory. instrumentDetailsFactory in turn feeds
        // tradingProvider, so this whole group has to stay above it.
        val instrumentAccounts = NewAccountFactory(app.instrumentsRemoteProvider, 19)
        instrumentScreensProvider = qx1.c_2.a(ScreensFactory(utilProvider, instrumentAccounts, 19))
        instrumentCatalogFactory = InstrumentsFactory(app.settingsFactory, 17)
        val instrumentNavigation = NavigationFactory(instrumentCatalogFactory, app.settingsFactory, 10)
        instrumentFormatFactory = InstrumentFormatFactory(13)
        instrumentDetailsFactory = InstrumentDetailsFactory(
            instrumentCatalogFactory, instrumentNavigation, app.settingsFactory, instrumentFormatFactory
        )
        // quotesLinkProvider is shared by tradingProvider, signalsProvider and
        // ordersPositionsModule.
        quotesLinkProvider = qx1.c_2.a(
            TerminalSetupLink(app.connectivityMonitorProvider, app.quotesFactory, app.localeDataProvider, 23)
        )
        // tradingProvider is the second most shared provider. Three WatchersFactory objects, the
        // two history step factories, historyFactory, tradingConfigProvider,
        // ordersPositionsModule, tradingSync and tradingDealsFactory take it, and in
        // initFinalProviders so do executionModesInfo and tradingSyncFactory.
        tradingProvider = qx1.c_2.a(
            TradingFactory(
                0, app.connectivityMonitorProvider, quotesLinkProvider, app.sessionsFactory,
                instrumentDetailsFactory, app.profileManagerProvider, app.signalsFactory
            )
        )
        // This uses navigatorProvider, the second ScreenFactory parameter, and not tasksProvider.
        terminalSetupModule = TerminalSetupModule(navigatorProvider, terminalProvider, 21)
        alertsProvider = qx1.c_2.a(AlertsFactory.INSTANCE)
        // From here to terminalPaymentsFactory, most values end up in terminalModulesSet. The ones
        // that do not are navigationCardsFactory, the four platform and locale objects, the three
        // trading watcher factories, portfolioFactory and opportunityStateProvider. These are
        // intermediates or are shared by other objects.
        analyticsPricesFactory = PricesFactory(app.analyticsTrackerProvider, 12)
        // The eight marketChart ChartsFactory fields all wrap marketsProvider and differ only in
        // the last integer. It runs from 11 to 18 with each value used once: 15 here, then 14, 16,
        // 11, 17, 12, 13 and 18. All eight go into terminalModulesSet.
        marketChartsFactory = ChartsFactory(marketsProvider, 15)
        profileAccountCardsFactory = AccountCardsFactory(app.accountCardsFactory, 19)
        quotesWatchersFactory = WatchersFactory(app.quotesHistoryFactory, 6)
        marketChartSettingsFactory = ChartsFactory(marketsProvider, 14)
        instrumentPricesFactory = PricesFactory(app.instrumentsFactory, 20)
        instrumentQuotesFactory = QuotesFactory(app.instrumentsFactory, app.newAccountFactory, 3)
        // orderConfigFactory draws on both central shared objects, navigationFactory and
        // terminalProvider, together with marketsProvider and two parent providers.
        orderConfigFactory = ConfigFactory(
            app.analyticsTrackerProvider, navigationFactory, terminalProvider, marketsProvider,
            app.newAccountFactory, 4
        )
        alertTutorialStepFactory = TutorialStepFactory(alertsProvider, app.alertCardsFactory as uy1.a_2, 3)
        navigationCardsFactory = AccountCardsFactory(navigationFactory, 13)
        // instrumentMarginsFactory and pendingOrdersFactory take the same eight inputs and differ
        // only in argument order and the last integer (3 and 1). The inputs are the analytics
        // tracker, the instruments factory, navigationCardsFactory, terminalProvider, the new
        // account factory, the margin calculator, the order preferences and the dispatchers.
        instrumentMarginsFactory = MarginsFactory(
            app.analyticsTrackerProvider, app.instrumentsFactory, navigationCardsFactory, terminalProvider,
            app.newAccountFactory, app.marginCalculatorProvider, app.orderPreferencesFactory,
            app.dispatchersProvider, 3
        )
        marketChartOverlaysFactory = ChartsFactory(marketsProvider, 16)
        // profileQuotesFactory and paymentSessionsFactory both read the parent's leverage cards
        // factory.
        profileQuotesFactory = QuotesFactory(app.profileManagerProvider, app.leverageCardsFactory, 24)
        documentsExperimentFactory = ExperimentSetupFactory(app.statementDocumentsFactory, app.activeSessionsFactory, 4)
        // marketAccountInfoFactory and marketAccountDetailsFactory are built from the same two
        // providers and differ only in the integer (18 and 17). terminalAccountInfoFactory below
        // takes the same two providers in reverse order, with 19.
        marketAccountInfoFactory = AccountInfoFactory(marketsProvider, terminalProvider, 18)
        marketAccountDetailsFactory = AccountInfoFactory(marketsProvider, terminalProvider, 17)
        // newsFeedFactory (16) and accountNewsFactory (21) are both NewsFactory objects: this one
        // over the parent news factory, the other over the accounts repository provider.
        newsFeedFactory = NewsFactory(app.newsFactory, 16)
        leverageSetupBinding = TerminalSetupBinding(
            app.userStateProvider, terminalProvider, leverageFactory, app.analyticsTrackerProvider, 8
        )
        accountProfileSettingsFactory = ProfileSettingsFactory(app.accountsRepositoryProvider, 13)
        // platformsProvider is wrapped by qx1.k_2.a instead of qx1.c_2.a, as are
        // apiServiceProvider and the locals platformTargets and balancesPlatforms in the two
        // helpers. Those two locals take the same platforms module, order entry and platform
        // session inputs as this one. platformTargets swaps in the platform target factory, and
        // balancesPlatforms is a BalancesFactory with 27.
        platformsProvider = qx1.k_2.a(
            PlatformsFactory(
                app.platformsModule, app.platformSourceFactory, app.orderEntryFactory,
                app.platformSessionsFactory, 1
            )
        )
        // platformQuotesProvider, localeAccountInfoFactory and platformQuoteSessionsFactory lead
        // up to platformNotificationsFactory, the only one of them added to terminalModulesSet.
        // platformQuotesProvider is reused by platformCardsFactory, and localeAccountInfoFactory
        // by localePlatformsFactory.
        platformQuotesProvider = qx1.c_2.a(QuotesFactory(platformsProvider, app.dispatchersProvider, 11))
        localeAccountInfoFactory = AccountInfoFactory(app.experimentManagerProvider, app.localeProvider, 24)
        platformQuoteSessionsFactory = SessionsFactory(platformQuotesProvider, localeAccountInfoFactory, 18)
        platformNotificationsFactory = NotificationsFactory(
            app.accountsRepositoryProvider, marketsProvider, platformQuoteSessionsFactory, 2
        )
        // sessionConfigFactory needs terminalSessionProvider, which in turn needs
        // terminalStateProvider, so it depends on the whole terminal state chain above.
        sessionConfigFactory = ConfigFactory(
            app.userSessionsFactory, app.experimentManagerProvider, terminalSessionProvider,
            app.profileManagerProvider, terminalProvider, 2
        )
        // The exposure chain starts from two WatchersFactory objects over tradingProvider (26 and
        // 25). exposureLeverage is built over the state watchers. exposureSignalsLeverage takes
        // the signal watchers and exposureLeverage itself, so it must come second. exposureFactory
        // and exposureSummaryFactory (1 and 0) read exposureSignalsLeverage; exposureModule and
        // exposureDetailsModule (0 and 1) read exposureLeverage.
        tradingWatchersFactory = WatchersFactory(tradingProvider, 26)
        tradingWatcherSignalsFactory = SignalsFactory(6, tradingWatchersFactory)
        tradingStateWatchersFactory = WatchersFactory(tradingProvider, 25)
        val exposureLeverage = LeverageFactory(
            tradingStateWatchersFactory, app.experimentSetupFactory, app.analyticsTrackerProvider,
            marketsProvider, 16, false
        )
        val exposureSignalsLeverage = LeverageFactory(
            tradingWatcherSignalsFactory, app.experimentSetupFactory, exposureLeverage, app.analyticsTrackerProvider
        )
        exposureFactory = ExposureFactory(exposureSignalsLeverage, 1)
        calendarEventsFactory = CalendarFactory(app.calendarFactory, 23)
        // accountBalancesFactory, tutorialBalancesFactory, closingBalances and
        // calendarBalancesFactory are all BalancesFactory objects, with last integers 4, 6, 5 and
        // 10. Only this one and calendarBalancesFactory are added to terminalModulesSet.
        accountBalancesFactory = BalancesFactory(
            app.accountsRepositoryProvider, app.appConfigProvider, app.experimentManagerProvider, 4
        )
        // accountProfileSettingsFactory, accountPreferencesFactory and
        // accountDisplaySettingsFactory are ProfileSettingsFactory objects over the same accounts
        // repository provider, with 13, 5 and 4. accountsNewAccountFactory and
        // accountsCreateFactory pair up the same way with 13 and 12. All five go into
        // terminalModulesSet.
        accountPreferencesFactory = ProfileSettingsFactory(app.accountsRepositoryProvider, 5)
        balanceAnalyticsFactory = AnalyticsFactory(app.balancesFactory, 25)
        exposureModule = ExposureModule(exposureLeverage, 0)
        exposureSummaryFactory = ExposureFactory(exposureSignalsLeverage, 0)
        terminalAccountInfoFactory = AccountInfoFactory(terminalProvider, marketsProvider, 19)
        accountCreationFactory = NewAccountFactory(app.newAccountFactory, 11)
        // closingBalances is only an input of portfolioFactory. portfolioFactory in turn feeds
        // closingFactory and orderEntryModule, so the order closingBalances, then
        // portfolioFactory, then those two is fixed.
        val closingBalances = BalancesFactory(
            leverageFactory, app.analyticsTrackerProvider, app.newAccountFactory, 5
        )
        portfolioFactory = PortfolioFactory(
            navigationCardsFactory as uy1.a_2, terminalProvider as uy1.a_2, closingBalances as qx1.d_2,
            app.orderPreferencesFactory as qx1.d_2, app.marginCalculatorProvider as uy1.a_2,
            app.dispatchersProvider as uy1.a_2, 13
        )
        closingFactory = ClosingFactory(
            app.analyticsTrackerProvider as uy1.a_2, portfolioFactory as qx1.d_2, app.newAccountFactory as uy1.a_2,
            terminalProvider as uy1.a_2, leverageFactory as uy1.a_2, app.marginCalculatorProvider as uy1.a_2,
            app.orderPreferencesFactory as qx1.d_2, 9
        )
        sessionCardsFactory = AccountCardsFactory(terminalSessionProvider, 22)
        // dealsFactory is one of four DealsFactory objects here. The others are leverageDeals,
        // terminalDeals and tradingDealsFactory, with last integers 14, 17 and 0.
        dealsFactory = DealsFactory(app.accountsRepositoryProvider, app.analyticsFactory, 8)
        // terminalOrderEntryFactory takes eleven inputs and no trailing integer.
        // navigationFactory, leverageFactory and terminalProvider come from this component, and
        // the rest come from the parent.
        terminalOrderEntryFactory = OrderEntryFactory(
            app.analyticsTrackerProvider, app.newAccountFactory, terminalProvider, app.tradingDataProvider,
            app.userStateProvider, leverageFactory, app.marginCalculatorProvider, app.dispatchersProvider,
            app.orderPreferencesFactory, navigationFactory, app.featureTogglesProvider
        )
        accountQuotesFactory = QuotesFactory(app.accountsRepositoryProvider, marketsProvider, 16)
        marketChartTypesFactory = ChartsFactory(marketsProvider, 11)
        marketChartIntervalsFactory = ChartsFactory(marketsProvider, 17)
        accountsNewAccountFactory = NewAccountFactory(app.accountsRepositoryProvider, 13)
        accountDisplaySettingsFactory = ProfileSettingsFactory(app.accountsRepositoryProvider, 4)
        calendarBalancesFactory = BalancesFactory(
            terminalProvider, app.economicCalendarFactory, app.analyticsTrackerProvider, 10
        )
        marketChartStylesFactory = ChartsFactory(marketsProvider, 12)
        // remoteDocumentsFactory is one of several DocumentsFactory objects, each over a single
        // source and an integer. The others use the referral links (8), premier remote (10) and
        // ordersProvider (11), and in initLateProviders platformTargets (25), the app theme (7)
        // and the pair screenFactory plus verificationAccountInfoFactory (15).
        remoteDocumentsFactory = DocumentsFactory(app.remoteConfigFactory, 2)
        marketChartIndicatorsFactory = ChartsFactory(marketsProvider, 13)
        exposureDetailsModule = ExposureModule(exposureLeverage, 1)
        // opportunityStateProvider, opportunityTutorialStepFactory and opportunitiesFactory form a
        // chain. The step factory is added to terminalModulesSet as the last entry, after
        // terminalPaymentsFactory, even though it is built here.
        opportunityStateProvider = qx1.c_2.a(OpportunityStateFactory.INSTANCE)
        opportunityTutorialStepFactory = TutorialStepFactory(marketsProvider as uy1.a_2, opportunityStateProvider, 16)
        opportunitiesFactory = OpportunitiesFactory(opportunityTutorialStepFactory, 10)
        watchlistStateWatchersFactory = WatchersFactory(app.watchlistWatchersFactory, 20)
        accountsCreateFactory = NewAccountFactory(app.accountsRepositoryProvider, 12)
        pendingOrdersFactory = PendingOrdersFactory(
            app.analyticsTrackerProvider, app.instrumentsFactory, navigationCardsFactory, app.newAccountFactory,
            terminalProvider, app.marginCalculatorProvider, app.orderPreferencesFactory, app.dispatchersProvider, 1
        )
        marketChartTemplatesFactory = ChartsFactory(marketsProvider, 18)
        chartQuotesFactory = QuotesFactory(app.featureTogglesProvider, app.chartsFactory, 22)
        orderEntryModule = OrderEntryModule(
            app.analyticsTrackerProvider, portfolioFactory, app.newAccountFactory, terminalProvider,
            leverageFactory, app.marginCalculatorProvider, app.orderPreferencesFactory, 0
        )
        terminalPaymentsFactory = PaymentsFactory(app.profileSettingsFactory, terminalProvider, 23)
        // Set of the terminal module factories
        val modulesBuilder = qx1.j.a(53)
        // modules is the collection that the builder exposes as its a property. The 53 add calls
        // below match the 53 passed to qx1.j.a, and modulesBuilder.a() gives the value stored in
        // terminalModulesSet.
        val modules = modulesBuilder.a
        modules.add(analyticsPricesFactory)
        modules.add(marketChartsFactory)
        modules.add(profileAccountCardsFactory)
        modules.add(quotesWatchersFactory)
        modules.add(marketChartSettingsFactory)
        modules.add(instrumentPricesFactory)
        modules.add(instrumentQuotesFactory)
        modules.add(orderConfigFactory)
        modules.add(alertTutorialStepFactory)
        modules.add(instrumentMarginsFactory)
        modules.add(marketChartOverlaysFactory)
        modules.add(profileQuotesFactory)
        modules.add(documentsExperimentFactory)
        modules.add(marketAccountInfoFactory)
        modules.add(marketAccountDetailsFactory)
        modules.add(newsFeedFactory)
        modules.add(leverageSetupBinding)
        modules.add(accountProfileSettingsFactory)
        modules.add(platformNotificationsFactory)
        modules.add(sessionConfigFactory)
        modules.add(exposureFactory)
        modules.add(calendarEventsFactory)
        // OrderEntryBinding.INSTANCE is the only entry in the set that is not also held in a field
        // of this component.
        modules.add(OrderEntryBinding.INSTANCE)
        modules.add(accountBalancesFactory)
        modules.add(accountPreferencesFactory)
        modules.add(balanceAnalyticsFactory)
        modules.add(exposureModule)
        modules.add(exposureSummaryFactory)
        modules.add(terminalAccountInfoFactory)
        modules.add(accountCreationFactory)
        modules.add(closingFactory)
        modules.add(sessionCardsFactory)
        modules.add(dealsFactory)
        modules.add(terminalOrderEntryFactory)
        modules.add(accountQuotesFactory)
        modules.add(marketChartTypesFactory)
        modules.add(marketChartIntervalsFactory)
        modules.add(accountsNewAccountFactory)
        modules.add(accountDisplaySettingsFactory)
        modules.add(calendarBalancesFactory)
        modules.add(marketChartStylesFactory)
        modules.add(remoteDocumentsFactory)
        modules.add(marketChartIndicatorsFactory)
        modules.add(exposureDetailsModule)
        modules.add(opportunitiesFactory)
        modules.add(watchlistStateWatchersFactory)
        modules.add(accountsCreateFactory)
        modules.add(pendingOrdersFactory)
        modules.add(marketChartTemplatesFactory)
        modules.add(chartQuotesFactory)
        modules.add(orderEntryModule)
        modules.add(terminalPaymentsFactory)
        modules.add(opportunityTutorialStepFactory)
        terminalModulesSet = modulesBuilder.a()
        // paymentProfileSettings is used only by paymentSessionsFactory. The parent payments data
        // provider also feeds paymentInstruments and paymentCalendar further down.
        val paymentProfileSettings = ProfileSettingsFactory(app.paymentsDataProvider, 25)
        paymentSessionsFactory = SessionsFactory(paymentProfileSettings, app.leverageCardsFactory, 9)
        // sessionQuotesProvider is shared by the two history step factories (18 and 19), which
        // both wrap tradingProvider, and by executionModesInfo in initFinalProviders.
        // historyFactory then combines tradingProvider with both step factories.
        sessionQuotesProvider = qx1.c_2.a(QuotesFactory(app.sessionsFactory, app.resourcesProvider, 2))
        historyTutorialStepFactory = TutorialStepFactory(tradingProvider as uy1.a_2, sessionQuotesProvider, 18)
        historySummaryStepFactory = TutorialStepFactory(tradingProvider as uy1.a_2, sessionQuotesProvider, 19)
        historyFactory = HistoryFactory(
            tradingProvider as uy1.a_2, historyTutorialStepFactory as uy1.a_2,
            historySummaryStepFactory as qx1.d_2, 10
        )
        // preferencesFactory is built from its integer alone and exists only for
        // securitySessionsFactory. initFinalProviders builds a separate PreferencesFactory with 26
        // for the security chain.
        preferencesFactory = PreferencesFactory(3)
        securitySessionsFactory = SessionsFactory(preferencesFactory, app.securitySettingsFactory, 10)
        accountCalendarFactory = CalendarFactory(app.accountsRepositoryProvider, 24)
        // navigationFactory backs four AccountCardsFactory objects, with 13
        // (navigationCardsFactory), 15, 14 and 12. The one with 14 feeds navigationSetupFactory
        // and verificationSymbolsFactory, and the one with 12 feeds
        // navigationDetailsScreensFactory.
        navigationAccountCardsFactory = AccountCardsFactory(navigationFactory, 15)
        val depositAccountInfo = AccountInfoFactory(app.depositsProvider, app.withdrawalsProvider, 21)
        depositScreensFactory = ScreensFactory(utilProvider, depositAccountInfo, 25)
        navigationSummaryCardsFactory = AccountCardsFactory(navigationFactory, 14)
        navigationSetupFactory = TerminalSetupFactory(18, navigationSummaryCardsFactory)
        experimentWatchersProvider = qx1.c_2.a(WatchersFactory(app.experimentManagerProvider, 16))
        schedulesProvider = qx1.c_2.a(SchedulesFactory.INSTANCE)
        val verificationPayments = PaymentsFactory(app.userSettingsFactory, app.notificationsFactory, 26)
        paymentVerificationFactory = VerificationFactory(verificationPayments, 23)
        // navigationAccountInfoFactory and navigationAccountDetailsFactory take navigationFactory
        // and the account store provider, with 1 and 2. navigationAccountStoreFactory in
        // initLateProviders uses the same pair with 0. The one with 2 is consumed right away by
        // accountOrdersFactory.
        navigationAccountInfoFactory = AccountInfoFactory(navigationFactory, app.accountStoreProvider, 1)
        navigationDetailsCardsFactory = AccountCardsFactory(navigationFactory, 12)
        navigationDetailsScreensFactory = ScreensFactory(1, navigationDetailsCardsFactory)
        navigationAccountDetailsFactory = AccountInfoFactory(navigationFactory, app.accountStoreProvider, 2)
        accountOrdersFactory = OrdersFactory(app.dispatchersProvider, navigationAccountDetailsFactory, 6)
        // paymentInstruments is cast to Any, which always succeeds. The other three arguments of
        // paymentInstrumentDetailsFactory are chart and session factories from the parent.
        val paymentInstruments = InstrumentsFactory(app.paymentsDataProvider, 2)
        paymentInstrumentDetailsFactory = InstrumentDetailsFactory(
            paymentInstruments as Any, app.chartsFactory as uy1.a_2, app.chartSettingsFactory as uy1.a_2,
            app.activeSessionsFactory as uy1.a_2, 14
        )
        val webSessionExperiment = ExperimentSetupFactory(app.webSessionProvider, app.userSettingsFactory, 19)
        webSessionScreensProvider = qx1.c_2.a(ScreensFactory(utilProvider, webSessionExperiment, 20))
        // lossRepositoryProvider pairs the dispatchers with the loss data provider.
        // createTerminalComponent resolves it and casts it to LossRepository, and
        // lossPositionsFactory and lossNewAccountFactory are built over it as well.
        lossRepositoryProvider = qx1.c_2.a(AccountInfoFactory(app.dispatchersProvider, app.lossDataProvider, 12))
        lossPositionsFactory = PositionsFactory(lossRepositoryProvider, 12)
        // userCards, instrumentAnalytics and instrumentNotifications exist only for
        // accountSummaryFactory. instrumentNotifications also takes accountInstrumentPricesFactory
        // and instrumentAnalytics, so these lines must stay in this order.
        val userCards = CardsFactory(app.userPreferencesProvider, 18)
        val instrumentAnalytics = AnalyticsFactory(app.instrumentsFactory, 4)
        accountInstrumentPricesFactory = PricesFactory(app.instrumentsFactory, 16)
        val instrumentNotifications = NotificationsFactory(
            accountInstrumentPricesFactory, instrumentAnalytics, app.accountsRepositoryProvider, 7
        )
        accountSummaryFactory = AccountSummaryFactory(
            lossPositionsFactory, userCards, instrumentAnalytics, instrumentNotifications, app.accountInstrumentsFactory
        )
        // tradingConfigProvider needs both terminalProvider and tradingProvider. initLateProviders
        // wraps it again in tradingConfigQuotesFactory.
        tradingConfigProvider = qx1.c_2.a(
            ConfigFactory(
                app.dispatchersProvider, app.connectivityMonitorProvider, app.sessionsFactory,
                terminalProvider, tradingProvider, 6
            )
        )
        // marketsListFactory is a second MarketsFactory, built from 3 alone. marketsFactory above
        // took 8.
        marketsListFactory = MarketsFactory(3)
        // rulesProvider, the FeatureFlags parameter, is used only here. It feeds
        // apiServiceProvider and, together with that provider, apiAnalytics. apiAccountDataFactory
        // then feeds accountNotificationsFactory and, in initLateProviders,
        // profileExperimentFactory.
        apiServiceProvider = qx1.k_2.a(ExperimentSetupFactory(rulesProvider, app.apiClientFactory, app.apiConfigProvider))
        val apiAnalytics = AnalyticsFactory(rulesProvider, apiServiceProvider)
        apiAccountDataFactory = AccountDataFactory(
            apiAnalytics as qx1.d_2, app.experimentManagerProvider as uy1.a_2, app.profileManagerProvider as uy1.a_2,
            app.settingsFactory as uy1.a_2, app.resourcesProvider as qx1.d_2, 7
        )
        accountNotificationsFactory = NotificationsFactory(
            terminalProvider as uy1.a_2, apiAccountDataFactory as uy1.a_2, app.profileManagerProvider as uy1.a_2, 17
        )
        // profileExperiment is used only by profileNavigationProvider. initLateProviders builds
        // another ExperimentSetupFactory over the profile manager, this time paired with
        // apiAccountDataFactory.
        val profileExperiment = ExperimentSetupFactory(app.profileManagerProvider, app.accountApiProvider, 16)
        profileNavigationProvider = qx1.c_2.a(
            NavigationFactory(utilProvider, app.profileManagerProvider, profileExperiment, 9)
        )
        // webViewsProvider and settingsProvider need no inputs from this component, so their place
        // in the order is free. settingsProvider is later read by paymentSettingsSessionsFactory.
        webViewsProvider = qx1.c_2.a(WebViewsFactory.INSTANCE)
        settingsProvider = qx1.c_2.a(SettingsFactory(26))
        settingsNewAccountFactory = NewAccountFactory(app.settingsFactory, 22)
        // The price alert chain. accountDataProvider feeds priceAlertHistoryProvider directly, and
        // feeds accountDataWatchers, which flows into priceAlertSocket and then priceAlertSteps.
        // priceAlertUseCase wraps the history. priceAlertsProvider then combines the steps, the
        // history, the use case and terminalProvider. settingsNewAccountFactory is shared by the
        // history and the steps.
        priceAlertHistoryProvider = qx1.c_2.a(
            HistoryFactory(accountDataProvider, app.priceAlertsStorageProvider, settingsNewAccountFactory, 0)
        )
        val accountDataWatchers = qx1.c_2.a(WatchersFactory(accountDataProvider, 7))
        val securitySettingsExperiment = ExperimentSetupFactory(app.settingsFactory, app.securitySettingsFactory, 5)
        val priceAlertSocket = qx1.c_2.a(
            HistoryFactory(app.priceAlertsSocketProvider, accountDataWatchers, securitySettingsExperiment, 25)
        )
        val priceAlertSteps = qx1.c_2.a(
            TutorialStepFactory(priceAlertSocket, settingsNewAccountFactory as uy1.a_2, 5)
        )
        resourcePricesFactory = PricesFactory(app.resourcesProvider, 21)
        val priceAlertUseCase = PriceAlertUseCase(
            app.experimentManagerProvider, resourcePricesFactory, priceAlertHistoryProvider
        )
        // priceAlertsProvider is read again in initFinalProviders by priceAlertQuotesFactory,
        // together with apiQuotesFactory, which is built a few lines below.
        priceAlertsProvider = qx1.c_2.a(
            PortfolioFactory(
                9, app.connectivityMonitorProvider, priceAlertSteps, terminalProvider,
                app.featureTogglesProvider, priceAlertHistoryProvider, priceAlertUseCase
            )
        )
        val paymentCalendar = CalendarFactory(app.paymentsDataProvider, 27)
        paymentSettingsSessionsFactory = SessionsFactory(paymentCalendar, settingsProvider, 22)
        apiQuotesFactory = QuotesFactory(app.apiClientFactory, app.positionsFactory, 26)
        // terminalCardsProvider is the only CardsFactory over terminalProvider that is wrapped.
        // initLateProviders builds three more over terminalProvider, with 22, 4 and 21.
        terminalCardsProvider = qx1.c_2.a(CardsFactory(terminalProvider, 25))
        // opportunityModule is passed twice into opportunityDetails, once cast to qx1.d_2 and once
        // to uy1.a_2, so the one object must pass both casts. opportunityDetails then feeds
        // opportunityTerminalModule.
        val opportunityWatchers = WatchersFactory(app.opportunitiesRemoteProvider, 9)
        val opportunityModule = TerminalSetupModule(terminalProvider, opportunityWatchers, 17)
        val referralDocuments = DocumentsFactory(app.referralLinksProvider, 8)
        val opportunityDetails = InstrumentDetailsFactory(
            terminalProvider as uy1.a_2, opportunityModule as qx1.d_2, opportunityModule as uy1.a_2,
            referralDocuments as uy1.a_2, 4
        )
        opportunityTerminalModule = TerminalSetupModule(opportunityDetails, terminalProvider, 18)
        // cymeNexInstrumentsFactory depends only on its parent remote provider, so no other line
        // here constrains its position.
        cymeNexInstrumentsFactory = InstrumentsFactory(app.cymeNexRemoteProvider, 13)
        // exdSetupBinding and exdDetailsSetupBinding are built from identical inputs, including
        // instrumentScreensProvider, and differ only in the last integer (6 and 7).
        exdSetupBinding = TerminalSetupBinding(
            app.featureTogglesProvider, instrumentScreensProvider, app.exdRemoteProvider, app.exdInstrumentsFactory, 6
        )
        exdDetailsSetupBinding = TerminalSetupBinding(
            app.featureTogglesProvider, instrumentScreensProvider, app.exdRemoteProvider, app.exdInstrumentsFactory, 7
        )
        // chartSetupBinding is the fifth TerminalSetupBinding. The others are priceAlertBinding,
        // leverageSetupBinding, the two exd bindings and holidaysSetupBinding in
        // initFinalProviders.
        chartSetupBinding = TerminalSetupBinding(
            app.accountsRepositoryProvider, app.appConfigProvider, app.chartsFactory, app.analyticsTrackerProvider, 11
        )
        // kycStateProvider wraps a single INSTANCE, while kycLink combines the KYC remote,
        // resources and experiment manager into kycScreensProvider.
        kycStateProvider = qx1.c_2.a(KycStateFactory.INSTANCE)
        lossNewAccountFactory = NewAccountFactory(lossRepositoryProvider, 28)
        val kycLink = TerminalSetupLink(app.kycRemoteProvider, app.resourcesProvider, app.experimentManagerProvider, 15)
        kycScreensProvider = qx1.c_2.a(ScreensFactory(utilProvider, kycLink, 21))
        tradingEventsWatchersFactory = WatchersFactory(tradingProvider, 24)
        // themeProvider, the BaseTask2 parameter, is used only here, as the first input of
        // verificationPrices. verificationNavigation and navigationSummaryCardsFactory then
        // combine into verificationSymbolsFactory.
        val verificationPrices = PricesFactory(themeProvider, app.notificationsFactory, 8)
        val verificationNavigation = qx1.c_2.a(NavigationFactory(verificationPrices, app.dispatchersProvider, 3))
        verificationSymbolsFactory = SymbolsFactory(
            app.experimentManagerProvider as uy1.a_2, navigationSummaryCardsFactory as uy1.a_2,
            verificationNavigation, 4
        )
        // premierScreensFactory takes its integer first, as navigationDetailsScreensFactory and
        // platformScreensFactory do. The other ScreensFactory calls take utilProvider first.
        val premierDocuments = DocumentsFactory(app.premierRemoteProvider, 10)
        premierScreensFactory = ScreensFactory(3, premierDocuments)
        // The orders chain. tradingResourcePricesFactory and instrumentAccountInfoFactory feed
        // signalsProvider, and these three feed ordersProvider. ordersProvider, tradingProvider,
        // tradingSignalsLink and quotesLinkProvider then form ordersPositionsModule, which
        // initFinalProviders reuses. The two factories are cast to qx1.i_2 for signalsProvider but
        // to uy1.a_2 for ordersProvider.
        tradingSignalsLink = TerminalSetupLink(app.sessionsFactory, app.resourcesProvider, app.tradingSignalsFactory, 21)
        tradingResourcePricesFactory = PricesFactory(app.resourcesProvider, 26)
        instrumentAccountInfoFactory = AccountInfoFactory(instrumentCatalogFactory, app.settingsFactory, 11)
        signalsProvider = qx1.c_2.a(
            AccountDataFactory(
                app.connectivityMonitorProvider as uy1.a_2, app.sessionsFactory as uy1.a_2,
                tradingResourcePricesFactory as qx1.i_2, quotesLinkProvider as uy1.a_2,
                instrumentAccountInfoFactory as qx1.i_2, 29
            )
        )
        ordersProvider = qx1.c_2.a(
            SymbolsFactory(
                tradingResourcePricesFactory as uy1.a_2, signalsProvider, instrumentAccountInfoFactory as uy1.a_2, 8
            )
        )
        ordersPositionsModule = PositionsModule(
            0, ordersProvider, tradingProvider, tradingSignalsLink, app.experimentManagerProvider, quotesLinkProvider
        )
        // ordersProvider backs four more objects: PositionsFactory (0), DocumentsFactory (11),
        // CardsFactory (28) and AccountCardsFactory (3).
        ordersPositionsFactory = PositionsFactory(ordersProvider, 0)
        ordersStateProvider = qx1.c_2.a(OrdersStateFactory.INSTANCE)
        // tradingSync is used only by tradingOpportunitiesFactory. initFinalProviders builds its
        // own AccountSyncFactory over tradingProvider with 21.
        val tradingSync = AccountSyncFactory(tradingProvider, 20)
        tradingOpportunitiesFactory = OpportunitiesFactory(tradingSync, 15)
        tradingDealsFactory = DealsFactory(tradingProvider, tradingWatchersFactory, 0)
        ordersDocumentsFactory = DocumentsFactory(ordersProvider, 11)
        ordersCardsFactory = CardsFactory(ordersProvider, 28)
        ordersAccountCardsFactory = AccountCardsFactory(ordersProvider, 3)
        accountNewsFactory = NewsFactory(app.accountsRepositoryProvider, 21)
        // platformLink has three consumers: platformLinkSessionsFactory,
        // platformSwitchSessionsFactory and platformVerificationFactory.
        // platformSwitchSessionsFactory also takes platformLinkSessionsFactory, so it must come
        // after it.
        val platformLink = TerminalSetupLink(platformsProvider, app.localeDataProvider, app.resourcesProvider, 25)
        platformLinkSessionsFactory = SessionsFactory(platformLink, app.experimentManagerProvider, 17)
        platformSwitchSessionsFactory = SessionsFactory(platformLink, platformLinkSessionsFactory, 16)
        platformVerificationFactory = VerificationFactory(platformLink, 12)
        localePlatformsFactory = PlatformsFactory(
            app.accountsRepositoryProvider, localeAccountInfoFactory, app.supportContactsProvider
        )
        navigationWatchersFactory = WatchersFactory(navigationFactory, 29)
        // accountScreensInfoFactory and accountScreensDetailsFactory share their inputs and differ
        // only in 14 and 15.
        accountScreensInfoFactory = AccountInfoFactory(accountScreensProvider, app.accountStoreProvider, 14)
        accountScreensDetailsFactory = AccountInfoFactory(accountScreensProvider, app.accountStoreProvider, 15)
        resourceCalendarFactory = CalendarFactory(app.resourcesProvider, 14)
        // sharedWatchersFactory wraps the same parent watchers factory that
        // watcherExperimentFactory uses.
        sharedWatchersFactory = WatchersFactory(app.watchersFactory, 18)
        // verificationAccountInfoFactory must be assigned before initLateProviders runs, because
        // the first statement of that method reads it to build tasksDocumentsProvider.
        verificationAccountInfoFactory = AccountInfoFactory(app.verificationRemoteProvider, app.dispatchersProvider, 20)
        // The two helpers run last because they read vals assigned above. initLateProviders needs
        // terminalProvider, navigationFactory, apiAccountDataFactory, tradingConfigProvider and
        // marginsFactory, among others. initFinalProviders needs tradingProvider,
        // sessionQuotesProvider, ordersPositionsModule, priceAlertsProvider and apiQuotesFactory.
        // Neither reads a field the other sets.
        initLateProviders(utilProvider, navigatorProvider)
        initFinalProviders(utilProvider)
    }

    companion object {

        /**
         * Builds a SessionProvider from the resolved terminal and three values from static helpers
         * on AppComponent2: the new-account navigator, the watchlist navigator and the session
         * settings. The terminal comes from terminalProvider.get() cast to Terminal, the same
         * lookup getTerminal does. A provider returning another type would fail here with
         * ClassCastException.
         */
        @JvmStatic
        fun createSessionProvider(component: AppComponent): SessionProvider {
            val app = component.appComponent2
            return SessionProvider(
                component.terminalProvider.get() as Terminal,
                AppComponent2.createNewAccountNavigator(app),
                AppComponent2.watchlistNavigator(app),
                AppComponent2.sessionSettings(app)
            )
        }

        /**
         * Assembles a TerminalComponent from five parts. The loss repository is resolved once and
         * wrapped in LossInfoSource. GetLossWarningModel receives a new FeatureFlags(26) and the
         * resolved user preferences. AppComponent2.terminalPreferences(app) is called three times
         * and accountsRepositoryProvider.get() twice, so two separate TerminalUiMapper objects are
         * built, and TerminalUiModel and TerminalActions each get the result of their own get()
         * call.
         */
        @JvmStatic
        fun createTerminalComponent(component: AppComponent): TerminalComponent {
            val lossRepository = component.lossRepositoryProvider.get() as LossRepository
            val app = component.appComponent2
            return TerminalComponent(
                LossInfoSource(lossRepository),
                GetLossWarningModel(FeatureFlags(26), app.userPreferencesProvider.get() as UserPreferences),
                TerminalUiMapper(AppComponent2.terminalPreferences(app)),
                TerminalUiModel(
                    LossMapper(AppComponent2.terminalPreferences(app)),
                    TerminalUiMapper(AppComponent2.terminalPreferences(app)),
                    app.accountsRepositoryProvider.get() as AccountsRepository
                ),
                TerminalActions(app.accountsRepositoryProvider.get() as AccountsRepository, TerminalFormatter(0))
            )
        }

        /**
         * Creates a State with its no-argument constructor and then sets four properties: the
         * resolved terminal and the new-account, watchlist and signals navigators. Compared with
         * createSessionProvider, it adds the signals navigator and has no session settings.
         */
        @JvmStatic
        fun createNavigationState(component: AppComponent): State {
            val terminal = component.terminalProvider.get() as Terminal
            val app = component.appComponent2
            val createNewAccountNavigator = AppComponent2.createNewAccountNavigator(app)
            val watchlistNavigator = AppComponent2.watchlistNavigator(app)
            val signalsNavigator = AppComponent2.signalsNavigator(app)
            val state = State()
            state.terminal = terminal
            state.createNewAccountNavigator = createNewAccountNavigator
            state.watchlistNavigator = watchlistNavigator
            state.signalsNavigator = signalsNavigator
            return state
        }

        // Resolves the tutorial dependencies; the resolved values are not used further
        @JvmStatic
        fun validateTutorialDependencies(component: AppComponent) {
            // Each get() followed by as throws ClassCastException if the provider returns another
            // type, so a call fails when the tutorial config, profile manager, app config or
            // experiment manager providers resolve to other classes. app.storage() is called
            // twice, once on its own and once inside FenveRenStorage.
            val app = component.appComponent2
            val getLossWarningModel = GetLossWarningModel(
                component.tutorialConfigProvider.get() as TutorialConfig,
                app.profileManagerProvider.get() as ProfileManager
            )
            val profileManager = app.profileManagerProvider.get() as ProfileManager
            val tutorialConfig = component.tutorialConfigProvider.get() as TutorialConfig
            val appConfig = app.appConfigProvider.get() as AppConfig
            val zaltaRo = AppComponent2.zaltaRo()
            val storage = app.storage()
            // Built the same way as the use case that createAccountInfoModule passes on: the
            // resolved experiment manager, a new FenveRenMapper and a FenveRenStorage over
            // app.storage().
            val getSelectedFenveRenUseCase = GetSelectedFenveRenUseCase(
                app.experimentManagerProvider.get() as ExperimentManager,
                FenveRenMapper(),
                FenveRenStorage(app.storage())
            )
            val experimentManager = app.experimentManagerProvider.get() as ExperimentManager
            val dataMapper = DataMapper()
        }

        /**
         * Builds the settings Module from four parts. They are the resolved accounts repository;
         * SettingsExperiments over the experiment manager, a new SettingsMapper and the locale
         * provider; a new SettingsFormatter; and the support contacts. Every provider is resolved
         * when the method is called.
         */
        @JvmStatic
        fun createSettingsModule(component: AppComponent): Module {
            val app = component.appComponent2
            return Module(
                app.accountsRepositoryProvider.get() as AccountsRepository,
                SettingsExperiments(
                    app.experimentManagerProvider.get() as ExperimentManager,
                    SettingsMapper(),
                    app.localeProvider.get() as LocaleProvider
                ),
                SettingsFormatter(),
                app.supportContactsProvider.get() as SupportContacts
            )
        }

        /**
         * Builds AccountSummary from the resolved dispatchers and an AccountInfoSource. The source
         * receives a fresh AccountInteractor from createRepositoryModule, so each call also builds
         * a new AccountRepository and AccountRemoteSource.
         */
        @JvmStatic
        fun createAccountSummary(component: AppComponent): AccountSummary {
            val app = component.appComponent2
            return AccountSummary(
                app.dispatchersProvider.get() as AppDispatchers,
                AccountInfoSource(component.createRepositoryModule(), app.accountStoreProvider.get() as AccountStore)
            )
        }

        /**
         * Passes two separately constructed PlatformFormatter objects and a TerminalFormatter with
         * 1. For comparison, createTerminalComponent uses TerminalFormatter(0) and
         * createAccountInfoModule uses TerminalFormatter(29).
         */
        @JvmStatic
        fun createPlatformModule(component: AppComponent): PlatformModule {
            val app = component.appComponent2
            return PlatformModule(
                AppComponent2.watchlistNavigator(app),
                PlatformFormatter(),
                PlatformFormatter(),
                AppComponent2.platformSettings(app),
                TerminalFormatter(1)
            )
        }
    }

    /**
     * Builds an AccountRepository from the resolved account API, currency service, profile manager
     * and account cache, plus an AccountRemoteSource over app.accountsApiClient() and
     * AccountMapper(0). It then wraps the repository with the profile manager in an
     * AccountInteractor. Nothing is stored on the component, so each call, including each
     * createAccountSummary call, makes a new chain.
     */
    fun createRepositoryModule(): AccountInteractor {
        val app = appComponent2
        val repository = AccountRepository(
            app.accountApiProvider.get() as AccountApi,
            app.currencyServiceProvider.get() as CurrencyService,
            app.profileManagerProvider.get() as ProfileManager,
            app.accountCacheProvider.get() as AccountCache,
            AccountRemoteSource(app.accountsApiClient(), AccountMapper(0))
        )
        // The profile manager provider is resolved a second time for the interactor instead of
        // reusing the value passed to the repository.
        val profileManager = app.profileManagerProvider.get() as ProfileManager
        return AccountInteractor(repository, profileManager)
    }

    /**
     * Builds the map from class to injector that FragmentClassMap receives. The 107 passed to
     * wt1.j0_2.a matches the number of y calls below: 19 classes map to injectors held by
     * appComponent2 and 88 map to this component's own injector fields, one field per class. No
     * class is registered twice. A new builder and a new FragmentClassMap are made on each call.
     */
    fun createFragmentRegistry(): FragmentClassMap {
        val builder = wt1.j0_2.a(107)
        val app = appComponent2
        // The first 19 entries take their injectors from appComponent2. The keys are plain Class
        // objects, and they include FcmMessagingService and EntryActivity as well as the fragment
        // and dialog classes.
        builder.y(LivenessFlowFragment::class.java, app.livenessFlowInjector)
        builder.y(LivenessDialogFragment::class.java, app.livenessDialogInjector)
        builder.y(SignInFlowFragment::class.java, app.signInFlowInjector)
        builder.y(ResetPasswordDialog::class.java, app.resetPasswordInjector)
        builder.y(WebChatFragment::class.java, app.webChatInjector)
        builder.y(ActivationFlowFragment::class.java, app.activationFlowInjector)
        builder.y(FcmMessagingService::class.java, app.fcmMessagingServiceInjector)
        builder.y(PdfViewerFragmentFlow::class.java, app.pdfViewerInjector)
        builder.y(VerificatorFragment::class.java, app.verificatorInjector)
        builder.y(EntryActivity::class.java, app.entryActivityInjector)
        builder.y(PasswordRecoveryFragmentFlow::class.java, app.passwordRecoveryInjector)
        builder.y(PopupFragment::class.java, app.popupInjector)
        builder.y(SelfActivationFragment::class.java, app.selfActivationInjector)
        builder.y(SignUpFlowFragment::class.java, app.signUpFlowInjector)
        builder.y(TradingEventsFragment::class.java, app.tradingEventsInjector)
        builder.y(InformationBottomSheetDialogFragment::class.java, app.informationBottomSheetInjector)
        builder.y(VerificatorFlowFragment::class.java, app.verificatorFlowInjector)
        builder.y(AboutAppFragment::class.java, app.aboutAppInjector)
        builder.y(CountryPickerFragmentFlow::class.java, app.countryPickerInjector)
        // From here on, each entry pairs a class with the matching field, in the order the fields
        // are declared and assigned in init. A screen backed by this component needs all three
        // pieces: the field, its assignment in init and this registration.
        builder.y(RateAppFragmentFlow::class.java, rateAppFragmentFlowInjector)
        builder.y(VellaToFlowFragment::class.java, vellaToFlowInjector)
        builder.y(CymeNexEventsFragment::class.java, cymeNexEventsInjector)
        builder.y(ThemeSwitcherBottomSheetFlow::class.java, themeSwitcherInjector)
        builder.y(ProfileTradingSavingsFlowFragment::class.java, profileTradingSavingsInjector)
        builder.y(PerformanceFragment::class.java, performanceInjector)
        builder.y(CloseResultDialog::class.java, closeResultInjector)
        builder.y(WelcomeDialog::class.java, welcomeInjector)
        builder.y(RalvoVoWebFragment::class.java, ralvoVoWebInjector)
        builder.y(RalvoVoFragmentFlow::class.java, ralvoVoFlowInjector)
        builder.y(WatchListInstrumentsFragment::class.java, watchListInstrumentsInjector)
        builder.y(SecuritySettingsFragmentFlow::class.java, securitySettingsFlowInjector)
        builder.y(SecuritySettingsFragment::class.java, securitySettingsInjector)
        builder.y(GroupNewsFlowFragment::class.java, groupNewsInjector)
        builder.y(CountryDialog::class.java, countryInjector)
        builder.y(ReminderDialog::class.java, reminderInjector)
        builder.y(DetailsFragmentFlow::class.java, detailsFlowInjector)
        builder.y(PartnerWebPaFragment::class.java, partnerWebPaInjector)
        builder.y(MyPartnerFragmentFlow::class.java, myPartnerInjector)
        builder.y(ChangeAccountNameFragmentFlow::class.java, changeAccountNameInjector)
        builder.y(CalendarDetailsDialog::class.java, calendarDetailsInjector)
        builder.y(TradeAccountFragment::class.java, tradeAccountInjector)
        builder.y(CaseManagementFlowFragment::class.java, caseManagementInjector)
        builder.y(ChangeAlnoTroFlowFragment::class.java, changeAlnoTroInjector)
        builder.y(PriceAlertsFlowFragment::class.java, priceAlertsInjector)
        builder.y(BannersFragment::class.java, bannersInjector)
        builder.y(HardcodedBannersFragment::class.java, hardcodedBannersInjector)
        builder.y(StoriesFlowFragment::class.java, storiesInjector)
        builder.y(VpsFlowFragment::class.java, vpsInjector)
        builder.y(WatchListSettingsFragment::class.java, watchListSettingsInjector)
        builder.y(NotificationCenterFragmentFlow::class.java, notificationCenterInjector)
        builder.y(AccountPersonalDetailsWebFragment::class.java, personalDetailsWebInjector)
        builder.y(AccountPersonalDetailsFlowFragment::class.java, personalDetailsFlowInjector)
        builder.y(NotificationSettingsFragment::class.java, notificationSettingsInjector)
        builder.y(TabProfileFragment::class.java, tabProfileInjector)
        builder.y(DocumentsFragment::class.java, documentsInjector)
        builder.y(LordeRixFragment::class.java, lordeRixInjector)
        builder.y(ExdDetailsFlowFragment::class.java, exdDetailsInjector)
        builder.y(ExdProgramFlowFragment::class.java, exdProgramInjector)
        builder.y(ExdProgramFlowDialogFragment::class.java, exdProgramDialogInjector)
        builder.y(ExdOnboardingFlowFragment::class.java, exdOnboardingInjector)
        builder.y(SeldeRioStatusPopupDialogFragment::class.java, seldeRioStatusInjector)
        builder.y(RalsaRexExdPopupBottomSheetFragment::class.java, ralsaRexExdPopupInjector)
        builder.y(DetailsExdPopupBottomSheetFragment::class.java, detailsExdPopupInjector)
        builder.y(EvlaLorFragment::class.java, evlaLorInjector)
        builder.y(NegativeBalanceProtectionFlowFragment::class.java, negativeBalanceProtectionFlowInjector)
        builder.y(NegativeBalanceProtectionInformationFragment::class.java, negativeBalanceProtectionInfoInjector)
        builder.y(CymeNexProtectionFlowFragment::class.java, cymeNexProtectionFlowInjector)
        builder.y(CymeNexProtectionInformationFragment::class.java, cymeNexProtectionInfoInjector)
        builder.y(DaldeNexProtectionFlowFragment::class.java, daldeNexFlowInjector)
        builder.y(DaldeNexProtectionFragment::class.java, daldeNexInjector)
        builder.y(SwapFreeFlowFragment::class.java, swapFreeFlowInjector)
        builder.y(SwapFreeInformationFragment::class.java, swapFreeInfoInjector)
        builder.y(FlexibleHmrValriRoFlowFragment::class.java, flexibleHmrInjector)
        builder.y(ValriRoVideoFragment::class.java, valriRoVideoInjector)
        builder.y(ValriRoPriceGapProtectionFragment::class.java, priceGapProtectionInjector)
        builder.y(EvriRixFlowFragment::class.java, evriRixInjector)
        builder.y(DemoPaymentFragment::class.java, demoPaymentInjector)
        builder.y(TalvaVikFragment::class.java, talvaVikInjector)
        builder.y(PaymentFragmentFlow::class.java, paymentFlowInjector)
        builder.y(PaymentMethodPickerBottomSheet::class.java, paymentMethodPickerInjector)
        builder.y(ForbiddenTradeBottomSheet::class.java, forbiddenTradeInjector)
        builder.y(CalendarFlowFragment::class.java, calendarFlowInjector)
        builder.y(KycFlowFragment::class.java, kycFlowInjector)
        builder.y(LormeZoFragmentFlow::class.java, lormeZoInjector)
        builder.y(AccountTerminationFlowFragment::class.java, accountTerminationInjector)
        builder.y(FenveRenSwitcherFragmentFlow::class.java, fenveRenSwitcherInjector)
        builder.y(InstrumentsDialog::class.java, instrumentsInjector)
        builder.y(InstrumentScheduleDialog::class.java, instrumentScheduleInjector)
        builder.y(MiniAccountCardFragment::class.java, miniAccountCardInjector)
        builder.y(PremierDetailsFragmentFlow::class.java, premierDetailsInjector)
        builder.y(NewAccountFragmentFlow::class.java, newAccountInjector)
        builder.y(MaxRealAccountNumberWarningBottomSheet::class.java, maxRealAccountNumberInjector)
        builder.y(TradingAnalyticsFlowFragment::class.java, tradingAnalyticsInjector)
        builder.y(AccountsListBottomSheet::class.java, accountsListInjector)
        builder.y(AccountCardFragment::class.java, accountCardInjector)
        builder.y(ChangeAccountExecutionModeFlowFragment::class.java, changeExecutionModeInjector)
        builder.y(SelectExecutionModeFlowFragment::class.java, selectExecutionModeInjector)
        builder.y(ProfileSettingsFragmentFlow::class.java, profileSettingsInjector)
        builder.y(MaintenanceFragment::class.java, maintenanceInjector)
        builder.y(LorriNexSwitcherFlowFragment::class.java, lorriNexSwitcherInjector)
        builder.y(PopupTerminalContainerFragment::class.java, popupTerminalContainerInjector)
        builder.y(OrdersFlowFragment::class.java, ordersFlowInjector)
        builder.y(DrameTraFragment::class.java, drameTraInjector)
        builder.y(DrameTraAlertFragment::class.java, drameTraAlertInjector)
        builder.y(ClosedOrderDialog::class.java, closedOrderInjector)
        builder.y(OpportunityFlowFragment::class.java, opportunityFlowInjector)
        builder.y(RalsaRexFragment::class.java, ralsaRexInjector)
        val injectors = builder.h()
        return FragmentClassMap(injectors)
    }

    /**
     * Sets twenty of the lateinit fields. It reads verificationAccountInfoFactory,
     * terminalProvider, navigationFactory, apiAccountDataFactory, platformQuotesProvider,
     * tradingConfigProvider, tutorialConfigProvider and marginsFactory, so it needs all of them
     * assigned first, which init ensures by calling it last. screenFactory receives
     * navigatorProvider and feeds only tasksDocumentsProvider; utils feeds
     * paymentMethodScreensProvider. A second call would replace every field it sets with newly
     * built objects.
     */
    fun initLateProviders(utils: MiscUtils, screenFactory: ScreenFactory) {
        tasksDocumentsProvider = qx1.c_2.a(DocumentsFactory(screenFactory, verificationAccountInfoFactory, 15))
        val app = appComponent2
        preferenceAccountInfoFactory = AccountInfoFactory(app.appPreferencesFactory, app.resourcesProvider, 6)
        paymentConfigFactory = PaymentsFactory(app.paymentLimitsFactory, app.balancesFactory, 28)
        terminalCardsFactory = CardsFactory(terminalProvider, 22)
        val platformTargets = qx1.k_2.a(
            PlatformsFactory(
                app.platformsModule, app.platformTargetFactory, app.orderEntryFactory, app.platformSessionsFactory, 2
            )
        )
        // platformDocuments wraps platformTargets and feeds platformScreensFactory, which takes
        // its integer (29) first.
        val platformDocuments = DocumentsFactory(platformTargets, 25)
        platformScreensFactory = ScreensFactory(29, platformDocuments)
        // Uses the same navigationFactory and account store pair as two fields in init, here with
        // 0.
        navigationAccountStoreFactory = AccountInfoFactory(navigationFactory, app.accountStoreProvider, 0)
        // profileExperimentFactory needs apiAccountDataFactory from init, which in turn depends on
        // rulesProvider through apiAnalytics.
        profileExperimentFactory = ExperimentSetupFactory(app.profileManagerProvider, apiAccountDataFactory, 26)
        // paymentMethodQuotes feeds paymentMethodScreensProvider, and the next line reads that
        // lateinit field to build paymentMethodPositionsFactory. Swapping these two lines would
        // throw UninitializedPropertyAccessException.
        val paymentMethodQuotes = QuotesFactory(app.paymentMethodsProvider, app.userSettingsFactory, 5)
        paymentMethodScreensProvider = qx1.c_2.a(ScreensFactory(utils, paymentMethodQuotes, 26))
        paymentMethodPositionsFactory = PositionsFactory(paymentMethodScreensProvider, 8)
        terminalNewAccountFactory = NewAccountFactory(terminalProvider, 1)
        // userCardsFactory (17) and userPreferenceCardsFactory (20) are CardsFactory objects over
        // the user preferences provider. The local userCards in init uses the same provider with
        // 18.
        userCardsFactory = CardsFactory(app.userPreferencesProvider, 17)
        themeDocumentsProvider = qx1.c_2.a(DocumentsFactory(app.appThemeProvider, 7))
        userPreferenceCardsFactory = CardsFactory(app.userPreferencesProvider, 20)
        featureCardsFactory = CardsFactory(app.featureTogglesProvider, 19)
        terminalSummaryCardsFactory = CardsFactory(terminalProvider, 4)
        // platformCardsFactory reads platformQuotesProvider, which init built from
        // platformsProvider.
        platformCardsFactory = CardsFactory(platformQuotesProvider, 24)
        tradingConfigQuotesFactory = QuotesFactory(tradingConfigProvider, app.dispatchersProvider, 1)
        // terminalCards and terminalCardModule are locals shared by tutorialAccountDataFactory and
        // terminalCardSetupFactory, so both receive the same TerminalSetupModule object.
        val terminalCards = CardsFactory(terminalProvider, 21)
        val terminalCardModule = TerminalSetupModule(terminalProvider, terminalCards, 13)
        // tutorialAccountDataFactory takes its integer (9) first. It combines terminalCardModule
        // with tutorialConfigProvider, terminalProvider, the parent account types provider and
        // marginsFactory.
        tutorialAccountDataFactory = AccountDataFactory(
            9, terminalCardModule, tutorialConfigProvider, terminalProvider, app.accountTypesProvider, marginsFactory
        )
        terminalCardSetupFactory = TerminalSetupFactory(16, terminalCardModule)
        featureNewAccountFactory = NewAccountFactory(app.featureTogglesProvider, 27)
    }

    /**
     * Sets the remaining thirteen lateinit fields from vals set in init, such as tradingProvider,
     * sessionQuotesProvider, ordersPositionsModule, priceAlertsProvider, apiQuotesFactory and
     * watcherExperimentFactory. It reads none of the fields that initLateProviders sets. utils is
     * used only for terminalSettingsScreensProvider.
     */
    fun initFinalProviders(utils: MiscUtils) {
        val app = appComponent2
        // balancesPlatforms flows into balancesCalendar, and balancesCalendar together with the
        // experiment manager forms balancesSetupModule. Only the last of the three is kept in a
        // field.
        val balancesPlatforms = qx1.k_2.a(
            BalancesFactory(
                app.platformsModule, app.platformSourceFactory, app.orderEntryFactory, app.platformSessionsFactory, 27
            )
        )
        val balancesCalendar = CalendarFactory(balancesPlatforms, 19)
        balancesSetupModule = TerminalSetupModule(balancesCalendar, app.experimentManagerProvider, 5)
        // settingsNews feeds the wrapped priceFormat, and priceFormat together with the experiment
        // manager feeds priceFormatTutorialStepFactory.
        val settingsNews = NewsFactory(app.settingsFactory, 28)
        val priceFormat = qx1.c_2.a(
            PriceFormatFactory(app.priceFormatRemoteProvider, settingsNews, app.resourcesProvider, 1)
        )
        priceFormatTutorialStepFactory = TutorialStepFactory(priceFormat, app.experimentManagerProvider as uy1.a_2, 15)
        holidaysSetupBinding = TerminalSetupBinding(
            app.featureTogglesProvider, app.holidaysFactory, app.analyticsTrackerProvider, watcherExperimentFactory, 15
        )
        // executionModesInfo pairs tradingProvider with sessionQuotesProvider. Together with
        // ordersPositionsModule from init, it forms executionModesProgressFactory.
        val executionModesInfo = AccountInfoFactory(tradingProvider, sessionQuotesProvider, 3)
        executionModesProgressFactory = TutorialProgressFactory(
            app.executionModesProvider as uy1.a_2, executionModesInfo as qx1.d_2, ordersPositionsModule as uy1.a_2, 3
        )
        supportChatSyncFactory = AccountSyncFactory(app.supportChatProvider, 28)
        // priceAlertQuotesFactory joins two values from init, priceAlertsProvider and
        // apiQuotesFactory.
        priceAlertQuotesFactory = QuotesFactory(priceAlertsProvider, apiQuotesFactory, 18)
        val profileAnalytics = AnalyticsFactory(app.profileManagerProvider, 12)
        profileOrdersFactory = OrdersFactory(app.accountsRepositoryProvider, profileAnalytics, 14)
        premierProvider = qx1.c_2.a(PremierFactory.INSTANCE)
        tradingSyncFactory = AccountSyncFactory(tradingProvider, 21)
        // The security chain. securityPreferences, securityConfig and securityNotifications,
        // together with experimentCardsFactory, feed securityModules, which with the remote
        // sessions provider becomes securityProvider. NotificationsFactory is used twice in this
        // chain: once with three casts and 16, and once over the earlier results with 15.
        val securityPreferences = PreferencesFactory(26)
        val securityConfig = SecurityFactory(app.notificationsFactory, app.securityConfigProvider, 0)
        val securityNotifications = NotificationsFactory(
            app.securityDocumentsFactory as uy1.a_2, securityConfig as uy1.a_2, app.profileManagerProvider as uy1.a_2, 16
        )
        experimentCardsFactory = CardsFactory(app.experimentManagerProvider, 6)
        val securityModules = NotificationsFactory(securityPreferences, securityNotifications, experimentCardsFactory, 15)
        securityProvider = qx1.c_2.a(OrdersFactory(securityModules, app.sessionsRemoteProvider, 5))
        resourceChartsFactory = ChartsFactory(app.resourcesProvider, 2)
        // terminalSettingsAccounts exists only for terminalSettingsScreensProvider. This is one of
        // the ScreensFactory calls that take the util object first.
        val terminalSettingsAccounts = NewAccountFactory(app.terminalSettingsProvider, 18)
        terminalSettingsScreensProvider = qx1.c_2.a(ScreensFactory(utils, terminalSettingsAccounts, 24))
    }

    /**
     * Assembles a MessagingModule from five parts: the resolved terminal session, support chat and
     * trading settings, a holder around the order modules, and the push modules. Each call
     * resolves the providers again and builds new OrderModules, GetLossWarningModel, PushHandler
     * and PushModules objects; nothing is cached on the component.
     */
    fun createMessagingModule(): MessagingModule {
        val terminalSession = terminalSessionProvider.get() as TerminalSession
        val app = appComponent2
        val supportChat = app.supportChatProvider.get() as SupportChat
        val tradingSettings = tradingSettingsProvider.get() as TradingSettings
        // OrderModules receives the five objects built one after another in init, from
        // leverageFactory to positionWatchersFactory, as factory objects and not as resolved
        // values.
        val orderModules = OrderModules(
            leverageFactory, marginsFactory, sessionsProvider, accountExperimentFactory, positionWatchersFactory
        )
        wt1.m0_2.f
        // The order modules reach MessagingModule through two wrappers applied in order: first
        // wt1.m1_2, then i3_2.
        val orderModuleSet = wt1.m1_2(orderModules)
        val orderModuleHolder = com.google.android.gms.internal.measurement.i3_2(orderModuleSet)
        val connectivityMonitor = app.connectivityMonitorProvider.get() as ConnectivityMonitor
        val userPreferences = app.userPreferencesProvider.get() as UserPreferences
        val experimentManager = app.experimentManagerProvider.get() as ExperimentManager
        val pushExperiments = PushExperiments(experimentManager)
        val terminal = terminalProvider.get() as Terminal
        val accountSelection = app.accountSelectionProvider.get() as AccountSelection
        // messagingFlags and lossWarningFlags are two separate FeatureFlags(26) objects. The user
        // preferences provider is resolved twice, once for PushHandler and once for the loss
        // warning model.
        val messagingFlags = FeatureFlags(26)
        val lossWarningFlags = FeatureFlags(26)
        val lossWarningPreferences = app.userPreferencesProvider.get() as UserPreferences
        val lossWarning = GetLossWarningModel(lossWarningFlags, lossWarningPreferences)
        // The messaging handler combines the terminal, the account selection, messagingFlags and
        // the loss warning model. PushHandler then takes it together with connectivity, user
        // preferences, push experiments and push toggles.
        val messagingHandler = com.google.firebase.messaging.x_2(terminal, accountSelection, messagingFlags, lossWarning)
        val featureToggles = app.featureTogglesProvider.get() as FeatureToggles
        val pushToggles = PushToggles(featureToggles)
        val pushHandler = PushHandler(connectivityMonitor, userPreferences, pushExperiments, messagingHandler, pushToggles)
        val pushHandlerSet = wt1.m1_2(pushHandler)
        // pushHandlerSet wraps the single PushHandler built above, and PushModules receives that
        // wrapped value.
        val pushModules = PushModules(pushHandlerSet)
        return MessagingModule(terminalSession, supportChat, tradingSettings, orderModuleHolder, pushModules)
    }

    /**
     * Resolves terminalProvider on each call and casts the result to Terminal. This is the same
     * provider that is passed to more than thirty factories in init.
     */
    fun getTerminal(): Terminal {
        return terminalProvider.get() as Terminal
    }

    /**
     * Builds an AccountInfoModule from the resolved accounts repository and profile manager, a
     * GetSelectedFenveRenUseCase, the resolved account info config, a new BaseTask2 and
     * TerminalFormatter(29). The use case wraps the experiment manager, a new FenveRenMapper and a
     * FenveRenStorage over app.storage(). The account info config provider is the same one that
     * leverageFactory receives in init.
     */
    fun createAccountInfoModule(): AccountInfoModule {
        val app = appComponent2
        return AccountInfoModule(
            app.accountsRepositoryProvider.get() as AccountsRepository,
            app.profileManagerProvider.get() as ProfileManager,
            GetSelectedFenveRenUseCase(
                app.experimentManagerProvider.get() as ExperimentManager,
                FenveRenMapper(),
                FenveRenStorage(app.storage())
            ),
            app.accountInfoConfigProvider.get() as AccountInfoConfig,
            BaseTask2(),
            TerminalFormatter(29)
        )
    }
}
