/*
 * Builds the dependency-injection graphs for several screens and for the module level, and fills a
 * screen's injectable fields from the graph it was constructed for. Each constructor stores
 * providers in a shared set of loosely typed fields. Three constructors create empty
 * DelegateProvider placeholders, pass them to other factories, and give them delegates at the end,
 * so providers that depend on each other in a loop can still be built. inject switches on
 * injectorId, casts the target and the fields back to that constructor's types, and assigns an
 * InjectorDispatcher, a MappedViewModelFactory and screen-specific helpers. The four injector-map
 * methods share a 107-key prefix and add keys bound to this instance's own providers.
 */
package app.di8

import accountfactories.AccountBindingFactory
import aggregates.AggregateFactory
import alertargs.AlertArgumentsFactory
import alertargs.AlertDialogModule
import alertinstrument.AlertInstrumentViewModel
import alertnotification.AlertNotificationViewModel
import appmodule.ApplicationModule
import arguments.FragmentArgumentsFactory
import basescreen.BaseScreenViewModel
import bindingmaps.BindingMaps
import bindings.CommonBindingFactory
import bindings.ConfigBindingFactory
import bindings.FeatureBindingFactory
import bindings.SessionBindingFactory
import bindings.StorageBindingFactory
import com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow
import com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment
import com.miralio.account.details.presentation.flow.DetailsFragmentFlow
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.calendar.presentation.tab.CalendarFlowFragment
import com.miralio.card.impl.presentation.big.AccountCardFragment
import com.miralio.card.impl.presentation.mini.views.MiniAccountCardFragment
import com.miralio.card.impl.presentation.small.TradeAccountFragment
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment
import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment
import com.miralio.evririx.impl.presentation.info.view.LeverageInfoFragment
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.evririx.impl.presentation.unavailable.view.UnavailableLeverageBottomSheet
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
import com.miralio.features.calculator.impl.presentation.CalculatorDialog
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
import com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsFlowFragment
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsWebFragment
import com.miralio.features.platforms.split.impl.presentation.forbidden.trade.view.ForbiddenTradeBottomSheet
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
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
import com.miralio.features.terminal.impl.presentation.chart.base.views.DisclaimerDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodDialog
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment
import com.miralio.features.terminal.impl.presentation.instrument.schedule.views.InstrumentScheduleDialog
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraAlertFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersDialog
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFlowFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalContainerFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.StatusListenerFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalAccountFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TradingViewTerminalFragment
import com.miralio.features.terminal.impl.presentation.utils.actions.WarningDialogFragment
import com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view.ThemeSwitcherBottomSheetFlow
import com.miralio.features.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment
import com.miralio.main.impl.presentation.flow.ProfileSettingsFragmentFlow
import com.miralio.movers.presentation.OpportunityFlowFragment
import com.miralio.news.presentation.details.NewsDetailsFlowFragment
import com.miralio.news.presentation.details.NewsDetailsFragment
import com.miralio.news.presentation.group.GroupNewsFlowFragment
import com.miralio.notifications.impl.presentation.view.NotificationSettingsFragment
import com.miralio.partner.features.impl.presentation.PartnerWebPaFragment
import com.miralio.partner.features.impl.presentation.flow.MyPartnerFragmentFlow
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomDialog
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFlowFragment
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
import composites.CombinedBindingFactory
import composites.DerivedBindingFactory
import composites.MergedBindingFactory
import conditions.ConditionBindingFactory
import configmodule.ConfigModule
import dialogtracking.AlertDialogTracker
import dispatch.InjectorDispatcher
import emptybindings.EmptyBindingFactory
import featuremodule.FeatureModule
import formatadapters.FormatterAdapter
import formatting.ValueFormatter
import graph.BindingSource
import graph.DelegateProvider
import graph.InstanceProvider
import graph.ProviderMapBuilder
import injectors.Injector
import instrumentbindings.InstrumentBindingFactory
import instrumentquote.InstrumentQuoteViewModel
import intervals.IntervalFactory
import leaks.LeaksDetector
import evririx.LeverageViewModel
import leveragetracking.LeverageTrackerFactory
import newalert.AlertPriceViewModel
import newalert.AlertSettingsViewModel
import newalert.NewAlertViewModel
import newalert.NewAlertViewModelFactory
import newsargs.NewsArgumentsFactory
import newsdetailfactories.NewsDetailsFactory
import newsdetails.NewsDetailsViewModel
import newsfactories.NewsBindingFactory
import newsfeed.NewsFeedViewModel
import newsmodule.NewsModule
import notificationfactories.AlertNotificationFactory
import pager.PagerViewModel
import pagers.PagerFactory
import performance.PerformanceModule
import performancecharts.PerformanceDetailsViewModel
import performancecharts.PerformanceSummaryViewModel
import performancedeps.PerformanceDependencies
import perfsummary.SummaryBindingFactory
import preferencesmodule.PreferencesModule
import pricealerts.PriceAlertsViewModel
import provision.ValueProvider
import quotes.QuoteFactory
import quotes.QuoteRepositoryFactory
import quotes.QuoteStateFactory
import quotes.QuoteStreamFactory
import quoteservice.QuoteModule
import reportingmodule.ReportingModule
import routerfactories.RouterBindingSource
import routes.RouteHandler
import routes.RouterProvider
import com.miralio.navigation.api.Router
import savings.TradingSavingsFactory
import scoping.CachingProvider
import scoping.ModuleBindingFactory
import app.navigation13.ScreenFactory
import screenstates.ScreenStateFactory
import sessionfactories.SessionFactory
import sessionmodule.SessionExtrasModule
import sessionmodule.SessionModule
import statefactories.AlertsStateFactory
import statefactories.RouterBindingFactory
import statefactories.ScopedBindingFactory
import statemodule.StateModule
import storagemodule.StorageModule
import streams.StreamFactory
import terminalstate.ScreenViewModelFactory
import terminalstate.TerminalBindingFactory
import terminalstate.TerminalStateViewModel
import tradingsavings.TradingSavingsViewModel
import vmbindings.ViewModelBindingFactory
import vmmaps.ViewModelMapFactory
import vps.VpsViewModel
import viewmodels.MappedViewModelFactory
import wiring.DelegateWiring

/**
 * One class serves five object graphs, and the constructor picks which one. Each constructor sets
 * injectorId and fills the same fields with different types: 0 for EvriRixFlowFragment, 1
 * for NewsDetailsFlowFragment, 2 for NewPriceAlertDialog, 3 for PerformanceTradingSavingsFragment
 * and 4 for the module-level constructor. inject and the create methods cast fields to the types
 * that one particular constructor stores. On an instance from a different constructor, those casts
 * have nothing behind them and can throw ClassCastException.
 */
class ScreensInjector : Injector {
    // injectorId tells which screen this instance was built for.
    override fun inject(instance: Any) {
        // The when has explicit arms only for 0, 1 and 2. The else arm takes every other id, so 3
        // and the module-level 4 both land there. Its casts (PerformanceTradingSavingsFragment,
        // PerformanceModule, AppComponent2) match the fields the performance constructor stores.
        when (injectorId) {
            0 -> {
                // The target is cast before any field is assigned, so an instance of the wrong
                // screen type fails here and leaves the target untouched.
                val target = instance as EvriRixFlowFragment
                // The map is rebuilt from scratch on every inject call.
                // createLeverageFragmentInjectors reads viewModelModule, parentInjector,
                // leverageProviders, alertProviders and instrumentProviders as
                // ScreenNavigationProvider, and only the leverage constructor stores that type in
                // them.
                target.androidInjectorMap = createLeverageFragmentInjectors()
                // The field is declared Any, so the AppComponent2 given to the leverage
                // constructor has to be cast back before its bindings can be read.
                val app = appComponent as AppComponent2
                // The first Router taken from routerBinding is used only to register a handler,
                // and the RouterProvider built around it is not kept anywhere.
                val router = app.routerBinding.get() as Router
                val routerProvider = RouterProvider(router, 0)
                // A new RouteHandler is registered on the router held by this temporary
                // RouterProvider, and activate is called on the value register returns. This
                // happens on each inject call, before the fragment gets its own RouterProvider.
                routerProvider.router.register(RouteHandler()).activate()
                // routerBinding.get() is called a second time, and only this result is wrapped for
                // the fragment. Whether it returns the same Router as the first call depends on
                // routerBinding.
                val currentRouter = app.routerBinding.get() as Router
                target.routerProvider = RouterProvider(currentRouter, 0)
                // BindingMaps.of receives the three shared screen factories, then the
                // LeverageViewModel class followed by pricingProvider. For id 0, pricingProvider
                // is the ViewModelBindingFactory the constructor built from leverageConfigSource,
                // the router binding factory and the fragment-argument factory. tradeProvider,
                // presenterProvider and terminalProvider are the ScreenFactory, AlertsStateFactory
                // and ScreenStateFactory that the leverage constructor creates with the same
                // arguments as the news constructor.
                val viewModels = BindingMaps.of(
                    tradeProvider as ScreenFactory,
                    presenterProvider as AlertsStateFactory,
                    terminalProvider as ScreenStateFactory,
                    LeverageViewModel::class.java,
                    pricingProvider as ViewModelBindingFactory,
                )
                // Unlike ids 1 and 3, id 0 has no separate view-model method. This map is
                // assembled only inside this arm and rebuilt on each call.
                target.viewModelFactories = MappedViewModelFactory(viewModels)
            }

            1 -> {
                val target = instance as NewsDetailsFlowFragment
                // createNewsFragmentInjectors reads parentInjector as TerminalComponent, and
                // alertProviders, instrumentProviders and orderProvider as NewsInjectorProvider.
                // Only the news constructor stores values of those types there.
                target.androidInjectorMap = createNewsFragmentInjectors()
                // createViewModelFactories builds a new map with the same six keys and providers
                // that the news constructor put into its ProviderMapBuilder(6). The fragment's
                // factory and the one wrapped by ViewModelMapFactory inside the constructor
                // therefore resolve the same view models through the same provider objects.
                target.viewModelFactories = createViewModelFactories()
                // The flow helper is obtained from a function on AppComponent2 that takes the
                // component itself, not from a field of this graph.
                target.flowHelper = AppComponent2.createNewsFlowHelper(appComponent as AppComponent2)
            }

            2 -> {
                val target = instance as NewPriceAlertDialog
                // createFragmentInjectors produces the largest map, with 144 keys. Besides the
                // shared block it reads viewModelModule as TerminalComponent, parentInjector as
                // ScreenSettingsProvider and alertProviders as PriceAlertInjectorProvider, and
                // these are the types the price-alert constructor stores.
                target.androidInjectorMap = createFragmentInjectors()
                // parentInjector holds the ScreenSettingsProvider passed to the price-alert
                // constructor. Six of the ten view-model bindings below come straight from it, and
                // the other four come from this graph's own fields.
                val settings = parentInjector as ScreenSettingsProvider
                // The ten entries repeat, in the same order, the ProviderMapBuilder(10) the
                // constructor hands to DelegateWiring.connectViewModelMap. A view model added in
                // one place and not the other leaves the two maps out of step.
                val viewModels = BindingMaps.builder(10).apply {
                    put(BaseScreenViewModel::class.java, settings.baseScreenViewModelBinding)
                    put(PriceAlertsViewModel::class.java, settings.priceAlertsViewModelBinding)
                    put(VpsViewModel::class.java, settings.vpsViewModelBinding)
                    put(TerminalStateViewModel::class.java, settings.terminalStateViewModelBinding)
                    put(InstrumentQuoteViewModel::class.java, settings.instrumentQuoteViewModelBinding)
                    // instrumentProviders is the DelegateProvider whose delegate the constructor
                    // sets, in its last statement, to a NewAlertViewModelFactory. inject can only
                    // run on a finished instance, so that assignment has already happened.
                    put(NewAlertViewModel::class.java, instrumentProviders as DelegateProvider)
                    // terminalProvider is the InstrumentBindingFactory built over the
                    // QuoteStateFactory held in presenterProvider.
                    put(AlertInstrumentViewModel::class.java, terminalProvider as InstrumentBindingFactory)
                    // For id 2, pricingProvider is the ViewModelBindingFactory built from the
                    // quote repository, the quote state, routeSource and tickSource. This is a
                    // different set of inputs from the leverage graph's factory of the same class.
                    put(AlertPriceViewModel::class.java, pricingProvider as ViewModelBindingFactory)
                    put(AlertSettingsViewModel::class.java, settings.alertSettingsViewModelBinding)
                    // dialogProvider is the AlertNotificationFactory fed by the alert-argument
                    // factory, the format and alert bindings, and the terminal price and volume
                    // bindings.
                    put(AlertNotificationViewModel::class.java, dialogProvider as AlertNotificationFactory)
                }.build()
                target.viewModelFactories = MappedViewModelFactory(viewModels)
                // The alert helper comes from a function on AppComponent2 that takes the
                // component, in the same way as the news flow helper in branch 1.
                target.alertHelper = AppComponent2.createAlertDialogHelper(appComponent as AppComponent2)
                // Each inject call creates a fresh AlertDialogTracker for the target, so repeated
                // injections do not hand over an earlier tracker.
                target.dialogTracker = AlertDialogTracker()
            }

            else -> {
                val target = instance as PerformanceTradingSavingsFragment
                // createPerformanceFragmentInjectors casts viewModelModule to PerformanceModule.
                // It also uses leverageProviders, alertProviders and instrumentProviders as
                // PerformanceInjectorProvider, which are the types the performance constructor
                // assigns.
                target.androidInjectorMap = createPerformanceFragmentInjectors()
                // createSharedViewModels rebuilds the seven entries that the performance
                // constructor put into its ProviderMapBuilder(7). Four come from PerformanceModule
                // and three from presenterProvider, orderProvider and dialogProvider.
                target.viewModelFactories = createSharedViewModels()
                // savedState() is called on the PerformanceModule every time this arm runs. It is
                // not stored in a field of this class.
                target.savedState = (viewModelModule as PerformanceModule).savedState()
                // formatterAdapter wraps its own ValueFormatter(5). valueFormatter below gets a
                // second, distinct ValueFormatter(5), so the fragment holds two formatter objects
                // built with the same argument.
                target.formatterAdapter = FormatterAdapter(ValueFormatter(5))
                // The leaks detector is taken from leaksDetectorProvider at inject time and cast
                // to LeaksDetector. The performance constructor also hands the same provider to
                // TradingSavingsFactory and SessionFactory.
                target.leaksDetector = (appComponent as AppComponent2).leaksDetectorProvider.get() as LeaksDetector
                target.valueFormatter = ValueFormatter(5)
            }
        }
    }

    /**
     * Returns an InjectorDispatcher over a class-keyed map for the price-alert graph (id 2). The
     * map holds the 107-key block shared with the other three injector methods, three bindings
     * from the TerminalComponent in viewModelModule, thirty-three from the ScreenSettingsProvider
     * in parentInjector, and InstrumentShortFragment bound to this graph's
     * PriceAlertInjectorProvider. inject calls it only from branch 2.
     */
    fun createFragmentInjectors(): InjectorDispatcher =
        InjectorDispatcher(
            BindingMaps.builder(144).apply {
                // The first 19 keys, through CountryPickerFragmentFlow, are bound from
                // AppComponent2 fields. Each binding re-casts appComponent, and the same 19 pairs
                // open all four injector methods in the same order.
                put(LivenessFlowFragment::class.java, (appComponent as AppComponent2).putSingleBinding)
                put(LivenessDialogFragment::class.java, (appComponent as AppComponent2).putSetBinding)
                put(SignInFlowFragment::class.java, (appComponent as AppComponent2).putCollectionBinding)
                put(ResetPasswordDialog::class.java, (appComponent as AppComponent2).getSingleBinding)
                put(WebChatFragment::class.java, (appComponent as AppComponent2).getSetBinding)
                put(ActivationFlowFragment::class.java, (appComponent as AppComponent2).getCollectionBinding)
                put(FcmMessagingService::class.java, (appComponent as AppComponent2).lazyInstanceBinding)
                put(PdfViewerFragmentFlow::class.java, (appComponent as AppComponent2).providerInstanceBinding)
                put(VerificatorFragment::class.java, (appComponent as AppComponent2).providerSetBinding)
                put(EntryActivity::class.java, (appComponent as AppComponent2).providerCollectionBinding)
                put(PasswordRecoveryFragmentFlow::class.java, (appComponent as AppComponent2).providerializedBinding)
                put(PopupFragment::class.java, (appComponent as AppComponent2).uninitializedBinding)
                put(SelfActivationFragment::class.java, (appComponent as AppComponent2).builderBinding)
                put(SignUpFlowFragment::class.java, (appComponent as AppComponent2).factoryBinding)
                put(TradingEventsFragment::class.java, (appComponent as AppComponent2).injectorBinding)
                put(InformationBottomSheetDialogFragment::class.java, (appComponent as AppComponent2).builderInstanceBinding)
                put(VerificatorFlowFragment::class.java, (appComponent as AppComponent2).defaultMapping)
                put(AboutAppFragment::class.java, (appComponent as AppComponent2).nameBinding)
                put(CountryPickerFragmentFlow::class.java, (appComponent as AppComponent2).superBinding)
                // From here to RalsaRexFragment, 88 keys are bound from fields of the AppComponent
                // held in flowComponent. With the 19 above they form the 107-entry block that is
                // written out separately in each injector method, so a screen added to one copy
                // appears only in the maps that method builds.
                put(RateAppFragmentFlow::class.java, (flowComponent as AppComponent).staticCallBinding)
                put(VellaToFlowFragment::class.java, (flowComponent as AppComponent).staticInlineBinding)
                put(CymeNexEventsFragment::class.java, (flowComponent as AppComponent).toClassBinding)
                put(ThemeSwitcherBottomSheetFlow::class.java, (flowComponent as AppComponent).instanceOfStubBinding)
                put(ProfileTradingSavingsFlowFragment::class.java, (flowComponent as AppComponent).checkedCastBinding)
                put(PerformanceFragment::class.java, (flowComponent as AppComponent).nullSafeBinding)
                put(CloseResultDialog::class.java, (flowComponent as AppComponent).staticInstanceBinding)
                put(WelcomeDialog::class.java, (flowComponent as AppComponent).toBinding)
                put(RalvoVoWebFragment::class.java, (flowComponent as AppComponent).instanceBinding)
                put(RalvoVoFragmentFlow::class.java, (flowComponent as AppComponent).generalBinding)
                put(WatchListInstrumentsFragment::class.java, (flowComponent as AppComponent).specialBinding)
                put(SecuritySettingsFragmentFlow::class.java, (flowComponent as AppComponent).onTypeBinding)
                put(SecuritySettingsFragment::class.java, (flowComponent as AppComponent).safeCastBinding)
                put(GroupNewsFlowFragment::class.java, (flowComponent as AppComponent).instanceOfBinding)
                put(CountryDialog::class.java, (flowComponent as AppComponent).asBinding)
                put(ReminderDialog::class.java, (flowComponent as AppComponent).onResultBinding)
                put(DetailsFragmentFlow::class.java, (flowComponent as AppComponent).binaryBinding)
                put(PartnerWebPaFragment::class.java, (flowComponent as AppComponent).prefixBinding)
                put(MyPartnerFragmentFlow::class.java, (flowComponent as AppComponent).suffixBinding)
                put(ChangeAccountNameFragmentFlow::class.java, (flowComponent as AppComponent).matchesBinding)
                put(CalendarDetailsDialog::class.java, (flowComponent as AppComponent).priorityBinding)
                put(TradeAccountFragment::class.java, (flowComponent as AppComponent).infixBinding)
                put(CaseManagementFlowFragment::class.java, (flowComponent as AppComponent).coerceAtLeastBinding)
                put(ChangeAlnoTroFlowFragment::class.java, (flowComponent as AppComponent).coerceAtMostBinding)
                put(PriceAlertsFlowFragment::class.java, (flowComponent as AppComponent).coerceInBinding)
                put(BannersFragment::class.java, (flowComponent as AppComponent).lastBinding)
                put(HardcodedBannersFragment::class.java, (flowComponent as AppComponent).combineBinding)
                put(StoriesFlowFragment::class.java, (flowComponent as AppComponent).provideCancellableBinding)
                put(VpsFlowFragment::class.java, (flowComponent as AppComponent).timestampBinding)
                put(WatchListSettingsFragment::class.java, (flowComponent as AppComponent).fromTimestampBinding)
                put(NotificationCenterFragmentFlow::class.java, (flowComponent as AppComponent).toTimestampBinding)
                put(AccountPersonalDetailsWebFragment::class.java, (flowComponent as AppComponent).setUpBinding)
                put(AccountPersonalDetailsFlowFragment::class.java, (flowComponent as AppComponent).scopeBinding)
                put(NotificationSettingsFragment::class.java, (flowComponent as AppComponent).enforceBinding)
                put(TabProfileFragment::class.java, (flowComponent as AppComponent).coerceInInnateBinding)
                put(DocumentsFragment::class.java, (flowComponent as AppComponent).inAppScopeBinding)
                put(LordeRixFragment::class.java, (flowComponent as AppComponent).setterBinding)
                put(ExdDetailsFlowFragment::class.java, (flowComponent as AppComponent).trySetterBinding)
                put(ExdProgramFlowFragment::class.java, (flowComponent as AppComponent).getterBinding)
                put(ExdProgramFlowDialogFragment::class.java, (flowComponent as AppComponent).bindingFactory)
                put(ExdOnboardingFlowFragment::class.java, (flowComponent as AppComponent).setFactory)
                put(SeldeRioStatusPopupDialogFragment::class.java, (flowComponent as AppComponent).setTransformer)
                put(RalsaRexExdPopupBottomSheetFragment::class.java, (flowComponent as AppComponent).graphBinding)
                put(DetailsExdPopupBottomSheetFragment::class.java, (flowComponent as AppComponent).transformBinding)
                put(EvlaLorFragment::class.java, (flowComponent as AppComponent).registrationBinding)
                put(NegativeBalanceProtectionFlowFragment::class.java, (flowComponent as AppComponent).backgroundBinding)
                put(NegativeBalanceProtectionInformationFragment::class.java, (flowComponent as AppComponent).probesBinding)
                put(CymeNexProtectionFlowFragment::class.java, (flowComponent as AppComponent).scanBinding)
                put(CymeNexProtectionInformationFragment::class.java, (flowComponent as AppComponent).markBinding)
                put(DaldeNexProtectionFlowFragment::class.java, (flowComponent as AppComponent).bindingBinding)
                put(DaldeNexProtectionFragment::class.java, (flowComponent as AppComponent).debugInfoBinding)
                put(SwapFreeFlowFragment::class.java, (flowComponent as AppComponent).packsBinding)
                put(SwapFreeInformationFragment::class.java, (flowComponent as AppComponent).argumentBinding)
                put(FlexibleHmrValriRoFlowFragment::class.java, (flowComponent as AppComponent).intentBinding)
                put(ValriRoVideoFragment::class.java, (flowComponent as AppComponent).keyBinding)
                put(ValriRoPriceGapProtectionFragment::class.java, (flowComponent as AppComponent).cacheBinding)
                // The leverage flow fragment is bound here through flowComponent. Its five child
                // screens appear only in createLeverageFragmentInjectors, where they are bound to
                // that graph's own ScreenNavigationProviders.
                put(EvriRixFlowFragment::class.java, (flowComponent as AppComponent).setBinding)
                put(DemoPaymentFragment::class.java, (flowComponent as AppComponent).navigationBinding)
                put(TalvaVikFragment::class.java, (flowComponent as AppComponent).messageBinding)
                put(PaymentFragmentFlow::class.java, (flowComponent as AppComponent).barrierBinding)
                put(PaymentMethodPickerBottomSheet::class.java, (flowComponent as AppComponent).stringVersionBinding)
                put(ForbiddenTradeBottomSheet::class.java, (flowComponent as AppComponent).forbiddenBinding)
                put(CalendarFlowFragment::class.java, (flowComponent as AppComponent).secureBinding)
                put(KycFlowFragment::class.java, (flowComponent as AppComponent).internalBinding)
                put(LormeZoFragmentFlow::class.java, (flowComponent as AppComponent).publicBinding)
                put(AccountTerminationFlowFragment::class.java, (flowComponent as AppComponent).propBinding)
                put(FenveRenSwitcherFragmentFlow::class.java, (flowComponent as AppComponent).classListBinding)
                put(InstrumentsDialog::class.java, (flowComponent as AppComponent).parametersBinding)
                put(InstrumentScheduleDialog::class.java, (flowComponent as AppComponent).argumentsBinding)
                put(MiniAccountCardFragment::class.java, (flowComponent as AppComponent).mainBinding)
                put(PremierDetailsFragmentFlow::class.java, (flowComponent as AppComponent).memberBinding)
                put(NewAccountFragmentFlow::class.java, (flowComponent as AppComponent).propertyBinding)
                put(MaxRealAccountNumberWarningBottomSheet::class.java, (flowComponent as AppComponent).checkedBinding)
                put(TradingAnalyticsFlowFragment::class.java, (flowComponent as AppComponent).finalBinding)
                put(AccountsListBottomSheet::class.java, (flowComponent as AppComponent).bindBinding)
                put(AccountCardFragment::class.java, (flowComponent as AppComponent).instantiateBinding)
                put(ChangeAccountExecutionModeFlowFragment::class.java, (flowComponent as AppComponent).delegateBinding)
                put(SelectExecutionModeFlowFragment::class.java, (flowComponent as AppComponent).gettersBinding)
                put(ProfileSettingsFragmentFlow::class.java, (flowComponent as AppComponent).checkBinding)
                put(MaintenanceFragment::class.java, (flowComponent as AppComponent).inlineBinding)
                put(LorriNexSwitcherFlowFragment::class.java, (flowComponent as AppComponent).classBinding)
                put(PopupTerminalContainerFragment::class.java, (flowComponent as AppComponent).versionBinding)
                put(OrdersFlowFragment::class.java, (flowComponent as AppComponent).initializeBinding)
                put(DrameTraFragment::class.java, (flowComponent as AppComponent).staticBinding)
                put(DrameTraAlertFragment::class.java, (flowComponent as AppComponent).reflectBinding)
                put(ClosedOrderDialog::class.java, (flowComponent as AppComponent).javaClassBinding)
                put(OpportunityFlowFragment::class.java, (flowComponent as AppComponent).removeAllBinding)
                put(RalsaRexFragment::class.java, (flowComponent as AppComponent).getAllBinding)
                // In the price-alert graph, viewModelModule holds the TerminalComponent. The news
                // method reads the same three bindings from parentInjector, because the news
                // constructor stores its TerminalComponent there instead.
                put(PopupTerminalFragment::class.java, (viewModelModule as TerminalComponent).classOrNullBinding)
                put(TradingAnalyticsDetailsFlowFragment::class.java, (viewModelModule as TerminalComponent).castOrNullBinding)
                put(NewsDetailsFlowFragment::class.java, (viewModelModule as TerminalComponent).callableBinding)
                // The ScreenSettingsProvider cast is done once into a local for the 33 puts that
                // follow, whereas appComponent and flowComponent are cast again on every line
                // above.
                val parentInjectorLocal = (parentInjector as ScreenSettingsProvider)
                put(HeaderFragment::class.java, parentInjectorLocal.indexOfFirstBinding)
                put(FullScreenHeaderFragment::class.java, parentInjectorLocal.getOrDefaultBinding)
                // This key is the terminal trade package's InstrumentFragment. The news map keys a
                // different class with the same simple name, written with its full package.
                put(InstrumentFragment::class.java, parentInjectorLocal.getOrNullBinding)
                put(StatusListenerFragment::class.java, parentInjectorLocal.ifEmptyBinding)
                put(ModalOrderFragment::class.java, parentInjectorLocal.sumBinding)
                put(InstrumentSpecDialogFragment::class.java, parentInjectorLocal.maxBinding)
                put(InstrumentSpecFragment::class.java, parentInjectorLocal.maxByBinding)
                put(InstrumentInfoDialogFragment::class.java, parentInjectorLocal.minBinding)
                put(InstrumentInfoFragment::class.java, parentInjectorLocal.minByBinding)
                put(HmrPeriodsFragment::class.java, parentInjectorLocal.eviction)
                put(HmrPeriodDialog::class.java, parentInjectorLocal.proxy)
                put(TerminalFragment::class.java, parentInjectorLocal.transform)
                put(TradingViewTerminalFragment::class.java, parentInjectorLocal.postProcess)
                put(IndicatorSettingsDialog::class.java, parentInjectorLocal.onSuccess)
                put(OrdersDialog::class.java, parentInjectorLocal.onSuccessEviction)
                put(OpenOrderDialog::class.java, parentInjectorLocal.onSuccessTransform)
                put(PendingOrderDialog::class.java, parentInjectorLocal.addAll)
                put(TerminalAccountFragment::class.java, parentInjectorLocal.addTransformer)
                put(NewOrderButtonsFragment::class.java, parentInjectorLocal.runTransformer)
                put(CloseConfirmationDialog::class.java, parentInjectorLocal.joinMainThread)
                put(CloseAllConfirmationDialog::class.java, parentInjectorLocal.joinBackgroundThread)
                put(EditOrdersDialog::class.java, parentInjectorLocal.uninterceptable)
                put(IndicatorsMenuDialogFragment::class.java, parentInjectorLocal.xorToPosition)
                put(ChartSettingsDialogFragment::class.java, parentInjectorLocal.xorShift)
                put(InstrumentPriceAlertsDialog::class.java, parentInjectorLocal.plusShift)
                // NewPriceAlertDialog is also a key in this map, bound through the
                // ScreenSettingsProvider. The dialog this graph was built for is filled directly
                // by branch 2 of inject.
                put(NewPriceAlertDialog::class.java, parentInjectorLocal.execute)
                put(PriceAlertDetailsDialog::class.java, parentInjectorLocal.execMain)
                put(NewOrderFormDialog::class.java, parentInjectorLocal.classStack)
                put(TradingAnalyticsDetailsBottomDialog::class.java, parentInjectorLocal.execHandled)
                put(CalculatorDialog::class.java, parentInjectorLocal.runOnMainThread)
                put(OrdersFragment::class.java, parentInjectorLocal.removeRoot)
                put(DisclaimerDialogFragment::class.java, parentInjectorLocal.exec)
                put(WarningDialogFragment::class.java, parentInjectorLocal.decorateJob)
                // The last key maps to alertProviders, the PriceAlertInjectorProvider(this, 26)
                // created by the price-alert constructor. It is the only entry in this map whose
                // provider is created by this instance.
                put(InstrumentShortFragment::class.java, alertProviders as PriceAlertInjectorProvider)
            }.build()
        )

    /**
     * Returns the InjectorDispatcher for the news-details graph (id 1). The map holds the shared
     * 107 keys, three TerminalComponent bindings read from parentInjector, and three screens bound
     * to the NewsInjectorProvider fields, 113 in all. The NewsInjectorProvider casts hold for the
     * news constructor, which stores indexes 0, 1 and 2 in alertProviders, instrumentProviders and
     * orderProvider.
     */
    fun createNewsFragmentInjectors(): InjectorDispatcher =
        InjectorDispatcher(
            BindingMaps.builder(113).apply {
                put(LivenessFlowFragment::class.java, (appComponent as AppComponent2).putSingleBinding)
                put(LivenessDialogFragment::class.java, (appComponent as AppComponent2).putSetBinding)
                put(SignInFlowFragment::class.java, (appComponent as AppComponent2).putCollectionBinding)
                put(ResetPasswordDialog::class.java, (appComponent as AppComponent2).getSingleBinding)
                put(WebChatFragment::class.java, (appComponent as AppComponent2).getSetBinding)
                put(ActivationFlowFragment::class.java, (appComponent as AppComponent2).getCollectionBinding)
                put(FcmMessagingService::class.java, (appComponent as AppComponent2).lazyInstanceBinding)
                put(PdfViewerFragmentFlow::class.java, (appComponent as AppComponent2).providerInstanceBinding)
                put(VerificatorFragment::class.java, (appComponent as AppComponent2).providerSetBinding)
                put(EntryActivity::class.java, (appComponent as AppComponent2).providerCollectionBinding)
                put(PasswordRecoveryFragmentFlow::class.java, (appComponent as AppComponent2).providerializedBinding)
                put(PopupFragment::class.java, (appComponent as AppComponent2).uninitializedBinding)
                put(SelfActivationFragment::class.java, (appComponent as AppComponent2).builderBinding)
                put(SignUpFlowFragment::class.java, (appComponent as AppComponent2).factoryBinding)
                put(TradingEventsFragment::class.java, (appComponent as AppComponent2).injectorBinding)
                put(InformationBottomSheetDialogFragment::class.java, (appComponent as AppComponent2).builderInstanceBinding)
                put(VerificatorFlowFragment::class.java, (appComponent as AppComponent2).defaultMapping)
                put(AboutAppFragment::class.java, (appComponent as AppComponent2).nameBinding)
                put(CountryPickerFragmentFlow::class.java, (appComponent as AppComponent2).superBinding)
                put(RateAppFragmentFlow::class.java, (flowComponent as AppComponent).staticCallBinding)
                put(VellaToFlowFragment::class.java, (flowComponent as AppComponent).staticInlineBinding)
                put(CymeNexEventsFragment::class.java, (flowComponent as AppComponent).toClassBinding)
                put(ThemeSwitcherBottomSheetFlow::class.java, (flowComponent as AppComponent).instanceOfStubBinding)
                put(ProfileTradingSavingsFlowFragment::class.java, (flowComponent as AppComponent).checkedCastBinding)
                put(PerformanceFragment::class.java, (flowComponent as AppComponent).nullSafeBinding)
                put(CloseResultDialog::class.java, (flowComponent as AppComponent).staticInstanceBinding)
                put(WelcomeDialog::class.java, (flowComponent as AppComponent).toBinding)
                put(RalvoVoWebFragment::class.java, (flowComponent as AppComponent).instanceBinding)
                put(RalvoVoFragmentFlow::class.java, (flowComponent as AppComponent).generalBinding)
                put(WatchListInstrumentsFragment::class.java, (flowComponent as AppComponent).specialBinding)
                put(SecuritySettingsFragmentFlow::class.java, (flowComponent as AppComponent).onTypeBinding)
                put(SecuritySettingsFragment::class.java, (flowComponent as AppComponent).safeCastBinding)
                put(GroupNewsFlowFragment::class.java, (flowComponent as AppComponent).instanceOfBinding)
                put(CountryDialog::class.java, (flowComponent as AppComponent).asBinding)
                put(ReminderDialog::class.java, (flowComponent as AppComponent).onResultBinding)
                put(DetailsFragmentFlow::class.java, (flowComponent as AppComponent).binaryBinding)
                put(PartnerWebPaFragment::class.java, (flowComponent as AppComponent).prefixBinding)
                put(MyPartnerFragmentFlow::class.java, (flowComponent as AppComponent).suffixBinding)
                put(ChangeAccountNameFragmentFlow::class.java, (flowComponent as AppComponent).matchesBinding)
                put(CalendarDetailsDialog::class.java, (flowComponent as AppComponent).priorityBinding)
                put(TradeAccountFragment::class.java, (flowComponent as AppComponent).infixBinding)
                put(CaseManagementFlowFragment::class.java, (flowComponent as AppComponent).coerceAtLeastBinding)
                put(ChangeAlnoTroFlowFragment::class.java, (flowComponent as AppComponent).coerceAtMostBinding)
                put(PriceAlertsFlowFragment::class.java, (flowComponent as AppComponent).coerceInBinding)
                put(BannersFragment::class.java, (flowComponent as AppComponent).lastBinding)
                put(HardcodedBannersFragment::class.java, (flowComponent as AppComponent).combineBinding)
                put(StoriesFlowFragment::class.java, (flowComponent as AppComponent).provideCancellableBinding)
                put(VpsFlowFragment::class.java, (flowComponent as AppComponent).timestampBinding)
                put(WatchListSettingsFragment::class.java, (flowComponent as AppComponent).fromTimestampBinding)
                put(NotificationCenterFragmentFlow::class.java, (flowComponent as AppComponent).toTimestampBinding)
                put(AccountPersonalDetailsWebFragment::class.java, (flowComponent as AppComponent).setUpBinding)
                put(AccountPersonalDetailsFlowFragment::class.java, (flowComponent as AppComponent).scopeBinding)
                put(NotificationSettingsFragment::class.java, (flowComponent as AppComponent).enforceBinding)
                put(TabProfileFragment::class.java, (flowComponent as AppComponent).coerceInInnateBinding)
                put(DocumentsFragment::class.java, (flowComponent as AppComponent).inAppScopeBinding)
                put(LordeRixFragment::class.java, (flowComponent as AppComponent).setterBinding)
                put(ExdDetailsFlowFragment::class.java, (flowComponent as AppComponent).trySetterBinding)
                put(ExdProgramFlowFragment::class.java, (flowComponent as AppComponent).getterBinding)
                put(ExdProgramFlowDialogFragment::class.java, (flowComponent as AppComponent).bindingFactory)
                put(ExdOnboardingFlowFragment::class.java, (flowComponent as AppComponent).setFactory)
                put(SeldeRioStatusPopupDialogFragment::class.java, (flowComponent as AppComponent).setTransformer)
                put(RalsaRexExdPopupBottomSheetFragment::class.java, (flowComponent as AppComponent).graphBinding)
                put(DetailsExdPopupBottomSheetFragment::class.java, (flowComponent as AppComponent).transformBinding)
                put(EvlaLorFragment::class.java, (flowComponent as AppComponent).registrationBinding)
                put(NegativeBalanceProtectionFlowFragment::class.java, (flowComponent as AppComponent).backgroundBinding)
                put(NegativeBalanceProtectionInformationFragment::class.java, (flowComponent as AppComponent).probesBinding)
                put(CymeNexProtectionFlowFragment::class.java, (flowComponent as AppComponent).scanBinding)
                put(CymeNexProtectionInformationFragment::class.java, (flowComponent as AppComponent).markBinding)
                put(DaldeNexProtectionFlowFragment::class.java, (flowComponent as AppComponent).bindingBinding)
                put(DaldeNexProtectionFragment::class.java, (flowComponent as AppComponent).debugInfoBinding)
                put(SwapFreeFlowFragment::class.java, (flowComponent as AppComponent).packsBinding)
                put(SwapFreeInformationFragment::class.java, (flowComponent as AppComponent).argumentBinding)
                put(FlexibleHmrValriRoFlowFragment::class.java, (flowComponent as AppComponent).intentBinding)
                put(ValriRoVideoFragment::class.java, (flowComponent as AppComponent).keyBinding)
                put(ValriRoPriceGapProtectionFragment::class.java, (flowComponent as AppComponent).cacheBinding)
                put(EvriRixFlowFragment::class.java, (flowComponent as AppComponent).setBinding)
                put(DemoPaymentFragment::class.java, (flowComponent as AppComponent).navigationBinding)
                put(TalvaVikFragment::class.java, (flowComponent as AppComponent).messageBinding)
                put(PaymentFragmentFlow::class.java, (flowComponent as AppComponent).barrierBinding)
                put(PaymentMethodPickerBottomSheet::class.java, (flowComponent as AppComponent).stringVersionBinding)
                put(ForbiddenTradeBottomSheet::class.java, (flowComponent as AppComponent).forbiddenBinding)
                put(CalendarFlowFragment::class.java, (flowComponent as AppComponent).secureBinding)
                put(KycFlowFragment::class.java, (flowComponent as AppComponent).internalBinding)
                put(LormeZoFragmentFlow::class.java, (flowComponent as AppComponent).publicBinding)
                put(AccountTerminationFlowFragment::class.java, (flowComponent as AppComponent).propBinding)
                put(FenveRenSwitcherFragmentFlow::class.java, (flowComponent as AppComponent).classListBinding)
                put(InstrumentsDialog::class.java, (flowComponent as AppComponent).parametersBinding)
                put(InstrumentScheduleDialog::class.java, (flowComponent as AppComponent).argumentsBinding)
                put(MiniAccountCardFragment::class.java, (flowComponent as AppComponent).mainBinding)
                put(PremierDetailsFragmentFlow::class.java, (flowComponent as AppComponent).memberBinding)
                put(NewAccountFragmentFlow::class.java, (flowComponent as AppComponent).propertyBinding)
                put(MaxRealAccountNumberWarningBottomSheet::class.java, (flowComponent as AppComponent).checkedBinding)
                put(TradingAnalyticsFlowFragment::class.java, (flowComponent as AppComponent).finalBinding)
                put(AccountsListBottomSheet::class.java, (flowComponent as AppComponent).bindBinding)
                put(AccountCardFragment::class.java, (flowComponent as AppComponent).instantiateBinding)
                put(ChangeAccountExecutionModeFlowFragment::class.java, (flowComponent as AppComponent).delegateBinding)
                put(SelectExecutionModeFlowFragment::class.java, (flowComponent as AppComponent).gettersBinding)
                put(ProfileSettingsFragmentFlow::class.java, (flowComponent as AppComponent).checkBinding)
                put(MaintenanceFragment::class.java, (flowComponent as AppComponent).inlineBinding)
                put(LorriNexSwitcherFlowFragment::class.java, (flowComponent as AppComponent).classBinding)
                put(PopupTerminalContainerFragment::class.java, (flowComponent as AppComponent).versionBinding)
                put(OrdersFlowFragment::class.java, (flowComponent as AppComponent).initializeBinding)
                put(DrameTraFragment::class.java, (flowComponent as AppComponent).staticBinding)
                put(DrameTraAlertFragment::class.java, (flowComponent as AppComponent).reflectBinding)
                put(ClosedOrderDialog::class.java, (flowComponent as AppComponent).javaClassBinding)
                put(OpportunityFlowFragment::class.java, (flowComponent as AppComponent).removeAllBinding)
                put(RalsaRexFragment::class.java, (flowComponent as AppComponent).getAllBinding)
                // parentInjector is read here and viewModelModule in createFragmentInjectors. Each
                // method reads the TerminalComponent from the field its own constructor put it in.
                put(PopupTerminalFragment::class.java, (parentInjector as TerminalComponent).classOrNullBinding)
                put(TradingAnalyticsDetailsFlowFragment::class.java, (parentInjector as TerminalComponent).castOrNullBinding)
                put(NewsDetailsFlowFragment::class.java, (parentInjector as TerminalComponent).callableBinding)
                // NewsInjectorProvider index 0 serves NewsDetailsFragment. Reading a different
                // field on any of these three lines would pair the screen with another index.
                put(NewsDetailsFragment::class.java, alertProviders as NewsInjectorProvider)
                // The fully qualified name keeps this key apart from the terminal package's
                // InstrumentFragment imported at the top. It is bound to NewsInjectorProvider
                // index 1.
                put(com.miralio.instrument.presentation.InstrumentFragment::class.java, instrumentProviders as NewsInjectorProvider)
                // TerminalAccountFragment gets NewsInjectorProvider index 2 here. In the
                // price-alert map the same key is bound through the ScreenSettingsProvider.
                put(TerminalAccountFragment::class.java, orderProvider as NewsInjectorProvider)
            }.build()
        )

    /**
     * Returns the injector map for the leverage flow (id 0): the shared 107 keys plus five
     * leverage screens bound to ScreenNavigationProvider instances. This method reads
     * viewModelModule and parentInjector as navigation providers, although other constructors put
     * modules in those fields. Only an instance from the leverage constructor satisfies these
     * casts.
     */
    fun createLeverageFragmentInjectors(): InjectorDispatcher =
        InjectorDispatcher(
            BindingMaps.builder(112).apply {
                put(LivenessFlowFragment::class.java, (appComponent as AppComponent2).putSingleBinding)
                put(LivenessDialogFragment::class.java, (appComponent as AppComponent2).putSetBinding)
                put(SignInFlowFragment::class.java, (appComponent as AppComponent2).putCollectionBinding)
                put(ResetPasswordDialog::class.java, (appComponent as AppComponent2).getSingleBinding)
                put(WebChatFragment::class.java, (appComponent as AppComponent2).getSetBinding)
                put(ActivationFlowFragment::class.java, (appComponent as AppComponent2).getCollectionBinding)
                put(FcmMessagingService::class.java, (appComponent as AppComponent2).lazyInstanceBinding)
                put(PdfViewerFragmentFlow::class.java, (appComponent as AppComponent2).providerInstanceBinding)
                put(VerificatorFragment::class.java, (appComponent as AppComponent2).providerSetBinding)
                put(EntryActivity::class.java, (appComponent as AppComponent2).providerCollectionBinding)
                put(PasswordRecoveryFragmentFlow::class.java, (appComponent as AppComponent2).providerializedBinding)
                put(PopupFragment::class.java, (appComponent as AppComponent2).uninitializedBinding)
                put(SelfActivationFragment::class.java, (appComponent as AppComponent2).builderBinding)
                put(SignUpFlowFragment::class.java, (appComponent as AppComponent2).factoryBinding)
                put(TradingEventsFragment::class.java, (appComponent as AppComponent2).injectorBinding)
                put(InformationBottomSheetDialogFragment::class.java, (appComponent as AppComponent2).builderInstanceBinding)
                put(VerificatorFlowFragment::class.java, (appComponent as AppComponent2).defaultMapping)
                put(AboutAppFragment::class.java, (appComponent as AppComponent2).nameBinding)
                put(CountryPickerFragmentFlow::class.java, (appComponent as AppComponent2).superBinding)
                put(RateAppFragmentFlow::class.java, (flowComponent as AppComponent).staticCallBinding)
                put(VellaToFlowFragment::class.java, (flowComponent as AppComponent).staticInlineBinding)
                put(CymeNexEventsFragment::class.java, (flowComponent as AppComponent).toClassBinding)
                put(ThemeSwitcherBottomSheetFlow::class.java, (flowComponent as AppComponent).instanceOfStubBinding)
                put(ProfileTradingSavingsFlowFragment::class.java, (flowComponent as AppComponent).checkedCastBinding)
                put(PerformanceFragment::class.java, (flowComponent as AppComponent).nullSafeBinding)
                put(CloseResultDialog::class.java, (flowComponent as AppComponent).staticInstanceBinding)
                put(WelcomeDialog::class.java, (flowComponent as AppComponent).toBinding)
                put(RalvoVoWebFragment::class.java, (flowComponent as AppComponent).instanceBinding)
                put(RalvoVoFragmentFlow::class.java, (flowComponent as AppComponent).generalBinding)
                put(WatchListInstrumentsFragment::class.java, (flowComponent as AppComponent).specialBinding)
                put(SecuritySettingsFragmentFlow::class.java, (flowComponent as AppComponent).onTypeBinding)
                put(SecuritySettingsFragment::class.java, (flowComponent as AppComponent).safeCastBinding)
                put(GroupNewsFlowFragment::class.java, (flowComponent as AppComponent).instanceOfBinding)
                put(CountryDialog::class.java, (flowComponent as AppComponent).asBinding)
                put(ReminderDialog::class.java, (flowComponent as AppComponent).onResultBinding)
                put(DetailsFragmentFlow::class.java, (flowComponent as AppComponent).binaryBinding)
                put(PartnerWebPaFragment::class.java, (flowComponent as AppComponent).prefixBinding)
                put(MyPartnerFragmentFlow::class.java, (flowComponent as AppComponent).suffixBinding)
                put(ChangeAccountNameFragmentFlow::class.java, (flowComponent as AppComponent).matchesBinding)
                put(CalendarDetailsDialog::class.java, (flowComponent as AppComponent).priorityBinding)
                put(TradeAccountFragment::class.java, (flowComponent as AppComponent).infixBinding)
                put(CaseManagementFlowFragment::class.java, (flowComponent as AppComponent).coerceAtLeastBinding)
                put(ChangeAlnoTroFlowFragment::class.java, (flowComponent as AppComponent).coerceAtMostBinding)
                put(PriceAlertsFlowFragment::class.java, (flowComponent as AppComponent).coerceInBinding)
                put(BannersFragment::class.java, (flowComponent as AppComponent).lastBinding)
                put(HardcodedBannersFragment::class.java, (flowComponent as AppComponent).combineBinding)
                put(StoriesFlowFragment::class.java, (flowComponent as AppComponent).provideCancellableBinding)
                put(VpsFlowFragment::class.java, (flowComponent as AppComponent).timestampBinding)
                put(WatchListSettingsFragment::class.java, (flowComponent as AppComponent).fromTimestampBinding)
                put(NotificationCenterFragmentFlow::class.java, (flowComponent as AppComponent).toTimestampBinding)
                put(AccountPersonalDetailsWebFragment::class.java, (flowComponent as AppComponent).setUpBinding)
                put(AccountPersonalDetailsFlowFragment::class.java, (flowComponent as AppComponent).scopeBinding)
                put(NotificationSettingsFragment::class.java, (flowComponent as AppComponent).enforceBinding)
                put(TabProfileFragment::class.java, (flowComponent as AppComponent).coerceInInnateBinding)
                put(DocumentsFragment::class.java, (flowComponent as AppComponent).inAppScopeBinding)
                put(LordeRixFragment::class.java, (flowComponent as AppComponent).setterBinding)
                put(ExdDetailsFlowFragment::class.java, (flowComponent as AppComponent).trySetterBinding)
                put(ExdProgramFlowFragment::class.java, (flowComponent as AppComponent).getterBinding)
                put(ExdProgramFlowDialogFragment::class.java, (flowComponent as AppComponent).bindingFactory)
                put(ExdOnboardingFlowFragment::class.java, (flowComponent as AppComponent).setFactory)
                put(SeldeRioStatusPopupDialogFragment::class.java, (flowComponent as AppComponent).setTransformer)
                put(RalsaRexExdPopupBottomSheetFragment::class.java, (flowComponent as AppComponent).graphBinding)
                put(DetailsExdPopupBottomSheetFragment::class.java, (flowComponent as AppComponent).transformBinding)
                put(EvlaLorFragment::class.java, (flowComponent as AppComponent).registrationBinding)
                put(NegativeBalanceProtectionFlowFragment::class.java, (flowComponent as AppComponent).backgroundBinding)
                put(NegativeBalanceProtectionInformationFragment::class.java, (flowComponent as AppComponent).probesBinding)
                put(CymeNexProtectionFlowFragment::class.java, (flowComponent as AppComponent).scanBinding)
                put(CymeNexProtectionInformationFragment::class.java, (flowComponent as AppComponent).markBinding)
                put(DaldeNexProtectionFlowFragment::class.java, (flowComponent as AppComponent).bindingBinding)
                put(DaldeNexProtectionFragment::class.java, (flowComponent as AppComponent).debugInfoBinding)
                put(SwapFreeFlowFragment::class.java, (flowComponent as AppComponent).packsBinding)
                put(SwapFreeInformationFragment::class.java, (flowComponent as AppComponent).argumentBinding)
                put(FlexibleHmrValriRoFlowFragment::class.java, (flowComponent as AppComponent).intentBinding)
                put(ValriRoVideoFragment::class.java, (flowComponent as AppComponent).keyBinding)
                put(ValriRoPriceGapProtectionFragment::class.java, (flowComponent as AppComponent).cacheBinding)
                // EvriRixFlowFragment itself is resolved through the AppComponent binding. Only
                // its child screens, at the end of this map, come from this graph's own fields.
                put(EvriRixFlowFragment::class.java, (flowComponent as AppComponent).setBinding)
                put(DemoPaymentFragment::class.java, (flowComponent as AppComponent).navigationBinding)
                put(TalvaVikFragment::class.java, (flowComponent as AppComponent).messageBinding)
                put(PaymentFragmentFlow::class.java, (flowComponent as AppComponent).barrierBinding)
                put(PaymentMethodPickerBottomSheet::class.java, (flowComponent as AppComponent).stringVersionBinding)
                put(ForbiddenTradeBottomSheet::class.java, (flowComponent as AppComponent).forbiddenBinding)
                put(CalendarFlowFragment::class.java, (flowComponent as AppComponent).secureBinding)
                put(KycFlowFragment::class.java, (flowComponent as AppComponent).internalBinding)
                put(LormeZoFragmentFlow::class.java, (flowComponent as AppComponent).publicBinding)
                put(AccountTerminationFlowFragment::class.java, (flowComponent as AppComponent).propBinding)
                put(FenveRenSwitcherFragmentFlow::class.java, (flowComponent as AppComponent).classListBinding)
                put(InstrumentsDialog::class.java, (flowComponent as AppComponent).parametersBinding)
                put(InstrumentScheduleDialog::class.java, (flowComponent as AppComponent).argumentsBinding)
                put(MiniAccountCardFragment::class.java, (flowComponent as AppComponent).mainBinding)
                put(PremierDetailsFragmentFlow::class.java, (flowComponent as AppComponent).memberBinding)
                put(NewAccountFragmentFlow::class.java, (flowComponent as AppComponent).propertyBinding)
                put(MaxRealAccountNumberWarningBottomSheet::class.java, (flowComponent as AppComponent).checkedBinding)
                put(TradingAnalyticsFlowFragment::class.java, (flowComponent as AppComponent).finalBinding)
                put(AccountsListBottomSheet::class.java, (flowComponent as AppComponent).bindBinding)
                put(AccountCardFragment::class.java, (flowComponent as AppComponent).instantiateBinding)
                put(ChangeAccountExecutionModeFlowFragment::class.java, (flowComponent as AppComponent).delegateBinding)
                put(SelectExecutionModeFlowFragment::class.java, (flowComponent as AppComponent).gettersBinding)
                put(ProfileSettingsFragmentFlow::class.java, (flowComponent as AppComponent).checkBinding)
                put(MaintenanceFragment::class.java, (flowComponent as AppComponent).inlineBinding)
                put(LorriNexSwitcherFlowFragment::class.java, (flowComponent as AppComponent).classBinding)
                put(PopupTerminalContainerFragment::class.java, (flowComponent as AppComponent).versionBinding)
                put(OrdersFlowFragment::class.java, (flowComponent as AppComponent).initializeBinding)
                put(DrameTraFragment::class.java, (flowComponent as AppComponent).staticBinding)
                put(DrameTraAlertFragment::class.java, (flowComponent as AppComponent).reflectBinding)
                put(ClosedOrderDialog::class.java, (flowComponent as AppComponent).javaClassBinding)
                put(OpportunityFlowFragment::class.java, (flowComponent as AppComponent).removeAllBinding)
                put(RalsaRexFragment::class.java, (flowComponent as AppComponent).getAllBinding)
                // These five fields hold ScreenNavigationProvider(this, 0) through (this, 4) from
                // the leverage constructor. In order they go to EvriRixFragment,
                // LeverageInfoFragment, CustomLeverageFragment,
                // EvriRixConfirmationBottomSheet and UnavailableLeverageBottomSheet.
                // Reordering the fields breaks the index-to-screen pairing.
                put(EvriRixFragment::class.java, viewModelModule as ScreenNavigationProvider)
                put(LeverageInfoFragment::class.java, parentInjector as ScreenNavigationProvider)
                put(CustomLeverageFragment::class.java, leverageProviders as ScreenNavigationProvider)
                put(EvriRixConfirmationBottomSheet::class.java, alertProviders as ScreenNavigationProvider)
                put(UnavailableLeverageBottomSheet::class.java, instrumentProviders as ScreenNavigationProvider)
            }.build()
        )

    /**
     * Returns the injector map for the trading-savings graph (id 3). It holds the shared 107 keys,
     * three screens whose providers come from PerformanceModule bindings cast to
     * PerformanceScreenInjectorProvider, and three bound to this instance's
     * PerformanceInjectorProvider fields, 113 in all.
     */
    fun createPerformanceFragmentInjectors(): InjectorDispatcher =
        InjectorDispatcher(
            BindingMaps.builder(113).apply {
                put(LivenessFlowFragment::class.java, (appComponent as AppComponent2).putSingleBinding)
                put(LivenessDialogFragment::class.java, (appComponent as AppComponent2).putSetBinding)
                put(SignInFlowFragment::class.java, (appComponent as AppComponent2).putCollectionBinding)
                put(ResetPasswordDialog::class.java, (appComponent as AppComponent2).getSingleBinding)
                put(WebChatFragment::class.java, (appComponent as AppComponent2).getSetBinding)
                put(ActivationFlowFragment::class.java, (appComponent as AppComponent2).getCollectionBinding)
                put(FcmMessagingService::class.java, (appComponent as AppComponent2).lazyInstanceBinding)
                put(PdfViewerFragmentFlow::class.java, (appComponent as AppComponent2).providerInstanceBinding)
                put(VerificatorFragment::class.java, (appComponent as AppComponent2).providerSetBinding)
                put(EntryActivity::class.java, (appComponent as AppComponent2).providerCollectionBinding)
                put(PasswordRecoveryFragmentFlow::class.java, (appComponent as AppComponent2).providerializedBinding)
                put(PopupFragment::class.java, (appComponent as AppComponent2).uninitializedBinding)
                put(SelfActivationFragment::class.java, (appComponent as AppComponent2).builderBinding)
                put(SignUpFlowFragment::class.java, (appComponent as AppComponent2).factoryBinding)
                put(TradingEventsFragment::class.java, (appComponent as AppComponent2).injectorBinding)
                put(InformationBottomSheetDialogFragment::class.java, (appComponent as AppComponent2).builderInstanceBinding)
                put(VerificatorFlowFragment::class.java, (appComponent as AppComponent2).defaultMapping)
                put(AboutAppFragment::class.java, (appComponent as AppComponent2).nameBinding)
                put(CountryPickerFragmentFlow::class.java, (appComponent as AppComponent2).superBinding)
                put(RateAppFragmentFlow::class.java, (flowComponent as AppComponent).staticCallBinding)
                put(VellaToFlowFragment::class.java, (flowComponent as AppComponent).staticInlineBinding)
                put(CymeNexEventsFragment::class.java, (flowComponent as AppComponent).toClassBinding)
                put(ThemeSwitcherBottomSheetFlow::class.java, (flowComponent as AppComponent).instanceOfStubBinding)
                put(ProfileTradingSavingsFlowFragment::class.java, (flowComponent as AppComponent).checkedCastBinding)
                put(PerformanceFragment::class.java, (flowComponent as AppComponent).nullSafeBinding)
                put(CloseResultDialog::class.java, (flowComponent as AppComponent).staticInstanceBinding)
                put(WelcomeDialog::class.java, (flowComponent as AppComponent).toBinding)
                put(RalvoVoWebFragment::class.java, (flowComponent as AppComponent).instanceBinding)
                put(RalvoVoFragmentFlow::class.java, (flowComponent as AppComponent).generalBinding)
                put(WatchListInstrumentsFragment::class.java, (flowComponent as AppComponent).specialBinding)
                put(SecuritySettingsFragmentFlow::class.java, (flowComponent as AppComponent).onTypeBinding)
                put(SecuritySettingsFragment::class.java, (flowComponent as AppComponent).safeCastBinding)
                put(GroupNewsFlowFragment::class.java, (flowComponent as AppComponent).instanceOfBinding)
                put(CountryDialog::class.java, (flowComponent as AppComponent).asBinding)
                put(ReminderDialog::class.java, (flowComponent as AppComponent).onResultBinding)
                put(DetailsFragmentFlow::class.java, (flowComponent as AppComponent).binaryBinding)
                put(PartnerWebPaFragment::class.java, (flowComponent as AppComponent).prefixBinding)
                put(MyPartnerFragmentFlow::class.java, (flowComponent as AppComponent).suffixBinding)
                put(ChangeAccountNameFragmentFlow::class.java, (flowComponent as AppComponent).matchesBinding)
                put(CalendarDetailsDialog::class.java, (flowComponent as AppComponent).priorityBinding)
                put(TradeAccountFragment::class.java, (flowComponent as AppComponent).infixBinding)
                put(CaseManagementFlowFragment::class.java, (flowComponent as AppComponent).coerceAtLeastBinding)
                put(ChangeAlnoTroFlowFragment::class.java, (flowComponent as AppComponent).coerceAtMostBinding)
                put(PriceAlertsFlowFragment::class.java, (flowComponent as AppComponent).coerceInBinding)
                put(BannersFragment::class.java, (flowComponent as AppComponent).lastBinding)
                put(HardcodedBannersFragment::class.java, (flowComponent as AppComponent).combineBinding)
                put(StoriesFlowFragment::class.java, (flowComponent as AppComponent).provideCancellableBinding)
                put(VpsFlowFragment::class.java, (flowComponent as AppComponent).timestampBinding)
                put(WatchListSettingsFragment::class.java, (flowComponent as AppComponent).fromTimestampBinding)
                put(NotificationCenterFragmentFlow::class.java, (flowComponent as AppComponent).toTimestampBinding)
                put(AccountPersonalDetailsWebFragment::class.java, (flowComponent as AppComponent).setUpBinding)
                put(AccountPersonalDetailsFlowFragment::class.java, (flowComponent as AppComponent).scopeBinding)
                put(NotificationSettingsFragment::class.java, (flowComponent as AppComponent).enforceBinding)
                put(TabProfileFragment::class.java, (flowComponent as AppComponent).coerceInInnateBinding)
                put(DocumentsFragment::class.java, (flowComponent as AppComponent).inAppScopeBinding)
                put(LordeRixFragment::class.java, (flowComponent as AppComponent).setterBinding)
                put(ExdDetailsFlowFragment::class.java, (flowComponent as AppComponent).trySetterBinding)
                put(ExdProgramFlowFragment::class.java, (flowComponent as AppComponent).getterBinding)
                put(ExdProgramFlowDialogFragment::class.java, (flowComponent as AppComponent).bindingFactory)
                put(ExdOnboardingFlowFragment::class.java, (flowComponent as AppComponent).setFactory)
                put(SeldeRioStatusPopupDialogFragment::class.java, (flowComponent as AppComponent).setTransformer)
                put(RalsaRexExdPopupBottomSheetFragment::class.java, (flowComponent as AppComponent).graphBinding)
                put(DetailsExdPopupBottomSheetFragment::class.java, (flowComponent as AppComponent).transformBinding)
                put(EvlaLorFragment::class.java, (flowComponent as AppComponent).registrationBinding)
                put(NegativeBalanceProtectionFlowFragment::class.java, (flowComponent as AppComponent).backgroundBinding)
                put(NegativeBalanceProtectionInformationFragment::class.java, (flowComponent as AppComponent).probesBinding)
                put(CymeNexProtectionFlowFragment::class.java, (flowComponent as AppComponent).scanBinding)
                put(CymeNexProtectionInformationFragment::class.java, (flowComponent as AppComponent).markBinding)
                put(DaldeNexProtectionFlowFragment::class.java, (flowComponent as AppComponent).bindingBinding)
                put(DaldeNexProtectionFragment::class.java, (flowComponent as AppComponent).debugInfoBinding)
                put(SwapFreeFlowFragment::class.java, (flowComponent as AppComponent).packsBinding)
                put(SwapFreeInformationFragment::class.java, (flowComponent as AppComponent).argumentBinding)
                put(FlexibleHmrValriRoFlowFragment::class.java, (flowComponent as AppComponent).intentBinding)
                put(ValriRoVideoFragment::class.java, (flowComponent as AppComponent).keyBinding)
                put(ValriRoPriceGapProtectionFragment::class.java, (flowComponent as AppComponent).cacheBinding)
                put(EvriRixFlowFragment::class.java, (flowComponent as AppComponent).setBinding)
                put(DemoPaymentFragment::class.java, (flowComponent as AppComponent).navigationBinding)
                put(TalvaVikFragment::class.java, (flowComponent as AppComponent).messageBinding)
                put(PaymentFragmentFlow::class.java, (flowComponent as AppComponent).barrierBinding)
                put(PaymentMethodPickerBottomSheet::class.java, (flowComponent as AppComponent).stringVersionBinding)
                put(ForbiddenTradeBottomSheet::class.java, (flowComponent as AppComponent).forbiddenBinding)
                put(CalendarFlowFragment::class.java, (flowComponent as AppComponent).secureBinding)
                put(KycFlowFragment::class.java, (flowComponent as AppComponent).internalBinding)
                put(LormeZoFragmentFlow::class.java, (flowComponent as AppComponent).publicBinding)
                put(AccountTerminationFlowFragment::class.java, (flowComponent as AppComponent).propBinding)
                put(FenveRenSwitcherFragmentFlow::class.java, (flowComponent as AppComponent).classListBinding)
                put(InstrumentsDialog::class.java, (flowComponent as AppComponent).parametersBinding)
                put(InstrumentScheduleDialog::class.java, (flowComponent as AppComponent).argumentsBinding)
                put(MiniAccountCardFragment::class.java, (flowComponent as AppComponent).mainBinding)
                put(PremierDetailsFragmentFlow::class.java, (flowComponent as AppComponent).memberBinding)
                put(NewAccountFragmentFlow::class.java, (flowComponent as AppComponent).propertyBinding)
                put(MaxRealAccountNumberWarningBottomSheet::class.java, (flowComponent as AppComponent).checkedBinding)
                put(TradingAnalyticsFlowFragment::class.java, (flowComponent as AppComponent).finalBinding)
                put(AccountsListBottomSheet::class.java, (flowComponent as AppComponent).bindBinding)
                put(AccountCardFragment::class.java, (flowComponent as AppComponent).instantiateBinding)
                put(ChangeAccountExecutionModeFlowFragment::class.java, (flowComponent as AppComponent).delegateBinding)
                put(SelectExecutionModeFlowFragment::class.java, (flowComponent as AppComponent).gettersBinding)
                put(ProfileSettingsFragmentFlow::class.java, (flowComponent as AppComponent).checkBinding)
                put(MaintenanceFragment::class.java, (flowComponent as AppComponent).inlineBinding)
                put(LorriNexSwitcherFlowFragment::class.java, (flowComponent as AppComponent).classBinding)
                put(PopupTerminalContainerFragment::class.java, (flowComponent as AppComponent).versionBinding)
                put(OrdersFlowFragment::class.java, (flowComponent as AppComponent).initializeBinding)
                put(DrameTraFragment::class.java, (flowComponent as AppComponent).staticBinding)
                put(DrameTraAlertFragment::class.java, (flowComponent as AppComponent).reflectBinding)
                put(ClosedOrderDialog::class.java, (flowComponent as AppComponent).javaClassBinding)
                put(OpportunityFlowFragment::class.java, (flowComponent as AppComponent).removeAllBinding)
                put(RalsaRexFragment::class.java, (flowComponent as AppComponent).getAllBinding)
                // These three providers come from the PerformanceModule given to the constructor,
                // not from this instance. Each cast to PerformanceScreenInjectorProvider is
                // checked while the map is being filled, so a binding of another type fails before
                // build is reached.
                put(PerformanceSummaryFragment::class.java, (viewModelModule as PerformanceModule).putOptionalInstructionBinding as PerformanceScreenInjectorProvider)
                // PerformanceTradingSavingsFragment is also a key in this map, through the module.
                // The fragment this graph was made for is filled directly by the else arm of
                // inject.
                put(PerformanceTradingSavingsFragment::class.java, (viewModelModule as PerformanceModule).putOptionalDirectBinding as PerformanceScreenInjectorProvider)
                put(PerformanceDividendsFragment::class.java, (viewModelModule as PerformanceModule).putSingletonInstructionBinding as PerformanceScreenInjectorProvider)
                // PerformanceInjectorProvider indexes 0, 1 and 2, stored by the performance
                // constructor in leverageProviders, alertProviders and instrumentProviders, go to
                // PerformanceSelectAccountsDialog, NegativeBalanceProtectionBenefitFragment and
                // SwapFreeBenefitFragment in that order.
                put(PerformanceSelectAccountsDialog::class.java, leverageProviders as PerformanceInjectorProvider)
                put(NegativeBalanceProtectionBenefitFragment::class.java, alertProviders as PerformanceInjectorProvider)
                put(SwapFreeBenefitFragment::class.java, instrumentProviders as PerformanceInjectorProvider)
            }.build()
        )

    /**
     * Builds the view-model factory for the performance graph from seven providers: four taken
     * from PerformanceModule and three created by the performance constructor. It mirrors the
     * ProviderMapBuilder(7) inside that constructor, which feeds ViewModelMapFactory. The map here
     * is a separate object with the same key-to-provider pairs and is built anew on each call.
     */
    fun createSharedViewModels(): MappedViewModelFactory =
        MappedViewModelFactory(
            BindingMaps.builder(7).apply {
                // libraryComponent and the three module factories below are cast as each entry is
                // put. A module value of another type throws while the map is being filled.
                put(BaseScreenViewModel::class.java, (viewModelModule as PerformanceModule).libraryComponent as ScreenFactory)
                put(PriceAlertsViewModel::class.java, (viewModelModule as PerformanceModule).priceAlertsViewModelFactory as AlertsStateFactory)
                put(VpsViewModel::class.java, (viewModelModule as PerformanceModule).vpsViewModelFactory as ScreenStateFactory)
                put(PagerViewModel::class.java, (viewModelModule as PerformanceModule).pagerViewModelFactory as PagerFactory)
                // presenterProvider is the TradingSavingsFactory. orderProvider is the
                // DelegateProvider whose delegate is a SummaryBindingFactory, and dialogProvider
                // is the ScreenFactory built over the alertsProvider placeholder.
                put(TradingSavingsViewModel::class.java, presenterProvider as TradingSavingsFactory)
                put(PerformanceSummaryViewModel::class.java, orderProvider as DelegateProvider)
                put(PerformanceDetailsViewModel::class.java, dialogProvider as ScreenFactory)
            }.build()
        )

    /**
     * Builds the six-entry view-model factory for the news-details graph. Every provider comes
     * from a field the news constructor set, and the pairs match the ProviderMapBuilder(6) that
     * the constructor wraps in ViewModelMapFactory.
     */
    fun createViewModelFactories(): MappedViewModelFactory =
        MappedViewModelFactory(
            BindingMaps.builder(6).apply {
                // For id 1, tradeProvider, presenterProvider and terminalProvider hold the
                // ScreenFactory, AlertsStateFactory and ScreenStateFactory. The leverage graph
                // builds the same three classes from the same arguments.
                put(BaseScreenViewModel::class.java, tradeProvider as ScreenFactory)
                put(PriceAlertsViewModel::class.java, presenterProvider as AlertsStateFactory)
                put(VpsViewModel::class.java, terminalProvider as ScreenStateFactory)
                // streamProvider is the DelegateProvider whose delegate the news constructor sets
                // in its last statement, to a NewsBindingFactory over NewsDetailsFactory.
                put(NewsDetailsViewModel::class.java, streamProvider as DelegateProvider)
                // settingsProvider is the QuoteFactory built from the QuoteModule stored in
                // viewModelModule and from appComponent.quoteDelegate.
                put(InstrumentQuoteViewModel::class.java, settingsProvider as QuoteFactory)
                // This ScreenStateFactory is built from the news binding and TerminalComponent
                // bindings, not from the inputs used for terminalProvider, even though both are
                // the same class.
                put(NewsFeedViewModel::class.java, dialogProvider as ScreenStateFactory)
            }.build()
        )

    /**
     * Set once at the start of each constructor and never reassigned. Only inject reads it, and
     * each create method depends on being called from the matching branch.
     */
    val injectorId: Int

    /**
     * Declared Any because its content depends on the constructor. For ids 0 to 3 it is the
     * AppComponent2 argument. For id 4 it is CachingProvider.wrap over
     * StorageBindingFactory(storageModule, 1), and several later module bindings take that as a
     * ValueProvider.
     */
    val appComponent: Any

    /**
     * For ids 0 to 3 it holds the AppComponent argument, which the 88 flowComponent lines in every
     * injector method cast back. For id 4 it is a cached DerivedBindingFactory built over
     * appComponent.
     */
    val flowComponent: Any

    /**
     * Holds ScreenNavigationProvider(this, 0) for id 0, the QuoteModule for id 1, the
     * TerminalComponent for id 2, the PerformanceModule for id 3, and a cached
     * SessionBindingFactory(1, sessionModule) for id 4.
     */
    val viewModelModule: Any

    /**
     * Holds the instance itself for id 0, NewsModule for id 1, AlertDialogModule for id 2,
     * PerformanceDependencies for id 3, and a cached DerivedBindingFactory over applicationModule
     * for id 4. inject and the create methods never read it; the constructors pass their module
     * parameter to other factories directly.
     */
    val dependencies: Any

    /**
     * Holds ScreenNavigationProvider(this, 1) for id 0, the TerminalComponent for id 1, the
     * ScreenSettingsProvider for id 2, the instance itself for id 3, and a cached
     * SessionBindingFactory(0, sessionModule) for id 4.
     */
    val parentInjector: Any

    /**
     * Holds ScreenNavigationProvider(this, 2) for id 0 and the instance itself for ids 1 and 2.
     * For id 3 it is PerformanceInjectorProvider(this, 0), and for id 4 a cached
     * CombinedBindingFactory over viewModelModule, parentInjector and a third session binding.
     */
    val leverageProviders: Any

    /**
     * Holds ScreenNavigationProvider index 3 for id 0, NewsInjectorProvider 0 for id 1,
     * PriceAlertInjectorProvider 26 for id 2 and PerformanceInjectorProvider 1 for id 3. For id 4
     * it is a cached DerivedBindingFactory over reportingModule and appComponent.
     */
    val alertProviders: ValueProvider

    /**
     * Holds ScreenNavigationProvider 4 for id 0 and NewsInjectorProvider 1 for id 1. For id 2 it
     * is a DelegateProvider later pointed at NewAlertViewModelFactory, for id 3
     * PerformanceInjectorProvider 2, and for id 4 a cached ConfigBindingFactory(configModule, 0).
     */
    val instrumentProviders: ValueProvider

    /**
     * Holds a RouterBindingFactory for id 0, NewsInjectorProvider 2 for id 1, a
     * QuoteRepositoryFactory for id 2, a DelegateProvider pointed at SummaryBindingFactory for id
     * 3, and a cached CommonBindingFactory(commonDependencies, 1) for id 4.
     */
    val orderProvider: ValueProvider

    /**
     * Holds a ViewModelBindingFactory for ids 0 and 2, each built from different inputs, and the
     * fragment's InstanceProvider for id 1. For id 3 it is a ConditionBindingFactory over the
     * conditions-tier binding, and for id 4 a SessionBindingFactory(3, preferencesModule) that is
     * not wrapped in CachingProvider.
     */
    val pricingProvider: ValueProvider

    /**
     * inject and the create methods never read this field; the constructors use it only as input
     * to other factories. It holds a FragmentArgumentsFactory for id 0, a NewsArgumentsFactory for
     * id 1, the dialog's InstanceProvider for id 2, a DelegateProvider pointed at
     * ScreenViewModelFactory for id 3, and a cached CombinedBindingFactory for id 4.
     */
    val alertsProvider: ValueProvider

    /**
     * Holds a FragmentArgumentsFactory for id 0, a DelegateProvider pointed at NewsBindingFactory
     * for id 1, an AlertArgumentsFactory for id 2, a SessionFactory over the leaks detector for id
     * 3, and a cached DerivedBindingFactory for id 4. Outside the constructors only
     * createViewModelFactories reads it.
     */
    val streamProvider: ValueProvider

    /**
     * Holds a RouterBindingSource over leverageConfigSource for id 0 and a QuoteFactory for id 1.
     * For id 2 it is a DelegateProvider handed to DelegateWiring, for id 3 a StreamFactory, and
     * for id 4 a cached MergedBindingFactory.
     */
    val settingsProvider: ValueProvider

    /**
     * Holds a LeverageTrackerFactory for id 0, the news ScreenStateFactory for id 1, an
     * AlertNotificationFactory for id 2, a ScreenFactory for id 3, and a cached
     * StorageBindingFactory(storageModule, 0) for id 4.
     */
    val dialogProvider: ValueProvider

    /**
     * Holds a ScreenFactory built from identical arguments for ids 0 and 1. For id 2 it is a
     * DelegateProvider wired through DelegateWiring.connectTerminalState, for id 3 a
     * ConditionBindingFactory over conditionsBinding, and for id 4 a cached
     * ConfigBindingFactory(configModule, 1).
     */
    val tradeProvider: ValueProvider

    /**
     * Holds an AlertsStateFactory for ids 0 and 1, a QuoteStateFactory for id 2, a
     * TradingSavingsFactory for id 3, and a cached CommonBindingFactory(commonDependencies, 0) for
     * id 4.
     */
    val presenterProvider: ValueProvider

    /**
     * Holds a ScreenStateFactory for ids 0 and 1, an InstrumentBindingFactory for id 2, and the
     * fragment's InstanceProvider for id 3. For id 4 it is a cached DerivedBindingFactory over
     * stateModule and presenterProvider.
     */
    val terminalProvider: ValueProvider

    // Module-level graph: the fields hold cached bindings instead of screen injectors.
    constructor(
        applicationModule: ApplicationModule,
        sessionModule: SessionModule,
        storageModule: StorageModule,
        reportingModule: ReportingModule,
        configModule: ConfigModule,
        stateModule: StateModule,
        featureModule: FeatureModule,
        preferencesModule: PreferencesModule,
        sessionExtrasModule: SessionExtrasModule,
        commonDependencies: CommonDependencies,
    ) : super() {
        // Assignment order matters here, because later lines read earlier fields. appComponent
        // comes first, since flowComponent, alertProviders, the three feature bindings and
        // alertsProvider all take it as an input.
        this.injectorId = 4
        this.appComponent = CachingProvider.wrap(StorageBindingFactory(storageModule, 1))
        // flowComponent is derived from appComponent instead of coming from an argument as it does
        // in the screen graphs.
        this.flowComponent = CachingProvider.wrap(DerivedBindingFactory(this.appComponent as ValueProvider, 2))
        // applicationBinding, sessionBinding and the feature bindings below are locals. They exist
        // only as inputs to bindings that are stored in fields.
        val applicationBinding = CachingProvider.wrap(ModuleBindingFactory(2, applicationModule))
        this.dependencies = CachingProvider.wrap(DerivedBindingFactory(applicationModule, applicationBinding, 6))
        // viewModelModule, parentInjector and sessionBinding are three SessionBindingFactory
        // instances over the same sessionModule, differing only in the first argument (1, 0 and
        // 2).
        this.viewModelModule = CachingProvider.wrap(SessionBindingFactory(1, sessionModule))
        this.parentInjector = CachingProvider.wrap(SessionBindingFactory(0, sessionModule))
        val sessionBinding = CachingProvider.wrap(SessionBindingFactory(2, sessionModule))
        // leverageProviders combines the three session bindings above, so all three must be built
        // before this line.
        this.leverageProviders = CachingProvider.wrap(
            CombinedBindingFactory(
                this.viewModelModule as ValueProvider,
                this.parentInjector as ValueProvider,
                sessionBinding,
                1,
            )
        )
        // alertProviders pairs reportingModule with appComponent, which was assigned at the top of
        // this constructor.
        this.alertProviders = CachingProvider.wrap(DerivedBindingFactory(reportingModule, this.appComponent as ValueProvider, 5))
        this.instrumentProviders = CachingProvider.wrap(ConfigBindingFactory(configModule, 0))
        this.tradeProvider = CachingProvider.wrap(ConfigBindingFactory(configModule, 1))
        // presenterProvider has to exist before terminalProvider, which is derived from it on the
        // next line.
        this.presenterProvider = CachingProvider.wrap(CommonBindingFactory(commonDependencies, 0))
        this.terminalProvider = CachingProvider.wrap(DerivedBindingFactory(stateModule, this.presenterProvider, 4))
        CachingProvider.wrap(DerivedBindingFactory(stateModule, this.terminalProvider, 3))
        // orderProvider and presenterProvider are CommonBindingFactory instances over the same
        // commonDependencies, differing in the final argument (1 and 0).
        this.orderProvider = CachingProvider.wrap(CommonBindingFactory(commonDependencies, 1))
        // featureBinding, featureDetailsBinding and featureStateBinding are FeatureBindingFactory
        // instances over featureModule and appComponent, differing in the final argument (0, 1 and
        // 2).
        val featureBinding = CachingProvider.wrap(FeatureBindingFactory(featureModule, this.appComponent as ValueProvider, 0))
        // pricingProvider is stored without CachingProvider. The settingsProvider below casts it
        // back to SessionBindingFactory, which depends on the field holding the bare factory
        // rather than a wrapper.
        this.pricingProvider = SessionBindingFactory(3, preferencesModule)
        // alertsProvider combines featureBinding, appComponent and pricingProvider, so it has to
        // come after all three.
        this.alertsProvider = CachingProvider.wrap(
            CombinedBindingFactory(featureBinding, this.appComponent as ValueProvider, this.pricingProvider, 0)
        )
        val featureDetailsBinding = CachingProvider.wrap(FeatureBindingFactory(featureModule, this.appComponent as ValueProvider, 1))
        // streamProvider is derived from featureDetailsBinding alone.
        this.streamProvider = CachingProvider.wrap(DerivedBindingFactory(featureDetailsBinding, 1))
        CachingProvider.wrap(EmptyBindingFactory.DEFAULT)
        val featureStateBinding = CachingProvider.wrap(FeatureBindingFactory(featureModule, this.appComponent as ValueProvider, 2))
        // settingsProvider merges featureStateBinding with the unwrapped pricingProvider.
        this.settingsProvider = CachingProvider.wrap(
            MergedBindingFactory(featureStateBinding, this.pricingProvider as SessionBindingFactory)
        )
        // dialogProvider uses the same StorageBindingFactory class and storageModule as
        // appComponent, with a final argument of 0 instead of 1.
        this.dialogProvider = CachingProvider.wrap(StorageBindingFactory(storageModule, 0))
    }

    constructor(
        appComponent: AppComponent2,
        flowComponent: AppComponent,
        viewModelModule: PerformanceModule,
        dependencies: PerformanceDependencies,
        self: PerformanceTradingSavingsFragment,
    ) : super() {
        // This constructor builds the trading-savings graph (id 3). alertsProvider and
        // orderProvider start as empty DelegateProviders to break a loop: orderProvider's delegate
        // needs alertsProvider, whose delegate needs a view-model map that contains orderProvider.
        // Both placeholders get their delegates only in the last two statements.
        this.injectorId = 3
        // parentInjector refers to the instance itself. The else arm of inject,
        // createPerformanceFragmentInjectors and createSharedViewModels do not read it.
        this.parentInjector = this
        this.appComponent = appComponent
        this.flowComponent = flowComponent
        this.viewModelModule = viewModelModule
        this.dependencies = dependencies
        // Indexes 0 to 2 pair with the three keys at the end of
        // createPerformanceFragmentInjectors: account selection, the negative-balance benefit and
        // the swap-free benefit.
        this.leverageProviders = PerformanceInjectorProvider(this, 0)
        this.alertProviders = PerformanceInjectorProvider(this, 1)
        this.instrumentProviders = PerformanceInjectorProvider(this, 2)
        // tradeProvider must be assigned before the aggregate below, which takes it as its first
        // input, and before dialogProvider and SummaryBindingFactory, which cast it back.
        this.tradeProvider = ConditionBindingFactory(appComponent.conditionsBinding, 6)
        val savingsAggregate = AggregateFactory(
            this.tradeProvider as Any,
            flowComponent.conditionsTierBinding as ValueProvider,
            appComponent.schedulerBinding as ValueProvider,
            16,
        )
        // accountBinding combines flowComponent's account router factory with appComponent's
        // account binding, and its only consumer is TradingSavingsFactory.
        val accountBinding = AccountBindingFactory(flowComponent.accountRouterFactory, appComponent.accountBinding, 25)
        // presenterProvider is the TradingSavingsFactory that both view-model maps pair with
        // TradingSavingsViewModel.
        this.presenterProvider = TradingSavingsFactory(
            appComponent.schedulerBinding,
            savingsAggregate,
            flowComponent.formatBinding,
            accountBinding,
            appComponent.savingsBinding,
            appComponent.leaksDetectorProvider,
        )
        // terminalProvider wraps the fragment being built for. ScreenViewModelFactory later
        // receives it as an InstanceProvider.
        this.terminalProvider = InstanceProvider.of(self)
        // This placeholder becomes PerformanceSummaryViewModel's provider in the map. Its delegate
        // is set in the final statement.
        this.orderProvider = DelegateProvider()
        this.pricingProvider = ConditionBindingFactory(flowComponent.conditionsTierBinding, 7)
        // This placeholder is handed to dialogProvider and SummaryBindingFactory before it has a
        // delegate, and receives ScreenViewModelFactory near the end.
        this.alertsProvider = DelegateProvider()
        this.streamProvider = SessionFactory(appComponent.leaksDetectorProvider, 20)
        val interval = IntervalFactory(9)
        // settingsProvider is a StreamFactory over appComponent's stream binding and a local
        // IntervalFactory. ScreenFactory and SummaryBindingFactory both take it.
        this.settingsProvider = StreamFactory(appComponent.streamBinding, interval, 21)
        // ScreenFactory receives alertsProvider while it is still an empty DelegateProvider. That
        // lets ScreenFactory exist before ScreenViewModelFactory, which is built from a map that
        // contains this ScreenFactory.
        this.dialogProvider = ScreenFactory(
            this.tradeProvider as ConditionBindingFactory,
            this.pricingProvider,
            appComponent.schedulerBinding,
            flowComponent.accountRouterFactory,
            this.alertsProvider,
            this.streamProvider,
            this.settingsProvider,
            appComponent.resourcesBinding,
            6,
        )
        // createSharedViewModels rebuilds this same map later. Here the built copy is wrapped in
        // ViewModelMapFactory.
        val viewModelMap = ProviderMapBuilder(7)
        viewModelMap.put(BaseScreenViewModel::class.java, viewModelModule.libraryComponent as ScreenFactory)
        viewModelMap.put(PriceAlertsViewModel::class.java, viewModelModule.priceAlertsViewModelFactory as AlertsStateFactory)
        viewModelMap.put(VpsViewModel::class.java, viewModelModule.vpsViewModelFactory as ScreenStateFactory)
        viewModelMap.put(PagerViewModel::class.java, viewModelModule.pagerViewModelFactory as PagerFactory)
        viewModelMap.put(TradingSavingsViewModel::class.java, this.presenterProvider as TradingSavingsFactory)
        viewModelMap.put(PerformanceSummaryViewModel::class.java, this.orderProvider as DelegateProvider)
        viewModelMap.put(PerformanceDetailsViewModel::class.java, this.dialogProvider as ScreenFactory)
        val viewModelMapFactory = ViewModelMapFactory(viewModelMap.build(), 28)
        // The first delegate is ScreenViewModelFactory, built from the dependencies module, the
        // fragment instance and the map factory. It is assigned to alertsProvider, which
        // ScreenFactory already holds.
        DelegateProvider.setDelegate(
            this.alertsProvider as DelegateProvider,
            ScreenViewModelFactory(dependencies, this.terminalProvider as InstanceProvider, viewModelMapFactory, 4),
        )
        // SummaryBindingFactory receives alertsProvider, which by now has a delegate, together
        // with the condition, stream and session factories. Making it orderProvider's delegate
        // means PerformanceSummaryViewModel's entry in the map resolves through it.
        DelegateProvider.setDelegate(
            this.orderProvider as DelegateProvider,
            SummaryBindingFactory(
                this.tradeProvider as ConditionBindingFactory,
                appComponent.schedulerBinding,
                flowComponent.accountRouterFactory,
                this.alertsProvider as DelegateProvider,
                this.streamProvider as SessionFactory,
                this.settingsProvider as StreamFactory,
                appComponent.resourcesBinding,
                1,
            ),
        )
    }

    /**
     * This builds the graph for EvriRixFlowFragment (injectorId 0).
     */
    constructor(
        appComponent: AppComponent2,
        flowComponent: AppComponent,
        self: EvriRixFlowFragment,
    ) : super() {
        // Self references are set first: dependencies points at this instance, and the five lines
        // below build navigation providers from this, each with its own index.
        this.injectorId = 0
        this.dependencies = this
        this.appComponent = appComponent
        this.flowComponent = flowComponent
        this.viewModelModule = ScreenNavigationProvider(this, 0)
        this.parentInjector = ScreenNavigationProvider(this, 1)
        this.leverageProviders = ScreenNavigationProvider(this, 2)
        this.alertProviders = ScreenNavigationProvider(this, 3)
        this.instrumentProviders = ScreenNavigationProvider(this, 4)
        // The news constructor creates an AccountBindingFactory with the same arguments, but each
        // graph gets its own instance.
        val accountBinding = AccountBindingFactory(appComponent.accountScreenFactory, appComponent.schedulerBinding, 1)
        // The ScreenFactory arguments match the news constructor's one for one, so both graphs
        // build BaseScreenViewModel from the same inputs.
        this.tradeProvider = ScreenFactory(
            appComponent.symbolSource,
            appComponent.instrumentBinding,
            appComponent.orderBinding,
            appComponent.streamBinding,
            accountBinding,
            appComponent.settingsBinding,
            appComponent.schedulerBinding,
            flowComponent.featureFlagsBinding,
            17,
        )
        // presenterProvider and terminalProvider repeat the news constructor's AlertsStateFactory
        // and ScreenStateFactory arguments.
        this.presenterProvider = AlertsStateFactory(appComponent.schedulerBinding, appComponent.symbolSource, flowComponent.presetFactory, 27)
        this.terminalProvider = ScreenStateFactory(
            flowComponent.instrumentSource,
            flowComponent.walletBinding,
            appComponent.schedulerBinding,
            flowComponent.leveragePresetFactory,
            flowComponent.remoteSource,
            12,
        )
        // routeBinding wraps appComponent.routerBinding, the same binding that branch 0 of inject
        // reads directly.
        val routeBinding = RouterBindingSource(appComponent.routerBinding, 11)
        // orderProvider must be assigned before pricingProvider, which reads it back through a
        // cast to RouterBindingFactory.
        this.orderProvider = RouterBindingFactory(3, routeBinding)
        // fragmentInstance holds the EvriRixFlowFragment passed in. Three FragmentArgumentsFactory
        // instances read from it, with final arguments 15, 16 and 17.
        val fragmentInstance = InstanceProvider.of(self)
        val leverageArguments = FragmentArgumentsFactory(fragmentInstance, 15)
        // This is the provider that inject pairs with LeverageViewModel. It combines the leverage
        // config, the router binding factory, the fragment arguments and the scheduler.
        this.pricingProvider = ViewModelBindingFactory(
            flowComponent.leverageConfigSource,
            this.orderProvider as RouterBindingFactory,
            leverageArguments,
            appComponent.schedulerBinding,
        )
        this.alertsProvider = FragmentArgumentsFactory(fragmentInstance, 16)
        this.streamProvider = FragmentArgumentsFactory(fragmentInstance, 17)
        // settingsProvider reuses the RouterBindingSource class, this time over
        // flowComponent.leverageConfigSource instead of the router binding.
        this.settingsProvider = RouterBindingSource(flowComponent.leverageConfigSource, 10)
        // dialogProvider is the only provider in this graph built from the leaks detector.
        this.dialogProvider = LeverageTrackerFactory(appComponent.leaksDetectorProvider, 0)
    }

    constructor(
        appComponent: AppComponent2,
        flowComponent: AppComponent,
        viewModelModule: TerminalComponent,
        parentInjector: ScreenSettingsProvider,
        dependencies: AlertDialogModule,
        self: NewPriceAlertDialog,
    ) : super() {
        // leverageProviders refers back to the instance. alertProviders gets
        // PriceAlertInjectorProvider index 26, which createFragmentInjectors binds to
        // InstrumentShortFragment.
        this.injectorId = 2
        this.leverageProviders = this
        this.appComponent = appComponent
        this.flowComponent = flowComponent
        this.viewModelModule = viewModelModule
        this.parentInjector = parentInjector
        this.dependencies = dependencies
        this.alertProviders = PriceAlertInjectorProvider(this, 26)
        // instrumentProviders and tradeProvider start as empty DelegateProviders. Several
        // factories below take them as inputs before they are wired at the end of this
        // constructor.
        this.instrumentProviders = DelegateProvider()
        this.tradeProvider = DelegateProvider()
        // The QuoteModule from parentInjector is shared by the QuoteStateFactory,
        // QuoteRepositoryFactory, both QuoteStreamFactory instances and the QuoteFactory in this
        // graph.
        val quoteModule = parentInjector.quoteModule
        // presenterProvider is built over tradeProvider while tradeProvider is still unwired. It
        // only gets a target through DelegateWiring.connectTerminalState further down.
        this.presenterProvider = QuoteStateFactory(quoteModule, this.tradeProvider as BindingSource, 0)
        // terminalProvider depends on presenterProvider, so the two must be assigned in this
        // order. It also uses the TerminalComponent's router, orders and positions bindings.
        this.terminalProvider = InstrumentBindingFactory(
            this.presenterProvider as BindingSource,
            viewModelModule.routerFactory,
            viewModelModule.ordersBinding,
            viewModelModule.positionsBinding,
            parentInjector.tickSource,
            appComponent.resourcesBinding,
            appComponent.schedulerBinding,
            17,
        )
        // orderProvider also takes the tradeProvider placeholder, here cast to DelegateProvider
        // rather than BindingSource.
        this.orderProvider = QuoteRepositoryFactory(quoteModule, this.tradeProvider as DelegateProvider, 0)
        // pricingProvider needs both orderProvider and presenterProvider, so it comes after them.
        this.pricingProvider = ViewModelBindingFactory(
            this.orderProvider as BindingSource,
            this.presenterProvider as BindingSource,
            appComponent.routeSource as ValueProvider,
            parentInjector.tickSource as ValueProvider,
            3,
        )
        // alertsProvider holds the dialog instance, and the AlertArgumentsFactory on the next line
        // reads the dialog through it.
        this.alertsProvider = InstanceProvider.of(self)
        this.streamProvider = AlertArgumentsFactory(dependencies, this.alertsProvider as InstanceProvider, 0)
        // settingsProvider is a third placeholder. The price and volume bindings and the terminal
        // aggregate take it before DelegateWiring.connectViewModelMap is called.
        this.settingsProvider = DelegateProvider()
        val terminalScope = parentInjector.terminalScope
        val terminalInstance = parentInjector.terminalInstance
        // priceBinding and volumeBinding are TerminalBindingFactory instances over the same scope,
        // placeholder and terminal instance, differing only in the final argument (5 and 3).
        val priceBinding = TerminalBindingFactory(terminalScope, this.settingsProvider, terminalInstance, 5)
        val volumeBinding = TerminalBindingFactory(terminalScope, this.settingsProvider, terminalInstance, 3)
        val terminalAggregate = AggregateFactory(5, terminalScope, this.settingsProvider as BindingSource, terminalInstance)
        // dialogProvider combines the alert arguments, the flow component's format, alert, limit
        // and locale sources, and the three terminal bindings just built.
        this.dialogProvider = AlertNotificationFactory(
            this.streamProvider as AlertArgumentsFactory,
            flowComponent.formatBinding,
            flowComponent.alertsBinding,
            flowComponent.limitSource,
            flowComponent.localeSource,
            priceBinding,
            volumeBinding,
            terminalAggregate,
            appComponent.schedulerBinding,
        )
        // Branch 2 of inject rebuilds this same ten-entry map for the dialog's own view-model
        // factory.
        val viewModelMap = ProviderMapBuilder(10)
        viewModelMap.put(BaseScreenViewModel::class.java, parentInjector.baseScreenViewModelBinding)
        viewModelMap.put(PriceAlertsViewModel::class.java, parentInjector.priceAlertsViewModelBinding)
        viewModelMap.put(VpsViewModel::class.java, parentInjector.vpsViewModelBinding)
        viewModelMap.put(TerminalStateViewModel::class.java, parentInjector.terminalStateViewModelBinding)
        viewModelMap.put(InstrumentQuoteViewModel::class.java, parentInjector.instrumentQuoteViewModelBinding)
        viewModelMap.put(NewAlertViewModel::class.java, this.instrumentProviders as DelegateProvider)
        viewModelMap.put(AlertInstrumentViewModel::class.java, this.terminalProvider as InstrumentBindingFactory)
        viewModelMap.put(AlertPriceViewModel::class.java, this.pricingProvider as ViewModelBindingFactory)
        viewModelMap.put(AlertSettingsViewModel::class.java, parentInjector.alertSettingsViewModelBinding)
        viewModelMap.put(AlertNotificationViewModel::class.java, this.dialogProvider as AlertNotificationFactory)
        // connectViewModelMap receives the built map and settingsProvider. The map contains
        // instrumentProviders, which is still empty at this point and only gets its delegate in
        // the final statement.
        DelegateWiring.connectViewModelMap(viewModelMap.build(), this.settingsProvider as DelegateProvider)
        val tradeDelegate = this.tradeProvider as DelegateProvider
        // tradeProvider has already been given to QuoteStateFactory and QuoteRepositoryFactory. It
        // is connected here together with settingsProvider, and the quote factories below receive
        // it as well.
        DelegateWiring.connectTerminalState(terminalScope, parentInjector.terminalInstance, this.settingsProvider as DelegateProvider, tradeDelegate)
        // quoteStream and quoteUpdates below are QuoteStreamFactory instances over the same module
        // and placeholder, differing in the final argument (0 and 4). Both go to
        // NewAlertViewModelFactory.
        val quoteStream = QuoteStreamFactory(quoteModule, tradeDelegate, 0)
        // terminalBinding takes its arguments in a different order from priceBinding and
        // volumeBinding. Its only use is inside scopedBinding.
        val terminalBinding = TerminalBindingFactory(
            terminalScope,
            parentInjector.terminalInstance,
            this.settingsProvider as DelegateProvider,
            1,
        )
        val scopedBinding = ScopedBindingFactory(terminalScope, terminalBinding, 11)
        val quoteUpdates = QuoteStreamFactory(quoteModule, tradeDelegate, 4)
        val alertScreenFactory = flowComponent.alertScreenFactory
        // quoteFactory pairs the quote module with the flow component's alert screen factory,
        // which NewAlertViewModelFactory also receives directly.
        val quoteFactory = QuoteFactory(quoteModule, tradeDelegate, alertScreenFactory, 1)
        // instrumentProviders is wired last because NewAlertViewModelFactory takes 26 inputs,
        // including orderProvider, presenterProvider, scopedBinding and the quote factories built
        // just above. This assignment fills the NewAlertViewModel entry of the map that was
        // already built.
        DelegateProvider.setDelegate(
            this.instrumentProviders as DelegateProvider,
            NewAlertViewModelFactory(
                viewModelModule.routerFactory,
                appComponent.schedulerBinding,
                parentInjector.balanceSource,
                quoteStream,
                this.orderProvider as QuoteRepositoryFactory,
                alertScreenFactory,
                this.presenterProvider as QuoteStateFactory,
                viewModelModule.instrumentsBinding,
                viewModelModule.quotesBinding,
                viewModelModule.tradingBinding,
                viewModelModule.chartBinding,
                parentInjector.accountBindingFactory,
                scopedBinding,
                appComponent.settingsBinding,
                parentInjector.dateSource,
                quoteUpdates,
                appComponent.userBinding,
                flowComponent.requestSource,
                parentInjector.configSource,
                parentInjector.alertAccountFactory,
                quoteFactory,
                appComponent.leaksDetectorProvider,
                appComponent.remoteSource,
                appComponent.remoteConfigSource,
                parentInjector.tickSource,
                appComponent.securitySource,
            ),
        )
    }

    constructor(
        appComponent: AppComponent2,
        flowComponent: AppComponent,
        parentInjector: TerminalComponent,
        dependencies: NewsModule,
        viewModelModule: QuoteModule,
        self: NewsDetailsFlowFragment,
    ) : super() {
        // leverageProviders refers back to the instance, and the three NewsInjectorProvider fields
        // below get indexes 0 to 2.
        this.injectorId = 1
        this.leverageProviders = this
        this.appComponent = appComponent
        this.flowComponent = flowComponent
        this.parentInjector = parentInjector
        this.dependencies = dependencies
        this.viewModelModule = viewModelModule
        this.alertProviders = NewsInjectorProvider(this, 0)
        this.instrumentProviders = NewsInjectorProvider(this, 1)
        this.orderProvider = NewsInjectorProvider(this, 2)
        // This accountBinding, ScreenFactory, AlertsStateFactory and ScreenStateFactory repeat the
        // leverage constructor's construction with identical arguments.
        val accountBinding = AccountBindingFactory(appComponent.accountScreenFactory, appComponent.schedulerBinding, 1)
        this.tradeProvider = ScreenFactory(
            appComponent.symbolSource,
            appComponent.instrumentBinding,
            appComponent.orderBinding,
            appComponent.streamBinding,
            accountBinding,
            appComponent.settingsBinding,
            appComponent.schedulerBinding,
            flowComponent.featureFlagsBinding,
            17,
        )
        this.presenterProvider = AlertsStateFactory(appComponent.schedulerBinding, appComponent.symbolSource, flowComponent.presetFactory, 27)
        this.terminalProvider = ScreenStateFactory(
            flowComponent.instrumentSource,
            flowComponent.walletBinding,
            appComponent.schedulerBinding,
            flowComponent.leveragePresetFactory,
            flowComponent.remoteSource,
            12,
        )
        // pricingProvider holds the fragment. NewsArgumentsFactory and ScreenViewModelFactory both
        // read the fragment through it.
        this.pricingProvider = InstanceProvider.of(self)
        this.alertsProvider = NewsArgumentsFactory(dependencies, this.pricingProvider as InstanceProvider, 17)
        // streamProvider is an empty placeholder. It enters the view-model map as
        // NewsDetailsViewModel's provider before its delegate is set in the last statement.
        this.streamProvider = DelegateProvider()
        // settingsProvider is a QuoteFactory over the QuoteModule argument, the quote delegate and
        // the request source. It is InstrumentQuoteViewModel's provider.
        this.settingsProvider = QuoteFactory(viewModelModule, appComponent.quoteDelegate, flowComponent.requestSource, 0)
        // newsBinding uses NewsBindingFactory with final argument 8. The delegate at the end uses
        // the same class with 9.
        val newsBinding = NewsBindingFactory(dependencies, this.alertsProvider as BindingSource, 8)
        // dialogProvider is a ScreenStateFactory over the news binding and the TerminalComponent's
        // instruments, quotes and news bindings, unlike the ScreenStateFactory held in
        // terminalProvider.
        this.dialogProvider = ScreenStateFactory(
            newsBinding,
            parentInjector.instrumentsBinding,
            parentInjector.quotesBinding,
            parentInjector.newsBinding,
            appComponent.schedulerBinding,
            5,
        )
        // createViewModelFactories rebuilds this same map. Here it is wrapped in
        // ViewModelMapFactory.
        val viewModelMap = ProviderMapBuilder(6)
        viewModelMap.put(BaseScreenViewModel::class.java, this.tradeProvider as ScreenFactory)
        viewModelMap.put(PriceAlertsViewModel::class.java, this.presenterProvider as AlertsStateFactory)
        viewModelMap.put(VpsViewModel::class.java, this.terminalProvider as ScreenStateFactory)
        viewModelMap.put(NewsDetailsViewModel::class.java, this.streamProvider as DelegateProvider)
        viewModelMap.put(InstrumentQuoteViewModel::class.java, this.settingsProvider as QuoteFactory)
        viewModelMap.put(NewsFeedViewModel::class.java, this.dialogProvider as ScreenStateFactory)
        val viewModelMapFactory = ViewModelMapFactory(viewModelMap.build(), 28)
        // The chain runs from ViewModelMapFactory through ScreenViewModelFactory and
        // QuoteStateFactory to NewsDetailsFactory. The map at its start contains streamProvider,
        // which is why streamProvider had to be a placeholder.
        val screenViewModels = ScreenViewModelFactory(dependencies, this.pricingProvider as InstanceProvider, viewModelMapFactory, 6)
        val quoteState = QuoteStateFactory(viewModelModule, screenViewModels, 0)
        val newsDetails = NewsDetailsFactory(
            this.alertsProvider as NewsArgumentsFactory,
            flowComponent.newsBinding,
            quoteState,
            parentInjector.quotesBinding,
            appComponent.leaksDetectorProvider,
        )
        // Closing the loop: streamProvider, already in the map, now delegates to a
        // NewsBindingFactory built over NewsDetailsFactory, which reaches back to the map through
        // the chain above.
        DelegateProvider.setDelegate(this.streamProvider as DelegateProvider, NewsBindingFactory(dependencies, newsDetails, 9))
    }
}
