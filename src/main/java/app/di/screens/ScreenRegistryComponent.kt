/*
 * Builds one of three object graphs for screens, picked by the constructor that runs, and uses it
 * to inject either an indicator settings dialog or a performance summary fragment. The Context
 * constructor only wraps eighteen lazily computed integers, which the contextValueN accessors
 * unwrap. The other two constructors wire providers and factories from parent components into
 * shared untyped slots. They close dependency cycles with empty DelegateProviders whose delegates
 * are set last. injectInto reads mode to choose a branch, and each branch builds a fresh
 * class-keyed injector map and a fresh view-model map from the slots. provideIndicatorEditor
 * resolves the dialog's IndicatorAddViewModel through that same view-model map and returns its
 * editor.
 */
package app.di.screens

import app.indicators.IndicatorAddViewModel
import app.indicators.SwitchingViewModelFactory
import app.di.DependencyProvider
import app.di.FragmentLambda
import app.di.SwitchProvider
import app.factory.IndicatorStyleViewModelFactory
import benefits.IndicatorLayersViewModelFactory
import android.content.Context
import android.support.v4.media.session.a_2
import androidx.lifecycle.ViewModelLazy
import app.fenveren.UserViewModelFactory
import app.state2.ChartBindingFactory
import app.state2.ChartViewModel
import app.state2.FragmentBindingFactory
import app.performance.PerformanceChartViewModel
import app.performance.PerformanceViewModelFactory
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
import com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.performance.impl.presentation.summary.graphs.equity.views.fragments.EquityFragment
import com.miralio.features.performance.impl.presentation.summary.graphs.orders.views.fragments.TotalOrdersFragment
import com.miralio.features.performance.impl.presentation.summary.graphs.profit.views.fragments.ProfitLossFragment
import com.miralio.features.performance.impl.presentation.summary.graphs.volume.views.fragments.TradingVolumeFragment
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
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.BollingerFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.MovingAverageFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.ParabolicSarFragment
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
import app.chart2.FragmentInjector
import app.chart.push.SharedFactory
import app.buffers.ConnectionStateViewModel
import app.buffers.IndicatorSettingsViewModel
import app.buffers.IndicatorStyleViewModel
import app.buffers.TradingDependenciesProvider
import orderform.IndicatorActionFactory
import orderform.IndicatorMapperFactory
import orderform.IndicatorSourceFactory
import orderform.IndicatorStorageFactory
import app.calculator2.ServiceBindingFactory
import jalnetra.viewmodel.SummaryViewModel
import account3.PerformanceBindingFactory
import i30.SummaryService
import app.performance.volumegraph.ProfitLossViewModel
import app.injector.DispatchingInjector
import app.flow.cache.SelectAccountsViewModel
import app.coroutines6.ChartBindings
import app.di8.AppComponent
import app.di8.FeatureComponent
import app.di8.IndicatorSettingsInjectorProvider
import app.di8.PerformanceInjectorProvider
import app.di8.PerformanceSummaryInjectorProvider
import app.di8.PopupTerminalInjector
import app.di8.TerminalComponent
import app.flow15.OrdersViewModel
import app.chart.history.DividendsViewModelFactory
import ox1.InstanceInjector
import app.kyc.viewmodel.AccountsViewModel
import app.deposit.MappedBindingFactory
import app.trading5.IndicatorLayersViewModel
import qx1.BindingFactory
import qx1.DelegateProvider
import qx1.InstanceProvider
import qx1.MapProviderBuilder
import app.arguments.ModuleInstanceFactory
import app.banners2.MainViewModel
import u41.ModuleProviderFactory
import loyalty2.UserViewModel
import app.flow22.DividendsViewModel
import app.lifecycle5.IndicatorEditor
import app.function.InjectProvider
import app.base3.PerformanceViewModelProvider
import app.marker.ViewModelFactoryProducer
import viewmodel.extras.PerformanceSummaryModule
import wt1.MapBuilderFactory
import wz0.ViewModelStoreProducer
import x1.OwnerProducer
import yz0.CreationExtrasProducer
import yz0.IndicatorDialogModule
import app.performance.viewmodel.TradingSavingsViewModel

/**
 * Implements InstanceInjector through injectInto, and keeps all state in final fields set at
 * construction, so an instance never changes mode. The eighteen Any-typed slots are shared by all
 * modes under compound names, and each member casts them to the types of the mode it serves. A
 * member called on an instance of the wrong mode therefore throws ClassCastException when it runs,
 * not when the instance is built.
 */
class ScreenRegistryComponent : InstanceInjector {

    // 0: lazily computed context values, 1: indicator settings dialog graph, 2: performance summary graph.
    val mode: Int

    // Every slot below holds a different binding depending on which constructor built the instance.
    val seedInstance: Any
    /**
     * Mode 0 keeps the lazy for index 17 here, read by contextValue17. Modes 1 and 2 keep the
     * AppComponent, which supplies dispatchers, the account delegate, resources and the nineteen
     * app-level screen injectors found in both injector maps.
     */
    val appComponent: Any
    /**
     * Mode 0 keeps the lazy for index 1. Modes 1 and 2 keep the FeatureComponent, which supplies
     * the 88 feature screen injectors and the mapped binding, shared factory and feature binding
     * used by the view-model factories.
     */
    val featureComponent: Any
    /**
     * Mode 0 keeps the lazy for index 2. Mode 1 stores the TerminalComponent here and mode 2 the
     * FragmentInjector. indicatorInjector and performanceInjector each cast this slot to their own
     * mode's type.
     */
    val parentComponent: Any
    /**
     * Mode 0 keeps the lazy for index 3. Mode 1 keeps the PopupTerminalInjector, which backs six
     * of the ten indicator view models and 33 terminal screen injectors. Mode 2 keeps the
     * component itself.
     */
    val innerComponent: Any
    /**
     * Mode 0 keeps the lazy for index 4. Mode 1 keeps the component itself. Mode 2 keeps summary
     * injector provider 0, which is registered under PerformanceSelectAccountsDialog.
     */
    val componentOrAccountsInjector: Any
    /**
     * Mode 0 keeps the lazy for index 5. Mode 1 keeps indicator settings provider 0, keyed to
     * BollingerFragment. Mode 2 keeps summary provider 1, keyed to ProfitLossFragment.
     */
    val bollingerOrProfitLossInjector: Any
    /**
     * Mode 0 keeps the lazy for index 6. Mode 1 keeps indicator settings provider 1 for
     * MovingAverageFragment. Mode 2 keeps summary provider 2 for TotalOrdersFragment.
     */
    val movingAverageOrTotalOrdersInjector: Any
    /**
     * Mode 0 keeps the lazy for index 7. Mode 1 keeps indicator settings provider 2 for
     * ParabolicSarFragment. Mode 2 keeps summary provider 3 for TradingVolumeFragment.
     */
    val parabolicSarOrTradingVolumeInjector: Any
    /**
     * Mode 0 keeps the lazy for index 8. Mode 1 keeps the placeholder registered as
     * IndicatorSettingsViewModel, which is later backed by TradingDependenciesProvider. Mode 2
     * keeps summary provider 4 for EquityFragment.
     */
    val settingsViewModelOrEquityInjector: Any
    /**
     * Mode 0 keeps the lazy for index 9. Mode 1 keeps the indicator placeholder read by the
     * source, storage, action and mapper factories. Mode 2 keeps the SelectAccountsViewModel
     * factory.
     */
    val indicatorDelegateOrAccountsViewModel: Any
    /**
     * Mode 0 keeps the lazy for index 10. Mode 1 keeps the IndicatorSourceFactory. Mode 2 keeps
     * the InstanceProvider that wraps the summary fragment being injected.
     */
    val indicatorSourceOrFragmentInstance: Any
    /**
     * Mode 0 keeps the lazy for index 11. Mode 1 keeps the IndicatorLayersViewModelFactory. Mode 2
     * keeps the placeholder registered as SummaryViewModel, which is later backed by a
     * SwitchProvider.
     */
    val layersViewModelOrSummaryDelegate: Any
    /**
     * Mode 0 keeps the lazy for index 12. Mode 1 keeps the IndicatorStorageFactory. Mode 2 keeps
     * the placeholder read by all three PerformanceViewModelFactory instances, which is later
     * backed by FragmentBindingFactory.
     */
    val indicatorStorageOrFragmentDelegate: Any
    /**
     * Mode 0 keeps the lazy for index 13. Mode 1 keeps the IndicatorStyleViewModelFactory. Mode 2
     * keeps the ProfitLossViewModel factory.
     */
    val styleViewModelOrProfitLossViewModel: Any
    /**
     * Mode 0 keeps the lazy for index 14. Mode 1 keeps the placeholder passed to
     * ChartBindingFactory and to both ChartBindings calls. Mode 2 keeps the
     * PerformanceBindingFactory consumed by the trading savings factory.
     */
    val viewModelFactoryDelegateOrPerformanceBinding: Any
    /**
     * Mode 0 keeps the lazy for index 15. Mode 1 keeps the ChartBindingFactory. Mode 2 keeps the
     * TradingSavingsViewModel factory.
     */
    val chartBindingOrTradingSavingsViewModel: Any
    /**
     * Mode 0 keeps the lazy for index 16. Mode 1 keeps the IndicatorAddViewModel factory that
     * provideIndicatorEditor ends up using. Mode 2 keeps the PerformanceChartViewModel factory.
     */
    val addViewModelOrChartViewModel: Any

    /**
     * Each slot gets its own Lazy whose initializer receives the context and an index from 0 to
     * 17. Nothing runs until an accessor reads the slot. Kotlin's default lazy mode is
     * synchronized, so concurrent first reads share one computation. If an initializer throws, the
     * next read tries again.
     */
    constructor(context: Context) {
        this.mode = 0
        // The index matches the accessor's suffix, not the slot's place in the declaration order.
        // For example, seedInstance gets index 0 and contextValue0 reads it, while appComponent
        // gets index 17 and featureComponent gets index 1.
        this.seedInstance = lazy(ContextValueInitializer(context, 0))
        this.appComponent = lazy(ContextValueInitializer(context, 17))
        this.featureComponent = lazy(ContextValueInitializer(context, 1))
        this.parentComponent = lazy(ContextValueInitializer(context, 2))
        this.innerComponent = lazy(ContextValueInitializer(context, 3))
        this.componentOrAccountsInjector = lazy(ContextValueInitializer(context, 4))
        this.bollingerOrProfitLossInjector = lazy(ContextValueInitializer(context, 5))
        this.movingAverageOrTotalOrdersInjector = lazy(ContextValueInitializer(context, 6))
        this.parabolicSarOrTradingVolumeInjector = lazy(ContextValueInitializer(context, 7))
        this.settingsViewModelOrEquityInjector = lazy(ContextValueInitializer(context, 8))
        this.indicatorDelegateOrAccountsViewModel = lazy(ContextValueInitializer(context, 9))
        this.indicatorSourceOrFragmentInstance = lazy(ContextValueInitializer(context, 10))
        this.layersViewModelOrSummaryDelegate = lazy(ContextValueInitializer(context, 11))
        this.indicatorStorageOrFragmentDelegate = lazy(ContextValueInitializer(context, 12))
        this.styleViewModelOrProfitLossViewModel = lazy(ContextValueInitializer(context, 13))
        this.viewModelFactoryDelegateOrPerformanceBinding = lazy(ContextValueInitializer(context, 14))
        this.chartBindingOrTradingSavingsViewModel = lazy(ContextValueInitializer(context, 15))
        this.addViewModelOrChartViewModel = lazy(ContextValueInitializer(context, 16))
    }

    /**
     * Builds the performance summary graph for one PerformanceSummaryFragment. The order of
     * construction matters: plain providers come first, then two empty DelegateProviders, then the
     * factories that read them, then the view-model map, and only then the delegates themselves.
     * The fragment binding needs the map, and the map holds factories that need the fragment
     * binding.
     */
    constructor(
        appComponent: AppComponent,
        featureComponent: FeatureComponent,
        parentComponent: FragmentInjector,
        module: PerformanceSummaryModule,
        fragment: PerformanceSummaryFragment,
    ) {
        // Any mode other than 1 sends injectInto down the performance-summary branch, and that
        // branch expects the slot contents that this constructor stores.
        this.mode = 2
        this.innerComponent = this
        this.appComponent = appComponent
        this.featureComponent = featureComponent
        this.parentComponent = parentComponent
        // The module also feeds moduleFactory and the FragmentBindingFactory below. In mode 1 this
        // same slot holds the dialog instead.
        this.seedInstance = module
        // Each provider receives this component and its own index. performanceInjector keys index
        // 0 to PerformanceSelectAccountsDialog and so on through index 4 to EquityFragment, so
        // provider 3, for example, serves TradingVolumeFragment.
        this.componentOrAccountsInjector = PerformanceSummaryInjectorProvider(this, 0)
        this.bollingerOrProfitLossInjector = PerformanceSummaryInjectorProvider(this, 1)
        this.movingAverageOrTotalOrdersInjector = PerformanceSummaryInjectorProvider(this, 2)
        this.parabolicSarOrTradingVolumeInjector = PerformanceSummaryInjectorProvider(this, 3)
        this.settingsViewModelOrEquityInjector = PerformanceSummaryInjectorProvider(this, 4)
        // These are the inputs for the SelectAccountsViewModel factory. The module and feature
        // service bindings are wrapped here, while the account delegate, feature binding and
        // dispatchers come straight from the parent components.
        val moduleFactory = ModuleProviderFactory(20, module)
        val serviceFactory = featureComponent.serviceProviderFactory
        val serviceBinding = ServiceBindingFactory(serviceFactory, 28)
        val mappedBinding = featureComponent.mappedBindingFactory
        val accountDelegate = appComponent.accountDelegate
        val featureBinding = featureComponent.featureBindingProvider
        val dispatchers = appComponent.dispatchersProvider
        // This seven-argument SwitchingViewModelFactory call differs from the five-argument one
        // used for IndicatorAddViewModel in mode 1. Here it is registered under
        // SelectAccountsViewModel.
        this.indicatorDelegateOrAccountsViewModel =
            SwitchingViewModelFactory(moduleFactory, serviceBinding, mappedBinding, accountDelegate, featureBinding, dispatchers, 23)
        // Wraps the concrete fragment passed in, so the graph's fragment binding is tied to this
        // one instance. Injecting another fragment needs another component.
        this.indicatorSourceOrFragmentInstance = InstanceProvider.of(fragment)
        // This placeholder and the next one stand in for bindings that depend on the view-model
        // map, which in turn depends on them. Their delegates are set only at the end of the
        // constructor, so nothing may pull a value through them before then.
        this.layersViewModelOrSummaryDelegate = DelegateProvider()
        this.indicatorStorageOrFragmentDelegate = DelegateProvider()
        // The three factories below share this mapped binding, these dispatchers and the fragment
        // delegate. They differ only in their second argument and their trailing integers 1, 3 and
        // 0.
        val sharedMappedBinding = featureComponent.mappedBindingFactory
        val sharedDispatchers = appComponent.dispatchersProvider
        // This is registered below as the ProfitLossViewModel factory. It captures the fragment
        // delegate while that delegate is still empty.
        this.styleViewModelOrProfitLossViewModel = PerformanceViewModelFactory(
            this.indicatorStorageOrFragmentDelegate as DelegateProvider,
            sharedMappedBinding,
            sharedDispatchers,
            1
        )
        // Built before the factory that consumes it. Its slot is read back through a cast to
        // InjectProvider, so PerformanceBindingFactory must be one or the next statement throws.
        this.viewModelFactoryDelegateOrPerformanceBinding =
            PerformanceBindingFactory(sharedMappedBinding, sharedDispatchers, 5)
        // This is the TradingSavingsViewModel factory. Of the three, it is the only one whose
        // second input is the performance binding rather than the mapped binding.
        this.chartBindingOrTradingSavingsViewModel = PerformanceViewModelFactory(
            this.indicatorStorageOrFragmentDelegate as DelegateProvider,
            this.viewModelFactoryDelegateOrPerformanceBinding as InjectProvider,
            sharedDispatchers,
            3
        )
        // This is the PerformanceChartViewModel factory, built with the same inputs as the
        // profit-loss one apart from the trailing integer.
        this.addViewModelOrChartViewModel = PerformanceViewModelFactory(
            this.indicatorStorageOrFragmentDelegate as DelegateProvider,
            sharedMappedBinding,
            sharedDispatchers,
            0
        )
        // Holds nine entries, the same classes and providers as performanceViewModelFactory. This
        // copy is built once and only feeds the fragment binding, while that method builds a new
        // map on every call.
        val viewModels = MapProviderBuilder(9)
        // The parent's providers are cast to concrete types before insertion. A parent exposing a
        // different implementation makes construction throw ClassCastException here rather than
        // fail later at lookup.
        viewModels.put(MainViewModel::class.java, parentComponent.mainViewModelProvider as SharedFactory)
        viewModels.put(AccountsViewModel::class.java, parentComponent.accountsViewModelProvider as SwitchProvider)
        viewModels.put(UserViewModel::class.java, parentComponent.userViewModelProvider as UserViewModelFactory)
        viewModels.put(DividendsViewModel::class.java, parentComponent.dividendsViewModelProvider as DividendsViewModelFactory)
        viewModels.put(SelectAccountsViewModel::class.java, this.indicatorDelegateOrAccountsViewModel as SwitchingViewModelFactory)
        // SummaryViewModel goes in as the still-empty placeholder. It becomes usable only once the
        // last setDelegate call in this constructor has run.
        viewModels.put(SummaryViewModel::class.java, this.layersViewModelOrSummaryDelegate as DelegateProvider)
        viewModels.put(ProfitLossViewModel::class.java, this.styleViewModelOrProfitLossViewModel as PerformanceViewModelFactory)
        viewModels.put(TradingSavingsViewModel::class.java, this.chartBindingOrTradingSavingsViewModel as PerformanceViewModelFactory)
        viewModels.put(PerformanceChartViewModel::class.java, this.addViewModelOrChartViewModel as PerformanceViewModelFactory)
        val viewModelMap = viewModels.build()
        // The built map is wrapped once more, and the fragment binding receives this wrapper
        // rather than the raw map.
        val mappedViewModels = MappedBindingFactory(viewModelMap, 28)
        // fragmentDelegate and summaryFragmentDelegate below are the same object read from the
        // same slot. The second read only gives it a new local name.
        val fragmentDelegate = this.indicatorStorageOrFragmentDelegate as DelegateProvider
        val fragmentInstance = this.indicatorSourceOrFragmentInstance as InstanceProvider
        // Closes the first cycle. The fragment delegate, read by all three
        // PerformanceViewModelFactory instances and by the SwitchProvider below, now resolves
        // through a binding that combines the module, the fragment and the view-model map holding
        // those same factories.
        DelegateProvider.setDelegate(fragmentDelegate, FragmentBindingFactory(module, fragmentInstance, mappedViewModels, 3))
        val summaryDelegate = this.layersViewModelOrSummaryDelegate as DelegateProvider
        val summaryFragmentDelegate = this.indicatorStorageOrFragmentDelegate as DelegateProvider
        val summaryMappedBinding = featureComponent.mappedBindingFactory
        val summaryDispatchers = appComponent.dispatchersProvider
        // Closes the second cycle by giving SummaryViewModel a SwitchProvider built on the
        // fragment delegate. Because this runs after the call above, both placeholders in the map
        // are backed by the time the constructor returns.
        DelegateProvider.setDelegate(
            summaryDelegate,
            SwitchProvider(summaryFragmentDelegate, summaryMappedBinding, summaryDispatchers, 10)
        )
    }

    /**
     * Builds the indicator settings graph for one IndicatorSettingsDialog inside a popup terminal.
     * Three placeholders are created early: the settings view model, the indicator delegate and
     * the view-model factory delegate. Factories capture them before they are backed, and they are
     * filled at the end through ChartBindings and setDelegate once the ten-entry view-model map
     * exists.
     */
    constructor(
        appComponent: AppComponent,
        featureComponent: FeatureComponent,
        terminalComponent: TerminalComponent,
        popupTerminalInjector: PopupTerminalInjector,
        dialogModule: IndicatorDialogModule,
        dialog: IndicatorSettingsDialog,
    ) {
        // Mode 1 is the only value that selects the indicator branch of injectInto.
        this.mode = 1
        this.componentOrAccountsInjector = this
        this.appComponent = appComponent
        this.featureComponent = featureComponent
        // The terminal component goes into parentComponent and the popup injector into
        // innerComponent. indicatorInjector and indicatorViewModelFactory cast them back to
        // exactly these types.
        this.parentComponent = terminalComponent
        this.innerComponent = popupTerminalInjector
        // provideIndicatorEditor later reads this dialog back from seedInstance to find the owner
        // of the IndicatorAddViewModel.
        this.seedInstance = dialog
        // Indices 0, 1 and 2 line up with the BollingerFragment, MovingAverageFragment and
        // ParabolicSarFragment entries at the end of indicatorInjector.
        this.bollingerOrProfitLossInjector = IndicatorSettingsInjectorProvider(this, 0)
        this.movingAverageOrTotalOrdersInjector = IndicatorSettingsInjectorProvider(this, 1)
        this.parabolicSarOrTradingVolumeInjector = IndicatorSettingsInjectorProvider(this, 2)
        // This is the placeholder for the IndicatorSettingsViewModel binding. It is registered in
        // the view-model map before the last setDelegate call gives it a
        // TradingDependenciesProvider.
        this.settingsViewModelOrEquityInjector = DelegateProvider()
        // This placeholder is shared by the indicator source, storage, action and mapper
        // factories. It is passed to ChartBindings.setStateDelegate, and no setDelegate call in
        // this constructor targets it directly.
        this.indicatorDelegateOrAccountsViewModel = DelegateProvider()
        // The popup terminal's indicator module is shared by the source, storage, both action
        // factories and the mapper built from here on.
        val indicatorModule = popupTerminalInjector.indicatorModule
        // Reads the shared placeholder through a BindingFactory cast, while the storage factory
        // reads the same object as DelegateProvider. Both casts must hold for construction to
        // succeed.
        this.indicatorSourceOrFragmentInstance =
            IndicatorSourceFactory(indicatorModule, this.indicatorDelegateOrAccountsViewModel as BindingFactory, 0)
        val serviceFactory = terminalComponent.serviceProviderFactory
        val layersBinding = terminalComponent.layersBinding
        val historyBinding = terminalComponent.historyBinding
        val multiServiceProvider = popupTerminalInjector.multiServiceProvider
        val resourcesProvider = appComponent.resourcesProvider
        val dispatchers = appComponent.dispatchersProvider
        // Depends on the indicator source and on terminal, history, multi-service, resource and
        // dispatcher inputs. It is registered as the IndicatorLayersViewModel factory.
        this.layersViewModelOrSummaryDelegate = IndicatorLayersViewModelFactory(
            this.indicatorSourceOrFragmentInstance as BindingFactory,
            serviceFactory,
            layersBinding,
            historyBinding,
            multiServiceProvider,
            resourcesProvider,
            dispatchers,
            17
        )
        // The storage factory is built after the layers factory but before the style factory,
        // which needs both storage and source.
        this.indicatorStorageOrFragmentDelegate =
            IndicatorStorageFactory(indicatorModule, this.indicatorDelegateOrAccountsViewModel as DelegateProvider, 0)
        val appResources = appComponent.appResourcesFactory
        // Reads both the storage and the source built above, so those two must exist first. The
        // app resources and the multi-service provider are cast to InjectProvider, which throws if
        // the components expose a different type.
        this.styleViewModelOrProfitLossViewModel = IndicatorStyleViewModelFactory(
            this.indicatorStorageOrFragmentDelegate as BindingFactory,
            this.indicatorSourceOrFragmentInstance as BindingFactory,
            appResources as InjectProvider,
            multiServiceProvider as InjectProvider,
            3
        )
        // Wraps the dialog again, separately from seedInstance, and pairs it with dialogModule to
        // form the binding that the add-indicator factory consumes.
        val dialogInstance = InstanceProvider.of(dialog)
        val dialogBinding = ModuleInstanceFactory(dialogModule, dialogInstance, 19)
        // This third placeholder is captured by ChartBindingFactory next. It is later handed,
        // together with the finished view-model map, to ChartBindings.setViewModelFactoryDelegate.
        this.viewModelFactoryDelegateOrPerformanceBinding = DelegateProvider()
        val chartModule = popupTerminalInjector.chartModule
        val terminalInstance = popupTerminalInjector.terminalInstance
        // Combines the popup terminal's chart module and terminal instance with the still-empty
        // view-model factory delegate.
        this.chartBindingOrTradingSavingsViewModel = ChartBindingFactory(
            chartModule,
            terminalInstance,
            this.viewModelFactoryDelegateOrPerformanceBinding as InjectProvider,
            1
        )
        // Wraps the chart binding under chartModule with integer 12. A second wrapper over the
        // same binding, with integer 11, is built later as chartState for the settings provider.
        val chartDependency = DependencyProvider(chartModule, this.chartBindingOrTradingSavingsViewModel as InjectProvider, 12)
        val addIndicatorBinding = terminalComponent.addIndicatorBinding
        val accountDelegate = appComponent.accountDelegate
        val addDispatchers = appComponent.dispatchersProvider
        // This five-argument SwitchingViewModelFactory combines the dialog binding, the terminal's
        // add-indicator binding, the chart dependency, the account delegate and dispatchers. It
        // serves IndicatorAddViewModel requests.
        this.addViewModelOrChartViewModel =
            SwitchingViewModelFactory(dialogBinding, addIndicatorBinding, chartDependency, accountDelegate, addDispatchers)
        // Holds ten bindings, the same list that indicatorViewModelFactory rebuilds on each call.
        // Six come straight from the popup terminal, and four are the local factories or
        // placeholders built above.
        val viewModels = MapProviderBuilder(10)
        viewModels.put(MainViewModel::class.java, popupTerminalInjector.mainViewModelProvider)
        viewModels.put(AccountsViewModel::class.java, popupTerminalInjector.accountsViewModelProvider)
        viewModels.put(UserViewModel::class.java, popupTerminalInjector.userViewModelProvider)
        viewModels.put(ChartViewModel::class.java, popupTerminalInjector.chartViewModelProvider)
        viewModels.put(OrdersViewModel::class.java, popupTerminalInjector.ordersViewModelProvider)
        viewModels.put(IndicatorSettingsViewModel::class.java, this.settingsViewModelOrEquityInjector as DelegateProvider)
        viewModels.put(IndicatorLayersViewModel::class.java, this.layersViewModelOrSummaryDelegate as IndicatorLayersViewModelFactory)
        viewModels.put(IndicatorStyleViewModel::class.java, this.styleViewModelOrProfitLossViewModel as IndicatorStyleViewModelFactory)
        viewModels.put(ConnectionStateViewModel::class.java, popupTerminalInjector.connectionStateViewModelProvider)
        viewModels.put(IndicatorAddViewModel::class.java, this.addViewModelOrChartViewModel as SwitchingViewModelFactory)
        // The map is built inline and handed off with the view-model factory placeholder. Every
        // put above must come first, because an entry added after this build is not part of the
        // map passed here.
        ChartBindings.setViewModelFactoryDelegate(
            viewModels.build(),
            this.viewModelFactoryDelegateOrPerformanceBinding as DelegateProvider
        )
        val indicatorDelegate = this.indicatorDelegateOrAccountsViewModel as DelegateProvider
        // Receives the chart module, the terminal instance, the view-model factory placeholder and
        // the indicator placeholder together. It runs after the map was passed to
        // setViewModelFactoryDelegate.
        ChartBindings.setStateDelegate(
            chartModule,
            popupTerminalInjector.terminalInstance,
            this.viewModelFactoryDelegateOrPerformanceBinding as DelegateProvider,
            indicatorDelegate
        )
        // settingsIndicatorDelegate and indicatorDelegate are the same object read from the same
        // slot.
        val settingsIndicatorDelegate = this.indicatorDelegateOrAccountsViewModel as DelegateProvider
        // The two IndicatorActionFactory instances differ only in their trailing integer, 0 and 4.
        // Both go to TradingDependenciesProvider, in the fourth and sixteenth positions.
        val indicatorAction = IndicatorActionFactory(indicatorModule, settingsIndicatorDelegate, 0)
        val chartBinding = this.chartBindingOrTradingSavingsViewModel as ChartBindingFactory
        // chartState is a second DependencyProvider over the same chart binding, distinct from
        // chartDependency above. It is passed in thirteenth position.
        val chartState = DependencyProvider(chartModule, chartBinding, 11)
        val secondaryIndicatorAction = IndicatorActionFactory(indicatorModule, settingsIndicatorDelegate, 4)
        // The shared factory is used twice: by the indicator mapper next, and directly in the
        // sixth position of TradingDependenciesProvider.
        val sharedFactory = featureComponent.sharedFactory
        val indicatorMapper = IndicatorMapperFactory(indicatorModule, settingsIndicatorDelegate, sharedFactory, 1)
        // Reads the settings placeholder again so that the provider built below is attached to the
        // exact object already registered under IndicatorSettingsViewModel.
        val settingsDelegate = this.settingsViewModelOrEquityInjector as DelegateProvider
        val settingsServiceFactory = terminalComponent.serviceProviderFactory
        val settingsDispatchers = appComponent.dispatchersProvider
        val terminalBinding = popupTerminalInjector.terminalBindingFactory
        val indicatorStorage = this.indicatorStorageOrFragmentDelegate as IndicatorStorageFactory
        val indicatorSource = this.indicatorSourceOrFragmentInstance as IndicatorSourceFactory
        val instrumentBinding = terminalComponent.instrumentBinding
        val quotesBinding = terminalComponent.quotesBinding
        val ordersBinding = terminalComponent.ordersBinding
        val settingsBinding = terminalComponent.settingsBinding
        val orderBinding = popupTerminalInjector.orderBindingFactory
        val analyticsProvider = appComponent.analyticsProvider
        val tradingBinding = popupTerminalInjector.tradingBindingFactory
        val settingsProvider = appComponent.settingsProvider
        val featureBinding = featureComponent.featureBindingFactory
        val switchingProvider = popupTerminalInjector.switchingProvider
        val secondaryOrderBinding = popupTerminalInjector.secondaryOrderBindingFactory
        val settingsAccountDelegate = appComponent.accountDelegate
        val primaryFormatter = appComponent.primaryFormatterFactory
        val secondaryFormatter = appComponent.secondaryFormatterFactory
        val settingsMultiServiceProvider = popupTerminalInjector.multiServiceProvider
        val settingsBindingFactory = appComponent.settingsBindingFactory
        // This is the last step: the settings placeholder gets its TradingDependenciesProvider.
        // The 26 arguments are positional and several may share a type, so reordering them can
        // still compile while handing a dependency to the wrong parameter.
        DelegateProvider.setDelegate(
            settingsDelegate,
            TradingDependenciesProvider(
                settingsServiceFactory, settingsDispatchers, terminalBinding, indicatorAction, indicatorStorage,
                sharedFactory, indicatorSource, instrumentBinding, quotesBinding, ordersBinding, settingsBinding,
                orderBinding, chartState, analyticsProvider, tradingBinding, secondaryIndicatorAction,
                settingsProvider, featureBinding, switchingProvider, secondaryOrderBinding, indicatorMapper,
                settingsAccountDelegate, primaryFormatter, secondaryFormatter, settingsMultiServiceProvider,
                settingsBindingFactory
            )
        )
    }

    /**
     * Returns the integer computed for index 8. Only a Context-built instance holds a Lazy here;
     * in modes 1 and 2 the slot holds a provider, and the cast throws ClassCastException.
     */
    fun contextValue8(): Int =
        ((this.settingsViewModelOrEquityInjector as Lazy<*>).value as Number).toInt()

    /**
     * Returns index 3. The first call runs the initializer and later calls return the cached
     * value, narrowed to Int through Number, so a Long result is truncated by toInt.
     */
    fun contextValue3(): Int =
        ((this.innerComponent as Lazy<*>).value as Number).toInt()

    /**
     * Returns index 6, read from the slot that mode 1 uses for the moving-average provider. In
     * mode 0 the slot's name says nothing about what the lazy holds.
     */
    fun contextValue6(): Int =
        ((this.movingAverageOrTotalOrdersInjector as Lazy<*>).value as Number).toInt()

    /**
     * Returns index 4. Reading it forces only this one lazy; the other seventeen stay unevaluated
     * until their own accessor runs.
     */
    fun contextValue4(): Int =
        ((this.componentOrAccountsInjector as Lazy<*>).value as Number).toInt()

    /**
     * Returns index 5. If the initializer throws, the exception reaches the caller, and the lazy
     * stays uninitialized so the next call tries again.
     */
    fun contextValue5(): Int =
        ((this.bollingerOrProfitLossInjector as Lazy<*>).value as Number).toInt()

    /**
     * Returns index 0, stored in seedInstance. In mode 1 that slot holds the dialog, so calling
     * this there fails at the Lazy cast.
     */
    fun contextValue0(): Int =
        ((this.seedInstance as Lazy<*>).value as Number).toInt()

    /**
     * Returns index 17, which lives in appComponent, the slot the other modes fill with the
     * AppComponent itself.
     */
    fun contextValue17(): Int =
        ((this.appComponent as Lazy<*>).value as Number).toInt()

    /**
     * Returns index 9. The conversion goes through Number, so an Int, Long or Double value passes
     * the cast, and a Double loses its fraction in toInt.
     */
    fun contextValue9(): Int =
        ((this.indicatorDelegateOrAccountsViewModel as Lazy<*>).value as Number).toInt()

    /**
     * Returns index 14. It also throws ClassCastException if the initializer yields something that
     * is not a Number.
     */
    fun contextValue14(): Int =
        ((this.viewModelFactoryDelegateOrPerformanceBinding as Lazy<*>).value as Number).toInt()

    /**
     * Returns index 10, read the same way as the other accessors.
     */
    fun contextValue10(): Int =
        ((this.indicatorSourceOrFragmentInstance as Lazy<*>).value as Number).toInt()

    /**
     * Returns index 13, read the same way as the other accessors.
     */
    fun contextValue13(): Int =
        ((this.styleViewModelOrProfitLossViewModel as Lazy<*>).value as Number).toInt()

    /**
     * Dispatches on mode. Mode 1 fills an IndicatorSettingsDialog, and every other mode fills a
     * PerformanceSummaryFragment. Casting instance throws ClassCastException if the caller passes
     * the other type.
     */
    override fun injectInto(instance: Any?) {
        when (this.mode) {
            1 -> {
                val dialog = instance as IndicatorSettingsDialog
                // Each injection builds a fresh 146-entry injector map, and nothing is cached
                // between calls.
                dialog.androidInjector = indicatorInjector()
                // The view-model factory is also rebuilt here, a separate map from the one handed
                // to ChartBindings during construction.
                dialog.viewModelFactory = indicatorViewModelFactory()
            }
            else -> {
                // This branch also runs for mode 0, and it casts slots to the mode-2 types
                // throughout.
                val fragment = instance as PerformanceSummaryFragment
                fragment.androidInjector = performanceInjector()
                fragment.viewModelFactory = performanceViewModelFactory()
                // parentDependency is taken from the FragmentInjector parent at injection time,
                // not stored by the constructor.
                fragment.parentDependency = (this.parentComponent as FragmentInjector).parentDependency()
                // A new get() on the app's provider is made for each injection. Its result is cast
                // to SummaryService, which throws if the provider yields another type.
                fragment.summaryService = (this.appComponent as AppComponent).summaryServiceProvider.get() as SummaryService
            }
        }
    }

    /**
     * Builds the class-to-injector map for the indicator graph: 19 app entries, 88 feature
     * entries, 3 terminal entries, 33 popup terminal entries and 3 local providers, 146 in all.
     * That total matches the number passed to newBuilder.
     */
    fun indicatorInjector(): DispatchingInjector {
        val builder = MapBuilderFactory.newBuilder(146)
        val app = this.appComponent as AppComponent
        // The app and feature entries up to RalsaRexFragment repeat performanceInjector
        // exactly. A screen added to only one list can be injected only from that graph.
        builder.put(LivenessFlowFragment::class.java, app.livenessFlowFragmentInjector)
        builder.put(LivenessDialogFragment::class.java, app.livenessDialogFragmentInjector)
        builder.put(SignInFlowFragment::class.java, app.signInFlowFragmentInjector)
        builder.put(ResetPasswordDialog::class.java, app.resetPasswordDialogInjector)
        builder.put(WebChatFragment::class.java, app.webChatFragmentInjector)
        builder.put(ActivationFlowFragment::class.java, app.activationFlowFragmentInjector)
        builder.put(FcmMessagingService::class.java, app.fcmMessagingServiceInjector)
        builder.put(PdfViewerFragmentFlow::class.java, app.pdfViewerFragmentFlowInjector)
        builder.put(VerificatorFragment::class.java, app.verificatorFragmentInjector)
        builder.put(EntryActivity::class.java, app.entryActivityInjector)
        builder.put(PasswordRecoveryFragmentFlow::class.java, app.passwordRecoveryFragmentFlowInjector)
        builder.put(PopupFragment::class.java, app.popupFragmentInjector)
        builder.put(SelfActivationFragment::class.java, app.selfActivationFragmentInjector)
        builder.put(SignUpFlowFragment::class.java, app.signUpFlowFragmentInjector)
        builder.put(TradingEventsFragment::class.java, app.tradingEventsFragmentInjector)
        builder.put(InformationBottomSheetDialogFragment::class.java, app.informationBottomSheetDialogFragmentInjector)
        builder.put(VerificatorFlowFragment::class.java, app.verificatorFlowFragmentInjector)
        builder.put(AboutAppFragment::class.java, app.aboutAppFragmentInjector)
        builder.put(CountryPickerFragmentFlow::class.java, app.countryPickerFragmentFlowInjector)
        // The feature entries run from here through RalsaRexFragment, 88 of them.
        val feature = this.featureComponent as FeatureComponent
        builder.put(RateAppFragmentFlow::class.java, feature.rateAppFragmentFlowInjector)
        builder.put(VellaToFlowFragment::class.java, feature.vellaToFlowFragmentInjector)
        builder.put(CymeNexEventsFragment::class.java, feature.cymeNexEventsFragmentInjector)
        builder.put(ThemeSwitcherBottomSheetFlow::class.java, feature.themeSwitcherBottomSheetFlowInjector)
        builder.put(ProfileTradingSavingsFlowFragment::class.java, feature.profileTradingSavingsFlowFragmentInjector)
        builder.put(PerformanceFragment::class.java, feature.performanceFragmentInjector)
        builder.put(CloseResultDialog::class.java, feature.closeResultDialogInjector)
        builder.put(WelcomeDialog::class.java, feature.welcomeDialogInjector)
        builder.put(RalvoVoWebFragment::class.java, feature.ralvoVoWebFragmentInjector)
        builder.put(RalvoVoFragmentFlow::class.java, feature.ralvoVoFragmentFlowInjector)
        builder.put(WatchListInstrumentsFragment::class.java, feature.watchListInstrumentsFragmentInjector)
        builder.put(SecuritySettingsFragmentFlow::class.java, feature.securitySettingsFragmentFlowInjector)
        builder.put(SecuritySettingsFragment::class.java, feature.securitySettingsFragmentInjector)
        builder.put(GroupNewsFlowFragment::class.java, feature.groupNewsFlowFragmentInjector)
        builder.put(CountryDialog::class.java, feature.countryDialogInjector)
        builder.put(ReminderDialog::class.java, feature.reminderDialogInjector)
        builder.put(DetailsFragmentFlow::class.java, feature.detailsFragmentFlowInjector)
        builder.put(PartnerWebPaFragment::class.java, feature.partnerWebPaFragmentInjector)
        builder.put(MyPartnerFragmentFlow::class.java, feature.myPartnerFragmentFlowInjector)
        builder.put(ChangeAccountNameFragmentFlow::class.java, feature.changeAccountNameFragmentFlowInjector)
        builder.put(CalendarDetailsDialog::class.java, feature.calendarDetailsDialogInjector)
        builder.put(TradeAccountFragment::class.java, feature.tradeAccountFragmentInjector)
        builder.put(CaseManagementFlowFragment::class.java, feature.caseManagementFlowFragmentInjector)
        builder.put(ChangeAlnoTroFlowFragment::class.java, feature.changeAlnoTroFlowFragmentInjector)
        builder.put(PriceAlertsFlowFragment::class.java, feature.priceAlertsFlowFragmentInjector)
        builder.put(BannersFragment::class.java, feature.bannersFragmentInjector)
        builder.put(HardcodedBannersFragment::class.java, feature.hardcodedBannersFragmentInjector)
        builder.put(StoriesFlowFragment::class.java, feature.storiesFlowFragmentInjector)
        builder.put(VpsFlowFragment::class.java, feature.vpsFlowFragmentInjector)
        builder.put(WatchListSettingsFragment::class.java, feature.watchListSettingsFragmentInjector)
        builder.put(NotificationCenterFragmentFlow::class.java, feature.notificationCenterFragmentFlowInjector)
        builder.put(AccountPersonalDetailsWebFragment::class.java, feature.accountPersonalDetailsWebFragmentInjector)
        builder.put(AccountPersonalDetailsFlowFragment::class.java, feature.accountPersonalDetailsFlowFragmentInjector)
        builder.put(NotificationSettingsFragment::class.java, feature.notificationSettingsFragmentInjector)
        builder.put(TabProfileFragment::class.java, feature.tabProfileFragmentInjector)
        builder.put(DocumentsFragment::class.java, feature.documentsFragmentInjector)
        builder.put(LordeRixFragment::class.java, feature.lordeRixFragmentInjector)
        builder.put(ExdDetailsFlowFragment::class.java, feature.exdDetailsFlowFragmentInjector)
        builder.put(ExdProgramFlowFragment::class.java, feature.exdProgramFlowFragmentInjector)
        builder.put(ExdProgramFlowDialogFragment::class.java, feature.exdProgramFlowDialogFragmentInjector)
        builder.put(ExdOnboardingFlowFragment::class.java, feature.exdOnboardingFlowFragmentInjector)
        builder.put(SeldeRioStatusPopupDialogFragment::class.java, feature.seldeRioStatusPopupDialogFragmentInjector)
        builder.put(RalsaRexExdPopupBottomSheetFragment::class.java, feature.ralsaRexExdPopupBottomSheetFragmentInjector)
        builder.put(DetailsExdPopupBottomSheetFragment::class.java, feature.detailsExdPopupBottomSheetFragmentInjector)
        builder.put(EvlaLorFragment::class.java, feature.evlaLorFragmentInjector)
        builder.put(NegativeBalanceProtectionFlowFragment::class.java, feature.negativeBalanceProtectionFlowFragmentInjector)
        builder.put(NegativeBalanceProtectionInformationFragment::class.java, feature.negativeBalanceProtectionInformationFragmentInjector)
        builder.put(CymeNexProtectionFlowFragment::class.java, feature.cymeNexProtectionFlowFragmentInjector)
        builder.put(CymeNexProtectionInformationFragment::class.java, feature.cymeNexProtectionInformationFragmentInjector)
        builder.put(DaldeNexProtectionFlowFragment::class.java, feature.daldeNexProtectionFlowFragmentInjector)
        builder.put(DaldeNexProtectionFragment::class.java, feature.daldeNexProtectionFragmentInjector)
        builder.put(SwapFreeFlowFragment::class.java, feature.swapFreeFlowFragmentInjector)
        builder.put(SwapFreeInformationFragment::class.java, feature.swapFreeInformationFragmentInjector)
        builder.put(
            FlexibleHmrValriRoFlowFragment::class.java,
            feature.flexibleHmrValriRoFlowFragmentInjector
        )
        builder.put(ValriRoVideoFragment::class.java, feature.valriRoVideoFragmentInjector)
        builder.put(
            ValriRoPriceGapProtectionFragment::class.java,
            feature.valriRoPriceGapProtectionFragmentInjector
        )
        builder.put(EvriRixFlowFragment::class.java, feature.evriRixFlowFragmentInjector)
        builder.put(DemoPaymentFragment::class.java, feature.demoPaymentFragmentInjector)
        builder.put(TalvaVikFragment::class.java, feature.talvaVikFragmentInjector)
        builder.put(PaymentFragmentFlow::class.java, feature.paymentFragmentFlowInjector)
        builder.put(PaymentMethodPickerBottomSheet::class.java, feature.paymentMethodPickerBottomSheetInjector)
        builder.put(ForbiddenTradeBottomSheet::class.java, feature.forbiddenTradeBottomSheetInjector)
        builder.put(CalendarFlowFragment::class.java, feature.calendarFlowFragmentInjector)
        builder.put(KycFlowFragment::class.java, feature.kycFlowFragmentInjector)
        builder.put(LormeZoFragmentFlow::class.java, feature.lormeZoFragmentFlowInjector)
        builder.put(AccountTerminationFlowFragment::class.java, feature.accountTerminationFlowFragmentInjector)
        builder.put(
            FenveRenSwitcherFragmentFlow::class.java,
            feature.fenveRenSwitcherFragmentFlowInjector
        )
        builder.put(InstrumentsDialog::class.java, feature.instrumentsDialogInjector)
        builder.put(InstrumentScheduleDialog::class.java, feature.instrumentScheduleDialogInjector)
        builder.put(MiniAccountCardFragment::class.java, feature.miniAccountCardFragmentInjector)
        builder.put(PremierDetailsFragmentFlow::class.java, feature.premierDetailsFragmentFlowInjector)
        builder.put(NewAccountFragmentFlow::class.java, feature.newAccountFragmentFlowInjector)
        builder.put(
            MaxRealAccountNumberWarningBottomSheet::class.java,
            feature.maxRealAccountNumberWarningBottomSheetInjector
        )
        builder.put(TradingAnalyticsFlowFragment::class.java, feature.tradingAnalyticsFlowFragmentInjector)
        builder.put(AccountsListBottomSheet::class.java, feature.accountsListBottomSheetInjector)
        builder.put(AccountCardFragment::class.java, feature.accountCardFragmentInjector)
        builder.put(
            ChangeAccountExecutionModeFlowFragment::class.java,
            feature.changeAccountExecutionModeFlowFragmentInjector
        )
        builder.put(
            SelectExecutionModeFlowFragment::class.java,
            feature.selectExecutionModeFlowFragmentInjector
        )
        builder.put(ProfileSettingsFragmentFlow::class.java, feature.profileSettingsFragmentFlowInjector)
        builder.put(MaintenanceFragment::class.java, feature.maintenanceFragmentInjector)
        builder.put(LorriNexSwitcherFlowFragment::class.java, feature.lorriNexSwitcherFlowFragmentInjector)
        builder.put(PopupTerminalContainerFragment::class.java, feature.popupTerminalContainerFragmentInjector)
        builder.put(OrdersFlowFragment::class.java, feature.ordersFlowFragmentInjector)
        builder.put(DrameTraFragment::class.java, feature.drameTraFragmentInjector)
        builder.put(DrameTraAlertFragment::class.java, feature.drameTraAlertFragmentInjector)
        builder.put(ClosedOrderDialog::class.java, feature.closedOrderDialogInjector)
        builder.put(OpportunityFlowFragment::class.java, feature.opportunityFlowFragmentInjector)
        builder.put(RalsaRexFragment::class.java, feature.ralsaRexFragmentInjector)
        // Only the indicator graph takes these three screens from TerminalComponent.
        val terminal = this.parentComponent as TerminalComponent
        builder.put(PopupTerminalFragment::class.java, terminal.popupTerminalFragmentInjector)
        builder.put(TradingAnalyticsDetailsFlowFragment::class.java, terminal.tradingAnalyticsDetailsFlowFragmentInjector)
        builder.put(NewsDetailsFlowFragment::class.java, terminal.newsDetailsFlowFragmentInjector)
        // These 33 terminal screens, headers, order dialogs and chart dialogs come from the popup
        // terminal injector, which the mode-1 constructor stored in innerComponent.
        val popupTerminal = this.innerComponent as PopupTerminalInjector
        builder.put(HeaderFragment::class.java, popupTerminal.headerFragmentInjector)
        builder.put(FullScreenHeaderFragment::class.java, popupTerminal.fullScreenHeaderFragmentInjector)
        builder.put(InstrumentFragment::class.java, popupTerminal.instrumentFragmentInjector)
        builder.put(StatusListenerFragment::class.java, popupTerminal.statusListenerFragmentInjector)
        builder.put(ModalOrderFragment::class.java, popupTerminal.modalOrderFragmentInjector)
        builder.put(InstrumentSpecDialogFragment::class.java, popupTerminal.instrumentSpecDialogFragmentInjector)
        builder.put(InstrumentSpecFragment::class.java, popupTerminal.instrumentSpecFragmentInjector)
        builder.put(InstrumentInfoDialogFragment::class.java, popupTerminal.instrumentInfoDialogFragmentInjector)
        builder.put(InstrumentInfoFragment::class.java, popupTerminal.instrumentInfoFragmentInjector)
        builder.put(HmrPeriodsFragment::class.java, popupTerminal.hmrPeriodsFragmentInjector)
        builder.put(HmrPeriodDialog::class.java, popupTerminal.hmrPeriodDialogInjector)
        builder.put(TerminalFragment::class.java, popupTerminal.terminalFragmentInjector)
        builder.put(TradingViewTerminalFragment::class.java, popupTerminal.tradingViewTerminalFragmentInjector)
        // The dialog this graph injects is itself keyed here to the popup terminal's injector, not
        // to this component.
        builder.put(IndicatorSettingsDialog::class.java, popupTerminal.indicatorSettingsDialogInjector)
        builder.put(OrdersDialog::class.java, popupTerminal.ordersDialogInjector)
        builder.put(OpenOrderDialog::class.java, popupTerminal.openOrderDialogInjector)
        builder.put(PendingOrderDialog::class.java, popupTerminal.pendingOrderDialogInjector)
        builder.put(TerminalAccountFragment::class.java, popupTerminal.terminalAccountFragmentInjector)
        builder.put(NewOrderButtonsFragment::class.java, popupTerminal.newOrderButtonsFragmentInjector)
        builder.put(CloseConfirmationDialog::class.java, popupTerminal.closeConfirmationDialogInjector)
        builder.put(CloseAllConfirmationDialog::class.java, popupTerminal.closeAllConfirmationDialogInjector)
        builder.put(EditOrdersDialog::class.java, popupTerminal.editOrdersDialogInjector)
        builder.put(IndicatorsMenuDialogFragment::class.java, popupTerminal.indicatorsMenuDialogFragmentInjector)
        builder.put(ChartSettingsDialogFragment::class.java, popupTerminal.chartSettingsDialogFragmentInjector)
        builder.put(InstrumentPriceAlertsDialog::class.java, popupTerminal.instrumentPriceAlertsDialogInjector)
        builder.put(NewPriceAlertDialog::class.java, popupTerminal.newPriceAlertDialogInjector)
        builder.put(PriceAlertDetailsDialog::class.java, popupTerminal.priceAlertDetailsDialogInjector)
        builder.put(NewOrderFormDialog::class.java, popupTerminal.newOrderFormDialogInjector)
        builder.put(TradingAnalyticsDetailsBottomDialog::class.java, popupTerminal.tradingAnalyticsDetailsBottomDialogInjector)
        builder.put(CalculatorDialog::class.java, popupTerminal.calculatorDialogInjector)
        builder.put(OrdersFragment::class.java, popupTerminal.ordersFragmentInjector)
        builder.put(DisclaimerDialogFragment::class.java, popupTerminal.disclaimerDialogFragmentInjector)
        builder.put(WarningDialogFragment::class.java, popupTerminal.warningDialogFragmentInjector)
        // The three indicator setting screens use the providers built in the mode-1 constructor
        // with indices 0 to 2. The casts throw on a mode-2 instance, where these slots hold
        // summary providers.
        builder.put(BollingerFragment::class.java, this.bollingerOrProfitLossInjector as IndicatorSettingsInjectorProvider)
        builder.put(MovingAverageFragment::class.java, this.movingAverageOrTotalOrdersInjector as IndicatorSettingsInjectorProvider)
        builder.put(ParabolicSarFragment::class.java, this.parabolicSarOrTradingVolumeInjector as IndicatorSettingsInjectorProvider)
        val injectors = builder.build()
        // The dispatching injector resolves a screen by its exact class key, so a subclass needs
        // its own entry.
        return DispatchingInjector(injectors)
    }

    /**
     * Builds the class-to-injector map for the performance graph: 19 app entries, 88 feature
     * entries, 3 parent entries and 5 local ones, 115 in all. That total matches the size passed
     * to newBuilder.
     */
    fun performanceInjector(): DispatchingInjector {
        val builder = MapBuilderFactory.newBuilder(115)
        val app = this.appComponent as AppComponent
        builder.put(LivenessFlowFragment::class.java, app.livenessFlowFragmentInjector)
        builder.put(LivenessDialogFragment::class.java, app.livenessDialogFragmentInjector)
        builder.put(SignInFlowFragment::class.java, app.signInFlowFragmentInjector)
        builder.put(ResetPasswordDialog::class.java, app.resetPasswordDialogInjector)
        builder.put(WebChatFragment::class.java, app.webChatFragmentInjector)
        builder.put(ActivationFlowFragment::class.java, app.activationFlowFragmentInjector)
        builder.put(FcmMessagingService::class.java, app.fcmMessagingServiceInjector)
        builder.put(PdfViewerFragmentFlow::class.java, app.pdfViewerFragmentFlowInjector)
        builder.put(VerificatorFragment::class.java, app.verificatorFragmentInjector)
        builder.put(EntryActivity::class.java, app.entryActivityInjector)
        builder.put(PasswordRecoveryFragmentFlow::class.java, app.passwordRecoveryFragmentFlowInjector)
        builder.put(PopupFragment::class.java, app.popupFragmentInjector)
        builder.put(SelfActivationFragment::class.java, app.selfActivationFragmentInjector)
        builder.put(SignUpFlowFragment::class.java, app.signUpFlowFragmentInjector)
        builder.put(TradingEventsFragment::class.java, app.tradingEventsFragmentInjector)
        builder.put(InformationBottomSheetDialogFragment::class.java, app.informationBottomSheetDialogFragmentInjector)
        builder.put(VerificatorFlowFragment::class.java, app.verificatorFlowFragmentInjector)
        builder.put(AboutAppFragment::class.java, app.aboutAppFragmentInjector)
        builder.put(CountryPickerFragmentFlow::class.java, app.countryPickerFragmentFlowInjector)
        val feature = this.featureComponent as FeatureComponent
        builder.put(RateAppFragmentFlow::class.java, feature.rateAppFragmentFlowInjector)
        builder.put(VellaToFlowFragment::class.java, feature.vellaToFlowFragmentInjector)
        builder.put(CymeNexEventsFragment::class.java, feature.cymeNexEventsFragmentInjector)
        builder.put(ThemeSwitcherBottomSheetFlow::class.java, feature.themeSwitcherBottomSheetFlowInjector)
        builder.put(ProfileTradingSavingsFlowFragment::class.java, feature.profileTradingSavingsFlowFragmentInjector)
        builder.put(PerformanceFragment::class.java, feature.performanceFragmentInjector)
        builder.put(CloseResultDialog::class.java, feature.closeResultDialogInjector)
        builder.put(WelcomeDialog::class.java, feature.welcomeDialogInjector)
        builder.put(RalvoVoWebFragment::class.java, feature.ralvoVoWebFragmentInjector)
        builder.put(RalvoVoFragmentFlow::class.java, feature.ralvoVoFragmentFlowInjector)
        builder.put(WatchListInstrumentsFragment::class.java, feature.watchListInstrumentsFragmentInjector)
        builder.put(SecuritySettingsFragmentFlow::class.java, feature.securitySettingsFragmentFlowInjector)
        builder.put(SecuritySettingsFragment::class.java, feature.securitySettingsFragmentInjector)
        builder.put(GroupNewsFlowFragment::class.java, feature.groupNewsFlowFragmentInjector)
        builder.put(CountryDialog::class.java, feature.countryDialogInjector)
        builder.put(ReminderDialog::class.java, feature.reminderDialogInjector)
        builder.put(DetailsFragmentFlow::class.java, feature.detailsFragmentFlowInjector)
        builder.put(PartnerWebPaFragment::class.java, feature.partnerWebPaFragmentInjector)
        builder.put(MyPartnerFragmentFlow::class.java, feature.myPartnerFragmentFlowInjector)
        builder.put(ChangeAccountNameFragmentFlow::class.java, feature.changeAccountNameFragmentFlowInjector)
        builder.put(CalendarDetailsDialog::class.java, feature.calendarDetailsDialogInjector)
        builder.put(TradeAccountFragment::class.java, feature.tradeAccountFragmentInjector)
        builder.put(CaseManagementFlowFragment::class.java, feature.caseManagementFlowFragmentInjector)
        builder.put(ChangeAlnoTroFlowFragment::class.java, feature.changeAlnoTroFlowFragmentInjector)
        builder.put(PriceAlertsFlowFragment::class.java, feature.priceAlertsFlowFragmentInjector)
        builder.put(BannersFragment::class.java, feature.bannersFragmentInjector)
        builder.put(HardcodedBannersFragment::class.java, feature.hardcodedBannersFragmentInjector)
        builder.put(StoriesFlowFragment::class.java, feature.storiesFlowFragmentInjector)
        builder.put(VpsFlowFragment::class.java, feature.vpsFlowFragmentInjector)
        builder.put(WatchListSettingsFragment::class.java, feature.watchListSettingsFragmentInjector)
        builder.put(NotificationCenterFragmentFlow::class.java, feature.notificationCenterFragmentFlowInjector)
        builder.put(AccountPersonalDetailsWebFragment::class.java, feature.accountPersonalDetailsWebFragmentInjector)
        builder.put(AccountPersonalDetailsFlowFragment::class.java, feature.accountPersonalDetailsFlowFragmentInjector)
        builder.put(NotificationSettingsFragment::class.java, feature.notificationSettingsFragmentInjector)
        builder.put(TabProfileFragment::class.java, feature.tabProfileFragmentInjector)
        builder.put(DocumentsFragment::class.java, feature.documentsFragmentInjector)
        builder.put(LordeRixFragment::class.java, feature.lordeRixFragmentInjector)
        builder.put(ExdDetailsFlowFragment::class.java, feature.exdDetailsFlowFragmentInjector)
        builder.put(ExdProgramFlowFragment::class.java, feature.exdProgramFlowFragmentInjector)
        builder.put(ExdProgramFlowDialogFragment::class.java, feature.exdProgramFlowDialogFragmentInjector)
        builder.put(ExdOnboardingFlowFragment::class.java, feature.exdOnboardingFlowFragmentInjector)
        builder.put(SeldeRioStatusPopupDialogFragment::class.java, feature.seldeRioStatusPopupDialogFragmentInjector)
        builder.put(RalsaRexExdPopupBottomSheetFragment::class.java, feature.ralsaRexExdPopupBottomSheetFragmentInjector)
        builder.put(DetailsExdPopupBottomSheetFragment::class.java, feature.detailsExdPopupBottomSheetFragmentInjector)
        builder.put(EvlaLorFragment::class.java, feature.evlaLorFragmentInjector)
        builder.put(NegativeBalanceProtectionFlowFragment::class.java, feature.negativeBalanceProtectionFlowFragmentInjector)
        builder.put(NegativeBalanceProtectionInformationFragment::class.java, feature.negativeBalanceProtectionInformationFragmentInjector)
        builder.put(CymeNexProtectionFlowFragment::class.java, feature.cymeNexProtectionFlowFragmentInjector)
        builder.put(CymeNexProtectionInformationFragment::class.java, feature.cymeNexProtectionInformationFragmentInjector)
        builder.put(DaldeNexProtectionFlowFragment::class.java, feature.daldeNexProtectionFlowFragmentInjector)
        builder.put(DaldeNexProtectionFragment::class.java, feature.daldeNexProtectionFragmentInjector)
        builder.put(SwapFreeFlowFragment::class.java, feature.swapFreeFlowFragmentInjector)
        builder.put(SwapFreeInformationFragment::class.java, feature.swapFreeInformationFragmentInjector)
        builder.put(FlexibleHmrValriRoFlowFragment::class.java, feature.flexibleHmrValriRoFlowFragmentInjector)
        builder.put(ValriRoVideoFragment::class.java, feature.valriRoVideoFragmentInjector)
        builder.put(ValriRoPriceGapProtectionFragment::class.java, feature.valriRoPriceGapProtectionFragmentInjector)
        builder.put(EvriRixFlowFragment::class.java, feature.evriRixFlowFragmentInjector)
        builder.put(DemoPaymentFragment::class.java, feature.demoPaymentFragmentInjector)
        builder.put(TalvaVikFragment::class.java, feature.talvaVikFragmentInjector)
        builder.put(PaymentFragmentFlow::class.java, feature.paymentFragmentFlowInjector)
        builder.put(PaymentMethodPickerBottomSheet::class.java, feature.paymentMethodPickerBottomSheetInjector)
        builder.put(ForbiddenTradeBottomSheet::class.java, feature.forbiddenTradeBottomSheetInjector)
        builder.put(CalendarFlowFragment::class.java, feature.calendarFlowFragmentInjector)
        builder.put(KycFlowFragment::class.java, feature.kycFlowFragmentInjector)
        builder.put(LormeZoFragmentFlow::class.java, feature.lormeZoFragmentFlowInjector)
        builder.put(AccountTerminationFlowFragment::class.java, feature.accountTerminationFlowFragmentInjector)
        builder.put(FenveRenSwitcherFragmentFlow::class.java, feature.fenveRenSwitcherFragmentFlowInjector)
        builder.put(InstrumentsDialog::class.java, feature.instrumentsDialogInjector)
        builder.put(InstrumentScheduleDialog::class.java, feature.instrumentScheduleDialogInjector)
        builder.put(MiniAccountCardFragment::class.java, feature.miniAccountCardFragmentInjector)
        builder.put(PremierDetailsFragmentFlow::class.java, feature.premierDetailsFragmentFlowInjector)
        builder.put(NewAccountFragmentFlow::class.java, feature.newAccountFragmentFlowInjector)
        builder.put(MaxRealAccountNumberWarningBottomSheet::class.java, feature.maxRealAccountNumberWarningBottomSheetInjector)
        builder.put(TradingAnalyticsFlowFragment::class.java, feature.tradingAnalyticsFlowFragmentInjector)
        builder.put(AccountsListBottomSheet::class.java, feature.accountsListBottomSheetInjector)
        builder.put(AccountCardFragment::class.java, feature.accountCardFragmentInjector)
        builder.put(ChangeAccountExecutionModeFlowFragment::class.java, feature.changeAccountExecutionModeFlowFragmentInjector)
        builder.put(SelectExecutionModeFlowFragment::class.java, feature.selectExecutionModeFlowFragmentInjector)
        builder.put(ProfileSettingsFragmentFlow::class.java, feature.profileSettingsFragmentFlowInjector)
        builder.put(MaintenanceFragment::class.java, feature.maintenanceFragmentInjector)
        builder.put(LorriNexSwitcherFlowFragment::class.java, feature.lorriNexSwitcherFlowFragmentInjector)
        builder.put(PopupTerminalContainerFragment::class.java, feature.popupTerminalContainerFragmentInjector)
        builder.put(OrdersFlowFragment::class.java, feature.ordersFlowFragmentInjector)
        builder.put(DrameTraFragment::class.java, feature.drameTraFragmentInjector)
        builder.put(DrameTraAlertFragment::class.java, feature.drameTraAlertFragmentInjector)
        builder.put(ClosedOrderDialog::class.java, feature.closedOrderDialogInjector)
        builder.put(OpportunityFlowFragment::class.java, feature.opportunityFlowFragmentInjector)
        builder.put(RalsaRexFragment::class.java, feature.ralsaRexFragmentInjector)
        // These three performance screens come from the FragmentInjector parent. Each is cast to
        // PerformanceInjectorProvider, which throws if the parent exposes another type.
        val parent = this.parentComponent as FragmentInjector
        // The fragment this graph injects is keyed here to the parent's injector, not to this
        // component.
        builder.put(PerformanceSummaryFragment::class.java, parent.performanceSummaryFragmentInjector as PerformanceInjectorProvider)
        builder.put(PerformanceTradingSavingsFragment::class.java, parent.performanceTradingSavingsFragmentInjector as PerformanceInjectorProvider)
        builder.put(PerformanceDividendsFragment::class.java, parent.performanceDividendsFragmentInjector as PerformanceInjectorProvider)
        // The five summary sub-screens map to this component's own providers, indices 0 to 4 in
        // the order set by the mode-2 constructor.
        builder.put(PerformanceSelectAccountsDialog::class.java, this.componentOrAccountsInjector as PerformanceSummaryInjectorProvider)
        builder.put(ProfitLossFragment::class.java, this.bollingerOrProfitLossInjector as PerformanceSummaryInjectorProvider)
        builder.put(TotalOrdersFragment::class.java, this.movingAverageOrTotalOrdersInjector as PerformanceSummaryInjectorProvider)
        builder.put(TradingVolumeFragment::class.java, this.parabolicSarOrTradingVolumeInjector as PerformanceSummaryInjectorProvider)
        builder.put(EquityFragment::class.java, this.settingsViewModelOrEquityInjector as PerformanceSummaryInjectorProvider)
        val injectors = builder.build()
        // A new map and dispatcher are returned on each call.
        return DispatchingInjector(injectors)
    }

    /**
     * Rebuilds on every call the same nine view-model bindings as the mode-2 constructor. Editing
     * one list without the other makes the fragment's factory and the fragment binding see
     * different providers.
     */
    fun performanceViewModelFactory(): PerformanceViewModelProvider {
        val builder = MapBuilderFactory.newBuilder(9)
        val parent = this.parentComponent as FragmentInjector
        builder.put(MainViewModel::class.java, parent.mainViewModelProvider as SharedFactory)
        builder.put(AccountsViewModel::class.java, parent.accountsViewModelProvider as SwitchProvider)
        builder.put(UserViewModel::class.java, parent.userViewModelProvider as UserViewModelFactory)
        builder.put(DividendsViewModel::class.java, parent.dividendsViewModelProvider as DividendsViewModelFactory)
        builder.put(SelectAccountsViewModel::class.java, this.indicatorDelegateOrAccountsViewModel as SwitchingViewModelFactory)
        // SummaryViewModel resolves through the placeholder whose delegate is the SwitchProvider
        // set at the end of the mode-2 constructor.
        builder.put(SummaryViewModel::class.java, this.layersViewModelOrSummaryDelegate as DelegateProvider)
        builder.put(ProfitLossViewModel::class.java, this.styleViewModelOrProfitLossViewModel as PerformanceViewModelFactory)
        builder.put(TradingSavingsViewModel::class.java, this.chartBindingOrTradingSavingsViewModel as PerformanceViewModelFactory)
        builder.put(PerformanceChartViewModel::class.java, this.addViewModelOrChartViewModel as PerformanceViewModelFactory)
        val viewModels = builder.build()
        return PerformanceViewModelProvider(viewModels)
    }

    /**
     * Rebuilds on every call the same ten bindings that the mode-1 constructor passed to
     * ChartBindings. Six come from the popup terminal and four come from the local factories and
     * placeholders.
     */
    fun indicatorViewModelFactory(): PerformanceViewModelProvider {
        val builder = MapBuilderFactory.newBuilder(10)
        val popupTerminal = this.innerComponent as PopupTerminalInjector
        builder.put(MainViewModel::class.java, popupTerminal.mainViewModelProvider)
        builder.put(AccountsViewModel::class.java, popupTerminal.accountsViewModelProvider)
        builder.put(UserViewModel::class.java, popupTerminal.userViewModelProvider)
        builder.put(ChartViewModel::class.java, popupTerminal.chartViewModelProvider)
        builder.put(OrdersViewModel::class.java, popupTerminal.ordersViewModelProvider)
        // IndicatorSettingsViewModel resolves through the placeholder that the mode-1 constructor
        // backed with TradingDependenciesProvider.
        builder.put(IndicatorSettingsViewModel::class.java, this.settingsViewModelOrEquityInjector as DelegateProvider)
        builder.put(IndicatorLayersViewModel::class.java, this.layersViewModelOrSummaryDelegate as IndicatorLayersViewModelFactory)
        builder.put(IndicatorStyleViewModel::class.java, this.styleViewModelOrProfitLossViewModel as IndicatorStyleViewModelFactory)
        builder.put(ConnectionStateViewModel::class.java, popupTerminal.connectionStateViewModelProvider)
        builder.put(IndicatorAddViewModel::class.java, this.addViewModelOrChartViewModel as SwitchingViewModelFactory)
        val viewModels = builder.build()
        return PerformanceViewModelProvider(viewModels)
    }

    companion object {
        /**
         * Resolves the IndicatorAddViewModel for a mode-1 component and returns its editor. It
         * works only on a mode-1 instance, because it casts seedInstance to the dialog and builds
         * the indicator view-model map.
         */
        @JvmStatic
        fun provideIndicatorEditor(component: ScreenRegistryComponent): IndicatorEditor {
            val dialog = component.seedInstance as IndicatorSettingsDialog
            // A fresh view-model map is built for this call. The factory it wraps is used only if
            // the owner's store does not already hold an IndicatorAddViewModel.
            val factory = component.indicatorViewModelFactory()
            val factoryProducer = ViewModelFactoryProducer(19, factory)
            val fragmentProducer = FragmentLambda(dialog, 21)
            // The owner is computed without locking. The lazy is local to this call and is read
            // only by the store and extras producers while value is evaluated below on this
            // thread.
            val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(13, fragmentProducer))
            val viewModelClass = IndicatorAddViewModel::class
            // The store and the extras both come from the same owner lazy, so the owner is
            // resolved at most once per call.
            val storeProducer = ViewModelStoreProducer(owner, 7)
            val extrasProducer = CreationExtrasProducer(owner)
            // ViewModelLazy.value asks the owner's ViewModelStore for an IndicatorAddViewModel,
            // creating one through the factory only when none is stored, so repeated calls on the
            // same owner reach the same view model and editor.
            val editor = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer).value.editor
            a_2.x(editor)
            // The editor is returned, while the view model that owns it stays in the owner's
            // store.
            return editor
        }
    }
}
