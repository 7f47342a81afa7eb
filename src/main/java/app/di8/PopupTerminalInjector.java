/*
 * Builds and holds the providers behind the popup terminal screen, then writes them into a
 * PopupTerminalFragment on request. The constructor reads fields from three parent components
 * (appComponent, flowsModule, terminalModule) plus the navigator, theme and fragment it is given.
 * It combines them in dependency order into provider objects kept in final fields.
 * createFragmentMap and createViewModelMap pair classes with those stored providers, and v calls
 * both and assigns the results and a few more objects to the fragment. The static
 * buildDependencies separately assembles a TradingNavigationCoordinator from the same two parent
 * components. Every map built later shares the provider instances created once in the constructor.
 */
package app.di8;

import com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow;
import com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment;
import com.miralio.account.details.presentation.flow.DetailsFragmentFlow;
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
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoDialogFragment;
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment;
import com.miralio.features.terminal.impl.presentation.instrument.schedule.views.InstrumentScheduleDialog;
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecDialogFragment;
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment;
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraAlertFragment;
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment;
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog;
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog;
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment;
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog;
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment;
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog;
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment;
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog;
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog;
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog;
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
import com.miralio.notifications.impl.presentation.view.NotificationSettingsFragment;
import com.miralio.partner.features.impl.presentation.PartnerWebPaFragment;
import com.miralio.partner.features.impl.presentation.flow.MyPartnerFragmentFlow;
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow;
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow;
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomDialog;
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFlowFragment;
import com.miralio.signals.presentation.list.TradingAnalyticsFlowFragment;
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
 * One instance is bound to the parent components and fragment passed to its constructor. Every
 * provider field is final and assigned there, so repeated calls to createFragmentMap,
 * createViewModelMap or v through the same instance hand out the same provider objects inside
 * freshly built maps.
 */
public final class PopupTerminalInjector implements ox1.b_2 {
    /**
     * Holds this same instance. Java runs field initializers before the constructor body, so it is
     * already set while the body is still building the other providers.
     */
    public final PopupTerminalInjector self = this;
    /**
     * Application-level parent. The constructor and buildDependencies read many providers from it,
     * such as coroutineDispatchersProvider, clockProvider, eventSinkProvider and
     * featureScopeRegistryProvider, and createFragmentMap reads nineteen fragment providers from
     * it.
     */
    public final AppComponent2 appComponent;
    /**
     * Typed AppComponent, unlike appComponent. It supplies eighty-eight fragment providers for
     * createFragmentMap, plus tutorialProvider, supportProvider, apiClient, orderBookProvider and
     * other sources for the constructor.
     */
    public final AppComponent flowsModule;
    /**
     * Supplies terminal sources such as quoteStream, accountState, sessionProvider, tradeGateway
     * and positionRepository. It also supplies the three factories for PopupTerminalFragment,
     * TradingAnalyticsDetailsFlowFragment and NewsDetailsFlowFragment.
     */
    public final TerminalComponent terminalModule;
    /**
     * A Navigator despite the name. It is passed to analyticsProvider, orderProvider,
     * serviceFactory, bindSubscription, terminalProvider, switchProvider and chartProvider.
     */
    public final app.state2.Navigator appContext;
    /**
     * A RalsaRexTheme despite the name. It is the first argument of valriRoProvider,
     * orderCreationProvider, settingsProvider, both OrderViewModelFieldProviders and the second
     * OrderViewModelProvider.
     */
    public final ralsarex.theme.RalsaRexTheme resources;
    /**
     * The fragment captured at construction, from which viewModelFactory is derived. v writes into
     * whatever object it receives, which may or may not be this one.
     */
    public final PopupTerminalFragment fragment;
    /**
     * There are thirty fragmentProvider fields, each a State built with this injector and the
     * index in its name (0 to 29). createFragmentMap registers every one against a terminal class;
     * for example, index 10 goes to HeaderFragment and index 25 to WarningDialogFragment.
     */
    public final State fragmentProvider10;
    public final State fragmentProvider21;
    public final State fragmentProvider26;
    public final State fragmentProvider27;
    public final State fragmentProvider28;
    public final State fragmentProvider29;
    /**
     * These three ScreenPopupProvider objects use their own indexes, 0 to 2, separate from the
     * State numbering. createFragmentMap binds them to InstrumentSpecFragment,
     * InstrumentInfoDialogFragment and InstrumentInfoFragment.
     */
    public final ScreenPopupProvider switchProvider0;
    public final ScreenPopupProvider switchProvider1;
    public final ScreenPopupProvider switchProvider2;
    public final State fragmentProvider0;
    public final State fragmentProvider1;
    public final State fragmentProvider2;
    public final State fragmentProvider3;
    public final State fragmentProvider4;
    public final State fragmentProvider5;
    public final State fragmentProvider6;
    public final State fragmentProvider7;
    public final State fragmentProvider8;
    public final State fragmentProvider9;
    public final State fragmentProvider11;
    public final State fragmentProvider12;
    public final State fragmentProvider13;
    public final State fragmentProvider14;
    public final State fragmentProvider15;
    public final State fragmentProvider16;
    public final State fragmentProvider17;
    public final State fragmentProvider18;
    public final State fragmentProvider19;
    public final State fragmentProvider20;
    public final State fragmentProvider22;
    public final State fragmentProvider23;
    public final State fragmentProvider24;
    public final State fragmentProvider25;
    /**
     * The provider registered for BannersViewModel in both view-model maps.
     */
    public final app.chart.push.ProviderFactory httpClientProvider;
    /**
     * The provider registered for LordeRixViewModel, built from the dispatchers, routing and
     * support sources.
     */
    public final app.di.ServiceProviderFactory alertProvider;
    /**
     * The provider registered for LoyaltySummaryViewModel.
     */
    public final app.fenveren.ProviderFactory notificationProvider;
    /**
     * The provider registered for TradingStateViewModel, built from the navigator and the value 13
     * alone.
     */
    public final app.di.DependencyProvider analyticsProvider;
    /**
     * The provider registered for TicketsViewModel. Another OrderViewModelProvider with different
     * inputs is created later as a local.
     */
    public final orderform.OrderViewModelProvider valriRoProvider;
    /**
     * Derived from the constructor's fragment. orderProvider, bindSubscription, terminalProvider
     * and chartProvider all take this one object, so they all work from that fragment.
     */
    public final qx1.e_2 viewModelFactory;
    /**
     * Built from the navigator and viewModelFactory. It becomes the third argument of
     * TradingDependenciesProvider.
     */
    public final app.fragment.args.ArgumentProvider orderProvider;
    /**
     * Created empty and registered for TerminalViewModel in both view-model maps.
     * TradingDependenciesProvider is passed to it only near the end of the constructor.
     */
    public final qx1.b_2 eventSubject;
    /**
     * One shared instance passed to orderCreationProvider, settingsProvider, bindSubscription,
     * both field providers and the second OrderViewModelProvider. All of them therefore hold the
     * same object.
     */
    public final qx1.b_2 sharedSubject;
    /**
     * Reused by protectionProvider, alertSettingsProvider and TradingDependenciesProvider, so all
     * three get this exact instance.
     */
    public final orderform.OrderViewModelPropertyProvider orderCreationProvider;
    /**
     * Built from fifteen positional arguments, with fragmentBinder twelfth. It is passed on to
     * protectionProvider, alertSettingsProvider and TradingDependenciesProvider.
     */
    public final account.card.MultiServiceProvider accountProvider;
    /**
     * The provider registered for TradingViewModel.
     */
    public final benefits.ModuleFactory protectionProvider;
    /**
     * Built from the same inputs as orderCreationProvider but of another class. It feeds
     * alertSettingsProvider and is the fifth TradingDependenciesProvider argument.
     */
    public final orderform.OrderViewModelStateProvider settingsProvider;
    /**
     * The provider registered for CategoryFilterViewModel.
     */
    public final app.factory.ProviderFactory alertSettingsProvider;
    /**
     * The provider registered for ConnectionStateViewModel, built from terminalModule's
     * sessionProvider.
     */
    public final account.details.flows.SwitchingProvider informationProvider;
    /**
     * Wraps the nine-entry map built in the constructor. It must exist before bindSubscription and
     * terminalProvider, which both take it.
     */
    public final app.deposit.DependencyFactory multibindingMap;
    /**
     * Built from terminalModule's reportProvider and flowsModule's orderBookProvider. It reaches
     * TradingDependenciesProvider as its twelfth argument through the local dependencyFactory.
     */
    public final app.data.coroutines.DependencyFactory priceGapProvider;
    /**
     * Built from activityTrackerProvider. It is the fifteenth TradingDependenciesProvider
     * argument.
     */
    public final app.di4.DependencyProvider instrumentProvider;
    /**
     * Built from appComponent's tradeProvider. It is the nineteenth TradingDependenciesProvider
     * argument.
     */
    public final account.details.flows.SwitchingProvider swapProvider;
    /**
     * Built from terminalModule's tradeGateway and appComponent's wiringProvider. It is the
     * twentieth TradingDependenciesProvider argument.
     */
    public final app.data.coroutines.DependencyFactory zeroStopProvider;
    /**
     * Built after TradingDependenciesProvider, from the navigator and viewModelFactory.
     */
    public final account.details.flows.SwitchingProvider chartProvider;
    /**
     * Built from terminalModule's accountState and quoteStream.
     */
    public final app.data.coroutines.DependencyFactory tradingProvider;
    /**
     * Shares accountState with tradingProvider and adds positionRepository.
     */
    public final app.data.coroutines.DependencyFactory hmrProvider;

    /**
     * The body runs in dependency order. Parent fields are read into locals, combined into
     * providers, and each provider is created before the first constructor that takes it. Moving a
     * creation below its first use would break that use.
     */
    public PopupTerminalInjector(AppComponent2 appComponent, AppComponent flowsModule,
                                  TerminalComponent terminalModule, app.state2.Navigator appContext,
                                  ralsarex.theme.RalsaRexTheme resources,
                                  PopupTerminalFragment fragment) {
        // The parent components and arguments are stored before anything else so that every later
        // step can read them.
        this.appComponent = appComponent;
        this.flowsModule = flowsModule;
        this.terminalModule = terminalModule;
        this.appContext = appContext;
        this.resources = resources;
        this.fragment = fragment;
        // Each State gets this injector and an index equal to its name's number. None takes
        // another provider, so their creation order does not matter.
        this.fragmentProvider10 = new State(this, 10);
        this.fragmentProvider21 = new State(this, 21);
        this.fragmentProvider26 = new State(this, 26);
        this.fragmentProvider27 = new State(this, 27);
        this.fragmentProvider28 = new State(this, 28);
        this.fragmentProvider29 = new State(this, 29);
        // Indexes 0, 1 and 2 here do not clash with State indexes 0, 1 and 2, because they belong
        // to a different class.
        this.switchProvider0 = new ScreenPopupProvider(this, 0);
        this.switchProvider1 = new ScreenPopupProvider(this, 1);
        this.switchProvider2 = new ScreenPopupProvider(this, 2);
        this.fragmentProvider0 = new State(this, 0);
        this.fragmentProvider1 = new State(this, 1);
        this.fragmentProvider2 = new State(this, 2);
        this.fragmentProvider3 = new State(this, 3);
        this.fragmentProvider4 = new State(this, 4);
        this.fragmentProvider5 = new State(this, 5);
        this.fragmentProvider6 = new State(this, 6);
        this.fragmentProvider7 = new State(this, 7);
        this.fragmentProvider8 = new State(this, 8);
        this.fragmentProvider9 = new State(this, 9);
        this.fragmentProvider11 = new State(this, 11);
        this.fragmentProvider12 = new State(this, 12);
        this.fragmentProvider13 = new State(this, 13);
        this.fragmentProvider14 = new State(this, 14);
        this.fragmentProvider15 = new State(this, 15);
        this.fragmentProvider16 = new State(this, 16);
        this.fragmentProvider17 = new State(this, 17);
        this.fragmentProvider18 = new State(this, 18);
        this.fragmentProvider19 = new State(this, 19);
        this.fragmentProvider20 = new State(this, 20);
        this.fragmentProvider22 = new State(this, 22);
        this.fragmentProvider23 = new State(this, 23);
        this.fragmentProvider24 = new State(this, 24);
        this.fragmentProvider25 = new State(this, 25);
        // pushDependency combines the push factory with the coroutine dispatchers and the value 1.
        // Its only use is as the fifth argument of httpClientProvider.
        app.chart.push.ProviderFactory pushFactory = appComponent.pushFactory;
        // The same coroutineDispatchersProvider is read again later as coreSource and coreSource2,
        // so all three locals hold one value.
        qx1.i_2 coreProvider = appComponent.coroutineDispatchersProvider;
        app.data.coroutines.DependencyFactory pushDependency =
                new app.data.coroutines.DependencyFactory(pushFactory, coreProvider, 1);
        app.routing2.ProviderFactory routingProvider = appComponent.routingProvider;
        qx1.i_2 quoteProvider = appComponent.quoteProvider;
        qx1.i_2 drawingProvider = appComponent.drawingProvider;
        qx1.i_2 contextSource = appComponent.routerProvider;
        qx1.i_2 clockProvider = appComponent.clockProvider;
        // tutorialProvider and supportProvider come from flowsModule rather than appComponent, so
        // httpClientProvider and alertProvider draw on both parents.
        qx1.i_2 tutorialProvider = flowsModule.tutorialProvider;
        app.di.providers2.ServiceProvider supportProvider = flowsModule.supportProvider;
        // The arguments are positional and several share the type qx1.i_2. Swapping quoteProvider
        // and drawingProvider, for example, would still compile but wire the wrong source.
        this.httpClientProvider = new app.chart.push.ProviderFactory(routingProvider,
                quoteProvider, drawingProvider, contextSource, pushDependency,
                clockProvider, coreProvider, tutorialProvider, 17);
        // Takes coreProvider first, then routingProvider and supportProvider, with the value 27.
        this.alertProvider = new app.di.ServiceProviderFactory(coreProvider,
                routingProvider, supportProvider, 27);
        // Apart from coreProvider, every input of notificationProvider comes from flowsModule:
        // feedback, account source, rate provider and feature flags.
        app.providers3.ServiceFactory feedbackProvider = flowsModule.feedbackProvider;
        qx1.i_2 accountSource = flowsModule.accountSource;
        app.di.providers2.ServiceProvider rateProvider = flowsModule.rateProvider;
        app.flags.FeatureFlags shareAppProvider = flowsModule.shareAppProvider;
        this.notificationProvider = new app.fenveren.ProviderFactory(feedbackProvider,
                accountSource, coreProvider, rateProvider, shareAppProvider, 12);
        this.analyticsProvider = new app.di.DependencyProvider(13, appContext);
        // valriRoProvider uses appRegistry and apiClient, unlike the later OrderViewModelProvider
        // built on sharedSubject.
        qx1.b_2 appRegistry = appComponent.appRegistry;
        app.provider.ServiceFactory apiClient = flowsModule.apiClient;
        this.valriRoProvider = new orderform.OrderViewModelProvider(resources,
                appRegistry, apiClient, 0);
        // viewModelFactory has to be created before orderProvider, which takes it as its second
        // argument.
        this.viewModelFactory = qx1.e_2.a(fragment);
        this.orderProvider = new app.fragment.args.ArgumentProvider(appContext,
                viewModelFactory, 10);
        // Both objects are created empty up front so the same instances can be passed to several
        // constructors below. eventSubject is given its content only at the end.
        this.eventSubject = new qx1.b_2();
        this.sharedSubject = new qx1.b_2();
        this.orderCreationProvider = new orderform.OrderViewModelPropertyProvider(resources,
                sharedSubject, 0);
        // serviceFactory only feeds fragmentBinder. fragmentBinder joins it with
        // featureScopeRegistryProvider and reaches the rest of the graph only as accountProvider's
        // twelfth argument.
        app.di.ServiceFactory serviceFactory = new app.di.ServiceFactory(18, appContext);
        qx1.i_2 argsSource = appComponent.featureScopeRegistryProvider;
        app.popupterminal.PopupTerminalScopeFactory fragmentBinder =
                new app.popupterminal.PopupTerminalScopeFactory(0, serviceFactory, argsSource);
        app.fragment.args.ArgumentProvider formTypeProvider = appComponent.formTypeProvider;
        qx1.b_2 pageRegistry = appComponent.eventSinkProvider;
        app.analytics12.AnalyticsFactory analyticsFactory = appComponent.analyticsFactory;
        app.entry.ProviderFactory entryProvider = appComponent.entryProvider;
        app.factories.ProviderFactory factoryProvider = appComponent.factoryProvider;
        // quoteCacheProvider and moduleEvents come from flowsModule; the other inputs of
        // accountProvider come from appComponent.
        app.di7.SwitchingProvider quoteCacheProvider = flowsModule.quoteCacheProvider;
        app.market2.ServiceFactory marketFactory = appComponent.marketFactory;
        // configSource is passed twice to accountProvider, as the eighth and eleventh arguments.
        qx1.i_2 configSource = appComponent.activityTrackerProvider;
        qx1.i_2 coreSource = appComponent.coroutineDispatchersProvider;
        qx1.b_2 dataRegistry = appComponent.dispatcherScopesProvider;
        qx1.b_2 stateRegistry = appComponent.startupConfigRepositoryProvider;
        app.wiring.ProviderFactory moduleEvents = flowsModule.moduleEvents;
        // This call has fifteen arguments, ending with 2. Reordering same-typed locals such as
        // dataRegistry and stateRegistry would compile but swap their roles.
        this.accountProvider = new account.card.MultiServiceProvider(formTypeProvider,
                pageRegistry, analyticsFactory, entryProvider, factoryProvider,
                quoteCacheProvider, marketFactory, configSource, coreSource, dataRegistry,
                configSource, fragmentBinder, stateRegistry, moduleEvents, 2);
        // orderCreation and multiService alias fields that were just assigned. protectionProvider
        // and alertSettingsProvider therefore receive the same instances as the fields.
        orderform.OrderViewModelPropertyProvider orderCreation = this.orderCreationProvider;
        app.di.DependencyProvider contextHolder = terminalModule.contextHolder;
        qx1.i_2 quoteStream = terminalModule.quoteStream;
        account.card.MultiServiceProvider multiService = this.accountProvider;
        qx1.i_2 accountState = terminalModule.accountState;
        qx1.i_2 riskSource = appComponent.riskProvider;
        // The call passes accountState before multiService, though the locals are declared the
        // other way round. The call order, not the declaration order, decides each position.
        this.protectionProvider = new benefits.ModuleFactory(orderCreation, contextHolder,
                quoteStream, accountState, multiService, riskSource, coreSource, 17);
        this.settingsProvider = new orderform.OrderViewModelStateProvider(resources,
                sharedSubject, 0);
        app.wiring.ProviderFactory wiringProvider = appComponent.wiringProvider;
        // Each cast is checked when the constructor runs. A provider whose class stops
        // implementing qx1.d_2 or uy1.a_2 fails here with ClassCastException.
        this.alertSettingsProvider = new app.factory.ProviderFactory(
                (qx1.d_2) settingsProvider, (qx1.d_2) orderCreation,
                (uy1.a_2) wiringProvider, (uy1.a_2) multiService, 3);
        qx1.i_2 sessionProvider = terminalModule.sessionProvider;
        this.informationProvider = new account.details.flows.SwitchingProvider(sessionProvider, 27);
        // The nine class-provider pairs given to mapBuilder are the same, in the same order, as
        // those in createViewModelMap. Adding a view model means editing both lists to keep them
        // matched.
        qx1.f_2 mapBuilder = new qx1.f_2(9);
        mapBuilder.f1(app.banners2.BannersViewModel.class, httpClientProvider);
        mapBuilder.f1(app.kyc.viewmodel.LordeRixViewModel.class, alertProvider);
        mapBuilder.f1(loyalty2.LoyaltySummaryViewModel.class, notificationProvider);
        mapBuilder.f1(app.state2.TradingStateViewModel.class, analyticsProvider);
        mapBuilder.f1(app.flow15.TicketsViewModel.class, valriRoProvider);
        // At this point eventSubject has not yet been passed TradingDependenciesProvider. That
        // happens after all of that provider's inputs exist.
        mapBuilder.f1(app.buffers.TerminalViewModel.class, eventSubject);
        mapBuilder.f1(app.trading5.TradingViewModel.class, protectionProvider);
        mapBuilder.f1(app.buffers.CategoryFilterViewModel.class, alertSettingsProvider);
        mapBuilder.f1(app.buffers.ConnectionStateViewModel.class, informationProvider);
        // The result is wrapped in multibindingMap with the value 28.
        qx1.h_2 providerMap = mapBuilder.p1();
        this.multibindingMap = new app.deposit.DependencyFactory(providerMap, 28);
        // bindSubscription must come after multibindingMap, its third argument. Nothing it returns
        // is kept in a field.
        app.coroutines6.UiHelpers.bindSubscription(appContext,
                viewModelFactory, multibindingMap, sharedSubject);
        qx1.b_2 sharedRegistry = sharedSubject;
        // fieldProvider and fieldProviderB share their class and first two arguments and differ
        // only by 0 versus 4. They become TradingDependenciesProvider's fourth and sixteenth
        // arguments.
        orderform.OrderViewModelFieldProvider fieldProvider =
                new orderform.OrderViewModelFieldProvider(resources, sharedRegistry, 0);
        qx1.i_2 reportProvider = terminalModule.reportProvider;
        // orderBookProvider also becomes the sixth TradingDependenciesProvider argument and an
        // input of the second OrderViewModelProvider.
        app.chart.push.ProviderFactory orderBookProvider = flowsModule.orderBookProvider;
        this.priceGapProvider = new app.data.coroutines.DependencyFactory(
                reportProvider, orderBookProvider, 15);
        // terminalProvider's only use is as the input of switchProvider, which becomes the
        // thirteenth TradingDependenciesProvider argument.
        app.state2.TerminalViewModelProvider terminalProvider =
                new app.state2.TerminalViewModelProvider(appContext, viewModelFactory,
                        multibindingMap, 1);
        app.di.SwitchProvider switchProvider = new app.di.SwitchProvider(appContext,
                terminalProvider, 11);
        // This reads the same activityTrackerProvider as configSource.
        qx1.i_2 configSource2 = appComponent.activityTrackerProvider;
        this.instrumentProvider = new app.di4.DependencyProvider(configSource2, 27);
        orderform.OrderViewModelFieldProvider fieldProviderB =
                new orderform.OrderViewModelFieldProvider(resources, sharedRegistry, 4);
        // swapProvider is the third SwitchingProvider here, after informationProvider (27) and
        // before chartProvider (2). Each differs in inputs and trailing value.
        qx1.i_2 tradeSource = appComponent.tradeProvider;
        this.swapProvider = new account.details.flows.SwitchingProvider(tradeSource, 23);
        // tradeGateway feeds zeroStopProvider and is also the ninth TradingDependenciesProvider
        // argument.
        qx1.i_2 tradeGateway = terminalModule.tradeGateway;
        app.wiring.ProviderFactory wiringProvider2 = appComponent.wiringProvider;
        // dependencyFactory is priceGapProvider under another name, not a new object.
        app.data.coroutines.DependencyFactory dependencyFactory = priceGapProvider;
        this.zeroStopProvider = new app.data.coroutines.DependencyFactory(
                tradeGateway, wiringProvider2, 18);
        // This second OrderViewModelProvider takes sharedSubject and flowsModule's
        // orderBookProvider. The first one, valriRoProvider, takes appRegistry and
        // apiClient instead.
        orderform.OrderViewModelProvider viewModelProvider =
                new orderform.OrderViewModelProvider(resources, sharedRegistry, orderBookProvider, 1);
        // eventRegistry is eventSubject, the object already registered for TerminalViewModel. Its
        // TradingDependenciesProvider needs orderProvider, both field providers, settingsProvider,
        // zeroStopProvider, swapProvider and the second OrderViewModelProvider, so that call must
        // stay after all of them.
        qx1.b_2 eventRegistry = eventSubject;
        app.di.DependencyProvider contextHolder2 = terminalModule.contextHolder;
        qx1.i_2 coreSource2 = appComponent.coroutineDispatchersProvider;
        qx1.i_2 connectionProvider = terminalModule.connectionProvider;
        qx1.i_2 sessionProvider2 = terminalModule.sessionProvider;
        qx1.i_2 alertFlow = terminalModule.alertFlow;
        qx1.i_2 clockSource = appComponent.clockProvider;
        qx1.i_2 cacheSource = appComponent.cacheProvider;
        app.provider.ServiceFactory apiClient2 = flowsModule.apiClient;
        qx1.b_2 pageRegistry2 = appComponent.eventSinkProvider;
        // primaryFeatureFlags and secondaryFeatureFlags share a type and go to positions 23 and
        // 24, so swapping them would compile silently.
        app.flags.FeatureFlags featureFlags = appComponent.primaryFeatureFlags;
        app.flags.FeatureFlags featureFlags2 = appComponent.secondaryFeatureFlags;
        app.di.factory.Factory factory = appComponent.diFactory;
        // Completes the delegate that was registered in the view-model map above.
        qx1.b_2.a(eventRegistry, new app.buffers.TradingDependenciesProvider(contextHolder2,
                coreSource2, orderProvider, fieldProvider, settingsProvider,
                orderBookProvider, orderCreationProvider, connectionProvider, tradeGateway,
                sessionProvider2, alertFlow, dependencyFactory, switchProvider, clockSource,
                instrumentProvider, fieldProviderB, cacheSource, apiClient2, swapProvider,
                zeroStopProvider, viewModelProvider, pageRegistry2, featureFlags, featureFlags2,
                accountProvider, factory));
        this.chartProvider = new account.details.flows.SwitchingProvider(appContext, viewModelFactory, 2);
        qx1.i_2 accountState2 = terminalModule.accountState;
        qx1.i_2 quoteStream2 = terminalModule.quoteStream;
        // tradingProvider and hmrProvider both take accountState2 and differ in their second
        // source and trailing value, 19 versus 13.
        this.tradingProvider = new app.data.coroutines.DependencyFactory(accountState2, quoteStream2, 19);
        qx1.i_2 positionRepository = terminalModule.positionRepository;
        this.hmrProvider = new app.data.coroutines.DependencyFactory(accountState2, positionRepository, 13);
    }

    /**
     * Static; it reads only the injector's appComponent and flowsModule, none of its provider
     * fields. Each get() runs at call time, so every coordinator receives what the providers
     * return then. A null injector throws NullPointerException on the first field read.
     */
    public static app.navigation14.TradingNavigationCoordinator buildDependencies(PopupTerminalInjector injector) {
        AppComponent2 appComponent = injector.appComponent;
        AppComponent flowsModule = injector.flowsModule;
        // The coordinator takes eighteen positional arguments. activityTrackerProvider.get() fills
        // positions 12 and 15. The router for RouterHolder comes from appComponent, while
        // ForbiddenTradeHandler's comes from flowsModule.parentComponent. Each cast fails with
        // ClassCastException if a provider yields another type.
        return new app.navigation14.TradingNavigationCoordinator(
                appComponent.getAppContext(),
                (analytics4.EventSink) appComponent.eventSinkProvider.get(),
                new app.navigation17.RouterHolder((app.routing.Router) appComponent.routerProvider.get()),
                AppComponent2.createRouteResolver(appComponent),
                new app.auth.InstrumentValidator(),
                AppComponent2.createScreenResolver(appComponent),
                flowsModule.createFlowResolver(),
                new app.details.DetailsHelpers(),
                new app.database.AppServices(),
                AppComponent2.createDialogResolver(appComponent),
                new app.crypto.InformationDialogs(9),
                (app.activity2.ActivityTracker) appComponent.activityTrackerProvider.get(),
                (app.flow13.CoroutineDispatchers) appComponent.coroutineDispatchersProvider.get(),
                (app.dispatchers.DispatcherScopes) appComponent.dispatcherScopesProvider.get(),
                (app.activity2.ActivityTracker) appComponent.activityTrackerProvider.get(),
                new app.popupterminal.PopupTerminalScope(
                        new app.popupterminal.PopupTerminalKey(PopupTerminalContainerFragment.SCOPE_KEY),
                        (app.feature.FeatureScopeRegistry) injector.appComponent.featureScopeRegistryProvider.get()),
                (app.startupconfig.StartupConfigRepository) appComponent.startupConfigRepositoryProvider.get(),
                new app.dispatch4.ForbiddenTradeHandler(
                        (app.routing.Router) flowsModule.parentComponent.routerProvider.get()));
    }

    /**
     * Builds a new map on each call, sized 143 to match its entries. There are 19 appComponent
     * providers, 88 flowsModule providers, 3 terminalModule factories and 33 of this injector's
     * own fields (19 + 88 + 3 + 33 = 143).
     */
    public final app.injector.DelegateHolder createFragmentMap() {
        a1.k_2 builder = wt1.j0_2.a(143);
        // The first nineteen entries take their providers from appComponent.
        builder.y(LivenessFlowFragment.class, appComponent.livenessFlowFragmentProvider);
        builder.y(LivenessDialogFragment.class, appComponent.livenessDialogFragmentProvider);
        builder.y(SignInFlowFragment.class, appComponent.signInFlowFragmentProvider);
        builder.y(ResetPasswordDialog.class, appComponent.resetPasswordDialogProvider);
        builder.y(WebChatFragment.class, appComponent.webChatFragmentProvider);
        builder.y(ActivationFlowFragment.class, appComponent.activationFlowFragmentProvider);
        builder.y(FcmMessagingService.class, appComponent.fcmMessagingServiceProvider);
        builder.y(PdfViewerFragmentFlow.class, appComponent.pdfViewerFragmentFlowProvider);
        builder.y(VerificatorFragment.class, appComponent.verificatorFragmentProvider);
        builder.y(EntryActivity.class, appComponent.entryActivityProvider);
        builder.y(PasswordRecoveryFragmentFlow.class, appComponent.passwordRecoveryFragmentFlowProvider);
        builder.y(PopupFragment.class, appComponent.popupFragmentProvider);
        builder.y(SelfActivationFragment.class, appComponent.selfActivationFragmentProvider);
        builder.y(SignUpFlowFragment.class, appComponent.signUpFlowFragmentProvider);
        builder.y(TradingEventsFragment.class, appComponent.tradingEventsFragmentProvider);
        builder.y(InformationBottomSheetDialogFragment.class, appComponent.informationBottomSheetDialogFragmentProvider);
        builder.y(VerificatorFlowFragment.class, appComponent.verificatorFlowFragmentProvider);
        builder.y(AboutAppFragment.class, appComponent.aboutAppFragmentProvider);
        builder.y(CountryPickerFragmentFlow.class, appComponent.countryPickerFragmentFlowProvider);
        // From here through RalsaRexFragment, all eighty-eight providers come from flowsModule.
        builder.y(RateAppFragmentFlow.class, flowsModule.rateAppFragmentFlowProvider);
        builder.y(VellaToFlowFragment.class, flowsModule.vellaToFlowFragmentProvider);
        builder.y(CymeNexEventsFragment.class, flowsModule.cymeNexEventsFragmentProvider);
        builder.y(ThemeSwitcherBottomSheetFlow.class, flowsModule.themeSwitcherBottomSheetFlowProvider);
        builder.y(ProfileTradingSavingsFlowFragment.class, flowsModule.profileTradingSavingsFlowFragmentProvider);
        builder.y(PerformanceFragment.class, flowsModule.performanceFragmentProvider);
        builder.y(CloseResultDialog.class, flowsModule.closeResultDialogProvider);
        builder.y(WelcomeDialog.class, flowsModule.welcomeDialogProvider);
        builder.y(RalvoVoWebFragment.class, flowsModule.ralvoVoWebFragmentProvider);
        builder.y(RalvoVoFragmentFlow.class, flowsModule.ralvoVoFragmentFlowProvider);
        builder.y(WatchListInstrumentsFragment.class, flowsModule.watchListInstrumentsFragmentProvider);
        builder.y(SecuritySettingsFragmentFlow.class, flowsModule.securitySettingsFragmentFlowProvider);
        builder.y(SecuritySettingsFragment.class, flowsModule.securitySettingsFragmentProvider);
        builder.y(GroupNewsFlowFragment.class, flowsModule.groupNewsFlowFragmentProvider);
        builder.y(CountryDialog.class, flowsModule.countryDialogProvider);
        builder.y(ReminderDialog.class, flowsModule.reminderDialogProvider);
        builder.y(DetailsFragmentFlow.class, flowsModule.detailsFragmentFlowProvider);
        builder.y(PartnerWebPaFragment.class, flowsModule.partnerWebPaFragmentProvider);
        builder.y(MyPartnerFragmentFlow.class, flowsModule.myPartnerFragmentFlowProvider);
        builder.y(ChangeAccountNameFragmentFlow.class, flowsModule.changeAccountNameFragmentFlowProvider);
        builder.y(CalendarDetailsDialog.class, flowsModule.calendarDetailsDialogProvider);
        builder.y(TradeAccountFragment.class, flowsModule.tradeAccountFragmentProvider);
        builder.y(CaseManagementFlowFragment.class, flowsModule.caseManagementFlowFragmentProvider);
        builder.y(ChangeAlnoTroFlowFragment.class, flowsModule.changeAlnoTroFlowFragmentProvider);
        builder.y(PriceAlertsFlowFragment.class, flowsModule.priceAlertsFlowFragmentProvider);
        builder.y(BannersFragment.class, flowsModule.bannersFragmentProvider);
        builder.y(HardcodedBannersFragment.class, flowsModule.hardcodedBannersFragmentProvider);
        builder.y(StoriesFlowFragment.class, flowsModule.storiesFlowFragmentProvider);
        builder.y(VpsFlowFragment.class, flowsModule.vpsFlowFragmentProvider);
        builder.y(WatchListSettingsFragment.class, flowsModule.watchListSettingsFragmentProvider);
        builder.y(NotificationCenterFragmentFlow.class, flowsModule.notificationCenterFragmentFlowProvider);
        builder.y(AccountPersonalDetailsWebFragment.class, flowsModule.accountPersonalDetailsWebFragmentProvider);
        builder.y(AccountPersonalDetailsFlowFragment.class, flowsModule.accountPersonalDetailsFlowFragmentProvider);
        builder.y(NotificationSettingsFragment.class, flowsModule.notificationSettingsFragmentProvider);
        builder.y(TabProfileFragment.class, flowsModule.tabProfileFragmentProvider);
        builder.y(DocumentsFragment.class, flowsModule.documentsFragmentProvider);
        builder.y(LordeRixFragment.class, flowsModule.lordeRixFragmentProvider);
        builder.y(ExdDetailsFlowFragment.class, flowsModule.exdDetailsFlowFragmentProvider);
        builder.y(ExdProgramFlowFragment.class, flowsModule.exdProgramFlowFragmentProvider);
        builder.y(ExdProgramFlowDialogFragment.class, flowsModule.exdProgramFlowDialogFragmentProvider);
        builder.y(ExdOnboardingFlowFragment.class, flowsModule.exdOnboardingFlowFragmentProvider);
        builder.y(SeldeRioStatusPopupDialogFragment.class, flowsModule.seldeRioStatusPopupDialogFragmentProvider);
        builder.y(RalsaRexExdPopupBottomSheetFragment.class, flowsModule.ralsaRexExdPopupBottomSheetFragmentProvider);
        builder.y(DetailsExdPopupBottomSheetFragment.class, flowsModule.detailsExdPopupBottomSheetFragmentProvider);
        builder.y(EvlaLorFragment.class, flowsModule.evlaLorFragmentProvider);
        builder.y(NegativeBalanceProtectionFlowFragment.class, flowsModule.negativeBalanceProtectionFlowFragmentProvider);
        builder.y(NegativeBalanceProtectionInformationFragment.class, flowsModule.negativeBalanceProtectionInformationFragmentProvider);
        builder.y(CymeNexProtectionFlowFragment.class, flowsModule.cymeNexProtectionFlowFragmentProvider);
        builder.y(CymeNexProtectionInformationFragment.class, flowsModule.cymeNexProtectionInformationFragmentProvider);
        builder.y(DaldeNexProtectionFlowFragment.class, flowsModule.daldeNexProtectionFlowFragmentProvider);
        builder.y(DaldeNexProtectionFragment.class, flowsModule.daldeNexProtectionFragmentProvider);
        builder.y(SwapFreeFlowFragment.class, flowsModule.swapFreeFlowFragmentProvider);
        builder.y(SwapFreeInformationFragment.class, flowsModule.swapFreeInformationFragmentProvider);
        builder.y(FlexibleHmrValriRoFlowFragment.class, flowsModule.flexibleHmrValriRoFlowFragmentProvider);
        builder.y(ValriRoVideoFragment.class, flowsModule.valriRoVideoFragmentProvider);
        builder.y(ValriRoPriceGapProtectionFragment.class, flowsModule.valriRoPriceGapProtectionFragmentProvider);
        builder.y(EvriRixFlowFragment.class, flowsModule.evriRixFlowFragmentProvider);
        builder.y(DemoPaymentFragment.class, flowsModule.demoPaymentFragmentProvider);
        builder.y(TalvaVikFragment.class, flowsModule.talvaVikFragmentProvider);
        builder.y(PaymentFragmentFlow.class, flowsModule.paymentFragmentFlowProvider);
        builder.y(PaymentMethodPickerBottomSheet.class, flowsModule.paymentMethodPickerBottomSheetProvider);
        builder.y(ForbiddenTradeBottomSheet.class, flowsModule.forbiddenTradeBottomSheetProvider);
        builder.y(CalendarFlowFragment.class, flowsModule.calendarFlowFragmentProvider);
        builder.y(KycFlowFragment.class, flowsModule.kycFlowFragmentProvider);
        builder.y(LormeZoFragmentFlow.class, flowsModule.lormeZoFragmentFlowProvider);
        builder.y(AccountTerminationFlowFragment.class, flowsModule.accountTerminationFlowFragmentProvider);
        builder.y(FenveRenSwitcherFragmentFlow.class, flowsModule.fenveRenSwitcherFragmentFlowProvider);
        builder.y(InstrumentsDialog.class, flowsModule.instrumentsDialogProvider);
        builder.y(InstrumentScheduleDialog.class, flowsModule.instrumentScheduleDialogProvider);
        builder.y(MiniAccountCardFragment.class, flowsModule.miniAccountCardFragmentProvider);
        builder.y(PremierDetailsFragmentFlow.class, flowsModule.premierDetailsFragmentFlowProvider);
        builder.y(NewAccountFragmentFlow.class, flowsModule.newAccountFragmentFlowProvider);
        builder.y(MaxRealAccountNumberWarningBottomSheet.class, flowsModule.maxRealAccountNumberWarningBottomSheetProvider);
        builder.y(TradingAnalyticsFlowFragment.class, flowsModule.tradingAnalyticsFlowFragmentProvider);
        builder.y(AccountsListBottomSheet.class, flowsModule.accountsListBottomSheetProvider);
        builder.y(AccountCardFragment.class, flowsModule.accountCardFragmentProvider);
        builder.y(ChangeAccountExecutionModeFlowFragment.class, flowsModule.changeAccountExecutionModeFlowFragmentProvider);
        builder.y(SelectExecutionModeFlowFragment.class, flowsModule.selectExecutionModeFlowFragmentProvider);
        builder.y(ProfileSettingsFragmentFlow.class, flowsModule.profileSettingsFragmentFlowProvider);
        builder.y(MaintenanceFragment.class, flowsModule.maintenanceFragmentProvider);
        builder.y(LorriNexSwitcherFlowFragment.class, flowsModule.lorriNexSwitcherFlowFragmentProvider);
        builder.y(PopupTerminalContainerFragment.class, flowsModule.popupTerminalContainerFragmentProvider);
        builder.y(OrdersFlowFragment.class, flowsModule.ordersFlowFragmentProvider);
        builder.y(DrameTraFragment.class, flowsModule.drameTraFragmentProvider);
        builder.y(DrameTraAlertFragment.class, flowsModule.drameTraAlertFragmentProvider);
        builder.y(ClosedOrderDialog.class, flowsModule.closedOrderDialogProvider);
        builder.y(OpportunityFlowFragment.class, flowsModule.opportunityFlowFragmentProvider);
        builder.y(RalsaRexFragment.class, flowsModule.ralsaRexFragmentProvider);
        // These three entries use terminalModule's factories A, B and C.
        builder.y(PopupTerminalFragment.class, terminalModule.fragmentFactoryA);
        builder.y(TradingAnalyticsDetailsFlowFragment.class, terminalModule.fragmentFactoryB);
        builder.y(NewsDetailsFlowFragment.class, terminalModule.fragmentFactoryC);
        // The remaining thirty-three entries use this injector's own fields: thirty State objects
        // and three ScreenPopupProviders.
        builder.y(HeaderFragment.class, fragmentProvider10);
        builder.y(FullScreenHeaderFragment.class, fragmentProvider21);
        builder.y(InstrumentFragment.class, fragmentProvider26);
        builder.y(StatusListenerFragment.class, fragmentProvider27);
        builder.y(ModalOrderFragment.class, fragmentProvider28);
        builder.y(InstrumentSpecDialogFragment.class, fragmentProvider29);
        // The ScreenPopupProviders sit between fragmentProvider29 and fragmentProvider0 in the
        // map, bound to the instrument spec and info screens.
        builder.y(InstrumentSpecFragment.class, switchProvider0);
        builder.y(InstrumentInfoDialogFragment.class, switchProvider1);
        builder.y(InstrumentInfoFragment.class, switchProvider2);
        builder.y(HmrPeriodsFragment.class, fragmentProvider0);
        builder.y(HmrPeriodDialog.class, fragmentProvider1);
        builder.y(TerminalFragment.class, fragmentProvider2);
        builder.y(TradingViewTerminalFragment.class, fragmentProvider3);
        builder.y(IndicatorSettingsDialog.class, fragmentProvider4);
        builder.y(OrdersDialog.class, fragmentProvider5);
        builder.y(OpenOrderDialog.class, fragmentProvider6);
        builder.y(PendingOrderDialog.class, fragmentProvider7);
        builder.y(TerminalAccountFragment.class, fragmentProvider8);
        builder.y(NewOrderButtonsFragment.class, fragmentProvider9);
        builder.y(CloseConfirmationDialog.class, fragmentProvider11);
        builder.y(CloseAllConfirmationDialog.class, fragmentProvider12);
        builder.y(EditOrdersDialog.class, fragmentProvider13);
        builder.y(IndicatorsMenuDialogFragment.class, fragmentProvider14);
        builder.y(ChartSettingsDialogFragment.class, fragmentProvider15);
        builder.y(InstrumentPriceAlertsDialog.class, fragmentProvider16);
        builder.y(NewPriceAlertDialog.class, fragmentProvider17);
        builder.y(PriceAlertDetailsDialog.class, fragmentProvider18);
        builder.y(NewOrderFormDialog.class, fragmentProvider19);
        builder.y(TradingAnalyticsDetailsBottomDialog.class, fragmentProvider20);
        builder.y(CalculatorDialog.class, fragmentProvider22);
        builder.y(OrdersFragment.class, fragmentProvider23);
        builder.y(DisclaimerDialogFragment.class, fragmentProvider24);
        builder.y(WarningDialogFragment.class, fragmentProvider25);
        // The built map is wrapped in a DelegateHolder, which v assigns to the fragment's
        // childInjector.
        wt1.e1_2 classMap = builder.h();
        return new app.injector.DelegateHolder(classMap);
    }

    /**
     * Builds a new nine-entry map on each call, using the same providers as the map in the
     * constructor. That constructor map went into multibindingMap, while this one becomes the
     * fragment's viewModelFactory.
     */
    public final app.base3.MapViewModelFactory createViewModelMap() {
        a1.k_2 builder = wt1.j0_2.a(9);
        builder.y(app.banners2.BannersViewModel.class, httpClientProvider);
        builder.y(app.kyc.viewmodel.LordeRixViewModel.class, alertProvider);
        builder.y(loyalty2.LoyaltySummaryViewModel.class, notificationProvider);
        builder.y(app.state2.TradingStateViewModel.class, analyticsProvider);
        builder.y(app.flow15.TicketsViewModel.class, valriRoProvider);
        // This entry is eventSubject itself, so it reflects whatever the constructor passed to it
        // at the end.
        builder.y(app.buffers.TerminalViewModel.class, eventSubject);
        builder.y(app.trading5.TradingViewModel.class, protectionProvider);
        builder.y(app.buffers.CategoryFilterViewModel.class, alertSettingsProvider);
        builder.y(app.buffers.ConnectionStateViewModel.class, informationProvider);
        wt1.e1_2 classMap = builder.h();
        return new app.base3.MapViewModelFactory(classMap);
    }

    // Injects the dependencies of a PopupTerminalFragment.
    @Override
    public final void v(Object obj) {
        // An object of any other type makes the cast throw ClassCastException before any field is
        // written.
        PopupTerminalFragment fragment = (PopupTerminalFragment) obj;
        // Both maps are rebuilt on each injection, but they hold this injector's shared providers.
        fragment.childInjector = createFragmentMap();
        fragment.viewModelFactory = createViewModelMap();
        // This runs after the two maps are assigned. If it throws, the fragment keeps
        // childInjector and viewModelFactory while its remaining fields stay unassigned.
        AppComponent.validateTutorialDependencies(flowsModule);
        // The value is taken from terminalModule's context, not from the maps above.
        fragment.terminalDependencies = app.di.DependencyProvider.provide(terminalModule.context);
        AppComponent2 appComponent = this.appComponent;
        // Called before the router and scope are assigned; nothing it returns is stored on the
        // fragment.
        AppComponent2.createTerminalHelper(appComponent);
        // Fetches and casts the event sink; a provider yielding another type fails here with
        // ClassCastException.
        analytics4.EventSink eventSink =
                (analytics4.EventSink) appComponent.eventSinkProvider.get();
        fragment.terminalRouter = AppComponent2.createTerminalRouter(appComponent);
        // Each injection creates a new scope with the same
        // PopupTerminalContainerFragment.SCOPE_KEY that buildDependencies uses, and reads the
        // registry from its provider at this moment.
        fragment.popupTerminalScope = new app.popupterminal.PopupTerminalScope(
                new app.popupterminal.PopupTerminalKey(PopupTerminalContainerFragment.SCOPE_KEY),
                (app.feature.FeatureScopeRegistry) appComponent.featureScopeRegistryProvider.get());
    }
}
