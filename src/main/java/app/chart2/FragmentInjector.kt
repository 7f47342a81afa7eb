/*
 * Wires dependencies into Android fragments and dialogs and, in kind 12, walks lists of remember
 * observers and side effects inside Trace sections named after Compose phases. Each constructor
 * stores a kind and fills the untyped slots f0 to f10. The ox1.b_2 method v later switches on that
 * kind, casts the slots back and assigns class-to-provider maps, factory sets and other built
 * values into the fields of the instance it receives. The dependency kinds do their wiring once at
 * construction, including qx1.b_2 objects that are created first, placed into class-keyed maps and
 * handed their c40.k_2 or d51.k0_2 value afterwards, and v rebuilds matching maps on every call.
 * Kind 12 is reset by prepare, fed by forget and by direct slot assignment, and processed by the
 * three dispatch methods. buildSession, hasChanges and buildRouter read slots written by other
 * constructors or by outside code.
 */
package app.chart2

import android.os.Trace
import androidx.collection.e1_2
import androidx.collection.t0_2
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
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingFragment
import com.miralio.features.exd.impl.presentation.popups.common.views.DetailsExdPopupBottomSheetFragment
import com.miralio.features.exd.impl.presentation.popups.common.views.RalsaRexExdPopupBottomSheetFragment
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFlowDialogFragment
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFlowFragment
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramWebViewFragment
import com.miralio.features.info.impl.InformationBottomSheetDialogFragment
import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment
import com.miralio.features.liveness.impl.presentation.views.LivenessDialogFragment
import com.miralio.features.liveness.impl.presentation.views.LivenessFlowFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.views.PaymentMethodPickerBottomSheet
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsFlowFragment
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsWebFragment
import com.miralio.features.platforms.split.impl.presentation.forbidden.trade.view.ForbiddenTradeBottomSheet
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
import com.miralio.features.terminal.impl.presentation.chart.base.views.DisclaimerDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentChartFragment
import com.miralio.features.terminal.impl.presentation.instrument.schedule.views.InstrumentScheduleDialog
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraAlertFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFlowFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.OpenTimeFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalContainerFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalAccountFragment
import com.miralio.features.terminal.impl.presentation.utils.actions.WarningDialogFragment
import com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view.ThemeSwitcherBottomSheetFlow
import com.miralio.features.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.main.impl.presentation.flow.ProfileSettingsFragmentFlow
import com.miralio.movers.presentation.OpportunityFlowFragment
import com.miralio.news.presentation.group.GroupNewsFlowFragment
import com.miralio.news.presentation.group.GroupNewsFragment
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
import app.sync2.b2_2
import app.sync2.c2_2
import kotlinx.coroutines.flow.MutableStateFlow
import app.di8.c4_2
import app.di8.g3_2
import app.di8.h1_2
import app.di8.i2_2
import app.di8.s2_2
import app.di8.x2_2
import app.core2.cb_2
import app.ui.order.a1_2
import app.ui.order.b1_2
import app.ui.order.m1_2
import app.ui.order.n1_2
import app.ui.order.q1_2

/**
 * v is the only override here. Its named branches cover kinds 2 to 9, and its else branch reads
 * the slot layout the kind-10 constructor writes and injects a PerformanceFragment. Kinds 0, 1 and
 * 12 have no branch of their own in v and are served by separate methods instead: hasChanges for
 * kind 0, buildRouter for kind 1, and prepare, clear, forget and the dispatch methods for kind 12.
 */
class FragmentInjector : ox1.b_2 {

    /**
     * Set once by whichever constructor ran and never changed afterwards. The overloads are told
     * apart by their parameter lists, except the five-argument terminal constructor, which takes
     * the kind from its caller: it builds the kind-9 layout for 9 and the header layout for any
     * other value.
     */
    @JvmField
    val kind: Int

    // Slots shared by every kind; what each one holds depends on [kind].
    @JvmField
    var f0: Any? = null
    /**
     * Kind 0 market and kind 1 changeNameFragmentFactory. Kinds 2, 7, 9 and 10 keep the g3_2
     * subcomponent here and kind 3 the ng.k_2 component. Kinds 4 and 8 keep the x2_2 terminal
     * component, kind 5 the h1_2 screen component and kind 6 the eb.h_2 screen component. Kind 12
     * keeps the tracer from prepare, and buildSession reads this slot as the required identifier
     * String.
     */
    @JvmField
    var f1: Any? = null
    /**
     * Kind 0 quotesProvider and kind 1 evriRixFragmentFactory. Kinds 2 and 10 keep the injector
     * itself, kind 3 the subcomponent, kind 7 the ordersComponent, kind 8 the h1_2 screen
     * component and kind 9 the terminal component. In kinds 4, 5 and 6 it holds the qx1.b_2 that
     * is later joined to a d51.k0_2. Kind 12 points it at the remembering list, and buildSession
     * requires it as the startedAt Long.
     */
    @JvmField
    var f2: Any? = null
    /**
     * Kind 0 instrumentContext and kind 1 changeAlnoTroFragmentFactory. Kinds 3 and 7 keep the
     * injector itself, kind 2 ng.w0_2 index 0 and kind 10 s2_2 index 0. Kinds 4, 5 and 6 keep the
     * delegate qx1.b_2, while kinds 8 and 9 keep the qx1.b_2 joined to d51.k0_2. Kind 12 holds the
     * t0_2 that forget consults, and buildSession passes this slot on as an optional Long.
     */
    @JvmField
    var f3: Any? = null
    /**
     * Kind 0 orderTypeContext and kind 1 accountExecutionModeFragmentFactory. Kind 2 keeps ng.w0_2
     * index 1 and kind 10 s2_2 index 1. Kinds 3 and 7 keep an ng.g_2 bound to the injector, with
     * index 13 and 20 respectively. Kinds 4, 5 and 6 keep the e41.b_2 host factory, kinds 8 and 9
     * the delegate qx1.b_2. In kind 12, clear points it back at the f2 list, and buildSession
     * requires it as the crashed Boolean.
     */
    @JvmField
    var f4: Any? = null
    /**
     * Kind 0 volumeContext and kind 1 accountsListBottomSheetFactory. Kind 10 keeps s2_2 index 2,
     * kinds 2 and 3 the shared d11.e_2, and kind 7 the cw0.t_2. Kinds 4, 5 and 6 keep the al0.b_2,
     * kinds 8 and 9 the e41.b_2 host factory. Kind 12 holds the leaving list that forget passes
     * holders to and dispatchRememberObservers walks backwards, and buildSession requires it as
     * the app value of type a1_2.
     */
    @JvmField
    var f5: Any? = null
    /**
     * Kind 0 pendingContext (read by hasChanges) and kind 1 createAccountFragmentFactory. Kinds 2
     * and 3 keep the shared a51.j, kind 10 the d11.e_2, and kind 7 the wrapped dialog instance.
     * Kinds 4, 5 and 6 keep the e41.d_2, kinds 8 and 9 the al0.b_2. Kind 12 holds the Function0
     * list run by dispatchSideEffects, and buildSession passes this slot on as an optional n1_2.
     */
    @JvmField
    var f6: Any? = null
    /**
     * Kind 0 stopLossContext (read by hasChanges) and kind 1 paymentOperationsNavigator. Kinds 2
     * and 3 keep the shared bo1.i_2, kind 10 the a51.j, and kind 7 the h10.d_2 dialog factory.
     * Kinds 4, 5 and 6 keep the ah1.b_2, kinds 8 and 9 the e41.d_2. Kind 12 reads it in
     * dispatchRememberObservers as the optional t0_2 that decides between a() and b() for h1.j
     * entries, and clear nulls it.
     */
    @JvmField
    var f7: Any? = null
    /**
     * Kind 0 takeProfitContext (read by hasChanges) and kind 1 evlaLorFragmentFactory. Kind 10
     * keeps the bo1.i_2, kind 3 the fo1.d_2, and kinds 2 and 7 a j61.b_2. Kinds 8 and 9 keep the
     * ah1.b_2 and kind 5 the i11.h_2. In kinds 4 and 6 it holds the qx1.b_2 that is passed
     * together with the class map to mi0.a_2.P. Kind 12 only nulls it in clear, and buildSession
     * reads it as an optional b1_2.
     */
    @JvmField
    var f8: Any? = null
    /**
     * Kind 0 orderContext and kind 1 ralvoVoNavigator. Kind 10 keeps the rq0.e_2 view-model
     * provider, kind 3 an h10.d_2, and kind 2 the d11.e_2 built around the onboarding factory.
     * Kind 7 keeps the qx1.b_2 later joined to a c40.k_2, kinds 8 and 9 the a51.i_2, kind 5 the
     * i11.e_2, kind 4 the a51.g_2 screen provider and kind 6 the cw0.t_2. Kind 12 nulls it in
     * clear, and buildSession reads it as an optional q1_2.
     */
    @JvmField
    var f9: Any? = null
    /**
     * Kind 0 calculator and kind 1 routerProvider (read by buildRouter). Kind 10 keeps the
     * o71.d_2, kind 3 an h10.d_2, kind 2 an on0.c_2 and kind 7 an lc1.b_2. Kinds 5, 8 and 9 keep
     * the py.b_2 class map, kind 4 the cw0.t_2 and kind 6 the a01.c_2. In kind 12, forget reads it
     * as an optional e1_2 and dispatchRememberObservers nulls it, while clear leaves it untouched.
     * buildSession requires it as the generatorType Int.
     */
    @JvmField
    var f10: Any? = null

    constructor(kind: Int) {
        // Only records the kind and leaves every slot null. Anything that reads the slots later,
        // such as buildSession, needs them assigned first through the public fields.
        this.kind = kind
    }

    // kind 12
    constructor() {
        // Sets up the kind-12 state used by prepare, clear, forget and the dispatch methods. f0,
        // f1 and f7 to f10 stay null until prepare runs or they are assigned directly. Both
        // dispatch methods that read f0 return early while it is null.
        kind = 12
        // The same list object goes into f2 and f4, and clear assigns f2's list to f4 again. Both
        // slots therefore start, and restart after clear, pointing at one list backed by a
        // 16-element array.
        val remembering = j1.b_2(arrayOfNulls<c2_2>(16))
        f2 = remembering
        // f3 is the t0_2 whose a(holder) result decides which path forget takes; clear calls e()
        // on it.
        f3 = t0_2<Any?>()
        f4 = remembering
        // f5 and f6 get lists of their own. forget hands holders to f5, and
        // dispatchRememberObservers walks f5 from the end. f6 holds Function0 entries that
        // dispatchSideEffects invokes in order.
        f5 = j1.b_2(arrayOfNulls<Any>(16))
        f6 = j1.b_2(arrayOfNulls<Function0<*>>(16))
    }

    // kind 0
    constructor(
        account: ih.c_2,
        market: zi1.h0_2,
        quotesProvider: cl1.k_2,
        instrumentContext: k71.a_2,
        orderTypeContext: w01.j,
        volumeContext: w01.r_2,
        pendingContext: w01.l_2,
        stopLossContext: w01.o_2,
        takeProfitContext: w01.p_2,
        orderContext: w01.i_2,
        calculator: zi1.a_2
    ) {
        // Stores the eleven order-editing arguments in parameter order and builds nothing. The
        // reader shown is hasChanges, which uses f6, f7 and f8. It needs the e field of each to be
        // a MutableStateFlow holding a Double or null, or its casts throw.
        kind = 0
        f0 = account
        f1 = market
        f2 = quotesProvider
        f3 = instrumentContext
        f4 = orderTypeContext
        f5 = volumeContext
        f6 = pendingContext
        f7 = stopLossContext
        f8 = takeProfitContext
        f9 = orderContext
        f10 = calculator
    }

    // kind 1
    constructor(
        tradingLogNavigator: em1.a_2,
        changeNameFragmentFactory: io.sentry.hints.i_2,
        evriRixFragmentFactory: gv1.d_2,
        changeAlnoTroFragmentFactory: v11.a_2,
        accountExecutionModeFragmentFactory: vy0.b_2,
        accountsListBottomSheetFactory: x01.g_2,
        createAccountFragmentFactory: kt1.e_2,
        paymentOperationsNavigator: mi0.b_2,
        evlaLorFragmentFactory: ei0.a_2,
        ralvoVoNavigator: r70.a_2,
        routerProvider: am.d_2
    ) {
        // Stores the eleven navigators and factories in parameter order without calling any of
        // them. buildRouter relies on f10 being the am.d_2 passed as routerProvider.
        kind = 1
        f0 = tradingLogNavigator
        f1 = changeNameFragmentFactory
        f2 = evriRixFragmentFactory
        f3 = changeAlnoTroFragmentFactory
        f4 = accountExecutionModeFragmentFactory
        f5 = accountsListBottomSheetFactory
        f6 = createAccountFragmentFactory
        f7 = paymentOperationsNavigator
        f8 = evlaLorFragmentFactory
        f9 = ralvoVoNavigator
        f10 = routerProvider
    }

    // kind 10
    constructor(component: ng.k_2, subcomponent: g3_2) {
        kind = 10
        f2 = this
        f0 = component
        f1 = subcomponent
        // Three s2_2 objects bound to this injector with indices 0, 1 and 2. v's else branch
        // registers them for PerformanceSummaryFragment, PerformanceTradingSavingsFragment and
        // PerformanceDividendsFragment in that same order.
        f3 = s2_2(this, 0)
        f4 = s2_2(this, 1)
        f5 = s2_2(this, 2)
        // baseFactory and the three factories that follow (f6, f7 and f8 here) are built from
        // identical arguments in the kind-2 and kind-3 constructors. v passes them as the first
        // three arguments of wt1.j0_2.g, ahead of the screen's own class and factory.
        val baseFactory = ac0.c_2(component.o1, component.s, 1)
        f6 = d11.e_2(
            component.j4, component.i1, component.n3, component.r2, baseFactory, component.W0, component.s,
            subcomponent.z2, 17
        )
        f7 = a51.j(component.s, component.j4, subcomponent.K2, 27)
        f8 = bo1.i_2(subcomponent.O2, subcomponent.w1, component.s, subcomponent.Q2, subcomponent.R2, 12)
        // The qz0.b_2 is wrapped once by qx1.k_2.a. f10 later receives f9 itself, so both slots
        // reach the single object returned here.
        val cachedProvider = qx1.k_2.a(qz0.b_2(component.h, component.f5, component.B4, component.Q0, 21))
        val viewModelProvider = rq0.e_2(cachedProvider, component.p, 12)
        f9 = viewModelProvider
        // This is the factory that v pairs with ul0.d_2 when it builds the PerformanceFragment's
        // factory set.
        f10 = o71.d_2(subcomponent.W2, component.s, component.j1, viewModelProvider, component.r3, 11)
    }

    // kind 3
    constructor(component: ng.k_2, subcomponent: g3_2, module: fs.a_2?, fragment: GroupNewsFlowFragment?) {
        // f0 keeps the GroupNewsFlowFragment passed in, which may be null, and f3 keeps the
        // injector itself.
        kind = 3
        f3 = this
        f1 = component
        f2 = subcomponent
        f0 = fragment
        // An ng.g_2 bound to this injector with index 13; v's kind-3 branch registers it for
        // GroupNewsFragment.
        f4 = ng.g_2(this, 13)
        // These are the same three shared factories as in kinds 2 and 10, stored here in f5 to f7.
        val baseFactory = ac0.c_2(component.o1, component.s, 1)
        f5 = d11.e_2(
            component.j4, component.i1, component.n3, component.r2, baseFactory, component.W0, component.s,
            subcomponent.z2, 17
        )
        f6 = a51.j(component.s, component.j4, subcomponent.K2, 27)
        f7 = bo1.i_2(subcomponent.O2, subcomponent.w1, component.s, subcomponent.Q2, subcomponent.R2, 12)
        // The fragment is wrapped once by qx1.e_2.a. The three h10.d_2 calls all take that wrapper
        // and the optional module, and differ only in their trailing number.
        val fragmentInstance = qx1.e_2.a(fragment)
        val newsFactory = h10.d_2(module, fragmentInstance, 22)
        // f8 is the factory that v pairs with m91.d_2 in the fragment's factory set.
        f8 = fo1.d_2(newsFactory, component.P, 20)
        f9 = h10.d_2(module, fragmentInstance, 21)
        f10 = h10.d_2(module, fragmentInstance, 23)
    }

    // kind 2
    constructor(component: ng.k_2, subcomponent: g3_2, module: jw1.b_2?, fragment: ExdOnboardingFlowFragment?) {
        kind = 2
        f2 = this
        f0 = component
        f1 = subcomponent
        // f3 and f4 are ng.w0_2 objects bound to the injector with indices 0 and 1.
        // exdOnboardingInjector registers them for ExdProgramWebViewFragment and
        // ExdVideoOnboardingFragment.
        f3 = ng.w0_2(this, 0)
        f4 = ng.w0_2(this, 1)
        val baseFactory = ac0.c_2(component.o1, component.s, 1)
        f5 = d11.e_2(
            component.j4, component.i1, component.n3, component.r2, baseFactory, component.W0, component.s,
            subcomponent.z2, 17
        )
        f6 = a51.j(component.s, component.j4, subcomponent.K2, 27)
        f7 = bo1.i_2(subcomponent.O2, subcomponent.w1, component.s, subcomponent.Q2, subcomponent.R2, 12)
        val fragmentInstance = qx1.e_2.a(fragment)
        val onboardingFactory = on0.c_2(module, fragmentInstance, 20)
        // The navigator provider is derived from component.j_2 through pc.b_2 and j61.b_2. v's
        // kind-2 branch separately calls get() on component.j_2 to build fragment.j.
        val navigatorFactory = pc.b_2(component.j_2, 2)
        val navigatorProvider = j61.b_2(25, navigatorFactory)
        f8 = navigatorProvider
        // Every argument here is cast to uy1.a_2 or qx1.d_2. The call combines the onboarding
        // factory, three subcomponent values and the navigator provider from f8. v pairs the
        // result with qd0.b_2.
        f9 = d11.e_2(
            component.s as uy1.a_2, onboardingFactory as qx1.d_2, subcomponent.Z1 as qx1.d_2,
            subcomponent.Q3 as qx1.d_2, subcomponent.Y1 as qx1.d_2, component.j1 as uy1.a_2,
            navigatorProvider as uy1.a_2, component.P as uy1.a_2, 11
        )
        f10 = on0.c_2(module, fragmentInstance, 19)
    }

    // kind 7
    constructor(
        component: ng.k_2,
        subcomponent: g3_2,
        ordersComponent: ng.b0_2,
        module: ci0.h_2?,
        dialog: PendingOrderDialog?
    ) {
        kind = 7
        // f3 keeps the injector. f4 holds an ng.g_2 bound to it with index 20, which
        // orderDialogsInjector registers for OrderParamsFragment.
        f3 = this
        f0 = component
        f1 = subcomponent
        f2 = ordersComponent
        f4 = ng.g_2(this, 20)
        // subcomponent.w4 reaches cw0.t_2 twice: once wrapped by cf.b0_2 and once as it is.
        val w4 = subcomponent.w4
        val wrappedW4 = cf.b0_2(w4, 5)
        val kFactory = lc1.b_2(component.k, 10)
        f5 = cw0.t_2(
            wrappedW4, kFactory, subcomponent.y4, w4, subcomponent.z4, subcomponent.A4,
            ordersComponent.t as u41.d_2, subcomponent.h1, subcomponent.N0, subcomponent.m1, component.s,
            component.Q5, 7
        )
        // The dialog, which may be null, is wrapped once. That same wrapper feeds the h10.d_2 in
        // f7 and the lc1.b_2 in f10.
        val dialogInstance = qx1.e_2.a(dialog)
        f6 = dialogInstance
        val dialogFactory = h10.d_2(module, dialogInstance, 19)
        f7 = dialogFactory
        f8 = j61.b_2(module, dialogFactory, 13)
        // f9 is created with no arguments and goes into the class map under n41.s_2. The map feeds
        // viewModelStore, the store feeds the four e41.c_2 view models, and those feed the c40.k_2
        // that is finally passed with f9 to qx1.b_2.a. The c40.k_2 cannot come first, because it
        // needs values derived from the map that already holds f9.
        f9 = qx1.b_2()
        // Five entries, matching the argument 5. v's kind-7 branch passes the same five values to
        // wt1.j0_2.h, so any change here needs the same change there.
        val mapBuilder = qx1.f_2(5)
        mapBuilder.f1(tg1.k_2::class.java, ordersComponent.u as d11.e_2)
        mapBuilder.f1(pm0.a_2::class.java, ordersComponent.v as a51.j)
        mapBuilder.f1(ue0.c_2::class.java, ordersComponent.w as bo1.i_2)
        mapBuilder.f1(o31.a_2::class.java, ordersComponent.q as e41.a_2)
        mapBuilder.f1(n41.s_2::class.java, f9 as qx1.b_2)
        val viewModelFactories = py.b_2(mapBuilder.p1(), 28)
        val viewModelStore = sr0.b_2(6, ordersComponent.g as u41.c_2, viewModelFactories, ordersComponent.r as qx1.e_2)
        val host = ordersComponent.h as js0.a_2
        // The view models are built with indices 0, 2, 3 and 1, and are passed to c40.k_2 in that
        // order.
        val viewModel0 = e41.c_2(host, viewModelStore, 0)
        val viewModel2 = e41.c_2(host, viewModelStore, 2)
        val viewModel3 = e41.c_2(host, viewModelStore, 3)
        val viewModel1 = e41.c_2(host, viewModelStore, 1)
        qx1.b_2.a(
            f9 as qx1.b_2,
            c40.k_2(
                f5 as cw0.t_2, f7 as h10.d_2, subcomponent.w4, f8 as j61.b_2, viewModel0, viewModel2, viewModel3,
                viewModel1, ordersComponent.s as ik.t_2, component.s, subcomponent.o3
            )
        )
        f10 = lc1.b_2(module, f6 as qx1.e_2, 14)
    }

    // kind 9 and the terminal header (any other kind)
    constructor(
        component: ng.k_2,
        subcomponent: g3_2,
        parentComponent: c4_2,
        terminalComponent: x2_2,
        kind: Int
    ) {
        // The caller's kind is stored unchanged. A value of 9 builds the TerminalAccountFragment
        // layout; any other value builds the HeaderFragment layout that v reads in its kind-4
        // branch.
        this.kind = kind
        when (kind) {
            9 -> {
                f0 = component
                f1 = subcomponent
                f2 = terminalComponent
                // f3 is created with no arguments and registered under d51.j0_2 before its
                // d51.k0_2 exists. The qx1.b_2.a call at the end of this branch pairs the two once
                // the view models that d51.k0_2 needs have been built.
                f3 = qx1.b_2()
                // The delegate (f4) goes into the host factory and the delegate factory right
                // away. It is handed to mi0.a_2.L only after the class map is complete, and the
                // e41.c_2 and e41.a_2 view models are then built from it.
                val delegate = qx1.b_2()
                f4 = delegate
                val host = terminalComponent.e
                val hostFactory = e41.b_2(host, delegate, 0)
                f5 = hostFactory
                f6 = al0.b_2(
                    hostFactory, parentComponent.f, parentComponent.L, parentComponent.H, terminalComponent.b0,
                    component.r3, component.s, 17
                )
                val delegateFactory = e41.d_2(host, delegate, 0)
                f7 = delegateFactory
                f8 = ah1.b_2(
                    delegateFactory as qx1.d_2, hostFactory as qx1.d_2, component.S2 as uy1.a_2,
                    terminalComponent.b0 as uy1.a_2, 3
                )
                f9 = a51.i_2(subcomponent.Q0, subcomponent.k3, component.s, component.r3, 2)
                // Ten entries, matching the argument 10. v's kind-9 branch adds the same ten
                // class-value pairs again, so both lists have to change together.
                val mapBuilder = qx1.f_2(10)
                mapBuilder.f1(tg1.k_2::class.java, terminalComponent.R)
                mapBuilder.f1(pm0.a_2::class.java, terminalComponent.S)
                mapBuilder.f1(ue0.c_2::class.java, terminalComponent.T)
                mapBuilder.f1(ch.a_2::class.java, terminalComponent.U)
                mapBuilder.f1(o31.a_2::class.java, terminalComponent.V)
                mapBuilder.f1(d51.j0_2::class.java, f3 as qx1.b_2)
                mapBuilder.f1(q31.e_2::class.java, f6 as al0.b_2)
                mapBuilder.f1(d51.k_2::class.java, f8 as ah1.b_2)
                mapBuilder.f1(d51.m0_2::class.java, terminalComponent.f0)
                mapBuilder.f1(d51.q0_2::class.java, f9 as a51.i_2)
                val viewModelFactories = py.b_2(mapBuilder.p1(), 28)
                f10 = viewModelFactories
                val screen = terminalComponent.d
                mi0.a_2.L(screen, terminalComponent.W, viewModelFactories, f4 as qx1.b_2)
                val viewModels = f4 as qx1.b_2
                val viewModel0 = e41.c_2(host, viewModels, 0)
                // In kind 9 the screen factory is built after the map, from the finished py.b_2 in
                // f10. The header branch needs its screen provider before its map exists, so it
                // uses an empty qx1.b_2 instead.
                val screenFactory = ch.j(screen, terminalComponent.W, f10 as py.b_2, 1)
                val screenProvider = a51.g_2(screen, screenFactory, 11)
                val viewModel4 = e41.c_2(host, viewModels, 4)
                val m1 = subcomponent.m1
                val hostViewModel = e41.a_2(host, viewModels, m1, 1)
                // The d51.k0_2 argument list is identical in every terminal kind, except for which
                // slots supply the delegate factory and host factory and where the screen provider
                // comes from.
                qx1.b_2.a(
                    f3 as qx1.b_2,
                    d51.k0_2(
                        parentComponent.f, component.s, terminalComponent.X, viewModel0, f7 as e41.d_2, m1,
                        f5 as e41.b_2, parentComponent.G, parentComponent.J, parentComponent.o, parentComponent.X,
                        terminalComponent.P0, screenProvider, component.W0, terminalComponent.Q0, viewModel4,
                        component.u6, subcomponent.k1, terminalComponent.R0, terminalComponent.S0, hostViewModel,
                        component.P, component.G5, component.H5, terminalComponent.b0, component.j2
                    )
                )
            }
            else -> {
                // In the header layout no subcomponent slot is kept, and f1 holds the terminal
                // component.
                f0 = component
                f1 = terminalComponent
                f2 = qx1.b_2()
                val delegate = qx1.b_2()
                f3 = delegate
                val host = terminalComponent.e
                val hostFactory = e41.b_2(host, delegate, 0)
                f4 = hostFactory
                val parentFactory = parentComponent.f
                f5 = al0.b_2(
                    hostFactory, parentFactory, parentComponent.L, parentComponent.H, terminalComponent.b0,
                    component.r3, component.s, 17
                )
                val delegateFactory = e41.d_2(host, delegate, 0)
                f6 = delegateFactory
                f7 = ah1.b_2(
                    delegateFactory as qx1.d_2, hostFactory as qx1.d_2, component.S2 as uy1.a_2,
                    terminalComponent.b0 as uy1.a_2, 3
                )
                // The factory set starts as an empty qx1.b_2. The screen factory, and through it
                // the cw0.t_2 stored in f10, must exist before the class map that includes that
                // cw0.t_2 can be built.
                val viewModelFactories = qx1.b_2()
                f8 = viewModelFactories
                val screen = terminalComponent.d
                val screenFactory = ch.j(screen, terminalComponent.W, viewModelFactories, 1)
                val screenProvider = a51.g_2(screen, screenFactory, 11)
                f9 = screenProvider
                val p = component.P
                val wrappedScreenProvider = a51.g_2(p, screenProvider, 14)
                val headerFactory = e51.a_2(0)
                f10 = cw0.t_2(
                    hostFactory, subcomponent.q1, subcomponent.v3, p, wrappedScreenProvider, headerFactory,
                    component.v6, parentFactory, terminalComponent.b0, component.j1, subcomponent.m1, component.s
                )
                // Ten entries, the last being the cw0.t_2 from f10 under d51.h_2. v's kind-4
                // branch repeats these ten pairs.
                val mapBuilder = qx1.f_2(10)
                mapBuilder.f1(tg1.k_2::class.java, terminalComponent.R)
                mapBuilder.f1(pm0.a_2::class.java, terminalComponent.S)
                mapBuilder.f1(ue0.c_2::class.java, terminalComponent.T)
                mapBuilder.f1(ch.a_2::class.java, terminalComponent.U)
                mapBuilder.f1(o31.a_2::class.java, terminalComponent.V)
                mapBuilder.f1(d51.j0_2::class.java, f2 as qx1.b_2)
                mapBuilder.f1(q31.e_2::class.java, f5 as al0.b_2)
                mapBuilder.f1(d51.k_2::class.java, f7 as ah1.b_2)
                mapBuilder.f1(d51.m0_2::class.java, terminalComponent.f0)
                mapBuilder.f1(d51.h_2::class.java, f10 as cw0.t_2)
                // mi0.a_2.P first receives the finished map together with f8. mi0.a_2.M then
                // receives f8 and the delegate f3. Only after both calls are the view models built
                // from f3.
                mi0.a_2.P(mapBuilder.p1(), f8 as qx1.b_2)
                mi0.a_2.M(screen, terminalComponent.W, f8 as qx1.b_2, f3 as qx1.b_2)
                val viewModels = f3 as qx1.b_2
                val viewModel0 = e41.c_2(host, viewModels, 0)
                val viewModel4 = e41.c_2(host, viewModels, 4)
                val m1 = subcomponent.m1
                val hostViewModel = e41.a_2(host, viewModels, m1, 1)
                qx1.b_2.a(
                    f2 as qx1.b_2,
                    d51.k0_2(
                        parentComponent.f, component.s, terminalComponent.X, viewModel0, f6 as e41.d_2, m1,
                        f4 as e41.b_2, parentComponent.G, parentComponent.J, parentComponent.o, parentComponent.X,
                        terminalComponent.P0, f9 as a51.g_2, component.W0, terminalComponent.Q0, viewModel4,
                        component.u6, subcomponent.k1, terminalComponent.R0, terminalComponent.S0, hostViewModel,
                        component.P, component.G5, component.H5, terminalComponent.b0, component.j2
                    )
                )
            }
        }
    }

    // kind 5
    constructor(
        component: ng.k_2,
        subcomponent: g3_2,
        parentComponent: c4_2,
        terminalComponent: x2_2,
        screenComponent: h1_2
    ) {
        // Follows the same terminal pattern as kind 9. Here f0 holds the terminal component and f1
        // the h1_2 screen component, whose a() v assigns to the InstrumentChartFragment.
        kind = 5
        f0 = terminalComponent
        f1 = screenComponent
        f2 = qx1.b_2()
        val delegate = qx1.b_2()
        f3 = delegate
        val host = terminalComponent.e
        val hostFactory = e41.b_2(host, delegate, 0)
        f4 = hostFactory
        f5 = al0.b_2(
            hostFactory, parentComponent.f, parentComponent.L, parentComponent.H, terminalComponent.b0,
            component.r3, component.s, 17
        )
        val delegateFactory = e41.d_2(host, delegate, 0)
        f6 = delegateFactory
        f7 = ah1.b_2(
            delegateFactory as qx1.d_2, hostFactory as qx1.d_2, component.S2 as uy1.a_2,
            terminalComponent.b0 as uy1.a_2, 3
        )
        // The two i11 factories are this kind's own additions to the nine entries shared by all
        // terminal kinds. i11.h_2 is built from four screenComponent values and the host factory;
        // i11.e_2 from subcomponent.y3, the host factory and two parent values.
        f8 = i11.h_2(screenComponent.v, screenComponent.w, hostFactory, screenComponent.x, screenComponent.y, component.W0)
        f9 = i11.e_2(subcomponent.y3, hostFactory, parentComponent.P, parentComponent.G, component.s)
        // Eleven entries, matching the argument 11. They are the same eleven pairs that v's kind-5
        // branch builds.
        val mapBuilder = qx1.f_2(11)
        mapBuilder.f1(tg1.k_2::class.java, terminalComponent.R)
        mapBuilder.f1(pm0.a_2::class.java, terminalComponent.S)
        mapBuilder.f1(ue0.c_2::class.java, terminalComponent.T)
        mapBuilder.f1(ch.a_2::class.java, terminalComponent.U)
        mapBuilder.f1(o31.a_2::class.java, terminalComponent.V)
        mapBuilder.f1(d51.j0_2::class.java, f2 as qx1.b_2)
        mapBuilder.f1(q31.e_2::class.java, f5 as al0.b_2)
        mapBuilder.f1(d51.k_2::class.java, f7 as ah1.b_2)
        mapBuilder.f1(d51.m0_2::class.java, terminalComponent.f0)
        mapBuilder.f1(i11.g_2::class.java, f8 as i11.h_2)
        mapBuilder.f1(i11.d_2::class.java, f9 as i11.e_2)
        val viewModelFactories = py.b_2(mapBuilder.p1(), 28)
        f10 = viewModelFactories
        val screen = terminalComponent.d
        // As in kind 9, the finished py.b_2 goes to mi0.a_2.L with the delegate before the view
        // models and the screen factory are built from them.
        mi0.a_2.L(screen, terminalComponent.W, viewModelFactories, f3 as qx1.b_2)
        val viewModels = f3 as qx1.b_2
        val viewModel0 = e41.c_2(host, viewModels, 0)
        val screenFactory = ch.j(screen, terminalComponent.W, f10 as py.b_2, 1)
        val screenProvider = a51.g_2(screen, screenFactory, 11)
        val viewModel4 = e41.c_2(host, viewModels, 4)
        val m1 = subcomponent.m1
        val hostViewModel = e41.a_2(host, viewModels, m1, 1)
        qx1.b_2.a(
            f2 as qx1.b_2,
            d51.k0_2(
                parentComponent.f, component.s, terminalComponent.X, viewModel0, f6 as e41.d_2, m1, f4 as e41.b_2,
                parentComponent.G, parentComponent.J, parentComponent.o, parentComponent.X, terminalComponent.P0,
                screenProvider, component.W0, terminalComponent.Q0, viewModel4, component.u6, subcomponent.k1,
                terminalComponent.R0, terminalComponent.S0, hostViewModel, component.P, component.G5, component.H5,
                terminalComponent.b0, component.j2
            )
        )
    }

    // kind 6
    constructor(
        component: ng.k_2,
        subcomponent: g3_2,
        parentComponent: c4_2,
        terminalComponent: x2_2,
        screenComponent: eb.h_2?
    ) {
        // f1 keeps the eb.h_2 screen component, which may be null here. v's kind-6 branch casts it
        // to the non-null type and calls c() on it, so it must be set before injection.
        kind = 6
        f0 = terminalComponent
        f1 = screenComponent
        f2 = qx1.b_2()
        val delegate = qx1.b_2()
        f3 = delegate
        val host = terminalComponent.e
        val hostFactory = e41.b_2(host, delegate, 0)
        f4 = hostFactory
        val parentFactory = parentComponent.f
        f5 = al0.b_2(
            hostFactory, parentFactory, parentComponent.L, parentComponent.H, terminalComponent.b0,
            component.r3, component.s, 17
        )
        val delegateFactory = e41.d_2(host, delegate, 0)
        f6 = delegateFactory
        val s2 = component.S2
        f7 = ah1.b_2(
            delegateFactory as qx1.d_2, hostFactory as qx1.d_2, s2 as uy1.a_2, terminalComponent.b0 as uy1.a_2, 3
        )
        // As in the header layout, the factory set starts as an empty qx1.b_2. aj0.b_2, and
        // through it the cw0.t_2 in f9, is built before the class map that contains that cw0.t_2.
        val viewModelFactories = qx1.b_2()
        this.f8 = viewModelFactories
        val screen = terminalComponent.d
        val timeFactory = aj0.b_2(5, screen, viewModelFactories, terminalComponent.W)
        f9 = cw0.t_2(
            component.s, parentFactory, parentComponent.J, parentComponent.G, subcomponent.O4, hostFactory,
            timeFactory, subcomponent.m1, s2, terminalComponent.b0, subcomponent.o3, terminalComponent.T0
        )
        // The parent factory is wrapped by e51.b_2 and then by a51.g_2 with component.j2 before it
        // reaches the a01.c_2 in f10.
        val parentProvider = e51.b_2(parentFactory, 0)
        val wrappedParentProvider = a51.g_2(parentProvider, component.j2, 20)
        f10 = a01.c_2(terminalComponent.S0, wrappedParentProvider, component.m3, hostFactory, component.s)
        // Eleven entries, of which j31.b_2 and d51.l_2 are this kind's own; v's kind-6 branch
        // repeats all eleven.
        val mapBuilder = qx1.f_2(11)
        mapBuilder.f1(tg1.k_2::class.java, terminalComponent.R)
        mapBuilder.f1(pm0.a_2::class.java, terminalComponent.S)
        mapBuilder.f1(ue0.c_2::class.java, terminalComponent.T)
        mapBuilder.f1(ch.a_2::class.java, terminalComponent.U)
        mapBuilder.f1(o31.a_2::class.java, terminalComponent.V)
        mapBuilder.f1(d51.j0_2::class.java, f2 as qx1.b_2)
        mapBuilder.f1(q31.e_2::class.java, f5 as al0.b_2)
        mapBuilder.f1(d51.k_2::class.java, f7 as ah1.b_2)
        mapBuilder.f1(d51.m0_2::class.java, terminalComponent.f0)
        mapBuilder.f1(j31.b_2::class.java, f9 as cw0.t_2)
        mapBuilder.f1(d51.l_2::class.java, f10 as a01.c_2)
        // The order matches the header layout: mi0.a_2.P with the finished map, then mi0.a_2.M
        // with f8 and the delegate f3, then the view models. The screen factory below is built
        // from f8 again rather than reusing timeFactory.
        mi0.a_2.P(mapBuilder.p1(), this.f8 as qx1.b_2)
        mi0.a_2.M(screen, terminalComponent.W, this.f8 as qx1.b_2, f3 as qx1.b_2)
        val viewModels = f3 as qx1.b_2
        val viewModel0 = e41.c_2(host, viewModels, 0)
        val screenFactory = ch.j(screen, terminalComponent.W, this.f8 as qx1.b_2, 1)
        val screenProvider = a51.g_2(screen, screenFactory, 11)
        val viewModel4 = e41.c_2(host, viewModels, 4)
        val m1 = subcomponent.m1
        val hostViewModel = e41.a_2(host, viewModels, m1, 1)
        qx1.b_2.a(
            f2 as qx1.b_2,
            d51.k0_2(
                parentComponent.f, component.s, terminalComponent.X, viewModel0, f6 as e41.d_2, m1, f4 as e41.b_2,
                parentComponent.G, parentComponent.J, parentComponent.o, parentComponent.X, terminalComponent.P0,
                screenProvider, component.W0, terminalComponent.Q0, viewModel4, component.u6, subcomponent.k1,
                terminalComponent.R0, terminalComponent.S0, hostViewModel, component.P, component.G5, component.H5,
                terminalComponent.b0, component.j2
            )
        )
    }

    // kind 8
    constructor(
        component: ng.k_2,
        subcomponent: g3_2,
        parentComponent: c4_2,
        terminalComponent: x2_2,
        screenComponent: h1_2,
        marker: Byte
    ) {
        // Takes the same first five parameter types as the kind-5 constructor. The extra Byte,
        // which is never read, is what lets a caller select this overload.
        kind = 8
        f0 = component
        f1 = terminalComponent
        f2 = screenComponent
        f3 = qx1.b_2()
        val delegate = qx1.b_2()
        f4 = delegate
        val host = terminalComponent.e
        val hostFactory = e41.b_2(host, delegate, 0)
        f5 = hostFactory
        f6 = al0.b_2(
            hostFactory, parentComponent.f, parentComponent.L, parentComponent.H, terminalComponent.b0,
            component.r3, component.s, 17
        )
        val delegateFactory = e41.d_2(host, delegate, 0)
        f7 = delegateFactory
        f8 = ah1.b_2(
            delegateFactory as qx1.d_2, hostFactory as qx1.d_2, component.S2 as uy1.a_2,
            terminalComponent.b0 as uy1.a_2, 3
        )
        // screenComponent.y must be a p60.f_2, because it is cast here. The result goes into the
        // map under g21.e_2, next to screenComponent.z under w41.f_2.
        f9 = a51.i_2(subcomponent.Q0, screenComponent.y as p60.f_2, component.r3, component.s, 4)
        // Eleven entries. They are mirrored by v's kind-8 branch, which reads screenComponent.z
        // through f2.
        val mapBuilder = qx1.f_2(11)
        mapBuilder.f1(tg1.k_2::class.java, terminalComponent.R)
        mapBuilder.f1(pm0.a_2::class.java, terminalComponent.S)
        mapBuilder.f1(ue0.c_2::class.java, terminalComponent.T)
        mapBuilder.f1(ch.a_2::class.java, terminalComponent.U)
        mapBuilder.f1(o31.a_2::class.java, terminalComponent.V)
        mapBuilder.f1(d51.j0_2::class.java, f3 as qx1.b_2)
        mapBuilder.f1(q31.e_2::class.java, f6 as al0.b_2)
        mapBuilder.f1(d51.k_2::class.java, f8 as ah1.b_2)
        mapBuilder.f1(d51.m0_2::class.java, terminalComponent.f0)
        mapBuilder.f1(w41.f_2::class.java, screenComponent.z as d11.e_2)
        mapBuilder.f1(g21.e_2::class.java, f9 as a51.i_2)
        val viewModelFactories = py.b_2(mapBuilder.p1(), 28)
        f10 = viewModelFactories
        val screen = terminalComponent.d
        mi0.a_2.L(screen, terminalComponent.W, viewModelFactories, f4 as qx1.b_2)
        val viewModels = f4 as qx1.b_2
        val viewModel0 = e41.c_2(host, viewModels, 0)
        val screenFactory = ch.j(screen, terminalComponent.W, f10 as py.b_2, 1)
        val screenProvider = a51.g_2(screen, screenFactory, 11)
        val viewModel4 = e41.c_2(host, viewModels, 4)
        val m1 = subcomponent.m1
        val hostViewModel = e41.a_2(host, viewModels, m1, 1)
        qx1.b_2.a(
            f3 as qx1.b_2,
            d51.k0_2(
                parentComponent.f, component.s, terminalComponent.X, viewModel0, f7 as e41.d_2, m1, f5 as e41.b_2,
                parentComponent.G, parentComponent.J, parentComponent.o, parentComponent.X, terminalComponent.P0,
                screenProvider, component.W0, terminalComponent.Q0, viewModel4, component.u6, subcomponent.k1,
                terminalComponent.R0, terminalComponent.S0, hostViewModel, component.P, component.G5, component.H5,
                terminalComponent.b0, component.j2
            )
        )
    }

    /**
     * Collects the names of all null required slots into one message before building anything, so
     * every missing property is reported at once. For example, with f0 and f4 null and the others
     * set, missing grows from " generator" to " generator crashed", and the exception reads
     * "Missing required properties: generator crashed".
     */
    fun buildSession(): su1.a0_2 {
        var missing = if (f0 == null) " generator" else ""
        if (f1 == null) {
            missing += " identifier"
        }
        if (f2 == null) {
            missing += " startedAt"
        }
        if (f4 == null) {
            missing += " crashed"
        }
        if (f5 == null) {
            missing += " app"
        }
        if (f10 == null) {
            missing += " generatorType"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // Slots f3 and f6 to f9 may be null. Every slot is cast to the nullable type of its
        // position, so a value of the wrong type throws ClassCastException here.
        return su1.a0_2(
            f0 as String?, f1 as String?, f2 as Long?, f3 as Long?, f4 as Boolean?, f5 as a1_2?, f6 as n1_2?,
            f7 as m1_2?, f8 as b1_2?, f9 as q1_2?, f10 as Int?
        )
    }

    /**
     * Resets the kind-12 state. f0, f1 and f7 to f9 become null; the f2, f5 and f6 lists get h()
     * and the f3 set gets e(); f4 is pointed back at the f2 list. f10 is left as it is. The casts
     * require an injector built by the kind-12 constructor.
     */
    fun clear() {
        f0 = null
        f1 = null
        val remembering = f2 as j1.b_2<Any?>
        remembering.h()
        (f3 as t0_2<Any?>).e()
        f4 = remembering
        (f5 as j1.b_2<Any?>).h()
        (f6 as j1.b_2<Any?>).h()
        f7 = null
        f8 = null
        f9 = null
    }

    /**
     * Calls a() on every b2_2 left in the abandoning set f0. A null or empty set returns before
     * any trace section is opened.
     */
    fun dispatchAbandons() {
        val abandoning = f0 as MutableSet<Any?>?
        if (abandoning == null || abandoning.isEmpty()) {
            return
        }
        // The finally block ends the section even when a callback throws, so Trace.beginSection
        // and Trace.endSection stay paired on this thread.
        Trace.beginSection("Compose:abandons")
        try {
            val iterator = abandoning.iterator()
            while (iterator.hasNext()) {
                val observer = iterator.next() as b2_2
                // Each entry is removed before its callback runs. A callback that throws therefore
                // leaves only the entries not yet reached, and no observer is called twice across
                // repeated calls.
                iterator.remove()
                observer.a()
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Needs f0 to be set: with a null abandoning set the method does nothing, not even nulling
     * f10. Otherwise it nulls f10, handles the leaving list f5 in an onForgotten section, then the
     * remembering list f2 in an onRemembered section. An exception in the first pass propagates
     * once its section has closed, so the second pass does not run.
     */
    fun dispatchRememberObservers() {
        val remembering = f2 as j1.b_2<Any?>
        val leaving = f5 as j1.b_2<Any?>
        val abandoning = f0 as MutableSet<Any?>?
        if (abandoning != null) {
            f10 = null
            if (leaving.f != 0) {
                Trace.beginSection("Compose:onForgotten")
                try {
                    // f7 is read once before the loop. If it is null, every h1.j entry takes the
                    // b() path.
                    val releasing: e1_2<Any?>? = f7 as t0_2<Any?>?
                    // Walk the leaving list from the end
                    var index = leaving.f - 1
                    // Indices run from f - 1 down to 0, so the last entry is handled first; with f
                    // = 3 the order is 2, 1, 0.
                    while (-1 < index) {
                        val instance = leaving.d[index]
                        try {
                            // A c2_2 entry's observer is removed from the abandoning set before
                            // c() runs, so dispatchAbandons will not also call a() on it from that
                            // set. Entries that are neither c2_2 nor h1.j are passed over without
                            // error.
                            if (instance is c2_2) {
                                val observer = instance.a
                                abandoning.remove(observer)
                                observer.c()
                            }
                            if (instance is h1.j) {
                                // An h1.j for which releasing.a reports true gets a(). All others
                                // get b(), including every h1.j when f7 is null.
                                if (releasing != null && releasing.a(instance)) {
                                    instance.a()
                                } else {
                                    instance.b()
                                }
                            }
                            index--
                        } catch (e: Throwable) {
                            // If f1 holds a tracer, the error is reported to s1.d_2.a along with
                            // an o60.e_2 built around the tracer and the failing entry. The
                            // original exception is rethrown either way.
                            val tracer = f1 as s1.e_2?
                            if (tracer != null) {
                                s1.d_2.a(e, o60.e_2(11, tracer as s1.f_2, instance))
                            }
                            throw e
                        }
                    }
                } finally {
                    Trace.endSection()
                }
            }
            if (remembering.f != 0) {
                Trace.beginSection("Compose:onRemembered")
                try {
                    // f0 is read again after the forgotten pass, so whatever it holds at this
                    // point is used. If it is now null, no onRemembered callback runs.
                    val currentAbandoning = f0 as MutableSet<Any?>?
                    if (currentAbandoning != null) {
                        val content = remembering.d
                        val size = remembering.f
                        var index = 0
                        // Runs forward, the opposite direction of the leaving pass, and every
                        // entry must be a c2_2. Each observer leaves the abandoning set before g()
                        // is called, so even an observer whose g() throws is not later passed to
                        // a() by dispatchAbandons.
                        while (index < size) {
                            val holder = content[index] as c2_2
                            val observer = holder.a
                            currentAbandoning.remove(observer)
                            try {
                                observer.g()
                                index++
                            } catch (e: Throwable) {
                                val tracer = f1 as s1.e_2?
                                if (tracer != null) {
                                    s1.d_2.a(e, o60.e_2(11, tracer as s1.f_2, holder))
                                }
                                throw e
                            }
                        }
                    }
                } finally {
                    Trace.endSection()
                }
                return
            }
        }
    }

    /**
     * Invokes every Function0 in f6 in list order inside a sideeffects trace section, then calls
     * h() on the list. An empty list returns at once.
     */
    fun dispatchSideEffects() {
        val sideEffects = f6 as j1.b_2<Any?>
        if (sideEffects.f != 0) {
            Trace.beginSection("Compose:sideeffects")
            try {
                val content = sideEffects.d
                // size is read once, so an entry added while the loop runs lies past the bound and
                // is not invoked in this pass. If a side effect throws, h() is skipped, and the
                // loop itself never changes the list.
                val size = sideEffects.f
                for (index in 0 until size) {
                    (content[index] as Function0<*>).invoke()
                }
                sideEffects.h()
            } finally {
                Trace.endSection()
            }
            return
        }
    }

    /**
     * Builds the class-to-provider map that v's kind-2 branch assigns to
     * ExdOnboardingFlowFragment.g. It holds 19 entries from the component in f0, 88 from the
     * subcomponent in f1 and the two ng.w0_2 objects from f3 and f4: 109 in all, the number passed
     * to wt1.j0_2.a.
     */
    fun exdOnboardingInjector(): jh0.c_2 {
        val builder = wt1.j0_2.a(109)
        val component = f0 as ng.k_2
        builder.y(LivenessFlowFragment::class.java, component.B3)
        builder.y(LivenessDialogFragment::class.java, component.C3)
        builder.y(SignInFlowFragment::class.java, component.D3)
        builder.y(ResetPasswordDialog::class.java, component.E3)
        builder.y(WebChatFragment::class.java, component.F3)
        builder.y(ActivationFlowFragment::class.java, component.G3)
        builder.y(FcmMessagingService::class.java, component.H3)
        builder.y(PdfViewerFragmentFlow::class.java, component.I3)
        builder.y(VerificatorFragment::class.java, component.J3)
        builder.y(EntryActivity::class.java, component.K3)
        builder.y(PasswordRecoveryFragmentFlow::class.java, component.L3)
        builder.y(PopupFragment::class.java, component.M3)
        builder.y(SelfActivationFragment::class.java, component.N3)
        builder.y(SignUpFlowFragment::class.java, component.O3)
        builder.y(TradingEventsFragment::class.java, component.P3)
        builder.y(InformationBottomSheetDialogFragment::class.java, component.Q3)
        builder.y(VerificatorFlowFragment::class.java, component.R3)
        builder.y(AboutAppFragment::class.java, component.S3)
        builder.y(CountryPickerFragmentFlow::class.java, component.T3)
        // These 88 entries, like the 19 above, are written out identically in orderDialogsInjector
        // and in v's kind-3 and else branches. A screen added to one list has to be added to all
        // four, and the count passed to wt1.j0_2.a raised to match.
        val subcomponent = f1 as g3_2
        builder.y(RateAppFragmentFlow::class.java, subcomponent.c)
        builder.y(VellaToFlowFragment::class.java, subcomponent.d)
        builder.y(CymeNexEventsFragment::class.java, subcomponent.e)
        builder.y(ThemeSwitcherBottomSheetFlow::class.java, subcomponent.f)
        builder.y(ProfileTradingSavingsFlowFragment::class.java, subcomponent.g)
        builder.y(PerformanceFragment::class.java, subcomponent.h)
        builder.y(CloseResultDialog::class.java, subcomponent.i)
        builder.y(WelcomeDialog::class.java, subcomponent.j_2)
        builder.y(RalvoVoWebFragment::class.java, subcomponent.k)
        builder.y(RalvoVoFragmentFlow::class.java, subcomponent.l)
        builder.y(WatchListInstrumentsFragment::class.java, subcomponent.m)
        builder.y(SecuritySettingsFragmentFlow::class.java, subcomponent.n)
        builder.y(SecuritySettingsFragment::class.java, subcomponent.o)
        builder.y(GroupNewsFlowFragment::class.java, subcomponent.p)
        builder.y(CountryDialog::class.java, subcomponent.q)
        builder.y(ReminderDialog::class.java, subcomponent.r)
        builder.y(DetailsFragmentFlow::class.java, subcomponent.s)
        builder.y(PartnerWebPaFragment::class.java, subcomponent.t)
        builder.y(MyPartnerFragmentFlow::class.java, subcomponent.u)
        builder.y(ChangeAccountNameFragmentFlow::class.java, subcomponent.v)
        builder.y(CalendarDetailsDialog::class.java, subcomponent.w)
        builder.y(TradeAccountFragment::class.java, subcomponent.x)
        builder.y(CaseManagementFlowFragment::class.java, subcomponent.y)
        builder.y(ChangeAlnoTroFlowFragment::class.java, subcomponent.z)
        builder.y(PriceAlertsFlowFragment::class.java, subcomponent.A)
        builder.y(BannersFragment::class.java, subcomponent.B)
        builder.y(HardcodedBannersFragment::class.java, subcomponent.C)
        builder.y(StoriesFlowFragment::class.java, subcomponent.D)
        builder.y(VpsFlowFragment::class.java, subcomponent.E)
        builder.y(WatchListSettingsFragment::class.java, subcomponent.F)
        builder.y(NotificationCenterFragmentFlow::class.java, subcomponent.G)
        builder.y(AccountPersonalDetailsWebFragment::class.java, subcomponent.H)
        builder.y(AccountPersonalDetailsFlowFragment::class.java, subcomponent.I)
        builder.y(NotificationSettingsFragment::class.java, subcomponent.J)
        builder.y(TabProfileFragment::class.java, subcomponent.K)
        builder.y(DocumentsFragment::class.java, subcomponent.L)
        builder.y(LordeRixFragment::class.java, subcomponent.M)
        builder.y(ExdDetailsFlowFragment::class.java, subcomponent.N)
        builder.y(ExdProgramFlowFragment::class.java, subcomponent.O)
        builder.y(ExdProgramFlowDialogFragment::class.java, subcomponent.P)
        builder.y(ExdOnboardingFlowFragment::class.java, subcomponent.Q)
        builder.y(SeldeRioStatusPopupDialogFragment::class.java, subcomponent.R)
        builder.y(RalsaRexExdPopupBottomSheetFragment::class.java, subcomponent.S)
        builder.y(DetailsExdPopupBottomSheetFragment::class.java, subcomponent.T)
        builder.y(EvlaLorFragment::class.java, subcomponent.U)
        builder.y(NegativeBalanceProtectionFlowFragment::class.java, subcomponent.V)
        builder.y(NegativeBalanceProtectionInformationFragment::class.java, subcomponent.W)
        builder.y(CymeNexProtectionFlowFragment::class.java, subcomponent.X)
        builder.y(CymeNexProtectionInformationFragment::class.java, subcomponent.Y)
        builder.y(DaldeNexProtectionFlowFragment::class.java, subcomponent.Z)
        builder.y(DaldeNexProtectionFragment::class.java, subcomponent.a0)
        builder.y(SwapFreeFlowFragment::class.java, subcomponent.b0)
        builder.y(SwapFreeInformationFragment::class.java, subcomponent.c0)
        builder.y(FlexibleHmrValriRoFlowFragment::class.java, subcomponent.d0)
        builder.y(ValriRoVideoFragment::class.java, subcomponent.e0)
        builder.y(ValriRoPriceGapProtectionFragment::class.java, subcomponent.f0)
        builder.y(EvriRixFlowFragment::class.java, subcomponent.g0)
        builder.y(DemoPaymentFragment::class.java, subcomponent.h0)
        builder.y(TalvaVikFragment::class.java, subcomponent.i0)
        builder.y(PaymentFragmentFlow::class.java, subcomponent.j0)
        builder.y(PaymentMethodPickerBottomSheet::class.java, subcomponent.k0)
        builder.y(ForbiddenTradeBottomSheet::class.java, subcomponent.l0)
        builder.y(CalendarFlowFragment::class.java, subcomponent.m0)
        builder.y(KycFlowFragment::class.java, subcomponent.n0)
        builder.y(LormeZoFragmentFlow::class.java, subcomponent.o0)
        builder.y(AccountTerminationFlowFragment::class.java, subcomponent.p0)
        builder.y(FenveRenSwitcherFragmentFlow::class.java, subcomponent.q0)
        builder.y(InstrumentsDialog::class.java, subcomponent.r0)
        builder.y(InstrumentScheduleDialog::class.java, subcomponent.s0)
        builder.y(MiniAccountCardFragment::class.java, subcomponent.t0)
        builder.y(PremierDetailsFragmentFlow::class.java, subcomponent.u0)
        builder.y(NewAccountFragmentFlow::class.java, subcomponent.v0)
        builder.y(MaxRealAccountNumberWarningBottomSheet::class.java, subcomponent.w0)
        builder.y(TradingAnalyticsFlowFragment::class.java, subcomponent.x0)
        builder.y(AccountsListBottomSheet::class.java, subcomponent.y0)
        builder.y(AccountCardFragment::class.java, subcomponent.z0)
        builder.y(ChangeAccountExecutionModeFlowFragment::class.java, subcomponent.A0)
        builder.y(SelectExecutionModeFlowFragment::class.java, subcomponent.B0)
        builder.y(ProfileSettingsFragmentFlow::class.java, subcomponent.C0)
        builder.y(MaintenanceFragment::class.java, subcomponent.D0)
        builder.y(LorriNexSwitcherFlowFragment::class.java, subcomponent.E0)
        builder.y(PopupTerminalContainerFragment::class.java, subcomponent.F0)
        builder.y(OrdersFlowFragment::class.java, subcomponent.G0)
        builder.y(DrameTraFragment::class.java, subcomponent.H0)
        builder.y(DrameTraAlertFragment::class.java, subcomponent.I0)
        builder.y(ClosedOrderDialog::class.java, subcomponent.J0)
        builder.y(OpportunityFlowFragment::class.java, subcomponent.K0)
        builder.y(RalsaRexFragment::class.java, subcomponent.L0)
        // The two kind-2 entries come last; f3 and f4 must still hold the ng.w0_2 objects set by
        // the constructor.
        builder.y(ExdProgramWebViewFragment::class.java, f3 as ng.w0_2)
        builder.y(ExdVideoOnboardingFragment::class.java, f4 as ng.w0_2)
        return jh0.c_2(builder.h())
    }

    /**
     * Builds the same 107 shared entries as exdOnboardingInjector, plus seven order screens from
     * the ordersComponent in f2 and OrderParamsFragment from f4. That makes 115 entries, the value
     * passed to wt1.j0_2.a. v's kind-7 branch assigns the result to PendingOrderDialog.v.
     */
    fun orderDialogsInjector(): jh0.c_2 {
        val builder = wt1.j0_2.a(115)
        val component = f0 as ng.k_2
        builder.y(LivenessFlowFragment::class.java, component.B3)
        builder.y(LivenessDialogFragment::class.java, component.C3)
        builder.y(SignInFlowFragment::class.java, component.D3)
        builder.y(ResetPasswordDialog::class.java, component.E3)
        builder.y(WebChatFragment::class.java, component.F3)
        builder.y(ActivationFlowFragment::class.java, component.G3)
        builder.y(FcmMessagingService::class.java, component.H3)
        builder.y(PdfViewerFragmentFlow::class.java, component.I3)
        builder.y(VerificatorFragment::class.java, component.J3)
        builder.y(EntryActivity::class.java, component.K3)
        builder.y(PasswordRecoveryFragmentFlow::class.java, component.L3)
        builder.y(PopupFragment::class.java, component.M3)
        builder.y(SelfActivationFragment::class.java, component.N3)
        builder.y(SignUpFlowFragment::class.java, component.O3)
        builder.y(TradingEventsFragment::class.java, component.P3)
        builder.y(InformationBottomSheetDialogFragment::class.java, component.Q3)
        builder.y(VerificatorFlowFragment::class.java, component.R3)
        builder.y(AboutAppFragment::class.java, component.S3)
        builder.y(CountryPickerFragmentFlow::class.java, component.T3)
        val subcomponent = f1 as g3_2
        builder.y(RateAppFragmentFlow::class.java, subcomponent.c)
        builder.y(VellaToFlowFragment::class.java, subcomponent.d)
        builder.y(CymeNexEventsFragment::class.java, subcomponent.e)
        builder.y(ThemeSwitcherBottomSheetFlow::class.java, subcomponent.f)
        builder.y(ProfileTradingSavingsFlowFragment::class.java, subcomponent.g)
        builder.y(PerformanceFragment::class.java, subcomponent.h)
        builder.y(CloseResultDialog::class.java, subcomponent.i)
        builder.y(WelcomeDialog::class.java, subcomponent.j_2)
        builder.y(RalvoVoWebFragment::class.java, subcomponent.k)
        builder.y(RalvoVoFragmentFlow::class.java, subcomponent.l)
        builder.y(WatchListInstrumentsFragment::class.java, subcomponent.m)
        builder.y(SecuritySettingsFragmentFlow::class.java, subcomponent.n)
        builder.y(SecuritySettingsFragment::class.java, subcomponent.o)
        builder.y(GroupNewsFlowFragment::class.java, subcomponent.p)
        builder.y(CountryDialog::class.java, subcomponent.q)
        builder.y(ReminderDialog::class.java, subcomponent.r)
        builder.y(DetailsFragmentFlow::class.java, subcomponent.s)
        builder.y(PartnerWebPaFragment::class.java, subcomponent.t)
        builder.y(MyPartnerFragmentFlow::class.java, subcomponent.u)
        builder.y(ChangeAccountNameFragmentFlow::class.java, subcomponent.v)
        builder.y(CalendarDetailsDialog::class.java, subcomponent.w)
        builder.y(TradeAccountFragment::class.java, subcomponent.x)
        builder.y(CaseManagementFlowFragment::class.java, subcomponent.y)
        builder.y(ChangeAlnoTroFlowFragment::class.java, subcomponent.z)
        builder.y(PriceAlertsFlowFragment::class.java, subcomponent.A)
        builder.y(BannersFragment::class.java, subcomponent.B)
        builder.y(HardcodedBannersFragment::class.java, subcomponent.C)
        builder.y(StoriesFlowFragment::class.java, subcomponent.D)
        builder.y(VpsFlowFragment::class.java, subcomponent.E)
        builder.y(WatchListSettingsFragment::class.java, subcomponent.F)
        builder.y(NotificationCenterFragmentFlow::class.java, subcomponent.G)
        builder.y(AccountPersonalDetailsWebFragment::class.java, subcomponent.H)
        builder.y(AccountPersonalDetailsFlowFragment::class.java, subcomponent.I)
        builder.y(NotificationSettingsFragment::class.java, subcomponent.J)
        builder.y(TabProfileFragment::class.java, subcomponent.K)
        builder.y(DocumentsFragment::class.java, subcomponent.L)
        builder.y(LordeRixFragment::class.java, subcomponent.M)
        builder.y(ExdDetailsFlowFragment::class.java, subcomponent.N)
        builder.y(ExdProgramFlowFragment::class.java, subcomponent.O)
        builder.y(ExdProgramFlowDialogFragment::class.java, subcomponent.P)
        builder.y(ExdOnboardingFlowFragment::class.java, subcomponent.Q)
        builder.y(SeldeRioStatusPopupDialogFragment::class.java, subcomponent.R)
        builder.y(RalsaRexExdPopupBottomSheetFragment::class.java, subcomponent.S)
        builder.y(DetailsExdPopupBottomSheetFragment::class.java, subcomponent.T)
        builder.y(EvlaLorFragment::class.java, subcomponent.U)
        builder.y(NegativeBalanceProtectionFlowFragment::class.java, subcomponent.V)
        builder.y(NegativeBalanceProtectionInformationFragment::class.java, subcomponent.W)
        builder.y(CymeNexProtectionFlowFragment::class.java, subcomponent.X)
        builder.y(CymeNexProtectionInformationFragment::class.java, subcomponent.Y)
        builder.y(DaldeNexProtectionFlowFragment::class.java, subcomponent.Z)
        builder.y(DaldeNexProtectionFragment::class.java, subcomponent.a0)
        builder.y(SwapFreeFlowFragment::class.java, subcomponent.b0)
        builder.y(SwapFreeInformationFragment::class.java, subcomponent.c0)
        builder.y(FlexibleHmrValriRoFlowFragment::class.java, subcomponent.d0)
        builder.y(ValriRoVideoFragment::class.java, subcomponent.e0)
        builder.y(ValriRoPriceGapProtectionFragment::class.java, subcomponent.f0)
        builder.y(EvriRixFlowFragment::class.java, subcomponent.g0)
        builder.y(DemoPaymentFragment::class.java, subcomponent.h0)
        builder.y(TalvaVikFragment::class.java, subcomponent.i0)
        builder.y(PaymentFragmentFlow::class.java, subcomponent.j0)
        builder.y(PaymentMethodPickerBottomSheet::class.java, subcomponent.k0)
        builder.y(ForbiddenTradeBottomSheet::class.java, subcomponent.l0)
        builder.y(CalendarFlowFragment::class.java, subcomponent.m0)
        builder.y(KycFlowFragment::class.java, subcomponent.n0)
        builder.y(LormeZoFragmentFlow::class.java, subcomponent.o0)
        builder.y(AccountTerminationFlowFragment::class.java, subcomponent.p0)
        builder.y(FenveRenSwitcherFragmentFlow::class.java, subcomponent.q0)
        builder.y(InstrumentsDialog::class.java, subcomponent.r0)
        builder.y(InstrumentScheduleDialog::class.java, subcomponent.s0)
        builder.y(MiniAccountCardFragment::class.java, subcomponent.t0)
        builder.y(PremierDetailsFragmentFlow::class.java, subcomponent.u0)
        builder.y(NewAccountFragmentFlow::class.java, subcomponent.v0)
        builder.y(MaxRealAccountNumberWarningBottomSheet::class.java, subcomponent.w0)
        builder.y(TradingAnalyticsFlowFragment::class.java, subcomponent.x0)
        builder.y(AccountsListBottomSheet::class.java, subcomponent.y0)
        builder.y(AccountCardFragment::class.java, subcomponent.z0)
        builder.y(ChangeAccountExecutionModeFlowFragment::class.java, subcomponent.A0)
        builder.y(SelectExecutionModeFlowFragment::class.java, subcomponent.B0)
        builder.y(ProfileSettingsFragmentFlow::class.java, subcomponent.C0)
        builder.y(MaintenanceFragment::class.java, subcomponent.D0)
        builder.y(LorriNexSwitcherFlowFragment::class.java, subcomponent.E0)
        builder.y(PopupTerminalContainerFragment::class.java, subcomponent.F0)
        builder.y(OrdersFlowFragment::class.java, subcomponent.G0)
        builder.y(DrameTraFragment::class.java, subcomponent.H0)
        builder.y(DrameTraAlertFragment::class.java, subcomponent.I0)
        builder.y(ClosedOrderDialog::class.java, subcomponent.J0)
        builder.y(OpportunityFlowFragment::class.java, subcomponent.K0)
        builder.y(RalsaRexFragment::class.java, subcomponent.L0)
        // ordersComponent.j to ordersComponent.p are each cast to i2_2, so every one of them must
        // be that type when this runs.
        val ordersComponent = f2 as ng.b0_2
        builder.y(OpenOrderDialog::class.java, ordersComponent.j as i2_2)
        builder.y(PendingOrderDialog::class.java, ordersComponent.k as i2_2)
        builder.y(EditOrdersDialog::class.java, ordersComponent.l as i2_2)
        builder.y(CloseConfirmationDialog::class.java, ordersComponent.m as i2_2)
        builder.y(OrdersFragment::class.java, ordersComponent.n as i2_2)
        builder.y(DisclaimerDialogFragment::class.java, ordersComponent.o as i2_2)
        builder.y(WarningDialogFragment::class.java, ordersComponent.p as i2_2)
        builder.y(OrderParamsFragment::class.java, f4 as ng.g_2)
        return jh0.c_2(builder.h())
    }

    /**
     * Only when f3.a(holder) is true does this call f3.l(holder). It then checks f4 and f2 with
     * k(holder), searches the nested observer lists of f2 through matchNested if both checks fail,
     * and adds the holder's observer to the abandoning set f0. After that step, or directly when
     * f3.a is false, the holder goes to f5 through c(holder), unless f10 is set and f10.a(holder)
     * is true.
     */
    fun forget(holder: c2_2) {
        val remembering = f2 as j1.b_2<Any?>
        val rememberSet = f3 as t0_2<Any?>
        if (rememberSet.a(holder)) {
            rememberSet.l(holder)
            // The constructor and clear leave f4 and f2 pointing at the same list. Unless f4 has
            // been reassigned from outside, the two k checks look at one list twice.
            if (!(f4 as j1.b_2<Any?>).k(holder) && !remembering.k(holder)) {
                matchNested(holder, remembering)
            }
            // A null abandoning set ends the call here, so in that case the holder never reaches
            // f5.
            val abandoning = f0 as MutableSet<Any?>? ?: return
            abandoning.add(holder.a)
        }
        // While f10 is null, every holder that reaches this point is passed to f5.
        // dispatchRememberObservers sets f10 back to null when it starts.
        val pending = f10 as e1_2<Any?>?
        if (pending == null || !pending.a(holder)) {
            (f5 as j1.b_2<Any?>).c(holder)
            return
        }
    }

    /**
     * Kind 1 only: f10 must be the am.d_2 passed as routerProvider, or the cast throws. A new
     * gf.c_2 is created on every call.
     */
    fun buildRouter(): y81.c_2 {
        return (f10 as am.d_2).a.a(gf.c_2()).a()
    }

    // True when the order's pending price, stop loss or take profit differ from the edited values.
    fun hasChanges(order: bj1.i0_2): Boolean {
        // Reads the kind-0 contexts: f6 for the pending value, f7 for stop loss and f8 for take
        // profit. Each is read through a MutableStateFlow in its e field that holds a Double or
        // null.
        val pendingContext: lu1.g_2 = f6 as w01.l_2
        // A null pending value counts as unchanged, so in that case only the stop-loss and
        // take-profit checks decide the result. Otherwise it must equal order.f exactly, because
        // == on Double? compares with equals; for example, 1.1 against 1.1000001 counts as a
        // change.
        if ((pendingContext.e as MutableStateFlow<*>).value == null ||
            (pendingContext.e as MutableStateFlow<*>).value as Double? == order.f
        ) {
            val stopLoss = order.i
            // An order stop loss of 0.0 is turned into null before the comparison. So order.i =
            // 0.0 against an edited null counts as no change, while order.i = 0.0 against an
            // edited 0.0 compares null with 0.0 and ends in true.
            if ((if (stopLoss == 0.0) null else stopLoss) == ((f7 as w01.o_2).e as MutableStateFlow<*>).value as Double?) {
                val takeProfit = order.j
                // Take profit gets the same 0.0-to-null mapping. false is returned only when all
                // three checks pass; every other path reaches return true.
                if ((if (takeProfit != 0.0) takeProfit else null) == ((f8 as w01.p_2).e as MutableStateFlow<*>).value as Double?) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Reads the kind-10 layout, with the component in f0 and the subcomponent in f1. Each call
     * returns a new cb_2 built from subcomponent.Q0 (which must supply a cj1.p_2),
     * subcomponent.n(), and the results of ng.k_2.b and ng.k_2.f for the component.
     */
    fun createViewModel(): cb_2 {
        val subcomponent = f1 as g3_2
        val first = subcomponent.Q0.get() as cj1.p_2
        val second = subcomponent.n()
        val component = f0 as ng.k_2
        return cb_2(first, second, ng.k_2.b(component), ng.k_2.f(component))
    }

    /**
     * Starts a kind-12 pass. clear runs first because it sets f0 and f1 to null; storing the new
     * abandoning set and tracer before it would wipe them again. A null abandoning set makes both
     * dispatchAbandons and dispatchRememberObservers return without doing anything.
     */
    fun prepare(abandoning: MutableSet<Any?>?, tracer: s1.f_2?) {
        clear()
        f0 = abandoning
        f1 = tracer
    }

    /**
     * The cast at the start of each branch throws ClassCastException when the instance is not the
     * screen type that kind expects. The terminal branches (4, 5, 6, 8 and 9) rebuild the
     * class-keyed pairs their constructor already gave to qx1.f_2 and wrap them with vs.c_2. The
     * other branches build the large screen map through wt1.j0_2 and jh0.c_2, plus a factory set
     * from wt1.j0_2.g or wt1.j0_2.h.
     */
    override fun v(instance: Any) {
        when (kind) {
            2 -> {
                val fragment = instance as ExdOnboardingFlowFragment
                // exdOnboardingInjector reads f0, f1, f3 and f4, all of which the kind-2
                // constructor sets.
                fragment.g = exdOnboardingInjector()
                val navigator = (f0 as ng.k_2).j_2.get() as d91.b_2
                fragment.j = eu0.c_2(navigator, 2)
                // The fragment's factory set is the three shared factories from f5 to f7 plus
                // qd0.b_2 paired with the d11.e_2 in f9.
                val factories = wt1.j0_2.g(f5 as d11.e_2, f6 as a51.j, f7 as bo1.i_2, qd0.b_2::class.java, f9 as d11.e_2)
                fragment.k = vs.c_2(factories)
                return
            }
            3 -> {
                // Builds the same map as exdOnboardingInjector inline, with GroupNewsFragment from
                // f4 in place of the two kind-2 entries: 108 entries in all. In kind 3 the
                // component sits in f1 and the subcomponent in f2, the reverse of kind 2.
                val fragment = instance as GroupNewsFlowFragment
                val builder = wt1.j0_2.a(108)
                val component = f1 as ng.k_2
                builder.y(LivenessFlowFragment::class.java, component.B3)
                builder.y(LivenessDialogFragment::class.java, component.C3)
                builder.y(SignInFlowFragment::class.java, component.D3)
                builder.y(ResetPasswordDialog::class.java, component.E3)
                builder.y(WebChatFragment::class.java, component.F3)
                builder.y(ActivationFlowFragment::class.java, component.G3)
                builder.y(FcmMessagingService::class.java, component.H3)
                builder.y(PdfViewerFragmentFlow::class.java, component.I3)
                builder.y(VerificatorFragment::class.java, component.J3)
                builder.y(EntryActivity::class.java, component.K3)
                builder.y(PasswordRecoveryFragmentFlow::class.java, component.L3)
                builder.y(PopupFragment::class.java, component.M3)
                builder.y(SelfActivationFragment::class.java, component.N3)
                builder.y(SignUpFlowFragment::class.java, component.O3)
                builder.y(TradingEventsFragment::class.java, component.P3)
                builder.y(InformationBottomSheetDialogFragment::class.java, component.Q3)
                builder.y(VerificatorFlowFragment::class.java, component.R3)
                builder.y(AboutAppFragment::class.java, component.S3)
                builder.y(CountryPickerFragmentFlow::class.java, component.T3)
                val subcomponent = f2 as g3_2
                builder.y(RateAppFragmentFlow::class.java, subcomponent.c)
                builder.y(VellaToFlowFragment::class.java, subcomponent.d)
                builder.y(CymeNexEventsFragment::class.java, subcomponent.e)
                builder.y(ThemeSwitcherBottomSheetFlow::class.java, subcomponent.f)
                builder.y(ProfileTradingSavingsFlowFragment::class.java, subcomponent.g)
                builder.y(PerformanceFragment::class.java, subcomponent.h)
                builder.y(CloseResultDialog::class.java, subcomponent.i)
                builder.y(WelcomeDialog::class.java, subcomponent.j_2)
                builder.y(RalvoVoWebFragment::class.java, subcomponent.k)
                builder.y(RalvoVoFragmentFlow::class.java, subcomponent.l)
                builder.y(WatchListInstrumentsFragment::class.java, subcomponent.m)
                builder.y(SecuritySettingsFragmentFlow::class.java, subcomponent.n)
                builder.y(SecuritySettingsFragment::class.java, subcomponent.o)
                builder.y(GroupNewsFlowFragment::class.java, subcomponent.p)
                builder.y(CountryDialog::class.java, subcomponent.q)
                builder.y(ReminderDialog::class.java, subcomponent.r)
                builder.y(DetailsFragmentFlow::class.java, subcomponent.s)
                builder.y(PartnerWebPaFragment::class.java, subcomponent.t)
                builder.y(MyPartnerFragmentFlow::class.java, subcomponent.u)
                builder.y(ChangeAccountNameFragmentFlow::class.java, subcomponent.v)
                builder.y(CalendarDetailsDialog::class.java, subcomponent.w)
                builder.y(TradeAccountFragment::class.java, subcomponent.x)
                builder.y(CaseManagementFlowFragment::class.java, subcomponent.y)
                builder.y(ChangeAlnoTroFlowFragment::class.java, subcomponent.z)
                builder.y(PriceAlertsFlowFragment::class.java, subcomponent.A)
                builder.y(BannersFragment::class.java, subcomponent.B)
                builder.y(HardcodedBannersFragment::class.java, subcomponent.C)
                builder.y(StoriesFlowFragment::class.java, subcomponent.D)
                builder.y(VpsFlowFragment::class.java, subcomponent.E)
                builder.y(WatchListSettingsFragment::class.java, subcomponent.F)
                builder.y(NotificationCenterFragmentFlow::class.java, subcomponent.G)
                builder.y(AccountPersonalDetailsWebFragment::class.java, subcomponent.H)
                builder.y(AccountPersonalDetailsFlowFragment::class.java, subcomponent.I)
                builder.y(NotificationSettingsFragment::class.java, subcomponent.J)
                builder.y(TabProfileFragment::class.java, subcomponent.K)
                builder.y(DocumentsFragment::class.java, subcomponent.L)
                builder.y(LordeRixFragment::class.java, subcomponent.M)
                builder.y(ExdDetailsFlowFragment::class.java, subcomponent.N)
                builder.y(ExdProgramFlowFragment::class.java, subcomponent.O)
                builder.y(ExdProgramFlowDialogFragment::class.java, subcomponent.P)
                builder.y(ExdOnboardingFlowFragment::class.java, subcomponent.Q)
                builder.y(SeldeRioStatusPopupDialogFragment::class.java, subcomponent.R)
                builder.y(RalsaRexExdPopupBottomSheetFragment::class.java, subcomponent.S)
                builder.y(DetailsExdPopupBottomSheetFragment::class.java, subcomponent.T)
                builder.y(EvlaLorFragment::class.java, subcomponent.U)
                builder.y(NegativeBalanceProtectionFlowFragment::class.java, subcomponent.V)
                builder.y(NegativeBalanceProtectionInformationFragment::class.java, subcomponent.W)
                builder.y(CymeNexProtectionFlowFragment::class.java, subcomponent.X)
                builder.y(CymeNexProtectionInformationFragment::class.java, subcomponent.Y)
                builder.y(DaldeNexProtectionFlowFragment::class.java, subcomponent.Z)
                builder.y(DaldeNexProtectionFragment::class.java, subcomponent.a0)
                builder.y(SwapFreeFlowFragment::class.java, subcomponent.b0)
                builder.y(SwapFreeInformationFragment::class.java, subcomponent.c0)
                builder.y(FlexibleHmrValriRoFlowFragment::class.java, subcomponent.d0)
                builder.y(ValriRoVideoFragment::class.java, subcomponent.e0)
                builder.y(ValriRoPriceGapProtectionFragment::class.java, subcomponent.f0)
                builder.y(EvriRixFlowFragment::class.java, subcomponent.g0)
                builder.y(DemoPaymentFragment::class.java, subcomponent.h0)
                builder.y(TalvaVikFragment::class.java, subcomponent.i0)
                builder.y(PaymentFragmentFlow::class.java, subcomponent.j0)
                builder.y(PaymentMethodPickerBottomSheet::class.java, subcomponent.k0)
                builder.y(ForbiddenTradeBottomSheet::class.java, subcomponent.l0)
                builder.y(CalendarFlowFragment::class.java, subcomponent.m0)
                builder.y(KycFlowFragment::class.java, subcomponent.n0)
                builder.y(LormeZoFragmentFlow::class.java, subcomponent.o0)
                builder.y(AccountTerminationFlowFragment::class.java, subcomponent.p0)
                builder.y(FenveRenSwitcherFragmentFlow::class.java, subcomponent.q0)
                builder.y(InstrumentsDialog::class.java, subcomponent.r0)
                builder.y(InstrumentScheduleDialog::class.java, subcomponent.s0)
                builder.y(MiniAccountCardFragment::class.java, subcomponent.t0)
                builder.y(PremierDetailsFragmentFlow::class.java, subcomponent.u0)
                builder.y(NewAccountFragmentFlow::class.java, subcomponent.v0)
                builder.y(MaxRealAccountNumberWarningBottomSheet::class.java, subcomponent.w0)
                builder.y(TradingAnalyticsFlowFragment::class.java, subcomponent.x0)
                builder.y(AccountsListBottomSheet::class.java, subcomponent.y0)
                builder.y(AccountCardFragment::class.java, subcomponent.z0)
                builder.y(ChangeAccountExecutionModeFlowFragment::class.java, subcomponent.A0)
                builder.y(SelectExecutionModeFlowFragment::class.java, subcomponent.B0)
                builder.y(ProfileSettingsFragmentFlow::class.java, subcomponent.C0)
                builder.y(MaintenanceFragment::class.java, subcomponent.D0)
                builder.y(LorriNexSwitcherFlowFragment::class.java, subcomponent.E0)
                builder.y(PopupTerminalContainerFragment::class.java, subcomponent.F0)
                builder.y(OrdersFlowFragment::class.java, subcomponent.G0)
                builder.y(DrameTraFragment::class.java, subcomponent.H0)
                builder.y(DrameTraAlertFragment::class.java, subcomponent.I0)
                builder.y(ClosedOrderDialog::class.java, subcomponent.J0)
                builder.y(OpportunityFlowFragment::class.java, subcomponent.K0)
                builder.y(RalsaRexFragment::class.java, subcomponent.L0)
                builder.y(GroupNewsFragment::class.java, f4 as ng.g_2)
                fragment.h = jh0.c_2(builder.h())
                // fragment.i takes a fresh get() from component.r2, which must be a w81.d_2.
                fragment.i = component.r2.get() as w81.d_2
                // The factory set is f5 to f7 plus m91.d_2 paired with the fo1.d_2 from f8.
                val factories = wt1.j0_2.g(f5 as d11.e_2, f6 as a51.j, f7 as bo1.i_2, m91.d_2::class.java, f8 as fo1.d_2)
                fragment.j = vs.c_2(factories)
                return
            }
            4 -> {
                // Reads the header layout from the five-argument constructor. f0 holds the
                // component and f1 the terminal component, and f2, f5, f7 and f10 supply this
                // kind's map entries.
                val fragment = instance as HeaderFragment
                val terminalComponent = f1 as x2_2
                fragment.h = terminalComponent.b()
                val builder = wt1.j0_2.a(10)
                builder.y(tg1.k_2::class.java, terminalComponent.R)
                builder.y(pm0.a_2::class.java, terminalComponent.S)
                builder.y(ue0.c_2::class.java, terminalComponent.T)
                builder.y(ch.a_2::class.java, terminalComponent.U)
                builder.y(o31.a_2::class.java, terminalComponent.V)
                builder.y(d51.j0_2::class.java, f2 as qx1.b_2)
                builder.y(q31.e_2::class.java, f5 as al0.b_2)
                builder.y(d51.k_2::class.java, f7 as ah1.b_2)
                builder.y(d51.m0_2::class.java, terminalComponent.f0)
                builder.y(d51.h_2::class.java, f10 as cw0.t_2)
                fragment.i = vs.c_2(builder.h())
                val component = f0 as ng.k_2
                ng.k_2.j(component)
                fragment.j = ng.k_2.k(component)
                component.j1.get() as lo.a_2
                // A new t71.a_2 is created for every injection.
                fragment.k = t71.a_2(29)
                return
            }
            5 -> {
                // The map lists the same eleven pairs as the kind-5 constructor's qx1.f_2(11)
                // call.
                val fragment = instance as InstrumentChartFragment
                fragment.h = (f1 as h1_2).a()
                val builder = wt1.j0_2.a(11)
                val terminalComponent = f0 as x2_2
                builder.y(tg1.k_2::class.java, terminalComponent.R)
                builder.y(pm0.a_2::class.java, terminalComponent.S)
                builder.y(ue0.c_2::class.java, terminalComponent.T)
                builder.y(ch.a_2::class.java, terminalComponent.U)
                builder.y(o31.a_2::class.java, terminalComponent.V)
                builder.y(d51.j0_2::class.java, f2 as qx1.b_2)
                builder.y(q31.e_2::class.java, f5 as al0.b_2)
                builder.y(d51.k_2::class.java, f7 as ah1.b_2)
                builder.y(d51.m0_2::class.java, terminalComponent.f0)
                builder.y(i11.g_2::class.java, f8 as i11.h_2)
                builder.y(i11.d_2::class.java, f9 as i11.e_2)
                fragment.i = vs.c_2(builder.h())
                return
            }
            6 -> {
                val fragment = instance as OpenTimeFragment
                // f1 must be non-null here, even though the kind-6 constructor accepts null for
                // it.
                fragment.h = (f1 as eb.h_2).c()
                val builder = wt1.j0_2.a(11)
                val terminalComponent = f0 as x2_2
                builder.y(tg1.k_2::class.java, terminalComponent.R)
                builder.y(pm0.a_2::class.java, terminalComponent.S)
                builder.y(ue0.c_2::class.java, terminalComponent.T)
                builder.y(ch.a_2::class.java, terminalComponent.U)
                builder.y(o31.a_2::class.java, terminalComponent.V)
                builder.y(d51.j0_2::class.java, f2 as qx1.b_2)
                builder.y(q31.e_2::class.java, f5 as al0.b_2)
                builder.y(d51.k_2::class.java, f7 as ah1.b_2)
                builder.y(d51.m0_2::class.java, terminalComponent.f0)
                builder.y(j31.b_2::class.java, f9 as cw0.t_2)
                builder.y(d51.l_2::class.java, f10 as a01.c_2)
                fragment.i = vs.c_2(builder.h())
                return
            }
            7 -> {
                // Fills four dialog fields: v with the order-dialog map, w with the factory set,
                // and x and y with values from ng.k_2.k and ng.k_2.j.
                val dialog = instance as PendingOrderDialog
                dialog.v = orderDialogsInjector()
                val ordersComponent = f2 as ng.b0_2
                // wt1.j0_2.h takes the three shared factories from ordersComponent, then two
                // class-factory pairs: o31.a_2 with ordersComponent.q, and n41.s_2 with f9. These
                // match the entries of the constructor's map.
                val factories = wt1.j0_2.h(
                    ordersComponent.u as d11.e_2, ordersComponent.v as a51.j, ordersComponent.w as bo1.i_2,
                    o31.a_2::class.java, ordersComponent.q as e41.a_2, n41.s_2::class.java, f9 as qx1.b_2
                )
                dialog.w = vs.c_2(factories)
                val component = f0 as ng.k_2
                dialog.x = ng.k_2.k(component)
                dialog.y = ng.k_2.j(component)
                g3_2.d(f1 as g3_2)
                return
            }
            8 -> {
                // f2 holds the h1_2 screen component here. screenComponent.p must be a u41.g_2 and
                // screenComponent.q an OrdersFragment, since both are cast before the two p60.f_2
                // calls.
                val fragment = instance as ClosedOrdersFragment
                val screenComponent = f2 as h1_2
                fragment.h = screenComponent.b()
                val builder = wt1.j0_2.a(11)
                val terminalComponent = f1 as x2_2
                builder.y(tg1.k_2::class.java, terminalComponent.R)
                builder.y(pm0.a_2::class.java, terminalComponent.S)
                builder.y(ue0.c_2::class.java, terminalComponent.T)
                builder.y(ch.a_2::class.java, terminalComponent.U)
                builder.y(o31.a_2::class.java, terminalComponent.V)
                builder.y(d51.j0_2::class.java, f3 as qx1.b_2)
                builder.y(q31.e_2::class.java, f6 as al0.b_2)
                builder.y(d51.k_2::class.java, f8 as ah1.b_2)
                builder.y(d51.m0_2::class.java, terminalComponent.f0)
                builder.y(w41.f_2::class.java, screenComponent.z as d11.e_2)
                builder.y(g21.e_2::class.java, f9 as a51.i_2)
                fragment.i = vs.c_2(builder.h())
                fragment.j = ng.k_2.j(f0 as ng.k_2)
                val ordersFactory = screenComponent.p as u41.g_2
                p60.f_2.b(ordersFactory, p60.f_2.a(ordersFactory, screenComponent.q as OrdersFragment))
                return
            }
            9 -> {
                // Kind 9 reads the terminal component from f2, whereas kind 4 keeps it in f1.
                val fragment = instance as TerminalAccountFragment
                val terminalComponent = f2 as x2_2
                fragment.h = terminalComponent.b()
                val builder = wt1.j0_2.a(10)
                builder.y(tg1.k_2::class.java, terminalComponent.R)
                builder.y(pm0.a_2::class.java, terminalComponent.S)
                builder.y(ue0.c_2::class.java, terminalComponent.T)
                builder.y(ch.a_2::class.java, terminalComponent.U)
                builder.y(o31.a_2::class.java, terminalComponent.V)
                builder.y(d51.j0_2::class.java, f3 as qx1.b_2)
                builder.y(q31.e_2::class.java, f6 as al0.b_2)
                builder.y(d51.k_2::class.java, f8 as ah1.b_2)
                builder.y(d51.m0_2::class.java, terminalComponent.f0)
                builder.y(d51.q0_2::class.java, f9 as a51.i_2)
                fragment.i = vs.c_2(builder.h())
                g3_2.d(f1 as g3_2)
                val component = f0 as ng.k_2
                // component.v5 is fetched again on every injection and must supply an hf.b_2.
                fragment.j = component.v5.get() as hf.b_2
                fragment.k = ng.k_2.a(component)
                return
            }
            else -> {
                // Every kind without a branch of its own ends up here. The slots read are the ones
                // the kind-10 constructor writes: the component in f0, the subcomponent in f1, the
                // s2_2 objects in f3 to f5, and the factories in f6 to f8 and f10.
                val fragment = instance as PerformanceFragment
                val builder = wt1.j0_2.a(110)
                val component = f0 as ng.k_2
                builder.y(LivenessFlowFragment::class.java, component.B3)
                builder.y(LivenessDialogFragment::class.java, component.C3)
                builder.y(SignInFlowFragment::class.java, component.D3)
                builder.y(ResetPasswordDialog::class.java, component.E3)
                builder.y(WebChatFragment::class.java, component.F3)
                builder.y(ActivationFlowFragment::class.java, component.G3)
                builder.y(FcmMessagingService::class.java, component.H3)
                builder.y(PdfViewerFragmentFlow::class.java, component.I3)
                builder.y(VerificatorFragment::class.java, component.J3)
                builder.y(EntryActivity::class.java, component.K3)
                builder.y(PasswordRecoveryFragmentFlow::class.java, component.L3)
                builder.y(PopupFragment::class.java, component.M3)
                builder.y(SelfActivationFragment::class.java, component.N3)
                builder.y(SignUpFlowFragment::class.java, component.O3)
                builder.y(TradingEventsFragment::class.java, component.P3)
                builder.y(InformationBottomSheetDialogFragment::class.java, component.Q3)
                builder.y(VerificatorFlowFragment::class.java, component.R3)
                builder.y(AboutAppFragment::class.java, component.S3)
                builder.y(CountryPickerFragmentFlow::class.java, component.T3)
                val subcomponent = f1 as g3_2
                builder.y(RateAppFragmentFlow::class.java, subcomponent.c)
                builder.y(VellaToFlowFragment::class.java, subcomponent.d)
                builder.y(CymeNexEventsFragment::class.java, subcomponent.e)
                builder.y(ThemeSwitcherBottomSheetFlow::class.java, subcomponent.f)
                builder.y(ProfileTradingSavingsFlowFragment::class.java, subcomponent.g)
                builder.y(PerformanceFragment::class.java, subcomponent.h)
                builder.y(CloseResultDialog::class.java, subcomponent.i)
                builder.y(WelcomeDialog::class.java, subcomponent.j_2)
                builder.y(RalvoVoWebFragment::class.java, subcomponent.k)
                builder.y(RalvoVoFragmentFlow::class.java, subcomponent.l)
                builder.y(WatchListInstrumentsFragment::class.java, subcomponent.m)
                builder.y(SecuritySettingsFragmentFlow::class.java, subcomponent.n)
                builder.y(SecuritySettingsFragment::class.java, subcomponent.o)
                builder.y(GroupNewsFlowFragment::class.java, subcomponent.p)
                builder.y(CountryDialog::class.java, subcomponent.q)
                builder.y(ReminderDialog::class.java, subcomponent.r)
                builder.y(DetailsFragmentFlow::class.java, subcomponent.s)
                builder.y(PartnerWebPaFragment::class.java, subcomponent.t)
                builder.y(MyPartnerFragmentFlow::class.java, subcomponent.u)
                builder.y(ChangeAccountNameFragmentFlow::class.java, subcomponent.v)
                builder.y(CalendarDetailsDialog::class.java, subcomponent.w)
                builder.y(TradeAccountFragment::class.java, subcomponent.x)
                builder.y(CaseManagementFlowFragment::class.java, subcomponent.y)
                builder.y(ChangeAlnoTroFlowFragment::class.java, subcomponent.z)
                builder.y(PriceAlertsFlowFragment::class.java, subcomponent.A)
                builder.y(BannersFragment::class.java, subcomponent.B)
                builder.y(HardcodedBannersFragment::class.java, subcomponent.C)
                builder.y(StoriesFlowFragment::class.java, subcomponent.D)
                builder.y(VpsFlowFragment::class.java, subcomponent.E)
                builder.y(WatchListSettingsFragment::class.java, subcomponent.F)
                builder.y(NotificationCenterFragmentFlow::class.java, subcomponent.G)
                builder.y(AccountPersonalDetailsWebFragment::class.java, subcomponent.H)
                builder.y(AccountPersonalDetailsFlowFragment::class.java, subcomponent.I)
                builder.y(NotificationSettingsFragment::class.java, subcomponent.J)
                builder.y(TabProfileFragment::class.java, subcomponent.K)
                builder.y(DocumentsFragment::class.java, subcomponent.L)
                builder.y(LordeRixFragment::class.java, subcomponent.M)
                builder.y(ExdDetailsFlowFragment::class.java, subcomponent.N)
                builder.y(ExdProgramFlowFragment::class.java, subcomponent.O)
                builder.y(ExdProgramFlowDialogFragment::class.java, subcomponent.P)
                builder.y(ExdOnboardingFlowFragment::class.java, subcomponent.Q)
                builder.y(SeldeRioStatusPopupDialogFragment::class.java, subcomponent.R)
                builder.y(RalsaRexExdPopupBottomSheetFragment::class.java, subcomponent.S)
                builder.y(DetailsExdPopupBottomSheetFragment::class.java, subcomponent.T)
                builder.y(EvlaLorFragment::class.java, subcomponent.U)
                builder.y(NegativeBalanceProtectionFlowFragment::class.java, subcomponent.V)
                builder.y(NegativeBalanceProtectionInformationFragment::class.java, subcomponent.W)
                builder.y(CymeNexProtectionFlowFragment::class.java, subcomponent.X)
                builder.y(CymeNexProtectionInformationFragment::class.java, subcomponent.Y)
                builder.y(DaldeNexProtectionFlowFragment::class.java, subcomponent.Z)
                builder.y(DaldeNexProtectionFragment::class.java, subcomponent.a0)
                builder.y(SwapFreeFlowFragment::class.java, subcomponent.b0)
                builder.y(SwapFreeInformationFragment::class.java, subcomponent.c0)
                builder.y(FlexibleHmrValriRoFlowFragment::class.java, subcomponent.d0)
                builder.y(ValriRoVideoFragment::class.java, subcomponent.e0)
                builder.y(ValriRoPriceGapProtectionFragment::class.java, subcomponent.f0)
                builder.y(EvriRixFlowFragment::class.java, subcomponent.g0)
                builder.y(DemoPaymentFragment::class.java, subcomponent.h0)
                builder.y(TalvaVikFragment::class.java, subcomponent.i0)
                builder.y(PaymentFragmentFlow::class.java, subcomponent.j0)
                builder.y(PaymentMethodPickerBottomSheet::class.java, subcomponent.k0)
                builder.y(ForbiddenTradeBottomSheet::class.java, subcomponent.l0)
                builder.y(CalendarFlowFragment::class.java, subcomponent.m0)
                builder.y(KycFlowFragment::class.java, subcomponent.n0)
                builder.y(LormeZoFragmentFlow::class.java, subcomponent.o0)
                builder.y(AccountTerminationFlowFragment::class.java, subcomponent.p0)
                builder.y(FenveRenSwitcherFragmentFlow::class.java, subcomponent.q0)
                builder.y(InstrumentsDialog::class.java, subcomponent.r0)
                builder.y(InstrumentScheduleDialog::class.java, subcomponent.s0)
                builder.y(MiniAccountCardFragment::class.java, subcomponent.t0)
                builder.y(PremierDetailsFragmentFlow::class.java, subcomponent.u0)
                builder.y(NewAccountFragmentFlow::class.java, subcomponent.v0)
                builder.y(MaxRealAccountNumberWarningBottomSheet::class.java, subcomponent.w0)
                builder.y(TradingAnalyticsFlowFragment::class.java, subcomponent.x0)
                builder.y(AccountsListBottomSheet::class.java, subcomponent.y0)
                builder.y(AccountCardFragment::class.java, subcomponent.z0)
                builder.y(ChangeAccountExecutionModeFlowFragment::class.java, subcomponent.A0)
                builder.y(SelectExecutionModeFlowFragment::class.java, subcomponent.B0)
                builder.y(ProfileSettingsFragmentFlow::class.java, subcomponent.C0)
                builder.y(MaintenanceFragment::class.java, subcomponent.D0)
                builder.y(LorriNexSwitcherFlowFragment::class.java, subcomponent.E0)
                builder.y(PopupTerminalContainerFragment::class.java, subcomponent.F0)
                builder.y(OrdersFlowFragment::class.java, subcomponent.G0)
                builder.y(DrameTraFragment::class.java, subcomponent.H0)
                builder.y(DrameTraAlertFragment::class.java, subcomponent.I0)
                builder.y(ClosedOrderDialog::class.java, subcomponent.J0)
                builder.y(OpportunityFlowFragment::class.java, subcomponent.K0)
                builder.y(RalsaRexFragment::class.java, subcomponent.L0)
                // The three s2_2 objects close the 110-entry map, in the index order 0, 1 and 2
                // that the constructor gave them.
                builder.y(PerformanceSummaryFragment::class.java, f3 as s2_2)
                builder.y(PerformanceTradingSavingsFragment::class.java, f4 as s2_2)
                builder.y(PerformanceDividendsFragment::class.java, f5 as s2_2)
                fragment.h = jh0.c_2(builder.h())
                // f9 is not in this factory set directly, because f10 was built around it inside
                // the o71.d_2.
                val factories = wt1.j0_2.g(f6 as d11.e_2, f7 as a51.j, f8 as bo1.i_2, ul0.d_2::class.java, f10 as o71.d_2)
                fragment.i = vs.c_2(factories)
                createViewModel()
                subcomponent.W2.get() as xj0.b_2
                // fragment.j comes from a get() on subcomponent.X2 and must be a ul0.a_2.
                fragment.j = subcomponent.X2.get() as ul0.a_2
                return
            }
        }
    }

    companion object {
        // Looks the holder up in the lists nested inside the observers of [list], depth first.
        @JvmStatic
        fun matchNested(holder: c2_2, list: j1.b_2<Any?>): Boolean {
            // Returns true as soon as any nested list reports k(holder) true, at any depth. The
            // top-level list itself is never checked with k; forget does that before calling.
            // Every entry must be a c2_2, and only observers that are p1.d_2 are descended into,
            // through their e field cast to j1.b_2. Each level of nesting adds one recursive call.
            val content = list.d
            val size = list.f
            for (index in 0 until size) {
                val observer = (content[index] as c2_2).a
                if (observer is p1.d_2) {
                    val nested = observer.e as j1.b_2<Any?>
                    if (nested.k(holder) || matchNested(holder, nested)) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
