/*
 * Runs one of thirty small coroutine bodies, chosen by the branch number given at construction,
 * for screens, view models and connection code across the app. The class is a two-argument
 * function: invoke calls create, which builds a fresh copy with the same branch and the given
 * completion, and then runs invokeSuspend on that copy with Unit. Branches that capture two values
 * before launch keep both in primary and secondary; the others capture only secondary, and create
 * stores the lambda's first argument in primary. invokeSuspend casts the two slots to the types
 * its branch expects, does its work in one pass and returns Unit, a built value or the result of a
 * nested call.
 */
package app.data.flow

import QueryParser
import account.AccountViewModel
import app.dispatch.ActionDispatcher2
import app.dispatch.ActionSuspendLambda
import actions.BenefitAction
import actions.ColorChangeHandler
import actions.InputLabelAction
import app.core.util.MultiFunctionAdapter
import alert2.AlertNotificationModel
import analytics4.Event
import analytics.EventSource
import android.app.Application
import android.graphics.Color
import android.os.Build
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.miralio.android.uikit.widgets.badge.BadgeModel
import benefiterrors.NetworkError
import benefitevents.BenefitShownEvent
import app.analytics.benefits.ActionOrigin
import benefits.BenefitItem
import app.benefit.BenefitsDataModel
import benefits.BenefitsState
import app.benefit.ErrorState
import app.benefits.BenefitViewModel
import app.ui.binding5.IndicatorSettingsBinding
import app.ui.binding5.PartialCloseBinding
import app.multi.MultiTypeHolder
import app.ui.state.ChartColorsState
import app.chart.ChartColorsUiState
import app.chart.ItemUiState
import app.chart.SectionUiState
import app.dialog.actions.ClickDispatcher
import closeresult.CloseResult
import closeresult.TerminalStateActive
import closeresult.TerminalStateIdle
import app.dialog.binding2.DialogOrderCloseResultBinding
import closeresultclicks.CloseResultClickListener
import com.miralio.android.pa.R
import com.miralio.commons.ui.xml.widgets.inputview.InputView
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsFragment
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.views.OrderPartialCloseFragment
import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment
import com.miralio.premier.impl.presentation.root.view.PremierDetailsFragment
import com.google.android.recaptcha.internal.ad_2
import com.google.android.recaptcha.internal.b5_2
import com.google.android.recaptcha.internal.bb_2
import com.google.android.recaptcha.internal.c1_2
import com.google.android.recaptcha.internal.d8_2
import com.google.android.recaptcha.internal.e6_2
import com.google.android.recaptcha.internal.f3_2
import com.google.android.recaptcha.internal.f6_2
import com.google.android.recaptcha.internal.h6_2
import com.google.android.recaptcha.internal.i7_2
import com.google.android.recaptcha.internal.j3_2
import com.google.android.recaptcha.internal.j8_2
import com.google.android.recaptcha.internal.l6_2
import com.google.android.recaptcha.internal.n5_2
import com.google.android.recaptcha.internal.n6_2
import com.google.android.recaptcha.internal.o6_2
import com.google.android.recaptcha.internal.p3_2
import com.google.android.recaptcha.internal.p5_2
import com.google.android.recaptcha.internal.q8_2
import com.google.android.recaptcha.internal.r5_2
import com.google.android.recaptcha.internal.t3_2
import com.google.android.recaptcha.internal.t4_2
import com.google.android.recaptcha.internal.u4_2
import com.google.android.recaptcha.internal.u6_2
import com.google.android.recaptcha.internal.v6_2
import app.handlers.CommandCoroutine
import app.factory4.QuotesStreamController
import app.factory4.RetailSessionManager
import connectionerrors.ConnectionTimeoutException
import connectionstate.AnalyticsEventSource
import connectionstate.ClosedEvent
import connectionstate.ConnectingEvent
import websocket.ConnectionFailed
import websocket.ConnectionRequestReceived
import websocket.Opened
import decimals.DecimalUtils
import delegates.ChartColorsDelegate
import app.dispatchers.ThreadPoolDispatchers
import app.config.MfpEvent
import app.popup.model.ExdSummary
import app.valriro.FlexibleHmrViewModel
import app.collect.SupportUtils
import immutablelist.ArrayBackedList
import inputhost.Provider
import lists.ListUtils
import app.crypto2.FragmentUtils
import partialclose.BalanceState
import app.order.close.DispatchFunction
import app.order.close.PartialCloseCallback
import app.payment.redirect.RunPayload
import actions.PaymentViewModel
import features.paymentmethod.flow.PaymentNavigator
import portfolio.PortfolioRepository
import portfoliosource.PortfolioSource
import priceformat.PriceFormatter
import com.miralio.features.tabs.profile.impl.resentation.main.viewmodel.TabProfileViewModel
import ui.benefits.BenefitSections
import ui.benefits.ExdBenefitSection
import profilescreen.ProfileScreenDataModel
import scales.Range
import scales.ScaleProvider
import scalesneg.Negated
import screens.ScreenKeys
import app.securitysettings.SecuritySettingsViewModel
import app.signup.email.SignUpScreenViewModel
import app.email.ClickContinue
import app.email.NewEmailData
import auth.lorrinex.LorriNexCheckContinuation
import auth.lorrinex.LorriNexSwitcherImpl
import startup.StartupViewModel
import app.bridge2.TaskAdapter
import app.core.DispatchTask
import app.buffers.OneClickTradingKey
import app.buffers.TerminalViewModel
import tracking.ResultTracker
import com.miralio.terminal.connection.model.Instrument
import app.theme5.Formatters
import app.theme5.ThemeUtils
import validationresult.ValidationError
import unnamed.ViewUtils
import java.util.Timer

// Coroutine body shared by several screens; [branch] selects which body runs.
class BranchingCoroutine : az1.i_2, Function2<Any?, Any?, Any?> {

    /**
     * Selects the body that create, invoke and invokeSuspend run. Values 0 to 28 each have their
     * own case. Anything else falls to the last case, and create turns it into 29 on the copy.
     */
    val branch: Int
    /**
     * Mutable because create assigns the lambda argument here with apply after construction. For
     * branch 9, for example, it ends up holding the AnalyticsEventSource being handled. For
     * branches that capture two values, it keeps the first captured value unchanged.
     */
    var primary: Any?
    val secondary: Any?

    constructor(primary: Any?, secondary: Any?, completion: yy1.c_2<Any?>?, branch: Int) : super(2, completion) {
        // Used by branches that capture both values up front (0, 4, 5, 6, 15, 17, 18, 21, 22 and
        // 25). create passes both slots back into this constructor, so a copy holds the same pair.
        this.branch = branch
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Used by branches whose first value arrives only when the lambda is invoked. primary starts
     * null here and stays null until create's apply block fills it with the argument.
     */
    constructor(secondary: Any?, completion: yy1.c_2<Any?>?, branch: Int) : super(2, completion) {
        this.branch = branch
        this.primary = null
        this.secondary = secondary
    }

    /**
     * Dedicated to branch 14, which takes a query string and a view model. Note the argument
     * order, secondary first. Branch 13 builds one with a null completion and launches it.
     */
    constructor(secondary: String, primary: FlexibleHmrViewModel, completion: yy1.c_2<Any?>?) : super(2, completion) {
        this.branch = 14
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * create never reuses this instance. It always returns a new one, so each invocation gets its
     * own primary and secondary. Every cast here throws ClassCastException if a slot holds an
     * unexpected type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: yy1.c_2<*>): yy1.c_2<Unit> {
        // For two-value branches the value argument is ignored and the captured pair is copied as
        // is. For one-value branches, value becomes primary. Example: a branch 26 lambda invoked
        // with a list of items yields a copy whose primary is that list and whose secondary is the
        // same ObvaNiaFragment.
        return when (branch) {
            0 -> BranchingCoroutine(primary as PortfolioSource?, secondary as String?, completion as yy1.c_2<Any?>, 0)
            1 -> BranchingCoroutine(secondary as PremierDetailsFragment?, completion as yy1.c_2<Any?>, 1).apply { primary = value }
            2 -> BranchingCoroutine(secondary as StartupViewModel?, completion as yy1.c_2<Any?>, 2).apply { primary = value }
            3 -> BranchingCoroutine(secondary as IndicatorSettingsDialog?, completion as yy1.c_2<Any?>, 3).apply { primary = value }
            4 -> BranchingCoroutine(primary as SignUpScreenViewModel?, secondary as signupstate.EmailAction?, completion as yy1.c_2<Any?>, 4)
            5 -> BranchingCoroutine(primary as PaymentViewModel?, secondary as String?, completion as yy1.c_2<Any?>, 5)
            6 -> BranchingCoroutine(primary as PaymentViewModel?, secondary as RunPayload?, completion as yy1.c_2<Any?>, 6)
            7 -> BranchingCoroutine(secondary as MultiTypeHolder?, completion as yy1.c_2<Any?>, 7).apply { primary = value }
            8 -> BranchingCoroutine(secondary as CloseResultDialog?, completion as yy1.c_2<Any?>, 8).apply { primary = value }
            9 -> BranchingCoroutine(secondary as QuotesStreamController?, completion as yy1.c_2<Any?>, 9).apply { primary = value }
            10 -> BranchingCoroutine(secondary as RetailSessionManager?, completion as yy1.c_2<Any?>, 10).apply { primary = value }
            11 -> BranchingCoroutine(secondary as BenefitTotalSavingsFragment?, completion as yy1.c_2<Any?>, 11).apply { primary = value }
            12 -> BranchingCoroutine(secondary as BenefitViewModel?, completion as yy1.c_2<Any?>, 12).apply { primary = value }
            13 -> BranchingCoroutine(secondary as FlexibleHmrViewModel?, completion as yy1.c_2<Any?>, 13).apply { primary = value }
            // Both casts here are non-null, so a copy for branch 14 requires a non-null String and
            // FlexibleHmrViewModel. Other branches accept nulls at this stage and fail later in
            // invokeSuspend instead.
            14 -> BranchingCoroutine(secondary as String, primary as FlexibleHmrViewModel, completion as yy1.c_2<Any?>)
            15 -> BranchingCoroutine(primary as n5_2?, secondary as p3_2?, completion as yy1.c_2<Any?>, 15)
            16 -> BranchingCoroutine(secondary as p5_2?, completion as yy1.c_2<Any?>, 16).apply { primary = value }
            17 -> BranchingCoroutine(primary as j3_2?, secondary as r5_2?, completion as yy1.c_2<Any?>, 17)
            18 -> BranchingCoroutine(primary as t3_2?, secondary as r5_2?, completion as yy1.c_2<Any?>, 18)
            19 -> BranchingCoroutine(secondary as f6_2?, completion as yy1.c_2<Any?>, 19).apply { primary = value }
            20 -> BranchingCoroutine(secondary as l6_2?, completion as yy1.c_2<Any?>, 20).apply { primary = value }
            21 -> BranchingCoroutine(primary as i7_2?, secondary as String?, completion as yy1.c_2<Any?>, 21)
            22 -> BranchingCoroutine(primary as pv1.e_2?, secondary as b5_2?, completion as yy1.c_2<Any?>, 22)
            23 -> BranchingCoroutine(secondary as AccountViewModel?, completion as yy1.c_2<Any?>, 23).apply { primary = value }
            24 -> BranchingCoroutine(secondary as OrderPartialCloseFragment?, completion as yy1.c_2<Any?>, 24).apply { primary = value }
            25 -> BranchingCoroutine(primary as TerminalViewModel?, secondary as Instrument?, completion as yy1.c_2<Any?>, 25)
            26 -> BranchingCoroutine(secondary as ObvaNiaFragment?, completion as yy1.c_2<Any?>, 26).apply { primary = value }
            27 -> BranchingCoroutine(secondary as SecuritySettingsViewModel?, completion as yy1.c_2<Any?>, 27).apply { primary = value }
            28 -> BranchingCoroutine(secondary as LorriNexSwitcherImpl?, completion as yy1.c_2<Any?>, 28).apply { primary = value }
            else -> BranchingCoroutine(secondary as TabProfileViewModel?, completion as yy1.c_2<Any?>, 29).apply { primary = value }
        }
    }

    /**
     * p1 is the lambda's value and p2 its completion. The result of invokeSuspend on the new copy
     * is returned directly to the caller, so a body's return value, such as branch 7's
     * ChartColorsUiState, reaches whoever invoked the lambda.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (branch) {
        0 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        1 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        2 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        3 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        4 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        5 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        6 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        7 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        8 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        9 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        10 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        11 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        12 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        13 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        14 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        15 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        16 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        17 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        18 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        19 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        20 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        21 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        22 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        23 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        24 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        // Branch 25 casts p1 to Boolean before create runs, so a non-Boolean argument throws here.
        // create then ignores the value for this branch, because branch 25 captures both of its
        // values up front.
        25 -> (create(p1 as Boolean, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        26 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        27 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        28 -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
        else -> (create(p1, p2 as yy1.c_2<*>) as BranchingCoroutine).invokeSuspend(Unit)
    }

    /**
     * Every case reads COROUTINE_SUSPENDED into a local and calls s12.a_2.w(result) before
     * touching its captured values. Most cases end with Unit. Branches 7, 15, 16, 17 and 21 return
     * a computed value instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        return when (branch) {
            0 -> {
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                ((primary as PortfolioSource).repository as PortfolioRepository).select(secondary as String)
                Unit
            }
            1 -> {
                // primary holds the model passed when the lambda was invoked. It is shown over the
                // fragment's activity by the fragment's own notifier.
                val model = primary as AlertNotificationModel
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val fragment = secondary as PremierDetailsFragment
                val notifier = fragment.alertNotification
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the value arrives, so nothing is shown in that case.
                val activity = fragment.requireActivity()
                notifier.show(activity, model)
                Unit
            }
            2 -> {
                val event = primary as MfpEvent
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val viewModel = secondary as StartupViewModel
                // The event query is parsed on each call. Only the parsed values are searched, so
                // a key named "show" with a different value does not count.
                val params = QueryParser.parse(event.query)
                // showState changes only when a parsed value equals "show". A query that lacks
                // it leaves the state untouched.
                if (params.values.contains("show")) {
                    val showState = viewModel.showState
                    showState.m(null, true)
                }
                Unit
            }
            3 -> {
                // A null indicator, meaning none was selected, closes the dialog instead of
                // rebuilding it.
                val dialog = secondary as IndicatorSettingsDialog
                val indicator = primary as Indicator?
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                if (indicator == null) {
                    dialog.close()
                } else {
                    val topBar = (dialog.requireBinding() as IndicatorSettingsBinding).topBar
                    // Title resource by subtype. For example, a BollingerBands indicator gets
                    // terminal_bollinger_bands_view_title. Any other Indicator subtype throws, so
                    // a new subtype needs a case added here.
                    val titleRes = when (indicator) {
                        is Indicator.MovingAverage -> R.string.terminal_moving_average_view_title
                        is Indicator.BollingerBands -> R.string.terminal_bollinger_bands_view_title
                        is Indicator.ParabolicSAR -> R.string.terminal_parabolic_sar_view_title
                        else -> throw vy1.p_2(0)
                    }
                    val context = dialog.requireContext()
                    val title = context.getString(titleRes)
                    topBar.setTitle(title)
                    // The child fragment in R.id.indicatorFragment is replaced on every non-null
                    // emission, after the title is set. Each new indicator swaps in fresh child
                    // content.
                    FragmentUtils.replaceChild(dialog, R.id.indicatorFragment, null, ActionDispatcher2(9, indicator))
                }
                Unit
            }
            4 -> {
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val viewModel = primary as SignUpScreenViewModel
                val emailValidator = viewModel.emailValidator
                val click = secondary as ClickContinue
                // The email is validated once, before the loop, so retries reuse the same result
                // instead of validating again.
                val validation = emailValidator.validate(click.email)
                val state = viewModel.state
                var current: Any?
                var newState: NewEmailData
                // Retries until the state update is applied atomically.
                do {
                    // newState is rebuilt from the freshly read value on every pass. Fields not
                    // passed to copyWith therefore come from the latest state, even after a retry.
                    // The arguments passed are the validation message (or null when the result is
                    // not a ValidationError) and the negation of the user's citizenship answer.
                    current = state.value
                    newState = NewEmailData.copyWith(
                        current as NewEmailData,
                        if (validation is ValidationError) validation.message else null,
                        !click.isUsCitizen,
                        null,
                        4
                    )
                } while (!state.k(current, newState))
                // Navigation requires the stored state to have no email error and no citizenship
                // requirement. An invalid email, or a user who is not a citizen, stays on the
                // screen with the updated state.
                if (newState.emailError == null && !newState.isUsCitizenshipRequired) {
                    // The email is written into registration before navigateTo runs, so it is
                    // already set by the time the next route is requested.
                    viewModel.registration.email = click.email
                    // The route key "PASSWORD_ENTERING" is looked up through ScreenKeys.screen and
                    // passed to the router.
                    viewModel.navigator.router.navigateTo(ScreenKeys.screen("PASSWORD_ENTERING"), MultiFunctionAdapter(28))
                }
                Unit
            }
            5 -> {
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val router = (primary as PaymentViewModel).router
                val value = secondary as String?
                SupportUtils.open(router, value!!, null, 2)
                Unit
            }
            6 -> {
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val router = (primary as PaymentViewModel).router
                // The account number comes from the captured RunPayload. The router's j property
                // must be a PaymentNavigator or the cast throws.
                val accountNumber = (secondary as RunPayload).accountNumber()
                UiHelpers.openAccount(router.j as PaymentNavigator, accountNumber, null, null, EventSource.PAYMENT, 6)
                Unit
            }
            7 -> {
                // primary is the colors state passed on invocation. Each colour it holds becomes
                // one editable row.
                val colors = primary as ChartColorsState
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val mapper = secondary as MultiTypeHolder
                // Sections are built in a fixed order: candles (uptrend, downtrend), hollow
                // candles (body), bars (uptrend, downtrend) and line (body). That gives four
                // sections and six rows. Each row gets its own ColorChangeHandler instance, keyed
                // by a number, and the order here is the order the screen receives.
                val itemUiStates = arrayOf<ItemUiState>(
                    mapper.item(R.string.chart_colors_view_label_candles_uptrend, colors.candlesUptrend, ColorChangeHandler(6)),
                    mapper.item(R.string.chart_colors_view_label_candles_downtrend, colors.candlesDowntrend, ColorChangeHandler(7))
                )
                val sectionUiState = SectionUiState(R.string.chart_colors_view_label_candles, ArrayBackedList(itemUiStates))
                val itemUiStates2 = arrayOf<ItemUiState>(
                    mapper.item(R.string.chart_colors_view_label_hollow_candles_body, colors.hollowCandlesBody, ColorChangeHandler(8))
                )
                val sectionUiState2 = SectionUiState(R.string.chart_colors_view_label_hollow_candles, ArrayBackedList(itemUiStates2))
                val itemUiStates3 = arrayOf<ItemUiState>(
                    mapper.item(R.string.chart_colors_view_label_bars_uptrend, colors.barsUptrend, ColorChangeHandler(3)),
                    mapper.item(R.string.chart_colors_view_label_bars_downtrend, colors.barsDowntrend, ColorChangeHandler(4))
                )
                val sectionUiState3 = SectionUiState(R.string.chart_colors_view_label_bars, ArrayBackedList(itemUiStates3))
                val itemUiStates4 = arrayOf<ItemUiState>(
                    mapper.item(R.string.chart_colors_view_label_line_body, colors.lineBody, ColorChangeHandler(5))
                )
                val sections = arrayOf<SectionUiState>(
                    sectionUiState,
                    sectionUiState2,
                    sectionUiState3,
                    SectionUiState(R.string.chart_colors_view_label_line, ArrayBackedList(itemUiStates4))
                )
                // This state is the body's result rather than Unit. invoke returns it to the
                // caller, so the caller consumes the mapped UI state directly.
                ChartColorsUiState(ArrayBackedList(sections))
            }
            8 -> {
                // Every price badge built later in this branch uses this hidden indicator, so
                // highlighted prices show text only.
                val defaultIconKey = BadgeModel.Text.Indicator.Hidden
                val dialog = secondary as CloseResultDialog
                val closeResult = primary as CloseResult?
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                // A null result closes the dialog. The tracker is not called and no views are
                // bound.
                if (closeResult == null) {
                    dialog.close()
                } else {
                    (dialog.resultTracker.value as ResultTracker).track()
                    val binding = dialog.requireBinding() as DialogOrderCloseResultBinding
                    val flagView = binding.flagView
                    val sparkLineView = binding.sparkLineView
                    val secondPriceLabelView = binding.secondPriceLabelView
                    val firstPriceLabelView = binding.firstPriceLabelView
                    val secondPriceView = binding.secondPriceView
                    val firstPriceView = binding.firstPriceView
                    val closedByView = binding.closedByView
                    val action2Button = binding.action2Button
                    val descView = binding.descView
                    val action1Button = binding.action1Button
                    val flagLoader = dialog.flagLoader
                    val flagStateFactory = dialog.flagStateFactory
                    val instrument = closeResult.instrument
                    val action = closeResult.action
                    val order = closeResult.order
                    flagView.bind(flagLoader, flagStateFactory.create(instrument))
                    binding.symbolView.setText(instrument.name)
                    val closedByTakeProfit = order.isClosedByTakeProfit()
                    val openPrice = order.openPrice
                    val closePrice = order.closePrice
                    // Closed-by text: the take-profit label wins, then the stop-loss label,
                    // otherwise an empty string. The colour chosen next is the buy colour only for
                    // take profit. A stop-loss close, and an order closed any other way, both get
                    // the sell colour.
                    closedByView.setText(
                        if (closedByTakeProfit) {
                            dialog.getString(R.string.demo_tutorial_close_result_view_label_closed_by_tp)
                        } else if (order.isClosedByStopLoss()) {
                            dialog.getString(R.string.demo_tutorial_close_result_view_label_closed_by_sl)
                        } else {
                            ""
                        }
                    )
                    val context = dialog.requireContext()
                    closedByView.setTextColor(
                        ThemeUtils.resolveColor(
                            context,
                            if (order.isClosedByTakeProfit()) R.attr.color_terminal_buy_main else R.attr.color_terminal_sell_main
                        )
                    )
                    // The price row order depends on the side. For a buy, the first row is the
                    // close price and the second is the open price. For a sell, the rows swap.
                    // Labels are swapped the same way so each label stays next to its own value.
                    if (order.getSide().isBuy()) {
                        firstPriceView.setText(PriceFormatter.formatNullablePrice(closePrice, instrument))
                        secondPriceView.setText(PriceFormatter.formatNullablePrice(openPrice, instrument))
                        firstPriceLabelView.setText(R.string.demo_tutorial_close_result_view_label_close_price)
                        secondPriceLabelView.setText(R.string.demo_tutorial_close_result_view_label_open_price)
                    } else {
                        firstPriceView.setText(PriceFormatter.formatNullablePrice(openPrice, instrument))
                        secondPriceView.setText(PriceFormatter.formatNullablePrice(closePrice, instrument))
                        firstPriceLabelView.setText(R.string.demo_tutorial_close_result_view_label_open_price)
                        secondPriceLabelView.setText(R.string.demo_tutorial_close_result_view_label_close_price)
                    }
                    // Two different currencies are used: the instrument profit is formatted in the
                    // instrument's profit currency, while the order profit uses the account
                    // currency.
                    binding.instrumentProfitView.setText(Formatters.formatMoney(closeResult.instrumentProfit, instrument.profitCurrency))
                    binding.profitView.setText(Formatters.formatMoney(order.profit, closeResult.account.currency))
                    // isProfitable alone picks both the profit/loss label and the dialog title.
                    // The two always agree.
                    binding.profitLabelView.setText(
                        if (order.isProfitable()) R.string.demo_tutorial_close_result_view_label_profit
                        else R.string.demo_tutorial_close_result_view_label_loss
                    )
                    binding.titleView.setText(
                        if (order.isProfitable()) R.string.demo_tutorial_close_result_view_title_profit
                        else R.string.demo_tutorial_close_result_view_title_loss
                    )
                    // action must be the TerminalStateIdle object (compared by equality) or a
                    // TerminalStateActive. Any other value throws after most of the views have
                    // already been filled.
                    when {
                        action == TerminalStateIdle -> {
                            ViewUtils.show(descView)
                            descView.setText(R.string.demo_tutorial_close_result_view_desc_loss)
                        }
                        action is TerminalStateActive -> ViewUtils.hide(descView)
                        else -> throw vy1.p_2(0)
                    }
                    // Button layout by case. Active with a real account shows two buttons: trade
                    // with real money, and keep practicing on demo. Active without a real account
                    // shows only "open new trade". Idle shows only "keep practicing". The second
                    // button is hidden whenever a single button is used.
                    if (action is TerminalStateActive) {
                        val realAccount = action.realAccount
                        if (realAccount != null) {
                            action1Button.setText(dialog.getString(R.string.demo_tutorial_close_result_view_button_trade_with_real_money))
                            action1Button.setOnClickListener(ClickDispatcher(1, dialog, realAccount))
                            action2Button.setText(dialog.getString(R.string.demo_tutorial_close_result_view_button_keep_practicing_on_demo))
                            action2Button.setOnClickListener(CloseResultClickListener(dialog, 1))
                        } else {
                            action1Button.setText(dialog.getString(R.string.demo_tutorial_close_result_view_button_open_new_trade))
                            action1Button.setOnClickListener(ClickDispatcher(2, action, dialog))
                            ViewUtils.hide(action2Button)
                        }
                    } else {
                        action1Button.setText(dialog.getString(R.string.demo_tutorial_close_result_view_button_keep_practicing))
                        action1Button.setOnClickListener(CloseResultClickListener(dialog, 2))
                        ViewUtils.hide(action2Button)
                    }
                    val chartItems = closeResult.chartItems
                    val levelLabelView = binding.levelLabelView
                    val bottomPriceView = binding.bottomPriceView
                    val topPriceView = binding.topPriceView
                    // The level label follows the same precedence as the closed-by text: take
                    // profit first, then stop loss, otherwise empty.
                    levelLabelView.setText(
                        if (order.isClosedByTakeProfit()) {
                            dialog.getString(R.string.demo_tutorial_close_result_view_label_tp)
                        } else if (order.isClosedByStopLoss()) {
                            dialog.getString(R.string.demo_tutorial_close_result_view_label_sl)
                        } else {
                            ""
                        }
                    )
                    val view = dialog.requireView()
                    // The spark line uses the info colour for take-profit closes and the error
                    // colour for all others. Color.MAGENTA is passed as the default for when the
                    // attribute does not resolve against this view.
                    sparkLineView.setColor(
                        ThemeUtils.resolveColorOrDefault(
                            view,
                            if (order.isClosedByTakeProfit()) R.attr.color_info_main else R.attr.color_error_main,
                            Color.MAGENTA
                        )
                    )
                    // strokeWidth.value must be a Number. It is converted to Float on each bind.
                    sparkLineView.setStrokeWidth((dialog.strokeWidth.value as Number).toFloat())
                    sparkLineView.setGradientVisible(false)
                    sparkLineView.setOpenPriceLevelVisible(false)
                    sparkLineView.setItems(chartItems)
                    // Unlike the price rows above, these badge texts use formatPrice rather than
                    // formatNullablePrice.
                    val openPriceText = PriceFormatter.formatPrice(openPrice, instrument)
                    val closePriceText = PriceFormatter.formatPrice(closePrice, instrument)
                    // Badge placement. Take-profit buy: close badge on top, plain open price
                    // below. Take-profit sell: plain open on top, close badge below. Stop-loss
                    // buy: plain open on top, close badge below. Stop-loss sell: close badge on
                    // top, plain open below. If neither applies, both views are left untouched.
                    // DispatchTask is posted to the spark line only in the two bottom-badge cases.
                    if (order.isClosedByTakeProfit()) {
                        if (order.getSide().isBuy()) {
                            topPriceView.setModel(BadgeModel.Text(closePriceText, defaultIconKey))
                            topPriceView.setBackgroundColorFromAttr(R.attr.color_info_ultralight)
                            topPriceView.setContentColorFromAttr(R.attr.color_info_branded_content)
                            dialog.highlightBadge(topPriceView)
                            CloseResultDialog.bindPlainPrice(bottomPriceView, openPriceText)
                        } else {
                            CloseResultDialog.bindPlainPrice(topPriceView, openPriceText)
                            bottomPriceView.setModel(BadgeModel.Text(closePriceText, defaultIconKey))
                            bottomPriceView.setBackgroundColorFromAttr(R.attr.color_info_ultralight)
                            bottomPriceView.setContentColorFromAttr(R.attr.color_info_branded_content)
                            dialog.highlightBadge(bottomPriceView)
                            sparkLineView.post(DispatchTask(5, binding, dialog))
                        }
                    } else if (order.isClosedByStopLoss()) {
                        if (order.getSide().isBuy()) {
                            CloseResultDialog.bindPlainPrice(topPriceView, openPriceText)
                            bottomPriceView.setModel(BadgeModel.Text(closePriceText, defaultIconKey))
                            bottomPriceView.setBackgroundColorFromAttr(R.attr.color_error_ultralight)
                            bottomPriceView.setContentColorFromAttr(R.attr.color_error_branded_content)
                            dialog.highlightBadge(bottomPriceView)
                            sparkLineView.post(DispatchTask(5, binding, dialog))
                        } else {
                            topPriceView.setModel(BadgeModel.Text(closePriceText, defaultIconKey))
                            topPriceView.setBackgroundColorFromAttr(R.attr.color_error_ultralight)
                            topPriceView.setContentColorFromAttr(R.attr.color_error_branded_content)
                            dialog.highlightBadge(topPriceView)
                            CloseResultDialog.bindPlainPrice(bottomPriceView, openPriceText)
                        }
                    }
                }
                Unit
            }
            9 -> {
                // primary is the connection event delivered on invocation. Its concrete type
                // decides which log line is written.
                val state = primary as AnalyticsEventSource
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val controller = secondary as QuotesStreamController
                // The relay receives the state before logging. An unknown subtype has therefore
                // already been published when the else case throws.
                controller.stateRelay.accept(state)
                when (state) {
                    is ConnectingEvent -> controller.logger.log("onConnecting")
                    is ConnectionRequestReceived -> controller.logger.log("onConnectionRequestReceived")
                    is Opened -> controller.logger.log("onConnected")
                    is ConnectionFailed -> controller.logger.log("onFailure")
                    is ClosedEvent -> controller.logger.log("onClosed")
                    else -> throw vy1.p_2(0)
                }
                Unit
            }
            10 -> {
                val manager = secondary as RetailSessionManager
                val state = primary as AnalyticsEventSource
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                // Only Opened and ConnectionFailed record a metric. Every other state is ignored.
                when (state) {
                    is Opened -> {
                        // A successful open starts and finishes a metric at once, keyed by the
                        // connection's endpoint, with success reported as true.
                        manager.startMetric(state.connection.endpoint).finish(true)
                    }
                    is ConnectionFailed -> {
                        // A failure without a connection returns Unit from the whole body, so no
                        // metric is recorded.
                        val connection = state.connection ?: return Unit
                        val metric = manager.startMetric(connection.endpoint)
                        // A timeout is told apart from other failures by the exception class. For
                        // example, a ConnectionTimeoutException yields "connection_timeout", and
                        // any other error yields "connection_error".
                        metric.errorType = if (state.error is ConnectionTimeoutException) "connection_timeout" else "connection_error"
                        metric.finish(false)
                    }
                    else -> {}
                }
                Unit
            }
            11 -> {
                val state = primary as BenefitsState
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                // requireViewBinding throws if the fragment has no view, so an emission that
                // arrives after the view is gone fails here.
                val fragment = secondary as BenefitTotalSavingsFragment
                (fragment.requireViewBinding() as vj0Binding).totalSavingsView.setModel(state)
                (fragment.requireViewBinding() as vj0Binding).totalSavingsView.setOnAccountClick(BenefitAction(11, fragment, state))
                // The account click listener captures this same state, so a click acts on the
                // model that was bound with it.
                Unit
            }
            12 -> {
                val state = primary as BenefitsState
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val viewModel = secondary as BenefitViewModel
                // The ordinal of benefitType maps to the analytics origin: 0 is SWAP_FREE and 1 is
                // NEGATIVE_BALANCE_PROTECTION. Any other ordinal throws in either tracked case.
                val benefitType = viewModel.benefitType
                var event: BenefitShownEvent? = null
                if (state is BenefitsDataModel) {
                    // Only non-empty accounts are counted. For example, three accounts of which
                    // one is empty give a count of 2.
                    val filledCount = (state.accounts as Iterable<BenefitItem>).count { !it.isEmpty() }
                    val origin = when (benefitType.ordinal) {
                        0 -> ActionOrigin.SWAP_FREE
                        1 -> ActionOrigin.NEGATIVE_BALANCE_PROTECTION
                        else -> throw vy1.p_2(0)
                    }
                    event = BenefitShownEvent(filledCount, origin)
                } else if (state is ErrorState && state.reason is NetworkError) {
                    val origin = when (benefitType.ordinal) {
                        0 -> ActionOrigin.SWAP_FREE
                        1 -> ActionOrigin.NEGATIVE_BALANCE_PROTECTION
                        else -> throw vy1.p_2(0)
                    }
                    event = BenefitShownEvent(0, origin)
                }
                if (event != null) {
                    viewModel.analytics.track(event)
                }
                Unit
            }
            13 -> {
                val event = primary as MfpEvent
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                // The work is not done here. This body only launches branch 14 on the IO
                // dispatcher from the view model's scope and returns at once.
                val viewModel = secondary as FlexibleHmrViewModel
                val query = event.query
                val scope = viewModel.viewModelScope
                val dispatcher = (viewModel.dispatchers as ThreadPoolDispatchers).io()
                val handler = viewModel.exceptionHandler()
                // The child is built with a null completion through the string and view-model
                // constructor. Its parsing and URL opening run later, in the view model's scope.
                g22.e0_2.C(scope, SupportUtils.combine(handler, handler, dispatcher), null, BranchingCoroutine(query, viewModel, null), 2)
                Unit
            }
            14 -> {
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                // Only the "url" parameter of the query is read and then opened. The rest of the
                // query is ignored.
                val deepLinkUrl = QueryParser.parse(secondary as String).getString("url")
                (primary as FlexibleHmrViewModel).openUrl(deepLinkUrl)
                Unit
            }
            15 -> {
                val v0 = n6_2.v0
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                // holder supplies both the checker and the Application used below.
                val holder = primary as n5_2
                val checker = holder.d as u6_2
                val application = holder.c as Application
                val outcome: vy1.u_2
                // The request is built only when checker.c(application) returns 3 and both
                // settings tests pass. The two failure paths differ only in the second o6_2
                // argument: n6_2.M when the settings test fails, and n6_2.C when the check result
                // is not 3.
                if (checker.c(application) == 3) {
                    val settings = secondary as p3_2
                    if (settings.G() && settings.x().w().n() != 0) {
                        val initRequest = ds1.c_2()
                        val api = wr1.f_2.k
                        val options = zq1.b_2.O0
                        val clientSettings = zq1.e_2.c
                        // The client is built from the application and the api, options and
                        // settings values read just above. The builder then gets a one-element
                        // array, a TaskAdapter wrapping initRequest, and the numeric d.
                        val client: zq1.f_2 = wr1.f_2(application, null, api, options, clientSettings)
                        val builder = ar1.m_2.b()
                        builder.b = arrayOf<yq1.d_2>(ds1.e_2.b)
                        builder.e = TaskAdapter(13, initRequest)
                        builder.d = 34001
                        val task = client.b(0, builder.a())
                        // holder.e is assigned before the success outcome is created. Only the
                        // success path writes holder.e, so it keeps its earlier value on either
                        // failure path.
                        holder.e = ad_2.h(task)
                        outcome = vy1.u_2(Unit)
                    } else {
                        outcome = vy1.u_2(s12.a_2.o(o6_2(v0, n6_2.M, null, 12)))
                    }
                } else {
                    outcome = vy1.u_2(s12.a_2.o(o6_2(v0, n6_2.C, null, 12)))
                }
                outcome
            }
            16 -> {
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val source = primary as q8_2
                val sdkInt = Build.VERSION.SDK_INT
                // Each field is set on builder.e only after a call to builder.f(). That pattern
                // repeats for every setter, so a new field should follow it too.
                val builder = f3_2.w()
                val clientValue = source.c.c
                builder.f()
                f3_2.F(builder.e as f3_2, clientValue)
                val owner = secondary as p5_2
                val context = owner.a
                val packageName = context.packageName
                builder.f()
                f3_2.C(builder.e as f3_2, packageName)
                val checker = owner.b
                // The status is derived from the same checker call used for the flag below. A
                // result of 3 gives status 3 and available true. Any other result, for example 0,
                // gives status 4 and available false. The checker is called twice, once for each
                // derivation.
                val status = if (checker.c(context) - 2 == 1) 3 else 4
                builder.f()
                f3_2.G(builder.e as f3_2, status)
                builder.f()
                f3_2.D(builder.e as f3_2)
                // The platform SDK level is stored as its decimal string.
                val sdkVersion = sdkInt.toString()
                builder.f()
                f3_2.B(builder.e as f3_2, sdkVersion)
                val clientDetail = source.c.d
                builder.f()
                f3_2.E(builder.e as f3_2, clientDetail)
                val available = if (checker.c(context) == 3) 1 else 0
                builder.f()
                f3_2.y(builder.e as f3_2, available != 0)
                val flag = u6_2.b(context)
                builder.f()
                f3_2.z(builder.e as f3_2, flag)
                val contextValue = u6_2.a(context)
                builder.f()
                f3_2.x(builder.e as f3_2, contextValue)
                val libraryValue = c1_2.e()
                builder.f()
                f3_2.A(builder.e as f3_2, libraryValue)
                // The built message is serialised to bytes and then encoded with bb_2.d. The
                // encoded value becomes the single entry of the list passed to ad_2.z, and that
                // call's result is returned as the body's value.
                val bytes = (builder.c() as f3_2).f()
                val length = bytes.size
                val encoded = bb_2.d.d(bytes, length)
                val listBuilder = u4_2.w()
                val entryBuilder = t4_2.w()
                entryBuilder.h(encoded)
                listBuilder.h(listOf(entryBuilder.c() as t4_2))
                ad_2.z(owner, listBuilder.c() as u4_2)
            }
            17 -> {
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val model = primary as j3_2?
                val value = model?.C() ?: ""
                val owner = secondary as r5_2
                val listBuilder = u4_2.w()
                val entryBuilder = t4_2.w()
                entryBuilder.h(value)
                listBuilder.h(listOf(entryBuilder.c()))
                // Same shape as branch 16: a one-entry list handed to ad_2.z with the owner. The
                // call's result is the body's result.
                ad_2.z(owner, listBuilder.c() as u4_2)
            }
            18 -> {
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                // An empty C() string sets the owner's flag to false and then throws. The flag is
                // already written when the exception reaches any caller. A non-empty string leaves
                // the flag untouched.
                if ((primary as t3_2).C().length == 0) {
                    (secondary as r5_2).a = false
                    throw o6_2(n6_2.v0, n6_2.v, null, 12)
                }
                Unit
            }
            19 -> {
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val source = primary as q8_2
                val owner = secondary as f6_2
                // owner.e guards the schedule so that repeated runs add no further timers.
                // java.util.Timer starts its own background thread.
                if (!owner.e) {
                    // The delay and the period are both 28,800,000 ms, which is eight hours. The
                    // first run comes eight hours after scheduling, then once every eight hours.
                    Timer().schedule(e6_2(owner, source), 28800000L, 28800000L)
                    owner.e = true
                }
                Unit
            }
            20 -> {
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val source = primary as q8_2
                val owner = secondary as l6_2
                // Locking on source makes the read and the replacement of owner.c a single step
                // for other callers that also lock on source.
                synchronized(source) {
                    val job = owner.c
                    // A new job is launched when none exists or when job.R() returns true.
                    // Otherwise the existing job is kept.
                    if (job == null || job.R()) {
                        owner.c = g22.e0_2.g(owner.d.b as l22.c_2, null, h6_2(source, owner, null, 1), 3)
                    }
                }
                Unit
            }
            21 -> {
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val model = primary as i7_2
                // Kotlin's != compares the strings by equality, not identity. The model is
                // returned when b equals the captured string, and the body throws otherwise.
                if (model.b != secondary as String) {
                    throw o6_2(n6_2.x0, n6_2.y, null, 12)
                }
                model
            }
            22 -> {
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                // Every exception in this block is caught and dropped, so the body always returns
                // Unit. The launch runs only if storing the encoded record did not throw first.
                try {
                    val owner = primary as pv1.e_2
                    val store = owner.e as c1_2
                    val bytes = (secondary as b5_2).f()
                    val length = bytes.size
                    val encoded = bb_2.c.d(bytes, length)
                    // The record is stamped with the wall-clock time of this call, together with
                    // the encoded bytes and a zero.
                    val currentTimeMillis = System.currentTimeMillis()
                    store.i(listOf(d8_2(encoded, currentTimeMillis, 0)))
                    g22.e0_2.C((owner.g as v6_2).e as l22.c_2, null, null, j8_2(owner, 20, null, 0), 3)
                } catch (_: Exception) {
                }
                Unit
            }
            23 -> {
                // primary is the scope passed when the lambda was invoked. The background load
                // below is launched in it.
                val scope = primary as g22.b0_2
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val viewModel = secondary as AccountViewModel
                val preferences = viewModel.preferences
                // The visit event is sent only the first time: the flag is written right after
                // tracking, so later visits skip it. If the app stops between the two calls, the
                // event can be sent again.
                if (!preferences.storage.getBoolean("ACCOUNTS_TAB_VISITED_EVENT_KEY", false)) {
                    viewModel.analytics.track(Event("accounts_tab_visit", null, false, null, 14))
                    preferences.storage.putBoolean("ACCOUNTS_TAB_VISITED_EVENT_KEY", true)
                }
                // This launch runs on every call, not only on the first visit.
                g22.e0_2.C(scope, (viewModel.dispatchers as ThreadPoolDispatchers).io(), null, ActionSuspendLambda(viewModel, null, 26), 2)
                Unit
            }
            24 -> {
                val balanceState = primary as BalanceState
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val fragment = secondary as OrderPartialCloseFragment
                val volume = balanceState.volume
                val volumeInput = (fragment.requireViewBinding() as PartialCloseBinding).volumeInput
                val minimum = volume.minimum
                // Minimum, maximum, value and step are set in that order. notifyOnChange is
                // switched off only afterwards.
                volumeInput.setMinimumValue(minimum)
                val maximum = volume.maximum
                volumeInput.setMaximumValue(maximum)
                val currentValue = volume.current
                volumeInput.setValue(currentValue, true)
                volumeInput.setStep(volume.step, false)
                volumeInput.notifyOnChange = false
                // The decimals of the label formatter follow the current volume value.
                val decimals = DecimalUtils.decimalPlaces(currentValue)
                val labelFormatter = DispatchFunction(decimals, 0)
                val absMaximum = Math.abs(maximum)
                // Range receives the absolute maximum. For a negative maximum, such as -5.0, the
                // range is built with 5.0 and then wrapped in Negated.
                val range = Range(absMaximum, minimum)
                var scale: ScaleProvider = range
                if (maximum < 0.0) {
                    scale = Negated(range)
                }
                // Nearest parent fragment, or else the activity, that provides the input helper.
                var current: Fragment? = fragment
                var host: Any? = current
                // The loop walks up the parent fragments. If none is a Provider, it falls back to
                // the activity when that is a Provider, and otherwise to null, in which case no
                // helper is attached.
                while (true) {
                    if (host == null) {
                        host = fragment.activity as? Provider
                        break
                    }
                    if (host is Provider) {
                        break
                    }
                    current = current?.parentFragment
                    host = current
                }
                val provider = host as Provider?
                if (provider != null) {
                    val inputHelper = provider.inputHelper()
                    if (inputHelper != null) {
                        inputHelper.attach(volumeInput, scale, labelFormatter, InputLabelAction(6))
                    }
                }
                // The volume listener is created with 1 and the slippage listener with 0. The two
                // inputs share PartialCloseCallback and are told apart by that number.
                volumeInput.setOnValueChangeListener(PartialCloseCallback(fragment, 1))
                // Any previous price job gets e(null) before being replaced, so each emission
                // leaves a single job collecting updates.
                val job = fragment.priceJob
                if (job != null) {
                    job.e(null)
                }
                fragment.priceJob = UiHelpers.launchCollect(fragment, volume.updates, ChartColorsDelegate(fragment, volume, null, 6))
                val slippage = balanceState.slippage
                // A null slippage hides the whole slippage row and leaves its input unconfigured.
                if (slippage == null) {
                    val root = (fragment.requireViewBinding() as PartialCloseBinding).slippage.root as LinearLayout
                    ViewUtils.hide(root)
                } else {
                    ((fragment.requireViewBinding() as PartialCloseBinding).slippage.input as InputView).setDecimalSize(0)
                    ((fragment.requireViewBinding() as PartialCloseBinding).slippage.input as InputView).setDefaultValue(0.0)
                    val slippageInput = (fragment.requireViewBinding() as PartialCloseBinding).slippage.input as InputView
                    // The input is set up with 0, 1000 and 10 and starts at the slippage value
                    // converted to Double. Decimal size 0 and default 0.0 are applied before this
                    // call.
                    slippageInput.configure(0, 1000, 10, slippage.value.toDouble())
                    slippageInput.setOnValueChangeListener(PartialCloseCallback(fragment, 0))
                }
                Unit
            }
            25 -> {
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val viewModel = primary as TerminalViewModel
                // Only the instrument's symbol and the view model's current one-click settings go
                // into the event.
                val symbol = (secondary as Instrument).symbol
                val settings = viewModel.oneClickSettings
                viewModel.onEvent(OneClickTradingKey(symbol, settings))
                Unit
            }
            26 -> {
                val items = primary as List<*>
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                // A null adapter drops this list. Nothing is kept for a later adapter.
                val adapter = (secondary as ObvaNiaFragment).adapter
                if (adapter != null) {
                    adapter.setItems(items)
                }
                Unit
            }
            27 -> {
                val event = primary as MfpEvent
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val viewModel = secondary as SecuritySettingsViewModel
                // Same pattern as branch 13: the query is handed to a CommandCoroutine launched on
                // the IO dispatcher, and this body returns at once.
                val query = event.query
                val scope = viewModel.viewModelScope
                val dispatcher = (viewModel.dispatchers as ThreadPoolDispatchers).io()
                val handler = viewModel.coroutineExceptionHandler
                g22.e0_2.C(scope, SupportUtils.combine(handler, handler, dispatcher), null, CommandCoroutine(query, viewModel, null, 12), 2)
                Unit
            }
            28 -> {
                val scope = primary as g22.b0_2
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val switcher = secondary as LorriNexSwitcherImpl
                // Two checks are launched in the given scope, with 0 and then 1. Neither is
                // awaited, so they run concurrently and this body finishes before either one
                // completes.
                g22.e0_2.C(scope, null, null, LorriNexCheckContinuation(switcher, null, 0), 3)
                g22.e0_2.C(scope, null, null, LorriNexCheckContinuation(switcher, null, 1), 3)
                Unit
            }
            else -> {
                // primary is the summary passed on invocation. Its isHidden flag decides whether
                // the profile state is reset or the section is inserted.
                val summary = primary as ExdSummary
                val coroutineSingle = zy1.a_2.COROUTINE_SUSPENDED
                s12.a_2.w(result)
                val state = (secondary as TabProfileViewModel).state
                var current: Any?
                var newState: ProfileScreenDataModel
                // Retries until the state update is applied atomically.
                do {
                    current = state.value
                    newState = current as ProfileScreenDataModel
                    // A hidden summary only sets the flag passed as true. The benefit lists are
                    // left as they are.
                    if (summary.isHidden) {
                        newState = ProfileScreenDataModel.copyWith(
                            newState, false, false, null, null, null, null, false, false, null, null,
                            true, null, null, 14335
                        )
                    } else {
                        val benefits = newState.benefits
                        // If benefits is not a BenefitSections, newState stays the value just
                        // read, and the loop writes that same object back.
                        val sections = if (benefits is BenefitSections) benefits else null
                        if (sections != null) {
                            val exdSection = ExdBenefitSection(summary)
                            val visibleItems = sections.visibleItems
                            val hiddenItems = sections.hiddenItems
                            val inVisible = visibleItems.firstOrNull { it is ExdBenefitSection }
                            val updated: BenefitSections
                            // If the section is in neither list, it is prepended to the visible
                            // items. For example, visible [A, B] becomes [Exd, A, B]. If it is
                            // already in either list, both lists go through replaceSameType, so
                            // its position is kept and only the summary changes.
                            if (inVisible == null) {
                                val inHidden = hiddenItems.firstOrNull { it is ExdBenefitSection }
                                if (inHidden == null) {
                                    updated = BenefitSections.copyWith(sections, listOf(exdSection) + visibleItems, null, 5)
                                } else {
                                    updated = BenefitSections.copyWith(
                                        sections,
                                        ListUtils.replaceSameType(visibleItems, exdSection),
                                        ListUtils.replaceSameType(hiddenItems, exdSection),
                                        1
                                    )
                                }
                            } else {
                                updated = BenefitSections.copyWith(
                                    sections,
                                    ListUtils.replaceSameType(visibleItems, exdSection),
                                    ListUtils.replaceSameType(hiddenItems, exdSection),
                                    1
                                )
                            }
                            newState = ProfileScreenDataModel.copyWith(
                                newState, false, false, null, null, null, updated, false, false, null, null,
                                false, null, null, 16319
                            )
                        }
                    }
                } while (!state.k(current, newState))
                Unit
            }
        }
    }
}

/**
 * Binding type for the total-savings fragment used by branch 11.
 */
private typealias vj0Binding = app.ui.performance.FeatureTotalSavingsFragmentBinding
/**
 * Shorter name for the helpers used by branch 6 to open an account and by branch 24 to start
 * collecting volume updates.
 */
private typealias UiHelpers = uihelpers.UiHelpers
