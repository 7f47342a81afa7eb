/*
 * Builds the dependency graph for one of two screens and injects it into that screen. An instance
 * made by the constructor taking UiHelpers serves InstrumentInfoFragment, and an instance made by
 * the constructor taking an OrdersFragment serves OrdersFragment. Each constructor reads provider
 * fields from the four parent components and builds order-related factories over a shared
 * instanceHolder. It then gathers ten view-model providers into bindingMap and finally passes a
 * large TradingDependenciesProvider to qx1.b_2.a together with the delegate holder. v fills the
 * target's fields with a 148-pair class-to-provider map, a MapViewModelFactory over the same ten
 * view-model providers, and a few screen-specific objects. Several fields hold different types
 * depending on the constructor, so each build method and each branch of v works only on an
 * instance from the matching constructor.
 */
package app.di8;

import account.card.MultiServiceProvider;
import app.fragment.args.ArgumentProvider;
import app.banners2.BannersViewModel;
import app.base3.MapViewModelFactory;
import benefits.ModuleFactory;
import bindings.SubscriptionBinder;
import app.buffers.CategoryFilterViewModel;
import app.buffers.ConnectionStateViewModel;
import app.buffers.TerminalViewModel;
import app.buffers.TradingDependenciesProvider;
import chart.ChartProviderFactory;
import app.di.factory.Factory;
import components.OwnerComponent;
import coroutines.DependencyFactory;
import deposit.BindingFactory;
import app.crypto.InformationDialogs;
import factory.MapperFactory;
import app.flow24.OrdersFilterViewModel;
import flags.FeatureFlags;
import account.details.flows.SwitchingProvider;
import gateway.GatewayProvider;
import app.injector.DelegateHolder;
import app.kyc.viewmodel.LordeRixViewModel;
import loyalty2.LoyaltySummaryViewModel;
import ui.support.OptionsFlowFactory;
import orderform.OrderViewModelFieldProvider;
import orderform.OrderViewModelPropertyProvider;
import orderform.OrderViewModelProvider;
import orderform.OrderViewModelStateProvider;
import providers.DependencyProvider;
import providers.ServiceFactory;
import app.di.SwitchProvider;
import quotes.MarketOverviewFactory;
import app.quotes.MarketOverviewViewModel;
import app.di.providers2.ServiceProvider;
import sockets.SocketProviderFactory;
import app.startup.StartupConfig;
import app.state2.Navigator;
import app.state2.TerminalViewModelProvider;
import app.state2.TradingStateViewModel;
import app.subtitle.SubtitleDecoderFactory;
import support.AppHelper;
import app.flow15.TicketsViewModel;
import app.trading5.TradingViewModel;
import app.ui4.UiHelpers;
import wiring.WiringProvider;
import com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow;
import com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment;
import com.miralio.account.details.presentation.flow.DetailsFragmentFlow;
import com.miralio.calendar.presentation.CalendarFragment;
import com.miralio.calendar.presentation.country.CountryDialog;
import com.miralio.calendar.presentation.details.CalendarDetailsDialog;
import com.miralio.calendar.presentation.tab.CalendarFlowFragment;
import com.miralio.card.impl.presentation.big.AccountCardFragment;
import com.miralio.card.impl.presentation.mini.views.MiniAccountCardFragment;
import com.miralio.card.impl.presentation.small.TradeAccountFragment;
import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment;
import com.miralio.commons.mfp.impl.popup.PopupFragment;
import com.miralio.commons.push.service.impl.FcmMessagingService;
import com.miralio.createnew.impl.presentation.flow.NewAccountFragmentFlow;
import com.miralio.createnew.impl.presentation.warnings.realaccounts.maxnumber.views.MaxRealAccountNumberWarningBottomSheet;
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow;
import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFlowFragment;
import com.miralio.features.aboutapp.impl.presentation.views.AboutAppFragment;
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment;
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment;
import com.miralio.features.account.termination.impl.presentation.flow.AccountTerminationFlowFragment;
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet;
import com.miralio.features.auth.passwordrecovery.impl.presentation.views.PasswordRecoveryFragmentFlow;
import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog;
import com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment;
import com.miralio.features.auth.signup.impl.presentation.flow.views.SignUpFlowFragment;
import com.miralio.features.calculator.impl.presentation.CalculatorDialog;
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment;
import com.miralio.features.chat.impl.presentation.mfp.views.WebChatFragment;
import com.miralio.features.ralvovo.impl.presentation.flow.RalvoVoFragmentFlow;
import com.miralio.features.ralvovo.impl.presentation.views.RalvoVoWebFragment;
import com.miralio.features.countrypicker.impl.presentation.flow.CountryPickerFragmentFlow;
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog;
import com.miralio.features.jalnolio.impl.presentation.welcome.WelcomeDialog;
import com.miralio.features.entry.impl.presentation.EntryActivity;
import com.miralio.features.exd.impl.presentation.common.views.ExdDetailsFlowFragment;
import com.miralio.features.exd.impl.presentation.loyalty.status.SeldeRioStatusPopupDialogFragment;
import com.miralio.features.exd.impl.presentation.onboarding.common.views.fragments.ExdOnboardingFlowFragment;
import com.miralio.features.exd.impl.presentation.popups.common.views.DetailsExdPopupBottomSheetFragment;
import com.miralio.features.exd.impl.presentation.popups.common.views.RalsaRexExdPopupBottomSheetFragment;
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFlowDialogFragment;
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFlowFragment;
import com.miralio.features.info.impl.InformationBottomSheetDialogFragment;
import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment;
import com.miralio.features.liveness.impl.presentation.views.LivenessDialogFragment;
import com.miralio.features.liveness.impl.presentation.views.LivenessFlowFragment;
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentFragment;
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikFragment;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow;
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.views.PaymentMethodPickerBottomSheet;
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment;
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment;
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsFlowFragment;
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsWebFragment;
import com.miralio.features.platforms.split.impl.presentation.forbidden.trade.view.ForbiddenTradeBottomSheet;
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog;
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog;
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment;
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog;
import com.miralio.features.ralsarex.impl.presentation.views.RalsaRexFragment;
import com.miralio.features.welnelia.activation.impl.presentation.flow.ActivationFlowFragment;
import com.miralio.features.welnelia.selfactivation.impl.presentation.views.SelfActivationFragment;
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment;
import com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow;
import com.miralio.features.reminder.impl.presentation.ReminderDialog;
import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsFragmentFlow;
import com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment;
import com.miralio.features.settings.allator.impl.presentation.flow.LormeZoFragmentFlow;
import com.miralio.features.settings.skippinswitcher.impl.presentation.flow.LorriNexSwitcherFlowFragment;
import com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment;
import com.miralio.features.cymenex.presentation.flow.views.fragments.VellaToFlowFragment;
import com.miralio.features.tabs.accounts.impl.presentation.maintance.MaintenanceFragment;
import com.miralio.features.tabs.profile.impl.resentation.documents.DocumentsFragment;
import com.miralio.features.tabs.profile.impl.resentation.kyc.views.LordeRixFragment;
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment;
import com.miralio.features.terminal.impl.presentation.chart.base.views.DisclaimerDialogFragment;
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment;
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog;
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment;
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodDialog;
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment;
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.UpcomingHmrPeriodsFragment;
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentChartFragment;
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoDialogFragment;
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment;
import com.miralio.features.terminal.impl.presentation.instrument.schedule.views.InstrumentScheduleDialog;
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecDialogFragment;
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment;
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraAlertFragment;
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment;
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog;
import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment;
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog;
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment;
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog;
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment;
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog;
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment;
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog;
import com.miralio.features.terminal.impl.presentation.order.open.details.views.Mt4OpenOrderDialog;
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog;
import com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment;
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog;
import com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment;
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.MT5NotSupportedFragment;
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersDialog;
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFlowFragment;
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalContainerFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.StatusListenerFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalAccountFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TradingViewTerminalFragment;
import com.miralio.features.terminal.impl.presentation.utils.actions.WarningDialogFragment;
import com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view.ThemeSwitcherBottomSheetFlow;
import com.miralio.features.verificator.impl.presentation.views.VerificatorFragment;
import com.miralio.main.impl.presentation.flow.ProfileSettingsFragmentFlow;
import com.miralio.movers.presentation.OpportunityFlowFragment;
import com.miralio.news.presentation.details.NewsDetailsFlowFragment;
import com.miralio.news.presentation.group.GroupNewsFlowFragment;
import com.miralio.news.presentation.list.NewsFragment;
import com.miralio.notifications.impl.presentation.view.NotificationSettingsFragment;
import com.miralio.partner.features.impl.presentation.PartnerWebPaFragment;
import com.miralio.partner.features.impl.presentation.flow.MyPartnerFragmentFlow;
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow;
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow;
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomDialog;
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFlowFragment;
import com.miralio.signals.presentation.list.TradingAnalyticsFlowFragment;
import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment;
import com.miralio.stories.presentation.banners.hardcoded.view.HardcodedBannersFragment;
import com.miralio.stories.presentation.flow.view.StoriesFlowFragment;
import com.miralio.stories.presentation.mfp.banners.BannersFragment;
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment;
import com.miralio.valriro.impl.presentation.common.views.fragments.ValriRoPriceGapProtectionFragment;
import com.miralio.valriro.impl.presentation.hmr.FlexibleHmrValriRoFlowFragment;
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionFlowFragment;
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionInformationFragment;
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionFlowFragment;
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionInformationFragment;
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeFlowFragment;
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeInformationFragment;
import com.miralio.valriro.impl.presentation.video.views.fragments.ValriRoVideoFragment;
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFlowFragment;
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFragment;
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherFragmentFlow;
import com.miralio.watchlist.presentation.instruments.InstrumentsDialog;
import com.miralio.watchlist.presentation.picker.views.WatchListInstrumentsFragment;
import com.miralio.watchlist.presentation.settings.WatchListSettingsFragment;

/**
 * Every field is final and set once in a constructor, so an instance stays tied to the screen it
 * was built for. An instance made for InstrumentInfoFragment cannot be reused for OrdersFragment,
 * or the other way round; a new injector is needed for the other screen. The only instance method
 * besides the two map builders is v, which implements ox1.b_2 and reads the state laid down here.
 */
public final class FragmentInjector implements ox1.b_2 {
    // 0 injects InstrumentInfoFragment, any other value injects OrdersFragment.
    public final int caseId;
    /**
     * The UiHelpers constructor sets this to the injector itself; the OrdersFragment constructor
     * sets it to the OwnerComponent it receives. Only the OrdersFragment branch of v reads it,
     * casting it back to OwnerComponent, so that cast holds only for instances from that
     * constructor.
     */
    public final Object owner;
    /**
     * Source of the app-wide providers: liveness, sign-in, feature flags, quotes, risk, state,
     * wiring and dispatcher among them. Both constructors read it, it supplies the first 19 pairs
     * of each fragment map, and v reads its quotes provider in one branch.
     */
    public final ApplicationComponent appComponent;
    /**
     * Supplies the 88 screen factories in the middle block of each fragment map and the order book
     * and socket providers used by the constructors. In the OrdersFragment instance it also
     * supplies execution settings and the risk chart provider for the chart provider factory.
     */
    public final AppComponent screensComponent;
    /**
     * Supplies the context holder, quote stream, account state, connection, trade gateway, session
     * and alert flow providers read by both constructors. It also supplies three pairs of each
     * fragment map: popup terminal, analytics details and news details.
     */
    public final TerminalComponent featureComponent;
    /**
     * Supplies the resources handed to every order view-model helper, six of the ten view-model
     * providers, the app context and view-model factory used for subscription binding, and the
     * last 33 shared pairs of each fragment map.
     */
    public final PopupTerminalInjector terminalComponent;

    /**
     * Declared Object because it holds unrelated things. The UiHelpers instance stores a
     * ProviderFactory with index 0, later paired with TradingAnalyticsSymbolListFragment. The
     * OrdersFragment instance stores the injected OrdersFragment itself, which v casts back to
     * OrdersFragment when building the navigator. Each reader casts it to the type its own
     * constructor stored.
     */
    public final Object symbolListProvider;
    /**
     * Object for the same reason. The UiHelpers instance stores a ProviderFactory with index 1,
     * paired with InstrumentChartFragment in buildFragmentMap. The OrdersFragment instance sets it
     * to this injector, and buildOrdersFragmentMap does not read it.
     */
    public final Object instrumentChartProvider;
    /**
     * Typed qx1.i_2, but it holds a ProviderFactory with index 2 (NewsFragment) in the UiHelpers
     * instance, or an OrdersProviderFactory with index 0 (MT5NotSupportedFragment) in the
     * OrdersFragment instance. Each fragment map casts it to the class its own constructor stored.
     */
    public final qx1.i_2 newsProvider;
    /**
     * Either a ProviderFactory with index 3, paired with CalendarFragment, or an
     * OrdersProviderFactory with index 1, paired with Mt4OpenOrderDialog.
     */
    public final qx1.i_2 calendarProvider;
    /**
     * Either a ProviderFactory with index 4, paired with UpcomingHmrPeriodsFragment, or an
     * OrdersProviderFactory with index 2, paired with OpenOrdersFragment.
     */
    public final qx1.i_2 upcomingHmrProvider;
    /**
     * Created with no arguments in both constructors and placed in bindingMap as the
     * TerminalViewModel provider before the TradingDependenciesProvider exists. That provider is
     * built from supplier, which wraps bindingMap, which already contains this holder. Because of
     * that loop, the holder must be created first, and it is paired with the composite through
     * qx1.b_2.a only as the constructor's last step.
     */
    public final qx1.b_2 delegate;
    /**
     * Created with no arguments and given to stateFactory, repositoryFactory,
     * SubscriptionBinder.bindSubscription and the three order view-model helpers. All of them take
     * this same holder object.
     */
    public final qx1.b_2 instanceHolder;
    /**
     * OrderViewModelPropertyProvider over terminal resources and instanceHolder. It feeds
     * controllerFactory, mapperFactory and the TradingDependenciesProvider; in the UiHelpers
     * instance it also sits in the middle slot of MarketOverviewFactory.
     */
    public final OrderViewModelPropertyProvider stateFactory;
    /**
     * ModuleFactory registered as the TradingViewModel provider. It is built identically in both
     * constructors from stateFactory and component providers.
     */
    public final ModuleFactory controllerFactory;
    /**
     * Built from the same resources, holder and trailing 0 as stateFactory, but as an
     * OrderViewModelStateProvider. It feeds mapperFactory and the composite.
     */
    public final OrderViewModelStateProvider repositoryFactory;
    /**
     * Registered as the CategoryFilterViewModel provider. It combines repositoryFactory,
     * stateFactory, the wiring provider and the account provider.
     */
    public final MapperFactory mapperFactory;
    /**
     * In the UiHelpers instance, all four fields hold ServiceFactory objects over uiHelpers,
     * passed through qx1.c_2.a and numbered 14, 16, 15 and 17 in field order; they feed
     * MarketOverviewFactory. In the OrdersFragment instance, first and second hold
     * OrdersProviderFactory objects with indices 3 and 4, which are paired with
     * PendingOrdersFragment and ClosedOrdersFragment.
     */
    public final qx1.i_2 firstProvider;
    public final qx1.i_2 secondProvider;
    /**
     * In the OrdersFragment instance, third is built from the fragment through qx1.e_2.a, and
     * fourth is a ServiceProvider on owner chained over svc1.
     */
    public final qx1.i_2 thirdProvider;
    public final qx1.i_2 fourthProvider;
    /**
     * Either a MarketOverviewFactory (the MarketOverviewViewModel provider) or a
     * ChartProviderFactory (the OrdersFilterViewModel provider). The declared type is qx1.d_2, so
     * each use casts it to the class the matching constructor stored.
     */
    public final qx1.d_2 compositeFactory;
    /**
     * BindingFactory over the ten-pair view-model map with a trailing 28. It is passed to
     * bindSubscription and to TerminalViewModelProvider, and through that provider it reaches
     * supplier and the composite.
     */
    public final BindingFactory bindingMap;

    /**
     * Builds the InstrumentInfoFragment graph. uiHelpers is used only for the four ServiceFactory
     * objects. The parent components' provider fields are read and captured during this
     * constructor, so they must already be set when it runs.
     */
    public FragmentInjector(
            ApplicationComponent appComponent,
            AppComponent screensComponent,
            TerminalComponent featureComponent,
            PopupTerminalInjector terminalComponent,
            UiHelpers uiHelpers) {
        // Selects the InstrumentInfoFragment branch of v, and through that branch
        // buildFragmentMap.
        this.caseId = 0;
        // Only the OrdersFragment branch of v reads owner, so this instance simply points it at
        // itself.
        this.owner = this;
        this.appComponent = appComponent;
        this.screensComponent = screensComponent;
        this.featureComponent = featureComponent;
        this.terminalComponent = terminalComponent;

        // Five providers that differ only by their index, 0 to 4, each holding this injector.
        // buildFragmentMap pairs them in order with TradingAnalyticsSymbolListFragment,
        // InstrumentChartFragment, NewsFragment, CalendarFragment and UpcomingHmrPeriodsFragment.
        symbolListProvider = new ProviderFactory(this, 0);
        instrumentChartProvider = new ProviderFactory(this, 1);
        this.newsProvider = new ProviderFactory(this, 2);
        this.calendarProvider = new ProviderFactory(this, 3);
        this.upcomingHmrProvider = new ProviderFactory(this, 4);

        // Both holders are created before anything that takes them, because stateFactory,
        // repositoryFactory, bindingMap and the helpers below all receive these objects.
        this.delegate = new qx1.b_2();
        this.instanceHolder = new qx1.b_2();
        qx1.b_2 handle = instanceHolder;
        // stateFactory and repositoryFactory receive identical arguments (terminal resources,
        // instanceHolder, 0) and differ only in their class.
        this.stateFactory = new OrderViewModelPropertyProvider(terminalComponent.resources, handle, 0);
        OrderViewModelPropertyProvider prop = this.stateFactory;
        // Component fields are copied into locals just before the ModuleFactory call. They are the
        // same references the components hold at this moment.
        DependencyProvider contextHolder = this.featureComponent.contextHolder;
        qx1.i_2 quotes = this.featureComponent.quoteStream;
        qx1.i_2 accountState = this.featureComponent.accountState;
        MultiServiceProvider accountProvider = this.terminalComponent.accountProvider;
        qx1.i_2 rev = this.appComponent.riskProvider;
        qx1.i_2 appCtx = this.appComponent.stateProvider;
        // The argument order is stateFactory, context holder, quote stream, account state, account
        // provider, risk provider, state provider, then 17. The other constructor makes the same
        // call, so the TradingViewModel provider is built alike in both instances.
        this.controllerFactory = new ModuleFactory(prop, contextHolder, quotes, accountState, accountProvider, rev, appCtx, 17);
        // Shares instanceHolder with stateFactory through handle, so both factories see one
        // holder.
        this.repositoryFactory = new OrderViewModelStateProvider(terminalComponent.resources, handle, 0);
        WiringProvider config = this.appComponent.wiringProvider;
        // Each argument is cast to a qx1.d_2 or uy1.a_2 parameter type. These casts are checked at
        // run time, so the component fields must hold objects of those types. The trailing 3 is
        // passed through unchanged.
        this.mapperFactory = new MapperFactory(
                (qx1.d_2) this.repositoryFactory,
                (qx1.d_2) prop,
                (uy1.a_2) config,
                (uy1.a_2) accountProvider,
                3);
        // Four ServiceFactory objects over the same uiHelpers, numbered 14, 16, 15 and 17 and
        // stored first to fourth in that order. So thirdProvider carries 15 and secondProvider
        // carries 16, not the reverse.
        this.firstProvider = qx1.c_2.a(new ServiceFactory(14, uiHelpers));
        this.secondProvider = qx1.c_2.a(new ServiceFactory(16, uiHelpers));
        this.thirdProvider = qx1.c_2.a(new ServiceFactory(15, uiHelpers));
        this.fourthProvider = qx1.c_2.a(new ServiceFactory(17, uiHelpers));
        // The app quotes provider becomes the last argument of MarketOverviewFactory.
        qx1.i_2 quotesProvider = this.appComponent.quotesProvider;
        // Arguments are positional: first, second, stateFactory in the middle, third, fourth, then
        // quotes. Following the numbering above, the slots receive ServiceFactory 14, 16,
        // stateFactory, 15, 17 and quotes.
        this.compositeFactory = new MarketOverviewFactory(
                this.firstProvider, this.secondProvider,
                prop,
                this.thirdProvider, this.fourthProvider,
                quotesProvider);
        // Ten view-model classes, each paired with one provider; the 10 passed in equals the
        // number of f1 calls. Six providers come from terminalComponent, and four are built here:
        // delegate, controllerFactory, mapperFactory and compositeFactory. v builds a second map
        // with the same ten pairs for the fragment's own view-model factory.
        qx1.f_2 mapBuilder = new qx1.f_2(10);
        mapBuilder.f1(BannersViewModel.class, this.terminalComponent.bannersProvider);
        mapBuilder.f1(LordeRixViewModel.class, this.terminalComponent.alertProvider);
        mapBuilder.f1(LoyaltySummaryViewModel.class, this.terminalComponent.notificationProvider);
        mapBuilder.f1(TradingStateViewModel.class, this.terminalComponent.analyticsProvider);
        mapBuilder.f1(TicketsViewModel.class, this.terminalComponent.valriRoProvider);
        // TerminalViewModel is served by delegate, which is still empty here; it receives the
        // composite only at the end of the constructor.
        mapBuilder.f1(TerminalViewModel.class, this.delegate);
        mapBuilder.f1(TradingViewModel.class, this.controllerFactory);
        mapBuilder.f1(CategoryFilterViewModel.class, this.mapperFactory);
        mapBuilder.f1(ConnectionStateViewModel.class, this.terminalComponent.informationProvider);
        // compositeFactory is declared qx1.d_2, so it is cast back to the MarketOverviewFactory
        // stored just above.
        mapBuilder.f1(MarketOverviewViewModel.class, (MarketOverviewFactory) this.compositeFactory);
        qx1.h_2 map = mapBuilder.p1();
        // bindingMap is used for all further wiring: the subscription binding,
        // TerminalViewModelProvider and, through them, the composite.
        this.bindingMap = new BindingFactory(map, 28);

        // The terminal app context and view-model factory are passed both to bindSubscription and
        // to TerminalViewModelProvider.
        Navigator service = this.terminalComponent.appContext;
        qx1.e_2 holder = this.terminalComponent.viewModelFactory;
        // Has to run after bindingMap exists, since it takes it. It also receives instanceHolder,
        // the same holder already given to stateFactory and repositoryFactory and given next to
        // the three order helpers.
        SubscriptionBinder.bindSubscription(service, holder, this.bindingMap, this.instanceHolder);
        qx1.b_2 reg = this.instanceHolder;
        // The first of three order view-model helpers over the same resources and holder. The
        // other two are a field provider with 4 and an OrderViewModelProvider with the order book
        // and 1.
        OrderViewModelFieldProvider helper = new OrderViewModelFieldProvider(this.terminalComponent.resources, reg, 0);
        qx1.e_2 handle2 = this.terminalComponent.viewModelFactory;
        // Wraps bindingMap with the app context and view-model factory, with a trailing 1.
        TerminalViewModelProvider factory = new TerminalViewModelProvider(
                service, handle2, this.bindingMap, 1);
        // supplier wraps that provider with 11. It is the composite's link back to the ten
        // view-model providers, including delegate.
        SwitchProvider supplier = new SwitchProvider(service, factory, 11);
        // Same class and inputs as helper, but with 4 instead of 0. Both go into the composite in
        // different slots.
        OrderViewModelFieldProvider helper4 = new OrderViewModelFieldProvider(this.terminalComponent.resources, reg, 4);
        // The order book provider is read once here and used both by helper5 and as its own
        // composite argument.
        ChartProviderFactory orderBook = this.screensComponent.orderBookProvider;
        OrderViewModelProvider helper5 = new OrderViewModelProvider(
                this.terminalComponent.resources, reg,
                orderBook, 1);
        // target is delegate, the holder registered as the TerminalViewModel provider. It is
        // passed with the composite to qx1.b_2.a at the end.
        qx1.b_2 target = this.delegate;
        // These 19 locals, the order book read earlier and six objects built above (helper,
        // repositoryFactory, stateFactory, supplier, helper4, helper5) make up the 26 composite
        // arguments.
        DependencyProvider contextSource = this.featureComponent.contextHolder;
        qx1.i_2 appContext2 = this.appComponent.stateProvider;
        ArgumentProvider orderArgs = this.terminalComponent.orderProvider;
        qx1.i_2 connection = this.featureComponent.connectionProvider;
        qx1.i_2 trade = this.featureComponent.tradeGateway;
        qx1.i_2 quoteSvc = this.featureComponent.sessionProvider;
        // The featureComponent alert flow provider, passed into the composite slot after the
        // session provider.
        qx1.i_2 history = this.featureComponent.alertFlow;
        DependencyFactory pricing = this.terminalComponent.priceGapProvider;
        qx1.i_2 quotesSource = this.appComponent.quotesProvider;
        GatewayProvider gateway = this.terminalComponent.instrumentProvider;
        qx1.i_2 accountCache = this.appComponent.dispatcherProvider;
        SocketProviderFactory router = this.screensComponent.socketProvider;
        SwitchingProvider currency = this.terminalComponent.swapProvider;
        DependencyFactory session = this.terminalComponent.zeroStopProvider;
        // The app portfolio provider is a qx1.b_2, the same type as delegate, and goes into the
        // slot after helper5.
        qx1.b_2 displayRules = this.appComponent.portfolioProvider;
        // Both feature-flag objects are passed, primary before secondary, into adjacent slots near
        // the end of the argument list.
        FeatureFlags prefs = this.appComponent.featureFlagsPrimary;
        FeatureFlags prefs2 = this.appComponent.featureFlagsSecondary;
        MultiServiceProvider accountState2 = this.terminalComponent.accountProvider;
        Factory digits = this.appComponent.factoryProvider;

        // All 26 arguments are positional, and several share the type qx1.i_2, so swapping two of
        // them would still compile. The other constructor makes the same call in the same order.
        TradingDependenciesProvider composite = new TradingDependenciesProvider(
                contextSource,
                appContext2, orderArgs, helper,
                this.repositoryFactory,
                orderBook,
                this.stateFactory,
                connection,
                trade,
                quoteSvc,
                history,
                pricing,
                supplier,
                quotesSource,
                gateway,
                helper4,
                accountCache,
                router,
                currency,
                session,
                helper5,
                displayRules,
                prefs,
                prefs2,
                accountState2,
                digits
        );

        // Runs last because the composite depends, through supplier and bindingMap, on delegate,
        // which therefore had to exist before the composite could be built.
        qx1.b_2.a(target, composite);
    }

    /**
     * Builds a new class-to-provider map on each call and wraps it in a DelegateHolder; v calls it
     * once per InstrumentInfoFragment injection. It casts the five index-based fields to
     * ProviderFactory, which matches only an instance from the UiHelpers constructor. On the other
     * instance those fields hold OrdersProviderFactory objects or the fragment, and the casts
     * throw ClassCastException.
     */
    public DelegateHolder buildFragmentMap() {
        // The 148 equals the number of pairs added below: 19 from appComponent, 88 from
        // screensComponent, 3 from featureComponent, 33 from terminalComponent and 5 from this
        // injector's own providers.
        a1.k_2 builder = wt1.j0_2.a(148);
        // Keys are classes, and not only fragments: EntryActivity and FcmMessagingService are also
        // paired here. The first 143 pairs are the same in buildOrdersFragmentMap.
        builder.y(LivenessFlowFragment.class, this.appComponent.livenessFlowProvider);
        builder.y(LivenessDialogFragment.class, this.appComponent.livenessDialogProvider);
        builder.y(SignInFlowFragment.class, this.appComponent.signInProvider);
        builder.y(ResetPasswordDialog.class, this.appComponent.resetPasswordProvider);
        builder.y(WebChatFragment.class, this.appComponent.webChatProvider);
        builder.y(ActivationFlowFragment.class, this.appComponent.activationProvider);
        builder.y(FcmMessagingService.class, this.appComponent.fcmServiceProvider);
        builder.y(PdfViewerFragmentFlow.class, this.appComponent.pdfViewerProvider);
        builder.y(VerificatorFragment.class, this.appComponent.verificatorProvider);
        builder.y(EntryActivity.class, this.appComponent.entryActivityProvider);
        builder.y(PasswordRecoveryFragmentFlow.class, this.appComponent.passwordRecoveryProvider);
        builder.y(PopupFragment.class, this.appComponent.popupProvider);
        builder.y(SelfActivationFragment.class, this.appComponent.selfActivationProvider);
        builder.y(SignUpFlowFragment.class, this.appComponent.signUpProvider);
        builder.y(TradingEventsFragment.class, this.appComponent.tradingEventsProvider);
        builder.y(InformationBottomSheetDialogFragment.class, this.appComponent.infoSheetProvider);
        builder.y(VerificatorFlowFragment.class, this.appComponent.verificatorFlowProvider);
        builder.y(AboutAppFragment.class, this.appComponent.aboutAppProvider);
        builder.y(CountryPickerFragmentFlow.class, this.appComponent.countryPickerProvider);
        // The screensComponent block, 88 pairs, running through RalsaRexFragment.
        builder.y(RateAppFragmentFlow.class, this.screensComponent.rateAppFactory);
        builder.y(VellaToFlowFragment.class, this.screensComponent.vellaToFactory);
        builder.y(CymeNexEventsFragment.class, this.screensComponent.cymeNexEventsFactory);
        builder.y(ThemeSwitcherBottomSheetFlow.class, this.screensComponent.themeSwitcherFactory);
        builder.y(ProfileTradingSavingsFlowFragment.class, this.screensComponent.tradingSavingsFactory);
        builder.y(PerformanceFragment.class, this.screensComponent.performanceFactory);
        builder.y(CloseResultDialog.class, this.screensComponent.closeResultFactory);
        builder.y(WelcomeDialog.class, this.screensComponent.welcomeFactory);
        builder.y(RalvoVoWebFragment.class, this.screensComponent.ralvoVoFactory);
        builder.y(RalvoVoFragmentFlow.class, this.screensComponent.ralvoVoFlowFactory);
        builder.y(WatchListInstrumentsFragment.class, this.screensComponent.watchListInstrumentsFactory);
        builder.y(SecuritySettingsFragmentFlow.class, this.screensComponent.securitySettingsFlowFactory);
        builder.y(SecuritySettingsFragment.class, this.screensComponent.securityFactory);
        builder.y(GroupNewsFlowFragment.class, this.screensComponent.groupNewsFactory);
        builder.y(CountryDialog.class, this.screensComponent.countryFactory);
        builder.y(ReminderDialog.class, this.screensComponent.reminderFactory);
        builder.y(DetailsFragmentFlow.class, this.screensComponent.detailsFactory);
        builder.y(PartnerWebPaFragment.class, this.screensComponent.partnerWebFactory);
        builder.y(MyPartnerFragmentFlow.class, this.screensComponent.myPartnerFactory);
        builder.y(ChangeAccountNameFragmentFlow.class, this.screensComponent.changeNameFactory);
        builder.y(CalendarDetailsDialog.class, this.screensComponent.calendarDetailsFactory);
        builder.y(TradeAccountFragment.class, this.screensComponent.tradeAccountFactory);
        builder.y(CaseManagementFlowFragment.class, this.screensComponent.caseManagementFactory);
        builder.y(ChangeAlnoTroFlowFragment.class, this.screensComponent.alnoTroFactory);
        builder.y(PriceAlertsFlowFragment.class, this.screensComponent.priceAlertFactory);
        builder.y(BannersFragment.class, this.screensComponent.bannersFactory);
        builder.y(HardcodedBannersFragment.class, this.screensComponent.hardcodedBannersFactory);
        builder.y(StoriesFlowFragment.class, this.screensComponent.storiesFactory);
        builder.y(VpsFlowFragment.class, this.screensComponent.vpsFactory);
        builder.y(WatchListSettingsFragment.class, this.screensComponent.watchListSettingsFactory);
        builder.y(NotificationCenterFragmentFlow.class, this.screensComponent.notificationCenterFactory);
        builder.y(AccountPersonalDetailsWebFragment.class, this.screensComponent.personalDetailsWebFactory);
        builder.y(AccountPersonalDetailsFlowFragment.class, this.screensComponent.personalDetailsFlowFactory);
        builder.y(NotificationSettingsFragment.class, this.screensComponent.notificationSettingsFactory);
        builder.y(TabProfileFragment.class, this.screensComponent.tabProfileFactory);
        builder.y(DocumentsFragment.class, this.screensComponent.documentsScreenFactory);
        builder.y(LordeRixFragment.class, this.screensComponent.lordeRixFactory);
        builder.y(ExdDetailsFlowFragment.class, this.screensComponent.exdDetailsScreenFactory);
        builder.y(ExdProgramFlowFragment.class, this.screensComponent.exdProgramScreenFactory);
        builder.y(ExdProgramFlowDialogFragment.class, this.screensComponent.exdProgramDialogFactory);
        builder.y(ExdOnboardingFlowFragment.class, this.screensComponent.exdOnboardingFactory);
        builder.y(SeldeRioStatusPopupDialogFragment.class, this.screensComponent.seldeRioStatusFactory);
        builder.y(RalsaRexExdPopupBottomSheetFragment.class, this.screensComponent.ralsaRexExdFactory);
        builder.y(DetailsExdPopupBottomSheetFragment.class, this.screensComponent.detailsExdFactory);
        builder.y(EvlaLorFragment.class, this.screensComponent.evlaLorFactory);
        builder.y(NegativeBalanceProtectionFlowFragment.class, this.screensComponent.negativeBalanceFactory);
        builder.y(NegativeBalanceProtectionInformationFragment.class, this.screensComponent.negativeBalanceInfoFactory);
        builder.y(CymeNexProtectionFlowFragment.class, this.screensComponent.cymeNexProtectionFactory);
        builder.y(CymeNexProtectionInformationFragment.class, this.screensComponent.cymeNexProtectionInfoFactory);
        builder.y(DaldeNexProtectionFlowFragment.class, this.screensComponent.daldeNexFactory);
        builder.y(DaldeNexProtectionFragment.class, this.screensComponent.daldeNexInfoFactory);
        builder.y(SwapFreeFlowFragment.class, this.screensComponent.swapFreeFactory);
        builder.y(SwapFreeInformationFragment.class, this.screensComponent.swapFreeInfoFactory);
        builder.y(FlexibleHmrValriRoFlowFragment.class, this.screensComponent.flexibleHmrFactory);
        builder.y(ValriRoVideoFragment.class, this.screensComponent.valriRoVideoFactory);
        builder.y(ValriRoPriceGapProtectionFragment.class, this.screensComponent.priceGapFactory);
        builder.y(EvriRixFlowFragment.class, this.screensComponent.evriRixFactory);
        builder.y(DemoPaymentFragment.class, this.screensComponent.demoPaymentFactory);
        builder.y(TalvaVikFragment.class, this.screensComponent.talvaVikFactory);
        builder.y(PaymentFragmentFlow.class, this.screensComponent.paymentFlowFactory);
        builder.y(PaymentMethodPickerBottomSheet.class, this.screensComponent.telteRexFactory);
        builder.y(ForbiddenTradeBottomSheet.class, this.screensComponent.forbiddenTradeFactory);
        builder.y(CalendarFlowFragment.class, this.screensComponent.calendarFlowFactory);
        builder.y(KycFlowFragment.class, this.screensComponent.kycFlowFactory);
        builder.y(LormeZoFragmentFlow.class, this.screensComponent.allaTorFactory);
        builder.y(AccountTerminationFlowFragment.class, this.screensComponent.accountTerminationFactory);
        builder.y(FenveRenSwitcherFragmentFlow.class, this.screensComponent.terminalSwitcherFactory);
        builder.y(InstrumentsDialog.class, this.screensComponent.instrumentsFactory);
        builder.y(InstrumentScheduleDialog.class, this.screensComponent.instrumentScheduleFactory);
        builder.y(MiniAccountCardFragment.class, this.screensComponent.miniAccountCardFactory);
        builder.y(PremierDetailsFragmentFlow.class, this.screensComponent.premierDetailsFactory);
        builder.y(NewAccountFragmentFlow.class, this.screensComponent.newAccountFactory);
        builder.y(MaxRealAccountNumberWarningBottomSheet.class, this.screensComponent.maxRealAccountFactory);
        builder.y(TradingAnalyticsFlowFragment.class, this.screensComponent.analyticsFactory);
        builder.y(AccountsListBottomSheet.class, this.screensComponent.accountsListFactory);
        builder.y(AccountCardFragment.class, this.screensComponent.accountCardScreenFactory);
        builder.y(ChangeAccountExecutionModeFlowFragment.class, this.screensComponent.executionModeChangeFactory);
        builder.y(SelectExecutionModeFlowFragment.class, this.screensComponent.executionModeSelectFactory);
        builder.y(ProfileSettingsFragmentFlow.class, this.screensComponent.profileSettingsFactory);
        builder.y(MaintenanceFragment.class, this.screensComponent.maintenanceFactory);
        builder.y(LorriNexSwitcherFlowFragment.class, this.screensComponent.lorriNexFactory);
        builder.y(PopupTerminalContainerFragment.class, this.screensComponent.terminalContainerFactory);
        builder.y(OrdersFlowFragment.class, this.screensComponent.ordersFactory);
        builder.y(DrameTraFragment.class, this.screensComponent.drameTraFactory);
        builder.y(DrameTraAlertFragment.class, this.screensComponent.drameTraAlertFactory);
        builder.y(ClosedOrderDialog.class, this.screensComponent.closedOrderFactory);
        builder.y(OpportunityFlowFragment.class, this.screensComponent.opportunityFactory);
        builder.y(RalsaRexFragment.class, this.screensComponent.ralsaRexFactory);
        // The three featureComponent pairs.
        builder.y(PopupTerminalFragment.class, this.featureComponent.popupTerminalFactory);
        builder.y(TradingAnalyticsDetailsFlowFragment.class, this.featureComponent.analyticsDetailsFactory);
        builder.y(NewsDetailsFlowFragment.class, this.featureComponent.newsDetailsFactory);
        // The terminalComponent block, 33 pairs, ending with WarningDialogFragment, after which
        // the two maps diverge.
        builder.y(HeaderFragment.class, this.terminalComponent.headerFactory);
        builder.y(FullScreenHeaderFragment.class, this.terminalComponent.fullScreenHeaderFactory);
        builder.y(InstrumentFragment.class, this.terminalComponent.instrumentFactory);
        builder.y(StatusListenerFragment.class, this.terminalComponent.statusListenerFactory);
        builder.y(ModalOrderFragment.class, this.terminalComponent.modalOrderFactory);
        builder.y(InstrumentSpecDialogFragment.class, this.terminalComponent.instrumentSpecDialogFactory);
        builder.y(InstrumentSpecFragment.class, this.terminalComponent.instrumentSpecFactory);
        builder.y(InstrumentInfoDialogFragment.class, this.terminalComponent.instrumentInfoDialogFactory);
        builder.y(InstrumentInfoFragment.class, this.terminalComponent.instrumentInfoFactory);
        builder.y(HmrPeriodsFragment.class, this.terminalComponent.hmrPeriodsFactory);
        builder.y(HmrPeriodDialog.class, this.terminalComponent.hmrPeriodDialogFactory);
        builder.y(TerminalFragment.class, this.terminalComponent.terminalFactory);
        builder.y(TradingViewTerminalFragment.class, this.terminalComponent.tradingViewTerminalFactory);
        builder.y(IndicatorSettingsDialog.class, this.terminalComponent.indicatorSettingsFactory);
        builder.y(OrdersDialog.class, this.terminalComponent.ordersDialogFactory);
        builder.y(OpenOrderDialog.class, this.terminalComponent.openOrderDialogFactory);
        builder.y(PendingOrderDialog.class, this.terminalComponent.pendingOrderDialogFactory);
        builder.y(TerminalAccountFragment.class, this.terminalComponent.terminalAccountFactory);
        builder.y(NewOrderButtonsFragment.class, this.terminalComponent.newOrderButtonsFactory);
        builder.y(CloseConfirmationDialog.class, this.terminalComponent.closeConfirmationFactory);
        builder.y(CloseAllConfirmationDialog.class, this.terminalComponent.closeAllConfirmationFactory);
        builder.y(EditOrdersDialog.class, this.terminalComponent.editOrdersFactory);
        builder.y(IndicatorsMenuDialogFragment.class, this.terminalComponent.indicatorsMenuFactory);
        builder.y(ChartSettingsDialogFragment.class, this.terminalComponent.chartSettingsFactory);
        builder.y(InstrumentPriceAlertsDialog.class, this.terminalComponent.instrumentPriceAlertsFactory);
        builder.y(NewPriceAlertDialog.class, this.terminalComponent.newPriceAlertFactory);
        builder.y(PriceAlertDetailsDialog.class, this.terminalComponent.priceAlertDetailsFactory);
        builder.y(NewOrderFormDialog.class, this.terminalComponent.newOrderFormFactory);
        builder.y(TradingAnalyticsDetailsBottomDialog.class, this.terminalComponent.analyticsDetailsBottomFactory);
        builder.y(CalculatorDialog.class, this.terminalComponent.calculatorFactory);
        builder.y(OrdersFragment.class, this.terminalComponent.ordersFragmentFactory);
        builder.y(DisclaimerDialogFragment.class, this.terminalComponent.disclaimerFactory);
        builder.y(WarningDialogFragment.class, this.terminalComponent.warningFactory);
        // The five pairs found only in this map. Each ProviderFactory carries this injector and
        // its index from the UiHelpers constructor, for example InstrumentChartFragment gets index
        // 1.
        builder.y(TradingAnalyticsSymbolListFragment.class, (ProviderFactory) this.symbolListProvider);
        builder.y(InstrumentChartFragment.class, (ProviderFactory) this.instrumentChartProvider);
        builder.y(NewsFragment.class, (ProviderFactory) this.newsProvider);
        builder.y(CalendarFragment.class, (ProviderFactory) this.calendarProvider);
        builder.y(UpcomingHmrPeriodsFragment.class, (ProviderFactory) this.upcomingHmrProvider);
        wt1.e1_2 result = builder.h();

        // v stores this DelegateHolder in the fragment's injector field.
        return new DelegateHolder(result);
    }


    /**
     * Same layout as buildFragmentMap: 143 shared pairs, then five pairs for order screens. Here
     * the reused fields are cast to OrdersProviderFactory, which matches only an instance from the
     * OrdersFragment constructor; on the UiHelpers instance the casts throw ClassCastException.
     */
    public DelegateHolder buildOrdersFragmentMap() {
        // Again 148: the 143 shared pairs plus 5 order-screen pairs.
        a1.k_2 builder = wt1.j0_2.a(148);
        builder.y(LivenessFlowFragment.class, this.appComponent.livenessFlowProvider);
        builder.y(LivenessDialogFragment.class, this.appComponent.livenessDialogProvider);
        builder.y(SignInFlowFragment.class, this.appComponent.signInProvider);
        builder.y(ResetPasswordDialog.class, this.appComponent.resetPasswordProvider);
        builder.y(WebChatFragment.class, this.appComponent.webChatProvider);
        builder.y(ActivationFlowFragment.class, this.appComponent.activationProvider);
        builder.y(FcmMessagingService.class, this.appComponent.fcmServiceProvider);
        builder.y(PdfViewerFragmentFlow.class, this.appComponent.pdfViewerProvider);
        builder.y(VerificatorFragment.class, this.appComponent.verificatorProvider);
        builder.y(EntryActivity.class, this.appComponent.entryActivityProvider);
        builder.y(PasswordRecoveryFragmentFlow.class, this.appComponent.passwordRecoveryProvider);
        builder.y(PopupFragment.class, this.appComponent.popupProvider);
        builder.y(SelfActivationFragment.class, this.appComponent.selfActivationProvider);
        builder.y(SignUpFlowFragment.class, this.appComponent.signUpProvider);
        builder.y(TradingEventsFragment.class, this.appComponent.tradingEventsProvider);
        builder.y(InformationBottomSheetDialogFragment.class, this.appComponent.infoSheetProvider);
        builder.y(VerificatorFlowFragment.class, this.appComponent.verificatorFlowProvider);
        builder.y(AboutAppFragment.class, this.appComponent.aboutAppProvider);
        builder.y(CountryPickerFragmentFlow.class, this.appComponent.countryPickerProvider);
        builder.y(RateAppFragmentFlow.class, this.screensComponent.rateAppFactory);
        builder.y(VellaToFlowFragment.class, this.screensComponent.vellaToFactory);
        builder.y(CymeNexEventsFragment.class, this.screensComponent.cymeNexEventsFactory);
        builder.y(ThemeSwitcherBottomSheetFlow.class, this.screensComponent.themeSwitcherFactory);
        builder.y(ProfileTradingSavingsFlowFragment.class, this.screensComponent.tradingSavingsFactory);
        builder.y(PerformanceFragment.class, this.screensComponent.performanceFactory);
        builder.y(CloseResultDialog.class, this.screensComponent.closeResultFactory);
        builder.y(WelcomeDialog.class, this.screensComponent.welcomeFactory);
        builder.y(RalvoVoWebFragment.class, this.screensComponent.ralvoVoFactory);
        builder.y(RalvoVoFragmentFlow.class, this.screensComponent.ralvoVoFlowFactory);
        builder.y(WatchListInstrumentsFragment.class, this.screensComponent.watchListInstrumentsFactory);
        builder.y(SecuritySettingsFragmentFlow.class, this.screensComponent.securitySettingsFlowFactory);
        builder.y(SecuritySettingsFragment.class, this.screensComponent.securityFactory);
        builder.y(GroupNewsFlowFragment.class, this.screensComponent.groupNewsFactory);
        builder.y(CountryDialog.class, this.screensComponent.countryFactory);
        builder.y(ReminderDialog.class, this.screensComponent.reminderFactory);
        builder.y(DetailsFragmentFlow.class, this.screensComponent.detailsFactory);
        builder.y(PartnerWebPaFragment.class, this.screensComponent.partnerWebFactory);
        builder.y(MyPartnerFragmentFlow.class, this.screensComponent.myPartnerFactory);
        builder.y(ChangeAccountNameFragmentFlow.class, this.screensComponent.changeNameFactory);
        builder.y(CalendarDetailsDialog.class, this.screensComponent.calendarDetailsFactory);
        builder.y(TradeAccountFragment.class, this.screensComponent.tradeAccountFactory);
        builder.y(CaseManagementFlowFragment.class, this.screensComponent.caseManagementFactory);
        builder.y(ChangeAlnoTroFlowFragment.class, this.screensComponent.alnoTroFactory);
        builder.y(PriceAlertsFlowFragment.class, this.screensComponent.priceAlertFactory);
        builder.y(BannersFragment.class, this.screensComponent.bannersFactory);
        builder.y(HardcodedBannersFragment.class, this.screensComponent.hardcodedBannersFactory);
        builder.y(StoriesFlowFragment.class, this.screensComponent.storiesFactory);
        builder.y(VpsFlowFragment.class, this.screensComponent.vpsFactory);
        builder.y(WatchListSettingsFragment.class, this.screensComponent.watchListSettingsFactory);
        builder.y(NotificationCenterFragmentFlow.class, this.screensComponent.notificationCenterFactory);
        builder.y(AccountPersonalDetailsWebFragment.class, this.screensComponent.personalDetailsWebFactory);
        builder.y(AccountPersonalDetailsFlowFragment.class, this.screensComponent.personalDetailsFlowFactory);
        builder.y(NotificationSettingsFragment.class, this.screensComponent.notificationSettingsFactory);
        builder.y(TabProfileFragment.class, this.screensComponent.tabProfileFactory);
        builder.y(DocumentsFragment.class, this.screensComponent.documentsScreenFactory);
        builder.y(LordeRixFragment.class, this.screensComponent.lordeRixFactory);
        builder.y(ExdDetailsFlowFragment.class, this.screensComponent.exdDetailsScreenFactory);
        builder.y(ExdProgramFlowFragment.class, this.screensComponent.exdProgramScreenFactory);
        builder.y(ExdProgramFlowDialogFragment.class, this.screensComponent.exdProgramDialogFactory);
        builder.y(ExdOnboardingFlowFragment.class, this.screensComponent.exdOnboardingFactory);
        builder.y(SeldeRioStatusPopupDialogFragment.class, this.screensComponent.seldeRioStatusFactory);
        builder.y(RalsaRexExdPopupBottomSheetFragment.class, this.screensComponent.ralsaRexExdFactory);
        builder.y(DetailsExdPopupBottomSheetFragment.class, this.screensComponent.detailsExdFactory);
        builder.y(EvlaLorFragment.class, this.screensComponent.evlaLorFactory);
        builder.y(NegativeBalanceProtectionFlowFragment.class, this.screensComponent.negativeBalanceFactory);
        builder.y(NegativeBalanceProtectionInformationFragment.class, this.screensComponent.negativeBalanceInfoFactory);
        builder.y(CymeNexProtectionFlowFragment.class, this.screensComponent.cymeNexProtectionFactory);
        builder.y(CymeNexProtectionInformationFragment.class, this.screensComponent.cymeNexProtectionInfoFactory);
        builder.y(DaldeNexProtectionFlowFragment.class, this.screensComponent.daldeNexFactory);
        builder.y(DaldeNexProtectionFragment.class, this.screensComponent.daldeNexInfoFactory);
        builder.y(SwapFreeFlowFragment.class, this.screensComponent.swapFreeFactory);
        builder.y(SwapFreeInformationFragment.class, this.screensComponent.swapFreeInfoFactory);
        builder.y(FlexibleHmrValriRoFlowFragment.class, this.screensComponent.flexibleHmrFactory);
        builder.y(ValriRoVideoFragment.class, this.screensComponent.valriRoVideoFactory);
        builder.y(ValriRoPriceGapProtectionFragment.class, this.screensComponent.priceGapFactory);
        builder.y(EvriRixFlowFragment.class, this.screensComponent.evriRixFactory);
        builder.y(DemoPaymentFragment.class, this.screensComponent.demoPaymentFactory);
        builder.y(TalvaVikFragment.class, this.screensComponent.talvaVikFactory);
        builder.y(PaymentFragmentFlow.class, this.screensComponent.paymentFlowFactory);
        builder.y(PaymentMethodPickerBottomSheet.class, this.screensComponent.telteRexFactory);
        builder.y(ForbiddenTradeBottomSheet.class, this.screensComponent.forbiddenTradeFactory);
        builder.y(CalendarFlowFragment.class, this.screensComponent.calendarFlowFactory);
        builder.y(KycFlowFragment.class, this.screensComponent.kycFlowFactory);
        builder.y(LormeZoFragmentFlow.class, this.screensComponent.allaTorFactory);
        builder.y(AccountTerminationFlowFragment.class, this.screensComponent.accountTerminationFactory);
        builder.y(FenveRenSwitcherFragmentFlow.class, this.screensComponent.terminalSwitcherFactory);
        builder.y(InstrumentsDialog.class, this.screensComponent.instrumentsFactory);
        builder.y(InstrumentScheduleDialog.class, this.screensComponent.instrumentScheduleFactory);
        builder.y(MiniAccountCardFragment.class, this.screensComponent.miniAccountCardFactory);
        builder.y(PremierDetailsFragmentFlow.class, this.screensComponent.premierDetailsFactory);
        builder.y(NewAccountFragmentFlow.class, this.screensComponent.newAccountFactory);
        builder.y(MaxRealAccountNumberWarningBottomSheet.class, this.screensComponent.maxRealAccountFactory);
        builder.y(TradingAnalyticsFlowFragment.class, this.screensComponent.analyticsFactory);
        builder.y(AccountsListBottomSheet.class, this.screensComponent.accountsListFactory);
        builder.y(AccountCardFragment.class, this.screensComponent.accountCardScreenFactory);
        builder.y(ChangeAccountExecutionModeFlowFragment.class, this.screensComponent.executionModeChangeFactory);
        builder.y(SelectExecutionModeFlowFragment.class, this.screensComponent.executionModeSelectFactory);
        builder.y(ProfileSettingsFragmentFlow.class, this.screensComponent.profileSettingsFactory);
        builder.y(MaintenanceFragment.class, this.screensComponent.maintenanceFactory);
        builder.y(LorriNexSwitcherFlowFragment.class, this.screensComponent.lorriNexFactory);
        builder.y(PopupTerminalContainerFragment.class, this.screensComponent.terminalContainerFactory);
        builder.y(OrdersFlowFragment.class, this.screensComponent.ordersFactory);
        builder.y(DrameTraFragment.class, this.screensComponent.drameTraFactory);
        builder.y(DrameTraAlertFragment.class, this.screensComponent.drameTraAlertFactory);
        builder.y(ClosedOrderDialog.class, this.screensComponent.closedOrderFactory);
        builder.y(OpportunityFlowFragment.class, this.screensComponent.opportunityFactory);
        builder.y(RalsaRexFragment.class, this.screensComponent.ralsaRexFactory);
        builder.y(PopupTerminalFragment.class, this.featureComponent.popupTerminalFactory);
        builder.y(TradingAnalyticsDetailsFlowFragment.class, this.featureComponent.analyticsDetailsFactory);
        builder.y(NewsDetailsFlowFragment.class, this.featureComponent.newsDetailsFactory);
        builder.y(HeaderFragment.class, this.terminalComponent.headerFactory);
        builder.y(FullScreenHeaderFragment.class, this.terminalComponent.fullScreenHeaderFactory);
        builder.y(InstrumentFragment.class, this.terminalComponent.instrumentFactory);
        builder.y(StatusListenerFragment.class, this.terminalComponent.statusListenerFactory);
        builder.y(ModalOrderFragment.class, this.terminalComponent.modalOrderFactory);
        builder.y(InstrumentSpecDialogFragment.class, this.terminalComponent.instrumentSpecDialogFactory);
        builder.y(InstrumentSpecFragment.class, this.terminalComponent.instrumentSpecFactory);
        builder.y(InstrumentInfoDialogFragment.class, this.terminalComponent.instrumentInfoDialogFactory);
        builder.y(InstrumentInfoFragment.class, this.terminalComponent.instrumentInfoFactory);
        builder.y(HmrPeriodsFragment.class, this.terminalComponent.hmrPeriodsFactory);
        builder.y(HmrPeriodDialog.class, this.terminalComponent.hmrPeriodDialogFactory);
        builder.y(TerminalFragment.class, this.terminalComponent.terminalFactory);
        builder.y(TradingViewTerminalFragment.class, this.terminalComponent.tradingViewTerminalFactory);
        builder.y(IndicatorSettingsDialog.class, this.terminalComponent.indicatorSettingsFactory);
        builder.y(OrdersDialog.class, this.terminalComponent.ordersDialogFactory);
        builder.y(OpenOrderDialog.class, this.terminalComponent.openOrderDialogFactory);
        builder.y(PendingOrderDialog.class, this.terminalComponent.pendingOrderDialogFactory);
        builder.y(TerminalAccountFragment.class, this.terminalComponent.terminalAccountFactory);
        builder.y(NewOrderButtonsFragment.class, this.terminalComponent.newOrderButtonsFactory);
        builder.y(CloseConfirmationDialog.class, this.terminalComponent.closeConfirmationFactory);
        builder.y(CloseAllConfirmationDialog.class, this.terminalComponent.closeAllConfirmationFactory);
        builder.y(EditOrdersDialog.class, this.terminalComponent.editOrdersFactory);
        builder.y(IndicatorsMenuDialogFragment.class, this.terminalComponent.indicatorsMenuFactory);
        builder.y(ChartSettingsDialogFragment.class, this.terminalComponent.chartSettingsFactory);
        builder.y(InstrumentPriceAlertsDialog.class, this.terminalComponent.instrumentPriceAlertsFactory);
        builder.y(NewPriceAlertDialog.class, this.terminalComponent.newPriceAlertFactory);
        builder.y(PriceAlertDetailsDialog.class, this.terminalComponent.priceAlertDetailsFactory);
        builder.y(NewOrderFormDialog.class, this.terminalComponent.newOrderFormFactory);
        builder.y(TradingAnalyticsDetailsBottomDialog.class, this.terminalComponent.analyticsDetailsBottomFactory);
        builder.y(CalculatorDialog.class, this.terminalComponent.calculatorFactory);
        builder.y(OrdersFragment.class, this.terminalComponent.ordersFragmentFactory);
        builder.y(DisclaimerDialogFragment.class, this.terminalComponent.disclaimerFactory);
        builder.y(WarningDialogFragment.class, this.terminalComponent.warningFactory);
        // The five order pairs reuse the field slots that hold other objects in the
        // InstrumentInfoFragment instance. newsProvider, calendarProvider and upcomingHmrProvider
        // carry indices 0 to 2, and firstProvider and secondProvider carry 3 and 4, so
        // ClosedOrdersFragment is served by index 4.
        builder.y(MT5NotSupportedFragment.class, (OrdersProviderFactory) this.newsProvider);
        builder.y(Mt4OpenOrderDialog.class, (OrdersProviderFactory) this.calendarProvider);
        builder.y(OpenOrdersFragment.class, (OrdersProviderFactory) this.upcomingHmrProvider);
        builder.y(PendingOrdersFragment.class, (OrdersProviderFactory) this.firstProvider);
        builder.y(ClosedOrdersFragment.class, (OrdersProviderFactory) this.secondProvider);
        wt1.e1_2 result = builder.h();
        // v stores this DelegateHolder in the OrdersFragment's injector field.
        return new DelegateHolder(result);
    }

    @Override
    public final void v(Object target) {
        switch (this.caseId) {
            case 0: {
                // Matches caseId 0, which only the UiHelpers constructor sets.
                InstrumentInfoFragment fragment = (InstrumentInfoFragment) target;

                // The 148-pair map whose last five pairs are the ProviderFactory objects.
                fragment.injector = this.buildFragmentMap();

                // Rebuilds the ten view-model pairs already in bindingMap, this time through
                // wt1.j0_2 rather than qx1.f_2, so MapViewModelFactory gets its own map. The tenth
                // pair is MarketOverviewViewModel.
                a1.k_2 mapBuilder = wt1.j0_2.a(10);
                mapBuilder.y(BannersViewModel.class, this.terminalComponent.bannersProvider);
                mapBuilder.y(LordeRixViewModel.class, this.terminalComponent.alertProvider);
                mapBuilder.y(LoyaltySummaryViewModel.class, this.terminalComponent.notificationProvider);
                mapBuilder.y(TradingStateViewModel.class, this.terminalComponent.analyticsProvider);
                mapBuilder.y(TicketsViewModel.class, this.terminalComponent.valriRoProvider);
                mapBuilder.y(TerminalViewModel.class, this.delegate);
                mapBuilder.y(TradingViewModel.class, this.controllerFactory);
                mapBuilder.y(CategoryFilterViewModel.class, this.mapperFactory);
                mapBuilder.y(ConnectionStateViewModel.class, this.terminalComponent.informationProvider);
                // Valid only because this branch runs on the instance whose compositeFactory is a
                // MarketOverviewFactory.
                mapBuilder.y(MarketOverviewViewModel.class, (MarketOverviewFactory) this.compositeFactory);
                wt1.e1_2 decomposed = mapBuilder.h();
                fragment.viewModelFactory = new MapViewModelFactory(decomposed);

                // Runs in both branches with screensComponent. In this branch it comes after the
                // view-model factory is set.
                AppComponent.validateTutorialDependencies(this.screensComponent);
                StartupConfig preferences = (StartupConfig) this.appComponent.quotesProvider.get();

                // These four fields get new objects on every injection rather than shared ones. 27
                // and 5 are passed unchanged to their constructors.
                fragment.navigator = new SubtitleDecoderFactory();
                fragment.analytics = new AppHelper();
                fragment.newsRepository = new OptionsFlowFactory(27);
                fragment.featureFlags = new InformationDialogs(5);
                break;
            }
            default: {
                // Reached for caseId 1, set by the OrdersFragment constructor, and for any value
                // other than 0.
                OrdersFragment fragment = (OrdersFragment) target;

                // The 148-pair map whose last five pairs are the OrdersProviderFactory objects.
                fragment.injector = this.buildOrdersFragmentMap();

                // The first nine view-model pairs match the other branch. The tenth is
                // OrdersFilterViewModel instead of MarketOverviewViewModel.
                a1.k_2 mapBuilder = wt1.j0_2.a(10);
                mapBuilder.y(BannersViewModel.class, this.terminalComponent.bannersProvider);
                mapBuilder.y(LordeRixViewModel.class, this.terminalComponent.alertProvider);
                mapBuilder.y(LoyaltySummaryViewModel.class, this.terminalComponent.notificationProvider);
                mapBuilder.y(TradingStateViewModel.class, this.terminalComponent.analyticsProvider);
                mapBuilder.y(TicketsViewModel.class, this.terminalComponent.valriRoProvider);
                mapBuilder.y(TerminalViewModel.class, this.delegate);
                mapBuilder.y(TradingViewModel.class, this.controllerFactory);
                mapBuilder.y(CategoryFilterViewModel.class, this.mapperFactory);
                mapBuilder.y(ConnectionStateViewModel.class, this.terminalComponent.informationProvider);
                // The ChartProviderFactory cast holds only on the instance from the OrdersFragment
                // constructor.
                mapBuilder.y(OrdersFilterViewModel.class, (ChartProviderFactory) this.compositeFactory);
                wt1.e1_2 decomposed = mapBuilder.h();

                // Same wrapping as in the other branch, over this branch's map.
                fragment.viewModelFactory = new MapViewModelFactory(decomposed);
                // Built from the stored owner and stored fragment, both cast back from Object.
                // These are the objects given to the OrdersFragment constructor, not target
                // itself, so target and the stored fragment may differ.
                fragment.navigator = ServiceProvider.buildOrdersConfig(
                        (OwnerComponent) this.owner, (OrdersFragment) this.symbolListProvider);

                // Only this branch calls originProvider. It runs after the navigator is set and
                // before validateTutorialDependencies.
                ApplicationComponent.originProvider(this.appComponent);
                AppComponent.validateTutorialDependencies(this.screensComponent);
                break;
            }
        }
    }

    /**
     * Builds the OrdersFragment graph. The shared steps follow the same order as the other
     * constructor. It differs in the five OrdersProviderFactory objects, in the providers built
     * from owner and fragment, and in using ChartProviderFactory where the other constructor uses
     * MarketOverviewFactory.
     */
    public FragmentInjector(
            ApplicationComponent appComponent,
            AppComponent screensComponent,
            TerminalComponent featureComponent,
            PopupTerminalInjector terminalComponent,
            OwnerComponent owner,
            OrdersFragment fragment) {
        // Selects the default branch of v and, through it, buildOrdersFragmentMap.
        this.caseId = 1;
        // instrumentChartProvider points at this injector here, since no InstrumentChartFragment
        // pair is built for this instance.
        this.instrumentChartProvider = this;
        this.appComponent = appComponent;
        this.screensComponent = screensComponent;
        this.featureComponent = featureComponent;
        this.terminalComponent = terminalComponent;
        // owner and fragment are stored as Object and later cast back to OwnerComponent and
        // OrdersFragment when v builds the navigator.
        this.owner = owner;
        this.symbolListProvider = fragment;

        // Five OrdersProviderFactory objects with indices 0 to 4, each holding this injector. They
        // fill newsProvider, calendarProvider and upcomingHmrProvider plus firstProvider and
        // secondProvider, which therefore hold no ServiceFactory here.
        this.newsProvider = new OrdersProviderFactory(this, 0);
        this.calendarProvider = new OrdersProviderFactory(this, 1);
        this.upcomingHmrProvider = new OrdersProviderFactory(this, 2);
        this.firstProvider = new OrdersProviderFactory(this, 3);
        this.secondProvider = new OrdersProviderFactory(this, 4);

        // This block repeats the other constructor step for step, building stateFactory,
        // controllerFactory, repositoryFactory and mapperFactory from this instance's own holders.
        this.delegate = new qx1.b_2();
        this.instanceHolder = new qx1.b_2();
        qx1.b_2 fragHolder = this.instanceHolder;
        this.stateFactory = new OrderViewModelPropertyProvider(terminalComponent.resources, fragHolder, 0);
        OrderViewModelPropertyProvider prop = this.stateFactory;
        DependencyProvider contextHolder = this.featureComponent.contextHolder;
        qx1.i_2 quotes = this.featureComponent.quoteStream;
        qx1.i_2 accountState = this.featureComponent.accountState;
        MultiServiceProvider accountProvider = this.terminalComponent.accountProvider;
        qx1.i_2 rev = this.appComponent.riskProvider;
        qx1.i_2 appCtx = this.appComponent.stateProvider;
        // Same ModuleFactory call and trailing 17 as in the other constructor.
        this.controllerFactory = new ModuleFactory(prop, contextHolder, quotes, accountState, accountProvider, rev, appCtx, 17);
        this.repositoryFactory = new OrderViewModelStateProvider(terminalComponent.resources, fragHolder, 0);
        WiringProvider config = this.appComponent.wiringProvider;
        // Same casts and trailing 3 as in the other constructor, with the same run-time type
        // requirements.
        this.mapperFactory = new MapperFactory(
                (qx1.d_2) this.repositoryFactory,
                (qx1.d_2) prop,
                (uy1.a_2) config,
                (uy1.a_2) accountProvider,
                3);

        // thirdProvider is built from the fragment passed in. svc1 chains a ServiceProvider on
        // owner with 27 over it, and fourthProvider chains another with 28 over svc1, so
        // fourthProvider reaches the fragment through svc1.
        this.thirdProvider = qx1.e_2.a(fragment);
        ServiceProvider svc1 = new ServiceProvider(owner, this.thirdProvider, 27);
        this.fourthProvider = new ServiceProvider(owner, svc1, 28);
        // Inputs for ChartProviderFactory: execution settings, order book and risk chart provider
        // from screensComponent, then both feature flags and the app state provider.
        qx1.i_2 executionSettings = this.screensComponent.executionSettingsProvider;
        ChartProviderFactory orderBookProvider = this.screensComponent.orderBookProvider;
        SwitchProvider suggestions = this.screensComponent.riskChartProvider;
        FeatureFlags primaryFlag = this.appComponent.featureFlagsPrimary;
        FeatureFlags secondaryFlag = this.appComponent.featureFlagsSecondary;
        qx1.i_2 stateProvider = this.appComponent.stateProvider;
        // Slots three and four get fourthProvider, cast back to the ServiceProvider stored above,
        // and svc1, so both ends of the chain reach the factory.
        this.compositeFactory = new ChartProviderFactory(
                executionSettings, orderBookProvider, (ServiceProvider) this.fourthProvider, svc1,
                suggestions, primaryFlag, secondaryFlag, stateProvider);

        // The same ten-pair map as in the other constructor except the tenth pair,
        // OrdersFilterViewModel, which is bound to the chart provider factory.
        qx1.f_2 mapBuilder = new qx1.f_2(10);
        mapBuilder.f1(BannersViewModel.class, this.terminalComponent.bannersProvider);
        mapBuilder.f1(LordeRixViewModel.class, this.terminalComponent.alertProvider);
        mapBuilder.f1(LoyaltySummaryViewModel.class, this.terminalComponent.notificationProvider);
        mapBuilder.f1(TradingStateViewModel.class, this.terminalComponent.analyticsProvider);
        mapBuilder.f1(TicketsViewModel.class, this.terminalComponent.valriRoProvider);
        mapBuilder.f1(TerminalViewModel.class, this.delegate);
        mapBuilder.f1(TradingViewModel.class, this.controllerFactory);
        mapBuilder.f1(CategoryFilterViewModel.class, this.mapperFactory);
        mapBuilder.f1(ConnectionStateViewModel.class, this.terminalComponent.informationProvider);
        mapBuilder.f1(OrdersFilterViewModel.class, (ChartProviderFactory) this.compositeFactory);
        qx1.h_2 map = mapBuilder.p1();
        // Because its tenth pair differs, this bindingMap gives supplier and the composite the
        // orders view models instead of the market overview one.
        this.bindingMap = new BindingFactory(map, 28);

        // From here to the end the wiring repeats the other constructor exactly, differing only
        // through bindingMap.
        Navigator service = this.terminalComponent.appContext;
        qx1.e_2 holder = this.terminalComponent.viewModelFactory;
        // Takes the bindingMap just built and the same instanceHolder given to stateFactory and
        // repositoryFactory.
        SubscriptionBinder.bindSubscription(service, holder, this.bindingMap, this.instanceHolder);
        qx1.b_2 reg = this.instanceHolder;
        OrderViewModelFieldProvider helper = new OrderViewModelFieldProvider(this.terminalComponent.resources, reg, 0);
        qx1.e_2 handle = this.terminalComponent.viewModelFactory;
        TerminalViewModelProvider factory = new TerminalViewModelProvider(
                service, handle, this.bindingMap, 1);
        // supplier again wraps TerminalViewModelProvider with 11, linking the composite to this
        // instance's view-model map.
        SwitchProvider supplier = new SwitchProvider(service, factory, 11);
        OrderViewModelFieldProvider helper4 = new OrderViewModelFieldProvider(this.terminalComponent.resources, reg, 4);
        ChartProviderFactory orderBook = this.screensComponent.orderBookProvider;
        OrderViewModelProvider helper5 = new OrderViewModelProvider(
                this.terminalComponent.resources, reg,
                orderBook, 1);
        // target is this instance's delegate, registered as the TerminalViewModel provider above.
        qx1.b_2 target = this.delegate;
        DependencyProvider contextSource = this.featureComponent.contextHolder;
        qx1.i_2 appContext2 = this.appComponent.stateProvider;
        ArgumentProvider orderArgs = this.terminalComponent.orderProvider;
        qx1.i_2 connection = this.featureComponent.connectionProvider;
        qx1.i_2 trade = this.featureComponent.tradeGateway;
        qx1.i_2 quoteSvc = this.featureComponent.sessionProvider;
        qx1.i_2 history = this.featureComponent.alertFlow;
        DependencyFactory pricing = this.terminalComponent.priceGapProvider;
        qx1.i_2 quotesSource = this.appComponent.quotesProvider;
        GatewayProvider gateway = this.terminalComponent.instrumentProvider;
        qx1.i_2 accountCache = this.appComponent.dispatcherProvider;
        SocketProviderFactory router = this.screensComponent.socketProvider;
        SwitchingProvider currency = this.terminalComponent.swapProvider;
        DependencyFactory session = this.terminalComponent.zeroStopProvider;
        qx1.b_2 displayRules = this.appComponent.portfolioProvider;
        FeatureFlags prefs = this.appComponent.featureFlagsPrimary;
        FeatureFlags prefs2 = this.appComponent.featureFlagsSecondary;
        MultiServiceProvider accountState2 = this.terminalComponent.accountProvider;
        Factory digits = this.appComponent.factoryProvider;

        // The same 26 positional arguments in the same order as in the other constructor.
        TradingDependenciesProvider composite = new TradingDependenciesProvider(
                contextSource,
                appContext2, orderArgs, helper,
                this.repositoryFactory,
                orderBook,
                this.stateFactory,
                connection,
                trade,
                quoteSvc,
                history,
                pricing,
                supplier,
                quotesSource,
                gateway,
                helper4,
                accountCache,
                router,
                currency,
                session,
                helper5,
                displayRules,
                prefs,
                prefs2,
                accountState2,
                digits
        );

        // Last for the same reason as in the other constructor: the composite depends, through
        // supplier and bindingMap, on delegate.
        qx1.b_2.a(target, composite);
    }
}
