/*
 * Builds the dependency wiring for two screens, a PendingOrderDialog and a
 * ProfileTradingSavingsFlowFragment, by pairing screen and view-model classes with providers taken
 * from parent components. The constructor picks one of three configurations: the no-argument one
 * only prepares a crosshair renderer and leaves every nullable slot null, the six-argument one
 * builds the order-editing graph for a PendingOrderDialog, and the four-argument one builds the
 * savings and benefits graph for a ProfileTradingSavingsFlowFragment. Every slot is an untyped
 * field whose content changes with mode, so each constructor fills the slots its mode later reads
 * and each method casts them back to the types that mode stored. v is the entry point: it checks
 * mode, casts its argument to the matching screen and assigns that screen's fields from the build
 * methods and component helpers.
 */
package app.injection.fragments

import account.details.flows.SwitchingProvider
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import app.providers2.FragmentArgumentProvider
import app.auth.InstrumentValidator
import app.banners2.BannersViewModel
import app.benefitdetails.BenefitViewModel
import app.benefits.ProvidedDependencyFactory
import benefits.BenefitsPresenter
import benefits.ModuleFactory
import app.buffers.CategoryFilterViewModel
import app.buffers.ConnectionStateViewModel
import app.buffers.TerminalViewModel
import app.buffers.TerminalViewModelFactory
import app.cache.CacheFactory
import app.components.AppComponent
import app.di8.LayoutProviderFactory
import app.di8.PopupTerminalInjector
import app.components.RootComponent
import app.components.ServiceProviderFactory
import app.di8.TerminalComponent
import app.composite.CompositeFactory
import app.database.adapters.ResourceHolder
import app.dependencies.DependencyFactory
import app.di.screens.ScreenRegistryComponent
import app.di.screens.ThemeValue
import app.dimens.ChartDimensions
import app.editing.OrderEditFactory
import app.feature.FeatureScopeRegistry
import app.fetch.FetchFactory
import app.filters.FilterFactory
import app.flow.continuation.SwitchFactory
import app.fragmentstate.FragmentStateFactory
import app.kyc.viewmodel.LordeRixViewModel
import app.lambdas.SwitchLambda
import loyalty2.LoyaltySummaryViewModel
import app.maps.MapFactory
import app.orderedit.OrderEditViewModel
import app.orderrepository.OrderRepositoryFactory
import app.orders.OrderFieldFactory
import app.orders.OrderFlowFactory
import app.orders.OrderSettingsFactory
import app.orders.OrderStateFactory
import app.pdfviewer.state.NegativeBalanceViewModel
import app.pdfviewer.state.SwapFreeViewModel
import app.presenters.PresenterFactory
import app.providers.DependencyProvider
import app.registry.RegistryFactory
import app.rendering.RendererState
import com.miralio.navigation.api.BaseRouterProvider
import app.savings.ProfileSavingsModule
import closedorder.ScreenProvider
import app.security.ui.MultiUseHolder
import app.services.ServiceFactory
import app.di.SwitchProvider
import app.state2.FragmentViewModelProvider
import app.state2.TerminalViewModelProvider
import app.state2.TradingStateViewModel
import app.statechange.StateChangeFactory
import app.flow15.TicketsViewModel
import app.trading5.TradingViewModel
import app.valriro.InfoProvider
import app.fenveren.FenveRenFactory
import app.base3.MapViewModelFactory
import app.wiring.ComponentWiring
import chart.render.CrosshairRenderer
import chart.render.LabeledAxisRenderer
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
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsFragment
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
 * Implements ox1.b_2 through v; which screen type v accepts depends on mode. Build each instance
 * with the constructor that matches its screen, because v in mode 1 casts its argument to
 * PendingOrderDialog and every other mode casts it to ProfileTradingSavingsFlowFragment.
 */
class FragmentInjector : ox1.b_2 {

    // Selects which of the three configurations this instance was built with.
    @JvmField val mode: Int
    /**
     * Mode 0 holds the CrosshairRenderer built below; mode 1 holds an OrderRepositoryFactory; mode
     * 2 holds a qx1.b_2 instance that both mode-2 provider maps pair with NegativeBalanceViewModel
     * and that is passed to qx1.b_2.a with a PresenterFactory at the end of that constructor.
     */
    @JvmField val paintConfig: Any
    /**
     * Mode 0 holds a RendererState; mode 1 holds the result of qx1.e_2.a(dialog), shared by
     * FragmentArgumentProvider and the icons CacheFactory; mode 2 holds
     * FetchFactory(streamConsumerProvider, 7), an input of the paints CompositeFactory.
     */
    @JvmField val viewCache: Any
    /**
     * Mode 0 stores a Kotlin Lazy here, which getThemeValue casts to; mode 1 stores a
     * FragmentArgumentProvider; mode 2 stores a qx1.b_2 instance shared by paints, icons and the
     * presenter wiring.
     */
    @JvmField val themeLazy: Any
    /**
     * Mode 1 sets this to the injector itself; mode 2 sets LayoutProviderFactory(this, 0), which
     * buildBenefitFragmentInjector pairs with NegativeBalanceProtectionBenefitFragment; mode 0
     * leaves it null.
     */
    @JvmField var analyticsRenderer: Any? = null
    /**
     * Mode 1 holds the RootComponent read by buildMainFragmentInjector and v; mode 2 holds the
     * ProfileSavingsModule.
     */
    @JvmField var appComponent: Any? = null
    /**
     * Mode 1 holds the AppComponent; mode 2 holds the RootComponent. The two build methods read
     * root and app components from different slots because of this swap.
     */
    @JvmField var parentComponent: Any? = null
    /**
     * Mode 1 holds the TerminalComponent behind three main-injector entries; mode 2 holds the
     * AppComponent.
     */
    @JvmField var popupComponent: Any? = null
    /**
     * Mode 1 holds the PopupTerminalInjector that supplies the terminal fragment factories and
     * five view-model providers; mode 2 sets it to this injector.
     */
    @JvmField var headerComponent: Any? = null
    /**
     * Mode 1 holds ServiceProviderFactory(this, 27), paired with OrderParamsFragment; mode 2 holds
     * LayoutProviderFactory(this, 1), paired with SwapFreeBenefitFragment.
     */
    @JvmField var orderParamsProvider: Any? = null
    /**
     * Mode 1 holds a qx1.b_2 instance used as the TerminalViewModel provider and later passed to
     * qx1.b_2.a with the TerminalViewModelFactory; mode 2 holds LayoutProviderFactory(this, 2) for
     * BenefitTotalSavingsFragment.
     */
    @JvmField var benefitProvider: Any? = null
    /**
     * Mode 1 holds the qx1.b_2 instance shared by the order state, flow, field and settings
     * factories and by ComponentWiring.bindTerminalState; mode 2 holds LayoutProviderFactory(this,
     * 3) for PerformanceSelectAccountsDialog.
     */
    @JvmField var swapFreeProvider: Any? = null
    /**
     * Mode 1 holds an OrderStateFactory; mode 2 holds the CompositeFactory paired with
     * BannersViewModel.
     */
    @JvmField var dialogProvider: Any? = null
    /**
     * Mode 1 holds the ModuleFactory paired with TradingViewModel; mode 2 holds the ServiceFactory
     * paired with LordeRixViewModel, so every cast of this slot must follow the mode.
     */
    @JvmField var tradingProvider: Any? = null
    /**
     * Mode 1 holds an OrderFlowFactory; mode 2 holds the FenveRenFactory paired with
     * LoyaltySummaryViewModel.
     */
    @JvmField var cymeNexProvider: Any? = null
    /**
     * Mode 1 holds the FilterFactory paired with CategoryFilterViewModel; mode 2 holds
     * FetchFactory(tokenProvider, 6), read back as an input to SwitchFactory, paints and
     * PresenterFactory.
     */
    @JvmField var routerProvider: Any? = null
    /**
     * Mode 1 holds a SwitchingProvider over the active trade source; mode 2 holds the
     * SwitchFactory that is read back for the ModuleFactory.
     */
    @JvmField var flowProvider: Any? = null
    /**
     * Mode 1 holds CacheFactory(useCaseProvider, 10); mode 2 holds the qx1.e_2.a(fragment) result
     * handed to FragmentStateFactory and FragmentViewModelProvider.
     */
    @JvmField var fragmentRef: Any? = null
    /**
     * Mode 1 holds a qx1.b_2 instance passed to TerminalViewModelProvider and to both
     * ComponentWiring calls; mode 2 holds the FragmentStateFactory.
     */
    @JvmField var navigatorProvider: Any? = null
    /**
     * Mode 1 holds a SwitchProvider; mode 2 holds the ModuleFactory paired with BenefitsPresenter.
     */
    @JvmField var interactorProvider: Any? = null
    /**
     * Mode 1 holds a StateChangeFactory; mode 2 holds DependencyProvider(accountDelegate, 21), an
     * input of both paints and PresenterFactory. getColors casts this slot to
     * ScreenRegistryComponent.
     */
    @JvmField var colors: Any? = null
    /**
     * Mode 1 holds a qx1.b_2 instance passed to TerminalViewModelFactory and to qx1.b_2.a with
     * OrderFieldFactory(..., 0); mode 2 holds InfoProvider(registryFactory, 0).
     */
    @JvmField var dimensions: Any? = null
    /**
     * Mode 1 holds the OrderEditFactory paired with OrderEditViewModel; mode 2 holds the
     * CompositeFactory paired with SwapFreeViewModel.
     */
    @JvmField var paints: Any? = null
    /**
     * Mode 1 holds CacheFactory(validator, dialog holder, 14), assigned last; mode 2 holds the
     * ProvidedDependencyFactory paired with BenefitViewModel. Mode 0 leaves this and every other
     * nullable slot null, so the getters below throw for it.
     */
    @JvmField var icons: Any? = null

    /**
     * Mode 0 fills only the three non-null slots. The build methods and v read nullable slots, so
     * they need an instance made by one of the other two constructors.
     */
    constructor() {
        mode = 0
        // The renderer receives the crosshair paint, the marker paint, a new Path and its colors
        // and radius; the paints stay referenced from it, so the setters below change what the
        // renderer holds.
        val renderer = CrosshairRenderer()
        val crosshairPaint = Paint()
        renderer.crosshairPaint = crosshairPaint
        val markerPaint = Paint()
        renderer.markerPaint = markerPaint
        val fillPaint = Paint()
        val textPaint = Paint()
        renderer.crosshairPath = Path()
        renderer.markerRadius = 10f
        renderer.crosshairColor = Color.YELLOW
        renderer.labelColor = Color.WHITE
        // The marker paint is colored directly rather than from renderer.crosshairColor; both
        // happen to be Color.YELLOW here, so changing one does not change the other at
        // construction.
        markerPaint.setColor(Color.YELLOW)
        markerPaint.setStrokeWidth(3f)
        markerPaint.setAntiAlias(true)
        crosshairPaint.setColor(Color.YELLOW)
        crosshairPaint.setAntiAlias(true)
        crosshairPaint.setStrokeWidth(2f)
        // STROKE outlines the path instead of filling it, and the dash effect below only applies
        // to a stroked outline.
        crosshairPaint.setStyle(Paint.Style.STROKE)
        // DashPathEffect takes alternating on and off lengths, so 10 pixels are drawn and 5
        // skipped, repeating every 15 pixels along the path; phase 0 starts the pattern on a dash.
        crosshairPaint.setPathEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
        fillPaint.setColor(Color.YELLOW)
        fillPaint.setStyle(Paint.Style.FILL)
        fillPaint.setAntiAlias(true)
        textPaint.setTextSize(34f)
        textPaint.setColor(Color.BLACK)
        textPaint.setAntiAlias(true)
        // The configured renderer goes into paintConfig and a new RendererState into viewCache.
        paintConfig = renderer
        viewCache = RendererState()
        // lazy with its default synchronized mode runs SwitchLambda(18) on the first getThemeValue
        // call only; concurrent first reads still compute once and later reads return the stored
        // value.
        themeLazy = lazy(SwitchLambda(18))
    }

    /**
     * Valid only in mode 1, where appComponent, parentComponent, popupComponent, headerComponent
     * and orderParamsProvider hold the five types cast below. Pairs screen classes, one activity
     * and one service with factories exposed by the four components, wraps the result of h in a
     * new jh0.c_2 and returns it; v in mode 1 assigns it to the dialog's alertFlowController.
     */
    fun buildMainFragmentInjector(): jh0.c_2 {
        // 144 equals the pairs added below: 19 from RootComponent, 88 from AppComponent, 3 from
        // TerminalComponent, 33 from PopupTerminalInjector and 1 from orderParamsProvider. Keep
        // this number in step when pairs are added or removed.
        val map = wt1.j0_2.a(144)
        // Mode 1 stores the RootComponent in appComponent; mode 2 stores the ProfileSavingsModule
        // there instead.
        val rootComp = appComponent as RootComponent
        // These 19 RootComponent pairs are repeated in the same order in
        // buildBenefitFragmentInjector.
        map.y(LivenessFlowFragment::class.java, rootComp.livenessFlowFactory)
        map.y(LivenessDialogFragment::class.java, rootComp.livenessDialogFactory)
        map.y(SignInFlowFragment::class.java, rootComp.signInFlowFactory)
        map.y(ResetPasswordDialog::class.java, rootComp.resetPasswordFactory)
        map.y(WebChatFragment::class.java, rootComp.webChatFactory)
        map.y(ActivationFlowFragment::class.java, rootComp.activationFlowFactory)
        // Keys are not all fragments: FcmMessagingService here and EntryActivity below are paired
        // with factories too.
        map.y(FcmMessagingService::class.java, rootComp.fcmMessagingServiceFactory)
        map.y(PdfViewerFragmentFlow::class.java, rootComp.pdfViewerFactory)
        map.y(VerificatorFragment::class.java, rootComp.verificatorFactory)
        map.y(EntryActivity::class.java, rootComp.entryActivityFactory)
        map.y(PasswordRecoveryFragmentFlow::class.java, rootComp.passwordRecoveryFactory)
        map.y(PopupFragment::class.java, rootComp.popupFactory)
        map.y(SelfActivationFragment::class.java, rootComp.selfActivationFactory)
        map.y(SignUpFlowFragment::class.java, rootComp.signUpFlowFactory)
        map.y(TradingEventsFragment::class.java, rootComp.tradingEventsFactory)
        map.y(InformationBottomSheetDialogFragment::class.java, rootComp.informationFactory)
        map.y(VerificatorFlowFragment::class.java, rootComp.verificatorFlowFactory)
        map.y(AboutAppFragment::class.java, rootComp.aboutAppFactory)
        map.y(CountryPickerFragmentFlow::class.java, rootComp.countryPickerFactory)
        // Mode 1 keeps the AppComponent in parentComponent. The 88 pairs that follow match the
        // AppComponent block of buildBenefitFragmentInjector one for one, so a screen added here
        // has a matching place there.
        val appComp = parentComponent as AppComponent
        map.y(RateAppFragmentFlow::class.java, appComp.rateAppFactory)
        map.y(VellaToFlowFragment::class.java, appComp.vellaToFactory)
        map.y(CymeNexEventsFragment::class.java, appComp.cymeNexEventsFactory)
        map.y(ThemeSwitcherBottomSheetFlow::class.java, appComp.themeSwitcherFactory)
        map.y(ProfileTradingSavingsFlowFragment::class.java, appComp.profileTradingSavingsFactory)
        map.y(PerformanceFragment::class.java, appComp.performanceFactory)
        map.y(CloseResultDialog::class.java, appComp.closeResultFactory)
        map.y(WelcomeDialog::class.java, appComp.welcomeFactory)
        map.y(RalvoVoWebFragment::class.java, appComp.ralvoVoFactory)
        map.y(RalvoVoFragmentFlow::class.java, appComp.ralvoVoFlowFactory)
        map.y(WatchListInstrumentsFragment::class.java, appComp.watchListInstrumentsFactory)
        map.y(SecuritySettingsFragmentFlow::class.java, appComp.securitySettingsFlowFactory)
        map.y(SecuritySettingsFragment::class.java, appComp.securityFactory)
        map.y(GroupNewsFlowFragment::class.java, appComp.groupNewsFactory)
        map.y(CountryDialog::class.java, appComp.countryFactory)
        map.y(ReminderDialog::class.java, appComp.reminderFactory)
        map.y(DetailsFragmentFlow::class.java, appComp.detailsFactory)
        map.y(PartnerWebPaFragment::class.java, appComp.partnerWebFactory)
        map.y(MyPartnerFragmentFlow::class.java, appComp.myPartnerFactory)
        map.y(ChangeAccountNameFragmentFlow::class.java, appComp.changeNameFactory)
        map.y(CalendarDetailsDialog::class.java, appComp.calendarDetailsFactory)
        map.y(TradeAccountFragment::class.java, appComp.tradeAccountFactory)
        map.y(CaseManagementFlowFragment::class.java, appComp.caseManagementFactory)
        map.y(ChangeAlnoTroFlowFragment::class.java, appComp.alnoTroFactory)
        map.y(PriceAlertsFlowFragment::class.java, appComp.priceAlertsFactory)
        map.y(BannersFragment::class.java, appComp.bannersFactory)
        map.y(HardcodedBannersFragment::class.java, appComp.hardcodedBannersFactory)
        map.y(StoriesFlowFragment::class.java, appComp.storiesFactory)
        map.y(VpsFlowFragment::class.java, appComp.vpsFactory)
        map.y(WatchListSettingsFragment::class.java, appComp.watchListSettingsFactory)
        map.y(NotificationCenterFragmentFlow::class.java, appComp.notificationCenterFactory)
        map.y(AccountPersonalDetailsWebFragment::class.java, appComp.personalDetailsWebFactory)
        map.y(AccountPersonalDetailsFlowFragment::class.java, appComp.personalDetailsFlowFactory)
        map.y(NotificationSettingsFragment::class.java, appComp.notificationSettingsFactory)
        map.y(TabProfileFragment::class.java, appComp.tabProfileFactory)
        map.y(DocumentsFragment::class.java, appComp.documentsScreenFactory)
        map.y(LordeRixFragment::class.java, appComp.lordeRixFactory)
        map.y(ExdDetailsFlowFragment::class.java, appComp.exdDetailsScreenFactory)
        map.y(ExdProgramFlowFragment::class.java, appComp.exdProgramScreenFactory)
        map.y(ExdProgramFlowDialogFragment::class.java, appComp.exdProgramDialogFactory)
        map.y(ExdOnboardingFlowFragment::class.java, appComp.exdOnboardingFactory)
        map.y(SeldeRioStatusPopupDialogFragment::class.java, appComp.seldeRioStatusFactory)
        map.y(RalsaRexExdPopupBottomSheetFragment::class.java, appComp.ralsaRexExdFactory)
        map.y(DetailsExdPopupBottomSheetFragment::class.java, appComp.detailsExdFactory)
        map.y(EvlaLorFragment::class.java, appComp.evlaLorFactory)
        map.y(NegativeBalanceProtectionFlowFragment::class.java, appComp.negativeBalanceFactory)
        map.y(NegativeBalanceProtectionInformationFragment::class.java, appComp.negativeBalanceInfoFactory)
        map.y(CymeNexProtectionFlowFragment::class.java, appComp.cymeNexProtectionFactory)
        map.y(CymeNexProtectionInformationFragment::class.java, appComp.cymeNexProtectionInfoFactory)
        map.y(DaldeNexProtectionFlowFragment::class.java, appComp.daldeNexFactory)
        map.y(DaldeNexProtectionFragment::class.java, appComp.daldeNexInfoFactory)
        map.y(SwapFreeFlowFragment::class.java, appComp.swapFreeFactory)
        map.y(SwapFreeInformationFragment::class.java, appComp.swapFreeInfoFactory)
        map.y(FlexibleHmrValriRoFlowFragment::class.java, appComp.flexibleHmrFactory)
        map.y(ValriRoVideoFragment::class.java, appComp.valriRoVideoFactory)
        map.y(ValriRoPriceGapProtectionFragment::class.java, appComp.priceGapFactory)
        map.y(EvriRixFlowFragment::class.java, appComp.evriRixFactory)
        map.y(DemoPaymentFragment::class.java, appComp.demoPaymentFactory)
        map.y(TalvaVikFragment::class.java, appComp.talvaVikFactory)
        map.y(PaymentFragmentFlow::class.java, appComp.paymentFlowFactory)
        // Pairs go by the field chosen on the component, not by matching names: this bottom sheet
        // takes telteRexFactory and LormeZoFragmentFlow below takes allaTorFactory.
        map.y(PaymentMethodPickerBottomSheet::class.java, appComp.telteRexFactory)
        map.y(ForbiddenTradeBottomSheet::class.java, appComp.forbiddenTradeFactory)
        map.y(CalendarFlowFragment::class.java, appComp.calendarFlowFactory)
        map.y(KycFlowFragment::class.java, appComp.kycFlowFactory)
        map.y(LormeZoFragmentFlow::class.java, appComp.allaTorFactory)
        map.y(AccountTerminationFlowFragment::class.java, appComp.accountTerminationFactory)
        map.y(FenveRenSwitcherFragmentFlow::class.java, appComp.terminalSwitcherFactory)
        map.y(InstrumentsDialog::class.java, appComp.instrumentsFactory)
        map.y(InstrumentScheduleDialog::class.java, appComp.instrumentScheduleFactory)
        map.y(MiniAccountCardFragment::class.java, appComp.miniAccountCardFactory)
        map.y(PremierDetailsFragmentFlow::class.java, appComp.premierDetailsFactory)
        map.y(NewAccountFragmentFlow::class.java, appComp.newAccountFactory)
        map.y(MaxRealAccountNumberWarningBottomSheet::class.java, appComp.maxRealAccountFactory)
        map.y(TradingAnalyticsFlowFragment::class.java, appComp.analyticsFactory)
        map.y(AccountsListBottomSheet::class.java, appComp.accountsListFactory)
        map.y(AccountCardFragment::class.java, appComp.accountCardScreenFactory)
        map.y(ChangeAccountExecutionModeFlowFragment::class.java, appComp.executionModeChangeFactory)
        map.y(SelectExecutionModeFlowFragment::class.java, appComp.executionModeSelectFactory)
        map.y(ProfileSettingsFragmentFlow::class.java, appComp.profileSettingsFactory)
        map.y(MaintenanceFragment::class.java, appComp.maintenanceFactory)
        map.y(LorriNexSwitcherFlowFragment::class.java, appComp.lorriNexFactory)
        map.y(PopupTerminalContainerFragment::class.java, appComp.terminalContainerFactory)
        map.y(OrdersFlowFragment::class.java, appComp.ordersFactory)
        map.y(DrameTraFragment::class.java, appComp.drameTraFactory)
        map.y(DrameTraAlertFragment::class.java, appComp.drameTraAlertFactory)
        map.y(ClosedOrderDialog::class.java, appComp.closedOrderFactory)
        map.y(OpportunityFlowFragment::class.java, appComp.opportunityFactory)
        map.y(RalsaRexFragment::class.java, appComp.ralsaRexFactory)
        // popupComponent holds the TerminalComponent only in mode 1; its three factories cover the
        // popup terminal, the analytics details flow and news details.
        val terminalComp = popupComponent as TerminalComponent
        map.y(PopupTerminalFragment::class.java, terminalComp.popupTerminalFactory)
        map.y(TradingAnalyticsDetailsFlowFragment::class.java, terminalComp.tradingAnalyticsDetailsFlowFactory)
        map.y(NewsDetailsFlowFragment::class.java, terminalComp.newsDetailsFactory)
        // headerComponent is the PopupTerminalInjector given to the mode-1 constructor; it
        // supplies the 33 terminal, chart, order and price-alert pairs below.
        val popupTerminal = headerComponent as PopupTerminalInjector
        map.y(HeaderFragment::class.java, popupTerminal.headerFactory)
        map.y(FullScreenHeaderFragment::class.java, popupTerminal.fullScreenHeaderFactory)
        map.y(InstrumentFragment::class.java, popupTerminal.instrumentFactory)
        map.y(StatusListenerFragment::class.java, popupTerminal.statusListenerFactory)
        map.y(ModalOrderFragment::class.java, popupTerminal.modalOrderFactory)
        map.y(InstrumentSpecDialogFragment::class.java, popupTerminal.instrumentSpecDialogFactory)
        map.y(InstrumentSpecFragment::class.java, popupTerminal.instrumentSpecFactory)
        map.y(InstrumentInfoDialogFragment::class.java, popupTerminal.instrumentInfoDialogFactory)
        map.y(InstrumentInfoFragment::class.java, popupTerminal.instrumentInfoFactory)
        map.y(HmrPeriodsFragment::class.java, popupTerminal.hmrPeriodsFactory)
        map.y(HmrPeriodDialog::class.java, popupTerminal.hmrPeriodDialogFactory)
        map.y(TerminalFragment::class.java, popupTerminal.terminalFactory)
        map.y(TradingViewTerminalFragment::class.java, popupTerminal.tradingViewTerminalFactory)
        map.y(IndicatorSettingsDialog::class.java, popupTerminal.indicatorSettingsFactory)
        map.y(OrdersDialog::class.java, popupTerminal.ordersDialogFactory)
        map.y(OpenOrderDialog::class.java, popupTerminal.openOrderFactory)
        map.y(PendingOrderDialog::class.java, popupTerminal.pendingOrderFactory)
        map.y(TerminalAccountFragment::class.java, popupTerminal.terminalAccountFactory)
        map.y(NewOrderButtonsFragment::class.java, popupTerminal.newOrderButtonsFactory)
        map.y(CloseConfirmationDialog::class.java, popupTerminal.closeConfirmationFactory)
        map.y(CloseAllConfirmationDialog::class.java, popupTerminal.closeAllConfirmationFactory)
        map.y(EditOrdersDialog::class.java, popupTerminal.editOrdersFactory)
        map.y(IndicatorsMenuDialogFragment::class.java, popupTerminal.indicatorsMenuFactory)
        map.y(ChartSettingsDialogFragment::class.java, popupTerminal.chartSettingsFactory)
        map.y(InstrumentPriceAlertsDialog::class.java, popupTerminal.instrumentPriceAlertsFactory)
        map.y(NewPriceAlertDialog::class.java, popupTerminal.newPriceAlertFactory)
        map.y(PriceAlertDetailsDialog::class.java, popupTerminal.priceAlertDetailsFactory)
        map.y(NewOrderFormDialog::class.java, popupTerminal.newOrderFormFactory)
        map.y(TradingAnalyticsDetailsBottomDialog::class.java, popupTerminal.tradingAnalyticsDetailsDialogFactory)
        map.y(CalculatorDialog::class.java, popupTerminal.calculatorFactory)
        map.y(OrdersFragment::class.java, popupTerminal.ordersFragmentFactory)
        map.y(DisclaimerDialogFragment::class.java, popupTerminal.disclaimerFactory)
        map.y(WarningDialogFragment::class.java, popupTerminal.warningFactory)
        // The only pair whose provider is built by this injector: ServiceProviderFactory(this, 27)
        // from the mode-1 constructor, which takes this injector as its first input.
        map.y(OrderParamsFragment::class.java, orderParamsProvider as ServiceProviderFactory)
        // A fresh map and a new jh0.c_2 are built on every call and nothing is stored on this
        // instance, so each mode-1 v call gets its own injector.
        val built = map.h()
        return jh0.c_2(built)
    }

    /**
     * Valid only in mode 2. The first 107 pairs repeat the root and app lists of
     * buildMainFragmentInjector but read RootComponent from parentComponent and AppComponent from
     * popupComponent, matching the mode-2 slot layout. The last four pair benefit and performance
     * screens with this injector's own LayoutProviderFactory instances; v in mode 2 assigns the
     * result to the fragment's fragmentInjector.
     */
    fun buildBenefitFragmentInjector(): jh0.c_2 {
        // 111 equals 19 root pairs plus 88 app pairs plus 4 layout pairs; keep it in step with the
        // list.
        val map = wt1.j0_2.a(111)
        // parentComponent holds the RootComponent in mode 2; mode 1 stores the AppComponent in
        // this slot instead.
        val rootComp = parentComponent as RootComponent
        map.y(LivenessFlowFragment::class.java, rootComp.livenessFlowFactory)
        map.y(LivenessDialogFragment::class.java, rootComp.livenessDialogFactory)
        map.y(SignInFlowFragment::class.java, rootComp.signInFlowFactory)
        map.y(ResetPasswordDialog::class.java, rootComp.resetPasswordFactory)
        map.y(WebChatFragment::class.java, rootComp.webChatFactory)
        map.y(ActivationFlowFragment::class.java, rootComp.activationFlowFactory)
        map.y(FcmMessagingService::class.java, rootComp.fcmMessagingServiceFactory)
        map.y(PdfViewerFragmentFlow::class.java, rootComp.pdfViewerFactory)
        map.y(VerificatorFragment::class.java, rootComp.verificatorFactory)
        map.y(EntryActivity::class.java, rootComp.entryActivityFactory)
        map.y(PasswordRecoveryFragmentFlow::class.java, rootComp.passwordRecoveryFactory)
        map.y(PopupFragment::class.java, rootComp.popupFactory)
        map.y(SelfActivationFragment::class.java, rootComp.selfActivationFactory)
        map.y(SignUpFlowFragment::class.java, rootComp.signUpFlowFactory)
        map.y(TradingEventsFragment::class.java, rootComp.tradingEventsFactory)
        map.y(InformationBottomSheetDialogFragment::class.java, rootComp.informationFactory)
        map.y(VerificatorFlowFragment::class.java, rootComp.verificatorFlowFactory)
        map.y(AboutAppFragment::class.java, rootComp.aboutAppFactory)
        map.y(CountryPickerFragmentFlow::class.java, rootComp.countryPickerFactory)
        // In mode 2 popupComponent holds the AppComponent; mode 1 stores the TerminalComponent
        // there.
        val appComp = popupComponent as AppComponent
        map.y(RateAppFragmentFlow::class.java, appComp.rateAppFactory)
        map.y(VellaToFlowFragment::class.java, appComp.vellaToFactory)
        map.y(CymeNexEventsFragment::class.java, appComp.cymeNexEventsFactory)
        map.y(ThemeSwitcherBottomSheetFlow::class.java, appComp.themeSwitcherFactory)
        map.y(ProfileTradingSavingsFlowFragment::class.java, appComp.profileTradingSavingsFactory)
        map.y(PerformanceFragment::class.java, appComp.performanceFactory)
        map.y(CloseResultDialog::class.java, appComp.closeResultFactory)
        map.y(WelcomeDialog::class.java, appComp.welcomeFactory)
        map.y(RalvoVoWebFragment::class.java, appComp.ralvoVoFactory)
        map.y(RalvoVoFragmentFlow::class.java, appComp.ralvoVoFlowFactory)
        map.y(WatchListInstrumentsFragment::class.java, appComp.watchListInstrumentsFactory)
        map.y(SecuritySettingsFragmentFlow::class.java, appComp.securitySettingsFlowFactory)
        map.y(SecuritySettingsFragment::class.java, appComp.securityFactory)
        map.y(GroupNewsFlowFragment::class.java, appComp.groupNewsFactory)
        map.y(CountryDialog::class.java, appComp.countryFactory)
        map.y(ReminderDialog::class.java, appComp.reminderFactory)
        map.y(DetailsFragmentFlow::class.java, appComp.detailsFactory)
        map.y(PartnerWebPaFragment::class.java, appComp.partnerWebFactory)
        map.y(MyPartnerFragmentFlow::class.java, appComp.myPartnerFactory)
        map.y(ChangeAccountNameFragmentFlow::class.java, appComp.changeNameFactory)
        map.y(CalendarDetailsDialog::class.java, appComp.calendarDetailsFactory)
        map.y(TradeAccountFragment::class.java, appComp.tradeAccountFactory)
        map.y(CaseManagementFlowFragment::class.java, appComp.caseManagementFactory)
        map.y(ChangeAlnoTroFlowFragment::class.java, appComp.alnoTroFactory)
        map.y(PriceAlertsFlowFragment::class.java, appComp.priceAlertsFactory)
        map.y(BannersFragment::class.java, appComp.bannersFactory)
        map.y(HardcodedBannersFragment::class.java, appComp.hardcodedBannersFactory)
        map.y(StoriesFlowFragment::class.java, appComp.storiesFactory)
        map.y(VpsFlowFragment::class.java, appComp.vpsFactory)
        map.y(WatchListSettingsFragment::class.java, appComp.watchListSettingsFactory)
        map.y(NotificationCenterFragmentFlow::class.java, appComp.notificationCenterFactory)
        map.y(AccountPersonalDetailsWebFragment::class.java, appComp.personalDetailsWebFactory)
        map.y(AccountPersonalDetailsFlowFragment::class.java, appComp.personalDetailsFlowFactory)
        map.y(NotificationSettingsFragment::class.java, appComp.notificationSettingsFactory)
        map.y(TabProfileFragment::class.java, appComp.tabProfileFactory)
        map.y(DocumentsFragment::class.java, appComp.documentsScreenFactory)
        map.y(LordeRixFragment::class.java, appComp.lordeRixFactory)
        map.y(ExdDetailsFlowFragment::class.java, appComp.exdDetailsScreenFactory)
        map.y(ExdProgramFlowFragment::class.java, appComp.exdProgramScreenFactory)
        map.y(ExdProgramFlowDialogFragment::class.java, appComp.exdProgramDialogFactory)
        map.y(ExdOnboardingFlowFragment::class.java, appComp.exdOnboardingFactory)
        map.y(SeldeRioStatusPopupDialogFragment::class.java, appComp.seldeRioStatusFactory)
        map.y(RalsaRexExdPopupBottomSheetFragment::class.java, appComp.ralsaRexExdFactory)
        map.y(DetailsExdPopupBottomSheetFragment::class.java, appComp.detailsExdFactory)
        map.y(EvlaLorFragment::class.java, appComp.evlaLorFactory)
        map.y(NegativeBalanceProtectionFlowFragment::class.java, appComp.negativeBalanceFactory)
        map.y(NegativeBalanceProtectionInformationFragment::class.java, appComp.negativeBalanceInfoFactory)
        map.y(CymeNexProtectionFlowFragment::class.java, appComp.cymeNexProtectionFactory)
        map.y(CymeNexProtectionInformationFragment::class.java, appComp.cymeNexProtectionInfoFactory)
        map.y(DaldeNexProtectionFlowFragment::class.java, appComp.daldeNexFactory)
        map.y(DaldeNexProtectionFragment::class.java, appComp.daldeNexInfoFactory)
        map.y(SwapFreeFlowFragment::class.java, appComp.swapFreeFactory)
        map.y(SwapFreeInformationFragment::class.java, appComp.swapFreeInfoFactory)
        map.y(FlexibleHmrValriRoFlowFragment::class.java, appComp.flexibleHmrFactory)
        map.y(ValriRoVideoFragment::class.java, appComp.valriRoVideoFactory)
        map.y(ValriRoPriceGapProtectionFragment::class.java, appComp.priceGapFactory)
        map.y(EvriRixFlowFragment::class.java, appComp.evriRixFactory)
        map.y(DemoPaymentFragment::class.java, appComp.demoPaymentFactory)
        map.y(TalvaVikFragment::class.java, appComp.talvaVikFactory)
        map.y(PaymentFragmentFlow::class.java, appComp.paymentFlowFactory)
        map.y(PaymentMethodPickerBottomSheet::class.java, appComp.telteRexFactory)
        map.y(ForbiddenTradeBottomSheet::class.java, appComp.forbiddenTradeFactory)
        map.y(CalendarFlowFragment::class.java, appComp.calendarFlowFactory)
        map.y(KycFlowFragment::class.java, appComp.kycFlowFactory)
        map.y(LormeZoFragmentFlow::class.java, appComp.allaTorFactory)
        map.y(AccountTerminationFlowFragment::class.java, appComp.accountTerminationFactory)
        map.y(FenveRenSwitcherFragmentFlow::class.java, appComp.terminalSwitcherFactory)
        map.y(InstrumentsDialog::class.java, appComp.instrumentsFactory)
        map.y(InstrumentScheduleDialog::class.java, appComp.instrumentScheduleFactory)
        map.y(MiniAccountCardFragment::class.java, appComp.miniAccountCardFactory)
        map.y(PremierDetailsFragmentFlow::class.java, appComp.premierDetailsFactory)
        map.y(NewAccountFragmentFlow::class.java, appComp.newAccountFactory)
        map.y(MaxRealAccountNumberWarningBottomSheet::class.java, appComp.maxRealAccountFactory)
        map.y(TradingAnalyticsFlowFragment::class.java, appComp.analyticsFactory)
        map.y(AccountsListBottomSheet::class.java, appComp.accountsListFactory)
        map.y(AccountCardFragment::class.java, appComp.accountCardScreenFactory)
        map.y(ChangeAccountExecutionModeFlowFragment::class.java, appComp.executionModeChangeFactory)
        map.y(SelectExecutionModeFlowFragment::class.java, appComp.executionModeSelectFactory)
        map.y(ProfileSettingsFragmentFlow::class.java, appComp.profileSettingsFactory)
        map.y(MaintenanceFragment::class.java, appComp.maintenanceFactory)
        map.y(LorriNexSwitcherFlowFragment::class.java, appComp.lorriNexFactory)
        map.y(PopupTerminalContainerFragment::class.java, appComp.terminalContainerFactory)
        map.y(OrdersFlowFragment::class.java, appComp.ordersFactory)
        map.y(DrameTraFragment::class.java, appComp.drameTraFactory)
        map.y(DrameTraAlertFragment::class.java, appComp.drameTraAlertFactory)
        map.y(ClosedOrderDialog::class.java, appComp.closedOrderFactory)
        map.y(OpportunityFlowFragment::class.java, appComp.opportunityFactory)
        map.y(RalsaRexFragment::class.java, appComp.ralsaRexFactory)
        // Mode 2 fills these four slots with LayoutProviderFactory(this, n):
        // NegativeBalanceProtectionBenefitFragment gets n = 0, SwapFreeBenefitFragment 1,
        // BenefitTotalSavingsFragment 2 and PerformanceSelectAccountsDialog 3.
        map.y(NegativeBalanceProtectionBenefitFragment::class.java, analyticsRenderer as LayoutProviderFactory)
        map.y(SwapFreeBenefitFragment::class.java, orderParamsProvider as LayoutProviderFactory)
        map.y(BenefitTotalSavingsFragment::class.java, benefitProvider as LayoutProviderFactory)
        map.y(PerformanceSelectAccountsDialog::class.java, swapFreeProvider as LayoutProviderFactory)
        // As in the main injector, a new map and jh0.c_2 are built per call; v stores the result
        // once per injection.
        val built = map.h()
        return jh0.c_2(built)
    }

    /**
     * Casts analyticsRenderer to a nullable LabeledAxisRenderer and throws
     * UninitializedPropertyAccessException with a lateinit-style message when it is null, as in
     * every mode-0 instance. A non-null value of another type fails at the cast, before the null
     * check.
     */
    fun getAnalyticsRenderer(): LabeledAxisRenderer {
        val renderer = analyticsRenderer as LabeledAxisRenderer?
        if (renderer != null) {
            return renderer
        }
        throw UninitializedPropertyAccessException("lateinit property analyticsRenderer has not been initialized")
    }

    /**
     * Same pattern for colors: null throws UninitializedPropertyAccessException. Mode 1 stores a
     * StateChangeFactory and mode 2 a DependencyProvider in this slot.
     */
    fun getColors(): ScreenRegistryComponent {
        val value = colors as ScreenRegistryComponent?
        if (value != null) {
            return value
        }
        throw UninitializedPropertyAccessException("lateinit property colors has not been initialized")
    }

    /**
     * Same pattern for dimensions: null throws. Mode 1 stores a qx1.b_2 instance and mode 2 an
     * InfoProvider in this slot.
     */
    fun getDimensions(): ChartDimensions {
        val value = dimensions as ChartDimensions?
        if (value != null) {
            return value
        }
        throw UninitializedPropertyAccessException("lateinit property dimensions has not been initialized")
    }

    /**
     * Casts themeLazy to Lazy, which the mode-0 constructor stores; the first read of value runs
     * SwitchLambda(18) and later reads return the stored result, cast to ThemeValue on each call.
     */
    fun getThemeValue(): ThemeValue {
        return (themeLazy as Lazy<*>).value as ThemeValue
    }

    /**
     * Same pattern for icons: null throws. Mode 1 stores a CacheFactory and mode 2 a
     * ProvidedDependencyFactory in this slot.
     */
    fun getIcons(): MultiUseHolder {
        val value = icons as MultiUseHolder?
        if (value != null) {
            return value
        }
        throw UninitializedPropertyAccessException("lateinit property icons has not been initialized")
    }

    /**
     * Same pattern for paints: null throws. Mode 1 stores an OrderEditFactory and mode 2 a
     * CompositeFactory in this slot.
     */
    fun getPaints(): ResourceHolder {
        val value = paints as ResourceHolder?
        if (value != null) {
            return value
        }
        throw UninitializedPropertyAccessException("lateinit property paints has not been initialized")
    }

    /**
     * Valid only in mode 2, where dialogProvider, tradingProvider, cymeNexProvider,
     * interactorProvider, paintConfig, paints and icons hold exactly the seven types cast below.
     * The keys and providers match the providerMap built in the mode-2 constructor; change both
     * together.
     */
    fun buildViewModelProviders(): MapViewModelFactory {
        // 7 equals the seven pairs added below.
        val map = wt1.j0_2.a(7)
        map.y(BannersViewModel::class.java, dialogProvider as CompositeFactory)
        map.y(LordeRixViewModel::class.java, tradingProvider as ServiceFactory)
        map.y(LoyaltySummaryViewModel::class.java, cymeNexProvider as FenveRenFactory)
        map.y(BenefitsPresenter::class.java, interactorProvider as ModuleFactory)
        // paintConfig here is the qx1.b_2 instance that the mode-2 constructor later passes to
        // qx1.b_2.a with a PresenterFactory.
        map.y(NegativeBalanceViewModel::class.java, paintConfig as qx1.b_2)
        map.y(SwapFreeViewModel::class.java, paints as CompositeFactory)
        map.y(BenefitViewModel::class.java, icons as ProvidedDependencyFactory)
        val built = map.h()
        // A new MapViewModelFactory wraps the map on every call; v in mode 2 stores it in the
        // fragment's coordinator.
        return MapViewModelFactory(built)
    }

    /**
     * Dispatches on mode: 1 fills a PendingOrderDialog and any other value fills a
     * ProfileTradingSavingsFlowFragment. Each call rebuilds the injector and provider maps from
     * the graph fixed at construction, so calling it twice assigns new objects rather than reusing
     * earlier ones.
     */
    override fun v(instance: Any?) {
        when (mode) {
            1 -> {
                // Mode 1 accepts only a PendingOrderDialog; an instance of another class fails
                // this cast.
                val dialog = instance as PendingOrderDialog
                // alertFlowController receives a newly built 144-pair injector.
                dialog.alertFlowController = buildMainFragmentInjector()
                // These ten pairs match the providerMap in the mode-1 constructor key for key and
                // provider for provider, so change both together; 10 is the pair count.
                val map = wt1.j0_2.a(10)
                val popupTerminal = headerComponent as PopupTerminalInjector
                map.y(BannersViewModel::class.java, popupTerminal.bannersViewModelProvider)
                map.y(LordeRixViewModel::class.java, popupTerminal.lordeRixViewModelProvider)
                map.y(LoyaltySummaryViewModel::class.java, popupTerminal.loyaltySummaryViewModelProvider)
                map.y(TradingStateViewModel::class.java, popupTerminal.tradingStateViewModelProvider)
                map.y(TicketsViewModel::class.java, popupTerminal.ticketsViewModelProvider)
                map.y(TerminalViewModel::class.java, benefitProvider as qx1.b_2)
                map.y(TradingViewModel::class.java, tradingProvider as ModuleFactory)
                map.y(CategoryFilterViewModel::class.java, routerProvider as FilterFactory)
                map.y(ConnectionStateViewModel::class.java, popupTerminal.connectionStateViewModelProvider)
                map.y(OrderEditViewModel::class.java, paints as OrderEditFactory)
                val built = map.h()
                // dialog.analytics receives a MapViewModelFactory over the ten view-model pairs.
                dialog.analytics = MapViewModelFactory(built)
                val rootComp = appComponent as RootComponent
                // Both dialog fields come from static RootComponent helpers that take the root
                // component stored in appComponent.
                dialog.messagesOverlay = RootComponent.provideMessagesOverlay(rootComp)
                dialog.orderLoader = RootComponent.provideOrderLoader(rootComp)
                // Runs last, with the AppComponent from parentComponent; its return value is not
                // used here.
                AppComponent.validateTutorialDependencies(parentComponent as AppComponent)
            }
            else -> {
                // Any mode other than 1 lands here. It reads parentComponent as RootComponent,
                // which only the mode-2 constructor stores in that slot.
                val fragment = instance as ProfileTradingSavingsFlowFragment
                // fragmentInjector receives the 111-pair benefit injector.
                fragment.fragmentInjector = buildBenefitFragmentInjector()
                val rootComp = parentComponent as RootComponent
                // featureScopeRegistryProvider.get() is called here and again below; each result
                // is cast to FeatureScopeRegistry and wrapped in its own ScreenProvider with the
                // same second input, 7.
                val registry = rootComp.featureScopeRegistryProvider.get() as FeatureScopeRegistry
                fragment.routerProvider = ScreenProvider(registry, 7)
                // coordinator receives a MapViewModelFactory over the seven mode-2 view-model
                // providers.
                fragment.coordinator = buildViewModelProviders()
                val registry2 = rootComp.featureScopeRegistryProvider.get() as FeatureScopeRegistry
                // The router whose initialize() runs comes from this second ScreenProvider,
                // reached through the BaseRouterProvider type, not from the instance stored in
                // fragment.routerProvider.
                val screenRouterProvider: BaseRouterProvider = ScreenProvider(registry2, 7)
                screenRouterProvider.getRouter().initialize()
            }
        }
    }

    /**
     * Builds the savings graph for one ProfileTradingSavingsFlowFragment. Later lines read earlier
     * slots back through casts, so a read moved above its assignment casts null and throws.
     * paintConfig and themeLazy are created as qx1.b_2 instances midway, handed to their
     * consumers, and only at the end passed to qx1.b_2.a with the providers built from the
     * finished provider map.
     */
    constructor(rootComp: RootComponent, appComp: AppComponent, savingsModule: ProfileSavingsModule, fragment: ProfileTradingSavingsFlowFragment) {
        mode = 2
        headerComponent = this
        // Mode-2 layout differs from mode 1: the root component goes to parentComponent, the app
        // component to popupComponent and the savings module to appComponent, as
        // buildBenefitFragmentInjector and v expect.
        parentComponent = rootComp
        popupComponent = appComp
        appComponent = savingsModule
        // The second inputs 0 to 3 tell apart the four factories that buildBenefitFragmentInjector
        // pairs with the four benefit screens; each takes this injector as its first input.
        analyticsRenderer = LayoutProviderFactory(this, 0)
        orderParamsProvider = LayoutProviderFactory(this, 1)
        benefitProvider = LayoutProviderFactory(this, 2)
        swapFreeProvider = LayoutProviderFactory(this, 3)
        val apiCompositeFactory = rootComp.apiCompositeFactory
        val dispatcherProvider = rootComp.dispatcherProvider
        // retryFactory is used only as an input to the BannersViewModel CompositeFactory below.
        val retryFactory = DependencyFactory(apiCompositeFactory, dispatcherProvider, 1)
        val loggerFactory = rootComp.loggerFactory
        val bufferResetterProvider = rootComp.bufferResetterProvider
        val featureFlagsProvider = rootComp.featureFlagsProvider
        val rateListenerProvider = rootComp.rateListenerProvider
        val schedulerProvider = rootComp.schedulerProvider
        val tutorialProvider = appComp.tutorialProvider
        // This CompositeFactory takes eight providers and a trailing 17; paints uses the same
        // class with other inputs and a trailing 6 for SwapFreeViewModel.
        dialogProvider = CompositeFactory(loggerFactory, bufferResetterProvider, featureFlagsProvider, rateListenerProvider, retryFactory, schedulerProvider, dispatcherProvider, tutorialProvider, 17)
        val supportProvider = appComp.supportProvider
        tradingProvider = ServiceFactory(dispatcherProvider, loggerFactory, supportProvider, 27)
        val feedbackProvider = appComp.feedbackProvider
        val accountProvider = appComp.accountProvider
        val rateProvider = appComp.rateProvider
        val shareAppProvider = appComp.shareAppProvider
        cymeNexProvider = FenveRenFactory(feedbackProvider, accountProvider, dispatcherProvider, rateProvider, shareAppProvider, 12)
        val tokenProvider = rootComp.tokenProvider
        // routerProvider is assigned first and then read back through a cast; viewCache later
        // holds another FetchFactory with a different source and trailing number.
        routerProvider = FetchFactory(tokenProvider, 6)
        val fetchFactory = routerProvider as FetchFactory
        val streamConsumerProvider = appComp.streamConsumerProvider
        // SwitchFactory receives the fetch factory and two providers cast to uy1.a_2; it is kept
        // in flowProvider and read back for the ModuleFactory.
        flowProvider = SwitchFactory(fetchFactory as Any, streamConsumerProvider as uy1.a_2, dispatcherProvider as uy1.a_2, 16)
        // The fragment given to this constructor is passed to qx1.e_2.a, and the result is shared
        // by FragmentStateFactory and FragmentViewModelProvider.
        val fragmentInstance = qx1.e_2.a(fragment)
        fragmentRef = fragmentInstance
        // The same FragmentStateFactory instance goes to navigatorProvider, to ModuleFactory and
        // to ProvidedDependencyFactory.
        val fragmentStateFactory = FragmentStateFactory(savingsModule, fragmentInstance, 12)
        navigatorProvider = fragmentStateFactory
        val rateDialogProvider = appComp.rateDialogProvider
        val themeSwitcherProvider = rootComp.themeSwitcherProvider
        val connectivityFactory = DependencyFactory(rateDialogProvider, themeSwitcherProvider, 25)
        val featureScopeRegistryProvider = rootComp.featureScopeRegistryProvider
        // One RegistryFactory feeds two InfoProviders: second input 1 for the ModuleFactory and 0
        // for dimensions.
        val registryFactory = RegistryFactory(featureScopeRegistryProvider, 29)
        val contextInfoProvider = InfoProvider(registryFactory, 1)
        val sharedDispatcherProvider = rootComp.dispatcherProvider
        val switchFactory = flowProvider as SwitchFactory
        val sessionProvider = appComp.sessionProvider
        val accountDelegate = rootComp.accountDelegate
        // ModuleFactory takes seven inputs plus 0 and becomes the BenefitsPresenter provider in
        // both seven-pair maps.
        interactorProvider = ModuleFactory(sharedDispatcherProvider, switchFactory, sessionProvider, accountDelegate, fragmentStateFactory, connectivityFactory, contextInfoProvider, 0)
        // paintConfig is stored here before it is paired with its PresenterFactory at the end of
        // this constructor.
        paintConfig = qx1.b_2()
        val streamConsumerProvider2 = appComp.streamConsumerProvider
        // viewCache and themeLazy are set here because paints and icons below take them as inputs.
        viewCache = FetchFactory(streamConsumerProvider2, 7)
        themeLazy = qx1.b_2()
        val subscriptionProvider = DependencyProvider(accountDelegate, 21)
        colors = subscriptionProvider
        val streamInfoProvider = InfoProvider(registryFactory, 0)
        dimensions = streamInfoProvider
        val fetchFactory2 = routerProvider as FetchFactory
        val priceObserverProvider = rootComp.priceObserverProvider
        // paints is built from routerProvider, viewCache, themeLazy, colors and dimensions, so
        // each of those must be assigned above this line.
        paints = CompositeFactory(fetchFactory2, viewCache as uy1.a_2, sharedDispatcherProvider, rateDialogProvider, themeLazy as uy1.a_2, subscriptionProvider, streamInfoProvider, priceObserverProvider, 6)
        // icons takes the same themeLazy instance as paints, plus the shared dispatcher, the
        // FragmentStateFactory and the account delegate.
        icons = ProvidedDependencyFactory(themeLazy as qx1.b_2, sharedDispatcherProvider, fragmentStateFactory, accountDelegate)
        // Seven pairs, matching buildViewModelProviders; 7 is the pair count.
        val providerMap = qx1.f_2(7)
        providerMap.f1(BannersViewModel::class.java, dialogProvider as CompositeFactory)
        providerMap.f1(LordeRixViewModel::class.java, tradingProvider as ServiceFactory)
        providerMap.f1(LoyaltySummaryViewModel::class.java, cymeNexProvider as FenveRenFactory)
        providerMap.f1(BenefitsPresenter::class.java, interactorProvider as ModuleFactory)
        providerMap.f1(NegativeBalanceViewModel::class.java, paintConfig as qx1.b_2)
        providerMap.f1(SwapFreeViewModel::class.java, paints as CompositeFactory)
        providerMap.f1(BenefitViewModel::class.java, icons as ProvidedDependencyFactory)
        // The provider map is finished with p1 and wrapped in MapFactory(…, 28) for
        // FragmentViewModelProvider.
        val providerMapFactory = providerMap.p1()
        val mapFactory = MapFactory(providerMapFactory, 28)
        val viewModelDelegate = themeLazy as qx1.b_2
        val fragmentHolder = fragmentRef as qx1.e_2
        // The inputs loop through themeLazy: paints and icons were built with it, the map includes
        // paints and icons, and themeLazy is now passed to qx1.b_2.a with a provider built on that
        // map. A new qx1.b_2 here would leave paints and icons holding a different instance.
        qx1.b_2.a(viewModelDelegate, FragmentViewModelProvider(savingsModule, fragmentHolder, mapFactory, 5))
        val presenterDelegate = paintConfig as qx1.b_2
        val presenterFetchFactory = routerProvider as FetchFactory
        val presenterDispatcherProvider = rootComp.dispatcherProvider
        val presenterRateDialogProvider = appComp.rateDialogProvider
        val presenterViewModelDelegate = themeLazy as qx1.b_2
        val presenterSubscriptionProvider = colors as DependencyProvider
        val presenterInfoProvider = dimensions as InfoProvider
        val presenterPriceObserverProvider = rootComp.priceObserverProvider
        // PresenterFactory gets the same sources as paints apart from viewCache, read back from
        // the slots, and is passed to qx1.b_2.a with paintConfig, the instance paired with
        // NegativeBalanceViewModel.
        qx1.b_2.a(presenterDelegate, PresenterFactory(presenterFetchFactory, presenterDispatcherProvider, presenterRateDialogProvider, presenterViewModelDelegate, presenterSubscriptionProvider, presenterInfoProvider, presenterPriceObserverProvider, 1))
    }

    /**
     * Builds the order-editing graph for one PendingOrderDialog. The qx1.b_2 instances in
     * benefitProvider, swapFreeProvider, navigatorProvider and dimensions are created first and
     * passed to consumers, then handed to ComponentWiring or qx1.b_2.a near the end. As in mode 2,
     * later lines read earlier slots back through casts, so assignments must stay above their
     * reads.
     */
    constructor(rootComp: RootComponent, appComp: AppComponent, terminalComp: TerminalComponent, popupTerminalInjector: PopupTerminalInjector, validator: InstrumentValidator, dialog: PendingOrderDialog) {
        mode = 1
        analyticsRenderer = this
        // Mode-1 layout: root in appComponent, app in parentComponent, terminal in popupComponent
        // and popup terminal in headerComponent, as buildMainFragmentInjector and v expect.
        appComponent = rootComp
        parentComponent = appComp
        popupComponent = terminalComp
        headerComponent = popupTerminalInjector
        // Paired with OrderParamsFragment by buildMainFragmentInjector; takes this injector as its
        // first input.
        orderParamsProvider = ServiceProviderFactory(this, 27)
        // benefitProvider serves TerminalViewModel in both ten-pair maps and is paired with its
        // TerminalViewModelFactory only near the end of this constructor.
        benefitProvider = qx1.b_2()
        // stateDelegate is stored in swapFreeProvider and passed to OrderStateFactory,
        // OrderFlowFactory, all five OrderFieldFactory instances, OrderSettingsFactory and
        // bindTerminalState; every later read of swapFreeProvider returns this same instance.
        val stateDelegate = qx1.b_2()
        swapFreeProvider = stateDelegate
        val terminalContext = popupTerminalInjector.terminalContext
        // OrderStateFactory and OrderFlowFactory below take the same terminal context, state
        // delegate and trailing 0; only the class differs.
        val orderStateFactory = OrderStateFactory(terminalContext, stateDelegate, 0)
        dialogProvider = orderStateFactory
        val orderServiceBinding = terminalComp.orderServiceBinding
        val amendmentTrackerProvider = terminalComp.amendmentTrackerProvider
        val dataRouterProvider = terminalComp.dataRouterProvider
        val quoteFactory = popupTerminalInjector.quoteFactory
        val priceObserverProvider = rootComp.priceObserverProvider
        val dispatcherProvider = rootComp.dispatcherProvider
        // ModuleFactory combines the OrderStateFactory with terminal bindings, quotes, the price
        // observer and the dispatcher; it is the TradingViewModel provider.
        tradingProvider = ModuleFactory(orderStateFactory, orderServiceBinding, amendmentTrackerProvider, dataRouterProvider, quoteFactory, priceObserverProvider, dispatcherProvider, 17)
        val orderFlowFactory = OrderFlowFactory(terminalContext, stateDelegate, 0)
        cymeNexProvider = orderFlowFactory
        val instrumentRegistry = rootComp.instrumentRegistry
        // FilterFactory receives the flow and state factories cast to qx1.d_2 and two sources cast
        // to uy1.a_2; it is the CategoryFilterViewModel provider.
        routerProvider = FilterFactory(orderFlowFactory as qx1.d_2, orderStateFactory as qx1.d_2, instrumentRegistry as uy1.a_2, quoteFactory as uy1.a_2, 3)
        val activeTradeSource = appComp.activeTradeSource
        // The SwitchingProvider is kept in flowProvider and passed through a local to
        // OrderRepositoryFactory.
        val switchingProvider = SwitchingProvider(activeTradeSource, 5)
        flowProvider = switchingProvider
        val useCaseProvider = rootComp.useCaseProvider
        val cacheFactory = CacheFactory(useCaseProvider, 10)
        fragmentRef = cacheFactory
        // terminalDelegate goes to TerminalViewModelProvider now and to both ComponentWiring calls
        // once the provider map is complete.
        val terminalDelegate = qx1.b_2()
        navigatorProvider = terminalDelegate
        val terminalStateModule = popupTerminalInjector.terminalStateModule
        val terminalFragmentInstance = popupTerminalInjector.terminalFragmentInstance
        val terminalViewModelProvider = TerminalViewModelProvider(terminalStateModule, terminalFragmentInstance, terminalDelegate, 1)
        // SwitchProvider wraps the terminal state module and TerminalViewModelProvider; it goes to
        // OrderRepositoryFactory now and to TerminalViewModelFactory later through
        // interactorProvider.
        val switchProvider = SwitchProvider(terminalStateModule, terminalViewModelProvider, 11)
        interactorProvider = switchProvider
        val entityFactory = appComp.entityFactory
        val overlayFactory = appComp.overlayFactory
        val zoomBinding = appComp.zoomBinding
        val descriptionProvider = appComp.descriptionProvider
        val captionProvider = appComp.captionProvider
        val iconFactory = appComp.iconFactory
        val dismissListenerProvider = rootComp.dismissListenerProvider
        // OrderRepositoryFactory takes twelve inputs plus 7; it is stored in paintConfig and read
        // back for OrderEditFactory.
        paintConfig = OrderRepositoryFactory(switchingProvider, cacheFactory, entityFactory, activeTradeSource, overlayFactory, zoomBinding, switchProvider, descriptionProvider, captionProvider, iconFactory, dispatcherProvider, dismissListenerProvider, 7)
        // The dialog holder in viewCache is shared by FragmentArgumentProvider and the icons
        // CacheFactory, so both receive the same instance.
        viewCache = qx1.e_2.a(dialog)
        themeLazy = FragmentArgumentProvider(validator, viewCache as qx1.e_2, 19)
        // StateChangeFactory gets the validator and the FragmentArgumentProvider cast to qx1.d_2;
        // it goes to colors and to OrderEditFactory.
        val stateChangeFactory = StateChangeFactory(validator, themeLazy as qx1.d_2, 13)
        colors = stateChangeFactory
        // formatterDelegate exists before its provider: qx1.b_2.a pairs it with
        // OrderFieldFactory(..., 0) further down, and TerminalViewModelFactory reads it back from
        // dimensions after that.
        val formatterDelegate = qx1.b_2()
        dimensions = formatterDelegate
        val fieldStateDelegate = swapFreeProvider as qx1.b_2
        // OrderFieldFactory instances differ only in their trailing number: 2, 3 and 1 here feed
        // OrderEditFactory, 0 goes to the formatter delegate and 4 to TerminalViewModelFactory as
        // currencyFactory.
        val timestampFactory = OrderFieldFactory(terminalContext, fieldStateDelegate, 2)
        val quantityFieldFactory = OrderFieldFactory(terminalContext, fieldStateDelegate, 3)
        val bindingFactory = OrderFieldFactory(terminalContext, fieldStateDelegate, 1)
        val orderRepositoryFactory = paintConfig as OrderRepositoryFactory
        val activeTradeSource2 = appComp.activeTradeSource
        val quoteFactory2 = popupTerminalInjector.quoteFactory
        val dispatcherProvider2 = rootComp.dispatcherProvider
        val auditLoggerFactory = appComp.auditLoggerFactory
        // OrderEditFactory takes eleven inputs and is the OrderEditViewModel provider; every slot
        // it reads is assigned above.
        paints = OrderEditFactory(orderRepositoryFactory, themeLazy as FragmentArgumentProvider, activeTradeSource2, stateChangeFactory, formatterDelegate, timestampFactory, quantityFieldFactory, bindingFactory, quoteFactory2, dispatcherProvider2, auditLoggerFactory)
        // Ten pairs, the same as the map v builds in mode 1; 10 is the pair count.
        val providerMap = qx1.f_2(10)
        providerMap.f1(BannersViewModel::class.java, popupTerminalInjector.bannersViewModelProvider)
        providerMap.f1(LordeRixViewModel::class.java, popupTerminalInjector.lordeRixViewModelProvider)
        providerMap.f1(LoyaltySummaryViewModel::class.java, popupTerminalInjector.loyaltySummaryViewModelProvider)
        providerMap.f1(TradingStateViewModel::class.java, popupTerminalInjector.tradingStateViewModelProvider)
        providerMap.f1(TicketsViewModel::class.java, popupTerminalInjector.ticketsViewModelProvider)
        providerMap.f1(TerminalViewModel::class.java, benefitProvider as qx1.b_2)
        providerMap.f1(TradingViewModel::class.java, tradingProvider as ModuleFactory)
        providerMap.f1(CategoryFilterViewModel::class.java, routerProvider as FilterFactory)
        providerMap.f1(ConnectionStateViewModel::class.java, popupTerminalInjector.connectionStateViewModelProvider)
        providerMap.f1(OrderEditViewModel::class.java, paints as OrderEditFactory)
        // bindViewModelFactory runs only after all ten pairs are added, with the same
        // navigatorProvider instance that TerminalViewModelProvider already holds.
        ComponentWiring.bindViewModelFactory(providerMap.p1(), navigatorProvider as qx1.b_2)
        val wiringStateDelegate = swapFreeProvider as qx1.b_2
        // bindTerminalState takes the module, the terminal fragment instance and both shared
        // delegates, navigatorProvider and swapFreeProvider.
        ComponentWiring.bindTerminalState(terminalStateModule, popupTerminalInjector.terminalFragmentInstance, navigatorProvider as qx1.b_2, wiringStateDelegate)
        val formatterDelegate2 = dimensions as qx1.b_2
        val formatterStateDelegate = swapFreeProvider as qx1.b_2
        // dimensions is paired with OrderFieldFactory(..., 0) here, before
        // TerminalViewModelFactory below is built with the same instance.
        qx1.b_2.a(formatterDelegate2, OrderFieldFactory(terminalContext, formatterStateDelegate, 0))
        val settingsStateDelegate = swapFreeProvider as qx1.b_2
        val currencyFactory = OrderFieldFactory(terminalContext, settingsStateDelegate, 4)
        val iconFactory2 = appComp.iconFactory
        // OrderSettingsFactory uses the shared state delegate and the app icon factory; the same
        // icon factory also goes to TerminalViewModelFactory.
        val settingsFactory = OrderSettingsFactory(terminalContext, settingsStateDelegate, iconFactory2, 1)
        val terminalViewModelDelegate = benefitProvider as qx1.b_2
        val orderServiceBinding2 = terminalComp.orderServiceBinding
        val dispatcherProvider3 = rootComp.dispatcherProvider
        val statusFactory = popupTerminalInjector.statusFactory
        val formatterDelegate3 = dimensions as qx1.b_2
        val orderFlowFactory2 = cymeNexProvider as OrderFlowFactory
        val orderStateFactory2 = dialogProvider as OrderStateFactory
        val orderEventBusProvider = terminalComp.orderEventBusProvider
        val shutdownHandlerProvider = terminalComp.shutdownHandlerProvider
        val orderCallbackProvider = terminalComp.orderCallbackProvider
        val messageLoaderProvider = terminalComp.messageLoaderProvider
        val groupDependencyFactory = popupTerminalInjector.groupDependencyFactory
        val switchProvider2 = interactorProvider as SwitchProvider
        val schedulerProvider = rootComp.schedulerProvider
        val visibilityFactory = popupTerminalInjector.visibilityFactory
        val quantityRepositoryProvider = rootComp.quantityRepositoryProvider
        val quantityFactory = appComp.quantityFactory
        val backEventSource = popupTerminalInjector.backEventSource
        val repositoryDependencyFactory = popupTerminalInjector.repositoryDependencyFactory
        val accountDelegate = rootComp.accountDelegate
        val supportShareFactory = rootComp.supportShareFactory
        val appShareFactory = rootComp.appShareFactory
        val quoteFactory3 = popupTerminalInjector.quoteFactory
        val analyticsRecorder = rootComp.analyticsRecorder
        // TerminalViewModelFactory takes 26 positional inputs from the four components and this
        // injector's slots and is paired with benefitProvider, the TerminalViewModel provider in
        // both ten-pair maps; every slot it reads must already be assigned.
        qx1.b_2.a(terminalViewModelDelegate,
                TerminalViewModelFactory(orderServiceBinding2, dispatcherProvider3, statusFactory, formatterDelegate3, orderFlowFactory2, iconFactory2, orderStateFactory2, orderEventBusProvider, shutdownHandlerProvider, orderCallbackProvider, messageLoaderProvider, groupDependencyFactory, switchProvider2, schedulerProvider, visibilityFactory, currencyFactory, quantityRepositoryProvider, quantityFactory, backEventSource, repositoryDependencyFactory, settingsFactory,
                accountDelegate, supportShareFactory, appShareFactory, quoteFactory3, analyticsRecorder))
        val dialogInstance = viewCache as qx1.e_2
        // icons is assigned last; it reuses the validator and the dialog holder from viewCache
        // with trailing 14.
        icons = CacheFactory(validator, dialogInstance, 14)
    }
}
