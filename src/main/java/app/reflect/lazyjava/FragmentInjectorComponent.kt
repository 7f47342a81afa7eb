/*
 * Wires the dependencies of an OpenOrderDialog. The second constructor takes four app components
 * and builds a graph of order, trading-state and confirmation providers. v() then assigns the
 * dialog's androidInjector, viewModelFactory, navigator and analytics. All state lives in
 * twenty-four fields typed Any whose names say nothing about what they hold, so every reader casts
 * a field back to the type the second constructor stored there, for example storageManager to
 * AppComponent2. createFragmentRegistry() maps 146 screen classes to factories read from those
 * fields, and v() calls it again on every injection.
 */
package app.reflect.lazyjava

import app.fragment.args.ArgumentProvider
import app.banners2.BannersViewModel
import benefits.ModuleFactory
import bindings.Bindings
import app.account.confirmation.ConfirmationDependencies
import app.account.confirmation.ModifyOrderViewModel
import app.ui.compose2.AppComponent
import app.ui.compose2.AppComponent2
import app.di8.PerformanceFactoryProvider
import app.di8.PopupTerminalInjector
import app.di8.TerminalComponent
import dialogs.DialogProvider
import factory.ProviderFactory
import app.injector.DelegateHolder
import keyed.KeyedProvider
import app.kyc.viewmodel.LordeRixViewModel
import loyalty2.LoyaltySummaryViewModel
import orderdetails.OrderDetailsProvider
import ordermodel.OrderViewModelComponentProvider
import orderform.OrderViewModelFieldProvider
import orderform.OrderViewModelPropertyProvider
import orderform.OrderViewModelStateProvider
import app.di.SwitchProvider
import support.AppHelper
import account.details.flows.SwitchingProvider
import app.buffers.CategoryFilterViewModel
import app.buffers.ConnectionStateViewModel
import app.buffers.TerminalViewModel
import app.state2.TerminalViewModelProvider
import app.flow15.TicketsViewModel
import app.trading5.TradingViewModel
import tradingstate.TradingStateProvider
import app.state2.TradingStateViewModel
import app.base3.MapViewModelFactory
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
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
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
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.views.OrderOppositeCloseFragment
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.views.OrderPartialCloseFragment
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
import com.miralio.main.impl.presentation.flow.ProfileSettingsFragmentFlow
import com.miralio.movers.presentation.OpportunityFlowFragment
import com.miralio.news.presentation.details.NewsDetailsFlowFragment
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

/**
 * The first constructor holds Java resolver components; the second one fills the same fields
 * with the bindings that inject an [OpenOrderDialog].
 */
class FragmentInjectorComponent : ox1.b_2 {
    /**
     * The first constructor copies this from a parameter of type l02.h_2. The second constructor
     * stores the component itself (this).
     */
    @JvmField val signaturePropagator: Any
    /**
     * The second constructor stores the AppComponent2 here. v() casts it back for the navigator
     * and analytics, and createFragmentRegistry() casts it back for its first 19 entries.
     */
    @JvmField val storageManager: Any
    /**
     * The second constructor stores the AppComponent here. v() hands it to
     * AppComponent.validateTutorialDependencies, and createFragmentRegistry() reads 88 factories
     * from it.
     */
    @JvmField val finder: Any
    /**
     * The second constructor stores the TerminalComponent here. createFragmentRegistry() reads
     * three factories from it, while the constructor reads terminalComponent through its parameter
     * instead.
     */
    @JvmField val kotlinClassFinder: Any
    /**
     * The second constructor stores the PopupTerminalInjector here. v() reads six view model
     * providers from it, and createFragmentRegistry() reads 33 factories from it.
     */
    @JvmField val deserializedDescriptorResolver: Any
    /**
     * In the second constructor this is the PerformanceFactoryProvider built with this and 0,
     * which createFragmentRegistry() registers for OrderParamsFragment.
     */
    @JvmField val errorReporter: Any
    /**
     * The first constructor fills this with the fixed value l02.h_2.b rather than a parameter. The
     * second constructor fills it with the PerformanceFactoryProvider built with this and 1, which
     * is registered for OrderPartialCloseFragment.
     */
    @JvmField val javaResolverCache: Any
    /**
     * In the second constructor this is the PerformanceFactoryProvider built with this and 2,
     * which is registered for OrderOppositeCloseFragment.
     */
    @JvmField val javaPropertyInitializerEvaluator: Any
    /**
     * The second constructor creates this with no arguments. Both view model maps register it
     * under TerminalViewModel right away, and the constructor's last step passes it to qx1.b_2.a
     * together with a TerminalViewModelProvider.
     */
    @JvmField val samConversionResolver: Any
    /**
     * The second constructor creates this with no arguments. The same instance goes into every
     * OrderViewModelPropertyProvider, OrderViewModelStateProvider, OrderViewModelFieldProvider and
     * OrderViewModelComponentProvider built there, and later into Bindings.bindModule.
     */
    @JvmField val sourceElementFactory: Any
    /**
     * An OrderViewModelPropertyProvider built with trailing argument 0. ModuleFactory,
     * ProviderFactory and TerminalViewModelProvider all share this one instance.
     */
    @JvmField val moduleClassResolver: Any
    /**
     * A ModuleFactory that both view model maps register under TradingViewModel.
     */
    @JvmField val packagePartProvider: Any
    /**
     * An OrderViewModelStateProvider built with trailing argument 0. It is fed to ProviderFactory
     * and, cast to its own class, to TerminalViewModelProvider.
     */
    @JvmField val supertypeLoopChecker: Any
    /**
     * A ProviderFactory that both view model maps register under CategoryFilterViewModel.
     */
    @JvmField val lookupTracker: Any
    /**
     * The result of qx1.e_2.a(t). This is the only place the dialog instance t enters the graph,
     * and both ArgumentProvider and DialogProvider are built from it.
     */
    @JvmField val module: Any
    /**
     * An ArgumentProvider. It is the input of the SwitchProvider in signatureEnhancement and also
     * a direct argument of ConfirmationDependencies.
     */
    @JvmField val reflectionTypes: Any
    /**
     * The second constructor creates this with no arguments. It is passed to
     * ConfirmationDependencies and TerminalViewModelProvider, and separately to qx1.b_2.a with the
     * OrderViewModelFieldProvider built with trailing argument 0.
     */
    @JvmField val annotationTypeQualifierResolver: Any
    /**
     * A SwitchProvider built from the ArgumentProvider in reflectionTypes. Only
     * ConfirmationDependencies consumes it here.
     */
    @JvmField val signatureEnhancement: Any
    /**
     * A SwitchingProvider over appComponent.performanceProvider, handed to OrderDetailsProvider.
     */
    @JvmField val javaClassesTracker: Any
    /**
     * A KeyedProvider over component.contextProvider, handed to OrderDetailsProvider.
     */
    @JvmField val settings: Any
    /**
     * The second constructor creates this with no arguments and gives it to TradingStateProvider
     * first. Bindings.bindViewModelMap and Bindings.bindModule receive it only after all providers
     * exist.
     */
    @JvmField val kotlinTypeChecker: Any
    /**
     * A SwitchProvider over the trading state module and a TradingStateProvider.
     * OrderDetailsProvider and TerminalViewModelProvider both receive it.
     */
    @JvmField val javaTypeEnhancementState: Any
    /**
     * The ConfirmationDependencies at the end of the order chain. Both view model maps register it
     * under ModifyOrderViewModel.
     */
    @JvmField val javaModuleResolver: Any
    /**
     * The first constructor fills this with the fixed value i12.d_2.b. The second constructor
     * fills it with a DialogProvider as its final assignment.
     */
    @JvmField val syntheticPartsProvider: Any

    /**
     * Copies each parameter into the field of the same name, in any order, since no assignment
     * reads another field. javaResolverCache and syntheticPartsProvider take fixed values instead.
     * signaturePropagator and javaPropertyInitializerEvaluator share the type l02.h_2, and
     * packagePartProvider and javaModuleResolver share t02.f_2, so swapping two such arguments
     * still compiles. Because the fields are typed Any, the parameter types survive only at
     * runtime, and readers must cast.
     */
    constructor(
        storageManager: q12.n_2, finder: wq1.i_2,
        kotlinClassFinder: os.a_2, deserializedDescriptorResolver: t02.e_2,
        signaturePropagator: l02.h_2, errorReporter: n12.m_2, javaPropertyInitializerEvaluator: l02.h_2,
        samConversionResolver: ci0.h_2, sourceElementFactory: c02.d_2, moduleClassResolver: j8.l3_2,
        packagePartProvider: t02.f_2, supertypeLoopChecker: xz1.o0_2,
        lookupTracker: f02.b_2, module: xz1.z_2, reflectionTypes: uz1.m_2, annotationTypeQualifierResolver: k02.b_2,
        signatureEnhancement: s02.o_2, javaClassesTracker: k02.m_2,
        settings: n02.b_2, kotlinTypeChecker: s12.m_2, javaTypeEnhancementState: a1.c1_2,
        javaModuleResolver: t02.f_2
    ) {
        this.storageManager = storageManager
        this.finder = finder
        this.kotlinClassFinder = kotlinClassFinder
        this.deserializedDescriptorResolver = deserializedDescriptorResolver
        this.signaturePropagator = signaturePropagator
        this.errorReporter = errorReporter
        // Not taken from the parameter list: every instance made through this constructor holds
        // the same l02.h_2.b value here.
        javaResolverCache = l02.h_2.b
        this.javaPropertyInitializerEvaluator = javaPropertyInitializerEvaluator
        this.samConversionResolver = samConversionResolver
        this.sourceElementFactory = sourceElementFactory
        this.moduleClassResolver = moduleClassResolver
        this.packagePartProvider = packagePartProvider
        this.supertypeLoopChecker = supertypeLoopChecker
        this.lookupTracker = lookupTracker
        this.module = module
        this.reflectionTypes = reflectionTypes
        this.annotationTypeQualifierResolver = annotationTypeQualifierResolver
        this.signatureEnhancement = signatureEnhancement
        this.javaClassesTracker = javaClassesTracker
        this.settings = settings
        this.kotlinTypeChecker = kotlinTypeChecker
        this.javaTypeEnhancementState = javaTypeEnhancementState
        this.javaModuleResolver = javaModuleResolver
        // Like javaResolverCache, this is a fixed value shared by every instance made through this
        // constructor, not a parameter.
        syntheticPartsProvider = i12.d_2.b
    }

    /**
     * Performs the injection on the object given. It casts the argument and fields, builds a fresh
     * registry and view model factory, then calls AppComponent.validateTutorialDependencies before
     * setting navigator and analytics. Each field cast expects the runtime type the second
     * constructor stored, so the method reads nothing but fields and allocates the registry and
     * the map on every call.
     */
    override fun v(o: Any) {
        // Any argument that is not an OpenOrderDialog makes this cast throw ClassCastException
        // before any property of it is set.
        val t = o as OpenOrderDialog
        // createFragmentRegistry() runs again here, so each dialog injected through v() receives
        // its own DelegateHolder instance.
        t.androidInjector = createFragmentRegistry()
        // wt1.j0_2.a receives 10, and exactly ten y calls follow inside apply; MapViewModelFactory
        // gets whatever .h() returns. These keys and providers match, in order, the ten f1 calls
        // in the second constructor, so a change to one list has to be copied to the other to keep
        // them identical.
        t.viewModelFactory = MapViewModelFactory(wt1.j0_2.a(10).apply {
            // This is the same object the second constructor received as popupTerminal. Five of
            // the ten entries come from it: banners, LordeRix, loyalty summary, trading state and
            // tickets.
            val f = deserializedDescriptorResolver as PopupTerminalInjector
            y(BannersViewModel::class.java, f.bannersViewModelProvider)
            y(
                LordeRixViewModel::class.java,
                f.lordeRixViewModelProvider
            )
            y(
                LoyaltySummaryViewModel::class.java,
                f.loyaltySummaryViewModelProvider
            )
            y(TradingStateViewModel::class.java, f.tradingStateViewModelProvider)
            y(TicketsViewModel::class.java, f.ticketsViewModelProvider)
            // Here samConversionResolver is the object the second constructor later passes to
            // qx1.b_2.a with the TerminalViewModelProvider, not a provider class of its own.
            y(TerminalViewModel::class.java, samConversionResolver as qx1.b_2)
            // packagePartProvider holds the ModuleFactory, which is built over the property
            // provider in moduleClassResolver.
            y(TradingViewModel::class.java, packagePartProvider as ModuleFactory)
            // lookupTracker holds the ProviderFactory built from the state and property providers.
            y(
                CategoryFilterViewModel::class.java,
                lookupTracker as ProviderFactory
            )
            // The one popup-injector provider in this list that is registered after the
            // component-built ones.
            y(
                ConnectionStateViewModel::class.java,
                f.connectionStateViewModelProvider
            )
            // javaModuleResolver holds the ConfirmationDependencies, whose inputs include
            // OrderDetailsProvider and both SwitchProvider fields.
            y(
                ModifyOrderViewModel::class.java,
                javaModuleResolver as ConfirmationDependencies
            )
        }.h())
        // A static call on AppComponent with finder; its result is not kept. It runs after the
        // view model factory is set and before navigator and analytics.
        AppComponent.validateTutorialDependencies(finder as AppComponent)
        // Both this line and the next read storageManager as AppComponent2, the component the
        // second constructor stored first.
        t.navigator = AppComponent2.createNavigator(storageManager as AppComponent2)
        t.analytics = AppComponent2.createAnalytics(storageManager as AppComponent2)
    }

    /**
     * Builds the whole graph for one OrderDialog. It stores the four components, creates three
     * factory providers bound to this, and then builds each provider only after the providers it
     * takes as inputs. Four fields start as no-argument qx1.b_2 objects that other providers
     * receive early and that the last steps pass to Bindings and to qx1.b_2.a. The argument t is
     * used only through module.
     */
    constructor(
        component: AppComponent2, appComponent: AppComponent, terminalComponent: TerminalComponent,
        popupTerminal: PopupTerminalInjector, reflect: AppHelper, t: OpenOrderDialog
    ) {
        // These four fields hold the components unchanged. v() and createFragmentRegistry() depend
        // on exactly this pairing when they cast storageManager to AppComponent2, finder to
        // AppComponent, kotlinClassFinder to TerminalComponent and deserializedDescriptorResolver
        // to PopupTerminalInjector.
        storageManager = component; finder = appComponent; kotlinClassFinder = terminalComponent; deserializedDescriptorResolver = popupTerminal
        // The component keeps a reference to itself in a field typed Any.
        signaturePropagator = this
        // this is handed over while most fields are still unassigned; only the four components and
        // signaturePropagator are set at this point. Trailing arguments 0, 1 and 2 give three
        // separate instances, and createFragmentRegistry() registers them for OrderParamsFragment,
        // OrderPartialCloseFragment and OrderOppositeCloseFragment.
        errorReporter = PerformanceFactoryProvider(this, 0)
        javaResolverCache = PerformanceFactoryProvider(this, 1)
        javaPropertyInitializerEvaluator = PerformanceFactoryProvider(this, 2)
        // Created with no arguments and passed into the view model maps long before the final
        // qx1.b_2.a call pairs it with a TerminalViewModelProvider.
        samConversionResolver = qx1.b_2()
        // Created with no arguments. Every order view model provider built below receives this one
        // instance, cast to qx1.d_2 in some places and to qx1.b_2 in others.
        sourceElementFactory = qx1.b_2()
        // Every OrderViewModelPropertyProvider, OrderViewModelStateProvider,
        // OrderViewModelFieldProvider and OrderViewModelComponentProvider built here takes this
        // same module.
        val orderModule = popupTerminal.orderModule
        // The property provider with trailing argument 0. It is stored in a field because
        // ModuleFactory, ProviderFactory and TerminalViewModelProvider all need this same
        // instance.
        moduleClassResolver = OrderViewModelPropertyProvider(orderModule, sourceElementFactory as qx1.d_2, 0)
        // Mixes inputs from all three sources: the property provider, four terminal and popup
        // providers, and the account repository and dispatchers from AppComponent2.
        packagePartProvider = ModuleFactory(
            moduleClassResolver as qx1.d_2,
            terminalComponent.terminalStateProvider, terminalComponent.symbolsProvider, terminalComponent.quotesProvider,
            popupTerminal.terminalSettingsProvider, component.accountRepositoryProvider, component.dispatchersProvider, 17,
        )
        // The state provider with trailing argument 0. Both ProviderFactory and
        // TerminalViewModelProvider receive it.
        supertypeLoopChecker = OrderViewModelStateProvider(orderModule, sourceElementFactory as qx1.b_2, 0)
        // Needs supertypeLoopChecker and moduleClassResolver, so it must come after both. Trading
        // repository and terminal settings providers are passed cast to uy1.a_2.
        lookupTracker = ProviderFactory(
            supertypeLoopChecker as qx1.d_2, moduleClassResolver as qx1.d_2,
            component.tradingRepositoryProvider as uy1.a_2, popupTerminal.terminalSettingsProvider as uy1.a_2, 3,
        )
        // The only use of the dialog t in the constructor. ArgumentProvider and DialogProvider
        // both depend on the value it returns.
        module = qx1.e_2.a(t)
        // Built from AppHelper and the module created from t. It feeds the SwitchProvider in
        // signatureEnhancement and ConfirmationDependencies.
        reflectionTypes = ArgumentProvider(reflect, module as qx1.e_2, 19)
        // Created with no arguments. ConfirmationDependencies and TerminalViewModelProvider
        // receive it before qx1.b_2.a pairs it with a field provider.
        annotationTypeQualifierResolver = qx1.b_2()
        // q is the same object as sourceElementFactory, only already cast, and is reused for the
        // next four providers and two later ones.
        val q = sourceElementFactory as qx1.b_2
        // Property providers with trailing arguments 2 and 1. Both are used only by
        // ConfirmationDependencies, in that order.
        val propertyProvider2 = OrderViewModelPropertyProvider(orderModule, q, 2)
        val propertyProvider1 = OrderViewModelPropertyProvider(orderModule, q, 1)
        // Field providers with trailing arguments 2 and 3, also passed only to
        // ConfirmationDependencies. Trailing arguments 0 and 4 are built later for other
        // consumers.
        val fieldProvider2 = OrderViewModelFieldProvider(orderModule, q, 2)
        val fieldProvider3 = OrderViewModelFieldProvider(orderModule, q, 3)
        // Depends on reflectionTypes, so it must follow the ArgumentProvider. Its only consumer
        // here is ConfirmationDependencies.
        signatureEnhancement = SwitchProvider(reflect, reflectionTypes as uy1.a_2, 19)
        // This field and the next are built only to be inputs of OrderDetailsProvider.
        javaClassesTracker = SwitchingProvider(appComponent.performanceProvider, 5)
        settings = KeyedProvider(component.contextProvider, 10)
        // Created with no arguments. TradingStateProvider receives it here, and
        // Bindings.bindViewModelMap and Bindings.bindModule receive it once every provider is
        // built.
        kotlinTypeChecker = qx1.b_2()
        val tradingStateModule = popupTerminal.tradingStateModule
        // Combines the trading state module, the dialog instance factory and kotlinTypeChecker, so
        // kotlinTypeChecker must exist before this line.
        val tradingStateProvider = TradingStateProvider(
            tradingStateModule, popupTerminal.dialogInstanceFactory, kotlinTypeChecker as uy1.a_2, 1,
        )
        // Wraps the TradingStateProvider; it is cast to qx1.d_2 for OrderDetailsProvider and to
        // SwitchProvider for TerminalViewModelProvider.
        javaTypeEnhancementState = SwitchProvider(tradingStateModule, tradingStateProvider, 11)
        // Kept in a local because only ConfirmationDependencies consumes it. It needs
        // javaClassesTracker, settings and javaTypeEnhancementState, which is why those three are
        // built first.
        val orderDetailsProvider = OrderDetailsProvider(
            javaClassesTracker as uy1.a_2, settings as uy1.a_2, appComponent.ordersRepositoryProvider,
            appComponent.performanceProvider, appComponent.positionsProvider, appComponent.instrumentsProvider,
            javaTypeEnhancementState as qx1.d_2, appComponent.accountStateProvider, appComponent.tradingSettingsProvider,
            appComponent.accountsProvider, component.dispatchersProvider, component.featureFlagsProvider, 7,
        )
        // The last link in the order chain. It takes reflectionTypes,
        // annotationTypeQualifierResolver, both property providers, field providers 2 and 3,
        // signatureEnhancement and orderDetailsProvider, so it must come after all of them.
        javaModuleResolver = ConfirmationDependencies(
            reflectionTypes as uy1.a_2, annotationTypeQualifierResolver as qx1.d_2, propertyProvider2, propertyProvider1,
            appComponent.performanceProvider, component.accountRepositoryProvider, component.dispatchersProvider,
            fieldProvider2, fieldProvider3, appComponent.orderActionsProvider, popupTerminal.terminalSettingsProvider,
            appComponent.accountsProvider, signatureEnhancement as uy1.a_2, appComponent.pricesProvider,
            orderDetailsProvider,
        )
        // View model providers keyed by class, handed to the view model factory delegate
        val viewModelProviders = qx1.f_2(10)
        // The same ten classes and sources, in the same order, as the y calls in v(). The values
        // come from popupTerminal directly instead of the field.
        viewModelProviders.f1(BannersViewModel::class.java, popupTerminal.bannersViewModelProvider)
        viewModelProviders.f1(LordeRixViewModel::class.java, popupTerminal.lordeRixViewModelProvider)
        viewModelProviders.f1(LoyaltySummaryViewModel::class.java, popupTerminal.loyaltySummaryViewModelProvider)
        viewModelProviders.f1(TradingStateViewModel::class.java, popupTerminal.tradingStateViewModelProvider)
        viewModelProviders.f1(TicketsViewModel::class.java, popupTerminal.ticketsViewModelProvider)
        // As in v(), TerminalViewModel maps to samConversionResolver, which does not yet hold its
        // TerminalViewModelProvider at this point.
        viewModelProviders.f1(TerminalViewModel::class.java, samConversionResolver as qx1.b_2)
        viewModelProviders.f1(TradingViewModel::class.java, packagePartProvider as ModuleFactory)
        viewModelProviders.f1(CategoryFilterViewModel::class.java, lookupTracker as ProviderFactory)
        viewModelProviders.f1(ConnectionStateViewModel::class.java, popupTerminal.connectionStateViewModelProvider)
        viewModelProviders.f1(ModifyOrderViewModel::class.java, javaModuleResolver as ConfirmationDependencies)
        // Runs only after all ten providers exist. It receives the result of p1() and
        // kotlinTypeChecker.
        Bindings.bindViewModelMap(viewModelProviders.p1(), kotlinTypeChecker as qx1.b_2)
        // Receives the trading state module, the dialog instance factory, kotlinTypeChecker and
        // sourceElementFactory. sourceElementFactory is used here only after every provider that
        // took it has been built.
        Bindings.bindModule(
            tradingStateModule, popupTerminal.dialogInstanceFactory, kotlinTypeChecker as qx1.b_2,
            sourceElementFactory as qx1.b_2,
        )
        // Pairs annotationTypeQualifierResolver with a new field provider built with trailing
        // argument 0. ConfirmationDependencies already received the resolver above, and the
        // TerminalViewModelProvider built next receives it as well.
        qx1.b_2.a(
            annotationTypeQualifierResolver as qx1.b_2,
            OrderViewModelFieldProvider(orderModule, sourceElementFactory as qx1.b_2, 0),
        )
        // Both locals are built right before they are needed and are passed only to
        // TerminalViewModelProvider. The component provider also takes the accounts provider.
        val fieldProvider4 = OrderViewModelFieldProvider(orderModule, q, 4)
        val componentProvider = OrderViewModelComponentProvider(orderModule, q, appComponent.accountsProvider, 1)
        // Pairs samConversionResolver with the TerminalViewModelProvider. This must come after
        // moduleClassResolver, supertypeLoopChecker, javaTypeEnhancementState and
        // annotationTypeQualifierResolver exist, since the provider takes all four cast to their
        // own classes.
        qx1.b_2.a(
            samConversionResolver as qx1.b_2,
            TerminalViewModelProvider(
                terminalComponent.terminalStateProvider, component.dispatchersProvider,
                popupTerminal.dialogArgumentsProvider, annotationTypeQualifierResolver as qx1.b_2,
                supertypeLoopChecker as OrderViewModelStateProvider, appComponent.accountsProvider,
                moduleClassResolver as OrderViewModelPropertyProvider, terminalComponent.chartProvider,
                terminalComponent.marginProvider, terminalComponent.sessionProvider, terminalComponent.tradeProvider,
                popupTerminal.orderSummaryProvider, javaTypeEnhancementState as SwitchProvider,
                component.analyticsProvider, popupTerminal.dialogResultProvider, fieldProvider4,
                component.instrumentRepositoryProvider, appComponent.tradingEventsProvider,
                popupTerminal.tradeSwitchingProvider, popupTerminal.orderLimitsProvider, componentProvider,
                component.navigatorProvider, component.formatterProvider, component.priceFormatterProvider,
                popupTerminal.terminalSettingsProvider, component.resourcesProvider,
            ),
        )
        // The last assignment. It is built from AppHelper and the same module as reflectionTypes,
        // so both providers depend on the one dialog t.
        syntheticPartsProvider = DialogProvider(reflect, module as qx1.e_2, 9)
    }

    /**
     * Builds the class-to-factory registry that v() assigns as the dialog's androidInjector. Each
     * entry re-casts a component field, so the casts expect the types the second constructor
     * stores. The keys include FcmMessagingService and EntryActivity alongside the fragment and
     * dialog classes.
     */
    fun createFragmentRegistry(): DelegateHolder {
        // wt1.j0_2.a receives 146, and exactly 146 y calls follow: 19 from AppComponent2, 88 from
        // AppComponent, 3 from TerminalComponent, 33 from PopupTerminalInjector and 3 from the
        // PerformanceFactoryProvider fields. DelegateHolder wraps the result of .h().
        return DelegateHolder(wt1.j0_2.a(146).apply {
            // The first 19 entries, down to CountryPickerFragmentFlow, read their factories from
            // storageManager cast to AppComponent2.
            y(LivenessFlowFragment::class.java, (storageManager as AppComponent2).livenessFlowFactory)
            y(
                LivenessDialogFragment::class.java,
                (storageManager as AppComponent2).livenessDialogFactory
            )
            y(SignInFlowFragment::class.java, (storageManager as AppComponent2).signInFlowFactory)
            y(ResetPasswordDialog::class.java, (storageManager as AppComponent2).resetPasswordFactory)
            y(WebChatFragment::class.java, (storageManager as AppComponent2).webChatFactory)
            y(
                ActivationFlowFragment::class.java,
                (storageManager as AppComponent2).activationFlowFactory
            )
            y(
                FcmMessagingService::class.java,
                (storageManager as AppComponent2).fcmMessagingServiceFactory
            )
            y(
                PdfViewerFragmentFlow::class.java,
                (storageManager as AppComponent2).pdfViewerFactory
            )
            y(
                VerificatorFragment::class.java,
                (storageManager as AppComponent2).verificatorFactory
            )
            y(
                EntryActivity::class.java,
                (storageManager as AppComponent2).entryActivityFactory
            )
            y(
                PasswordRecoveryFragmentFlow::class.java,
                (storageManager as AppComponent2).passwordRecoveryFactory
            )
            y(PopupFragment::class.java, (storageManager as AppComponent2).popupFactory)
            y(SelfActivationFragment::class.java, (storageManager as AppComponent2).selfActivationFactory)
            y(SignUpFlowFragment::class.java, (storageManager as AppComponent2).signUpFlowFactory)
            y(TradingEventsFragment::class.java, (storageManager as AppComponent2).tradingEventsFactory)
            y(
                InformationBottomSheetDialogFragment::class.java,
                (storageManager as AppComponent2).informationBottomSheetFactory
            )
            y(
                VerificatorFlowFragment::class.java,
                (storageManager as AppComponent2).verificatorFlowFactory
            )
            y(AboutAppFragment::class.java, (storageManager as AppComponent2).aboutAppFactory)
            y(
                CountryPickerFragmentFlow::class.java,
                (storageManager as AppComponent2).countryPickerFactory
            )
            // From here through RalsaRexFragment, 88 entries read their factories from finder cast
            // to AppComponent.
            y(
                RateAppFragmentFlow::class.java,
                (finder as AppComponent).rateAppFactory
            )
            y(
                VellaToFlowFragment::class.java,
                (finder as AppComponent).vellaToFactory
            )
            y(
                CymeNexEventsFragment::class.java,
                (finder as AppComponent).cymeNexEventsFactory
            )
            y(
                ThemeSwitcherBottomSheetFlow::class.java,
                (finder as AppComponent).themeSwitcherFactory
            )
            y(
                ProfileTradingSavingsFlowFragment::class.java,
                (finder as AppComponent).tradingSavingsFactory
            )
            y(
                PerformanceFragment::class.java,
                (finder as AppComponent).performanceFactory
            )
            y(
                CloseResultDialog::class.java,
                (finder as AppComponent).closeResultFactory
            )
            y(
                WelcomeDialog::class.java,
                (finder as AppComponent).welcomeFactory
            )
            y(
                RalvoVoWebFragment::class.java,
                (finder as AppComponent).ralvoVoFactory
            )
            y(
                RalvoVoFragmentFlow::class.java,
                (finder as AppComponent).ralvoVoFlowFactory
            )
            y(
                WatchListInstrumentsFragment::class.java,
                (finder as AppComponent).watchListInstrumentsFactory
            )
            y(
                SecuritySettingsFragmentFlow::class.java,
                (finder as AppComponent).securitySettingsFlowFactory
            )
            y(
                SecuritySettingsFragment::class.java,
                (finder as AppComponent).securityFactory
            )
            y(
                GroupNewsFlowFragment::class.java,
                (finder as AppComponent).groupNewsFactory
            )
            y(
                CountryDialog::class.java,
                (finder as AppComponent).countryFactory
            )
            y(
                ReminderDialog::class.java,
                (finder as AppComponent).reminderFactory
            )
            y(
                DetailsFragmentFlow::class.java,
                (finder as AppComponent).detailsFactory
            )
            y(
                PartnerWebPaFragment::class.java,
                (finder as AppComponent).partnerWebFactory
            )
            y(
                MyPartnerFragmentFlow::class.java,
                (finder as AppComponent).myPartnerFactory
            )
            y(
                ChangeAccountNameFragmentFlow::class.java,
                (finder as AppComponent).changeNameFactory
            )
            y(
                CalendarDetailsDialog::class.java,
                (finder as AppComponent).calendarDetailsFactory
            )
            y(
                TradeAccountFragment::class.java,
                (finder as AppComponent).tradeAccountFactory
            )
            y(
                CaseManagementFlowFragment::class.java,
                (finder as AppComponent).caseManagementFactory
            )
            y(
                ChangeAlnoTroFlowFragment::class.java,
                (finder as AppComponent).alnoTroFactory
            )
            y(
                PriceAlertsFlowFragment::class.java,
                (finder as AppComponent).priceAlertFactory
            )
            y(
                BannersFragment::class.java,
                (finder as AppComponent).bannersFactory
            )
            y(
                HardcodedBannersFragment::class.java,
                (finder as AppComponent).hardcodedBannersFactory
            )
            y(
                StoriesFlowFragment::class.java,
                (finder as AppComponent).storiesFactory
            )
            y(
                VpsFlowFragment::class.java,
                (finder as AppComponent).vpsFactory
            )
            y(
                WatchListSettingsFragment::class.java,
                (finder as AppComponent).watchListSettingsFactory
            )
            y(
                NotificationCenterFragmentFlow::class.java,
                (finder as AppComponent).notificationCenterFactory
            )
            y(
                AccountPersonalDetailsWebFragment::class.java,
                (finder as AppComponent).personalDetailsWebFactory
            )
            y(
                AccountPersonalDetailsFlowFragment::class.java,
                (finder as AppComponent).personalDetailsFlowFactory
            )
            y(
                NotificationSettingsFragment::class.java,
                (finder as AppComponent).notificationSettingsFactory
            )
            y(
                TabProfileFragment::class.java,
                (finder as AppComponent).tabProfileFactory
            )
            y(
                DocumentsFragment::class.java,
                (finder as AppComponent).documentsScreenFactory
            )
            y(
                LordeRixFragment::class.java,
                (finder as AppComponent).lordeRixFactory
            )
            y(
                ExdDetailsFlowFragment::class.java,
                (finder as AppComponent).exdDetailsScreenFactory
            )
            y(
                ExdProgramFlowFragment::class.java,
                (finder as AppComponent).exdProgramScreenFactory
            )
            y(
                ExdProgramFlowDialogFragment::class.java,
                (finder as AppComponent).exdProgramDialogFactory
            )
            y(
                ExdOnboardingFlowFragment::class.java,
                (finder as AppComponent).exdOnboardingFactory
            )
            y(
                SeldeRioStatusPopupDialogFragment::class.java,
                (finder as AppComponent).appRouterProvider
            )
            y(
                RalsaRexExdPopupBottomSheetFragment::class.java,
                (finder as AppComponent).ralsaRexExdFactory
            )
            y(
                DetailsExdPopupBottomSheetFragment::class.java,
                (finder as AppComponent).detailsExdFactory
            )
            y(
                EvlaLorFragment::class.java,
                (finder as AppComponent).evlaLorFactory
            )
            y(
                NegativeBalanceProtectionFlowFragment::class.java,
                (finder as AppComponent).negativeBalanceFactory
            )
            y(
                NegativeBalanceProtectionInformationFragment::class.java,
                (finder as AppComponent).negativeBalanceInfoFactory
            )
            y(
                CymeNexProtectionFlowFragment::class.java,
                (finder as AppComponent).cymeNexProtectionFactory
            )
            y(
                CymeNexProtectionInformationFragment::class.java,
                (finder as AppComponent).cymeNexProtectionInfoFactory
            )
            y(
                DaldeNexProtectionFlowFragment::class.java,
                (finder as AppComponent).daldeNexFactory
            )
            y(
                DaldeNexProtectionFragment::class.java,
                (finder as AppComponent).daldeNexInfoFactory
            )
            y(
                SwapFreeFlowFragment::class.java,
                (finder as AppComponent).swapFreeFactory
            )
            y(
                SwapFreeInformationFragment::class.java,
                (finder as AppComponent).swapFreeInfoFactory
            )
            y(
                FlexibleHmrValriRoFlowFragment::class.java,
                (finder as AppComponent).flexibleHmrFactory
            )
            y(
                ValriRoVideoFragment::class.java,
                (finder as AppComponent).valriRoVideoFactory
            )
            y(
                ValriRoPriceGapProtectionFragment::class.java,
                (finder as AppComponent).priceGapFactory
            )
            y(
                EvriRixFlowFragment::class.java,
                (finder as AppComponent).evriRixFactory
            )
            y(
                DemoPaymentFragment::class.java,
                (finder as AppComponent).demoPaymentFactory
            )
            y(
                TalvaVikFragment::class.java,
                (finder as AppComponent).talvaVikFactory
            )
            y(
                PaymentFragmentFlow::class.java,
                (finder as AppComponent).paymentFlowFactory
            )
            y(
                PaymentMethodPickerBottomSheet::class.java,
                (finder as AppComponent).telteRexFactory
            )
            y(
                ForbiddenTradeBottomSheet::class.java,
                (finder as AppComponent).forbiddenTradeFactory
            )
            y(
                CalendarFlowFragment::class.java,
                (finder as AppComponent).calendarFlowFactory
            )
            y(
                KycFlowFragment::class.java,
                (finder as AppComponent).kycFlowFactory
            )
            y(
                LormeZoFragmentFlow::class.java,
                (finder as AppComponent).allaTorFactory
            )
            y(
                AccountTerminationFlowFragment::class.java,
                (finder as AppComponent).accountTerminationFactory
            )
            y(
                FenveRenSwitcherFragmentFlow::class.java,
                (finder as AppComponent).terminalSwitcherFactory
            )
            y(
                InstrumentsDialog::class.java,
                (finder as AppComponent).instrumentsFactory
            )
            y(
                InstrumentScheduleDialog::class.java,
                (finder as AppComponent).instrumentScheduleFactory
            )
            y(
                MiniAccountCardFragment::class.java,
                (finder as AppComponent).miniAccountCardFactory
            )
            y(
                PremierDetailsFragmentFlow::class.java,
                (finder as AppComponent).premierDetailsFactory
            )
            y(
                NewAccountFragmentFlow::class.java,
                (finder as AppComponent).newAccountFactory
            )
            y(
                MaxRealAccountNumberWarningBottomSheet::class.java,
                (finder as AppComponent).maxRealAccountFactory
            )
            y(
                TradingAnalyticsFlowFragment::class.java,
                (finder as AppComponent).analyticsFactory
            )
            y(
                AccountsListBottomSheet::class.java,
                (finder as AppComponent).accountsListFactory
            )
            y(
                AccountCardFragment::class.java,
                (finder as AppComponent).accountCardScreenFactory
            )
            y(
                ChangeAccountExecutionModeFlowFragment::class.java,
                (finder as AppComponent).executionModeChangeFactory
            )
            y(
                SelectExecutionModeFlowFragment::class.java,
                (finder as AppComponent).executionModeSelectFactory
            )
            y(
                ProfileSettingsFragmentFlow::class.java,
                (finder as AppComponent).profileSettingsFactory
            )
            y(
                MaintenanceFragment::class.java,
                (finder as AppComponent).maintenanceFactory
            )
            y(
                LorriNexSwitcherFlowFragment::class.java,
                (finder as AppComponent).lorriNexFactory
            )
            y(
                PopupTerminalContainerFragment::class.java,
                (finder as AppComponent).terminalContainerFactory
            )
            y(
                OrdersFlowFragment::class.java,
                (finder as AppComponent).ordersFactory
            )
            y(
                DrameTraFragment::class.java,
                (finder as AppComponent).drameTraFactory
            )
            y(
                DrameTraAlertFragment::class.java,
                (finder as AppComponent).drameTraAlertFactory
            )
            y(
                ClosedOrderDialog::class.java,
                (finder as AppComponent).closedOrderFactory
            )
            y(
                OpportunityFlowFragment::class.java,
                (finder as AppComponent).opportunityFactory
            )
            y(
                RalsaRexFragment::class.java,
                (finder as AppComponent).ralsaRexFactory
            )
            // The next three entries read from kotlinClassFinder cast to TerminalComponent.
            y(
                PopupTerminalFragment::class.java,
                (kotlinClassFinder as TerminalComponent).popupTerminalFactory
            )
            y(
                TradingAnalyticsDetailsFlowFragment::class.java,
                (kotlinClassFinder as TerminalComponent).tradingAnalyticsDetailsFactory
            )
            y(
                NewsDetailsFlowFragment::class.java,
                (kotlinClassFinder as TerminalComponent).newsDetailsFactory
            )
            // From HeaderFragment through WarningDialogFragment, 33 entries read from
            // deserializedDescriptorResolver cast to PopupTerminalInjector.
            y(
                HeaderFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).headerFactory
            )
            y(
                FullScreenHeaderFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).fullScreenHeaderFactory
            )
            y(
                InstrumentFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).instrumentFactory
            )
            y(
                StatusListenerFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).statusListenerFactory
            )
            y(
                ModalOrderFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).modalOrderFactory
            )
            y(
                InstrumentSpecDialogFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).instrumentSpecDialogFactory
            )
            y(
                InstrumentSpecFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).instrumentSpecFactory
            )
            y(
                InstrumentInfoDialogFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).instrumentInfoDialogFactory
            )
            y(
                InstrumentInfoFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).instrumentInfoFactory
            )
            y(
                HmrPeriodsFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).hmrPeriodsFactory
            )
            y(
                HmrPeriodDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).hmrPeriodDialogFactory
            )
            y(
                TerminalFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).terminalFactory
            )
            y(
                TradingViewTerminalFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).tradingViewTerminalFactory
            )
            y(
                IndicatorSettingsDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).indicatorSettingsFactory
            )
            y(
                OrdersDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).ordersDialogFactory
            )
            // The registry handed to an OpenOrderDialog has its own entry for OpenOrderDialog,
            // backed by the popup injector's openOrderDialogFactory.
            y(
                OpenOrderDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).openOrderDialogFactory
            )
            y(
                PendingOrderDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).pendingOrderDialogFactory
            )
            y(
                TerminalAccountFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).terminalAccountFactory
            )
            y(
                NewOrderButtonsFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).newOrderButtonsFactory
            )
            y(
                CloseConfirmationDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).closeConfirmationFactory
            )
            y(
                CloseAllConfirmationDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).closeAllConfirmationFactory
            )
            y(
                EditOrdersDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).editOrdersFactory
            )
            y(
                IndicatorsMenuDialogFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).indicatorsMenuFactory
            )
            y(
                ChartSettingsDialogFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).chartSettingsFactory
            )
            y(
                InstrumentPriceAlertsDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).instrumentPriceAlertsFactory
            )
            y(
                NewPriceAlertDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).newPriceAlertFactory
            )
            y(
                PriceAlertDetailsDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).priceAlertDetailsFactory
            )
            y(
                NewOrderFormDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).newOrderFormFactory
            )
            y(
                TradingAnalyticsDetailsBottomDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).tradingAnalyticsDetailsDialogFactory
            )
            y(
                CalculatorDialog::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).calculatorFactory
            )
            y(
                OrdersFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).ordersFragmentFactory
            )
            y(
                DisclaimerDialogFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).disclaimerFactory
            )
            y(
                WarningDialogFragment::class.java,
                (deserializedDescriptorResolver as PopupTerminalInjector).warningDialogFactory
            )
            // The last three entries use the component's own PerformanceFactoryProvider fields
            // rather than a component property; this one is the instance built with trailing
            // argument 0.
            y(
                OrderParamsFragment::class.java,
                (errorReporter as PerformanceFactoryProvider)
            )
            // The PerformanceFactoryProvider built with this and trailing argument 1 in the second
            // constructor.
            y(
                OrderPartialCloseFragment::class.java,
                (javaResolverCache as PerformanceFactoryProvider)
            )
            // The PerformanceFactoryProvider built with this and trailing argument 2, the final
            // entry of the 146.
            y(
                OrderOppositeCloseFragment::class.java,
                (javaPropertyInitializerEvaluator as PerformanceFactoryProvider)
            )
        }.h())
    }
}
