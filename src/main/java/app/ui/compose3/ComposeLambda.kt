/*
 * Implements one two-argument function object whose behaviour is chosen by the integer kind, while
 * target holds the fragment, dialog, view model or helper that kind works on. Twenty of the thirty
 * branches are screen bodies. Given a composer and change flags, each obtains or reads a view
 * model, caches callbacks bound to it in composer slots, collects its UI state and hands both to a
 * render or content function. The other branches are plain callbacks. Some turn two inputs into a
 * value: grid column sizes, a coroutine-context count, a list comparison, an analytics event or a
 * date-range label. The rest write a chosen value into a view model or fire haptic feedback. The
 * kind set at construction fixes which types p1 and p2 must have, and the two constructor fields
 * are the only state.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose3

import welrono.WelroNoViewModel
import app.model2.Account2
import activation.ActivationViewModel
import activationui.ActivationCallback
import analytics4.Event
import android.view.HapticFeedbackConstants
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.FlowExtKt
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import app.ui.compat.GridArrangement
import banners.HardcodedBannersViewModel
import bannersui.BannersCallback
import bodies.ScreenBody
import cards.CardViews
import cards.CheckerCallback
import cells.CellLayout
import cells.IndexCallback
import app.quotes.CandleHistoryViewModel
import chartpoints.ChartPoint
import com.miralio.terminal.presentation.chart.settings.ChartSettingsViewModel
import checks.Requirements
import closers.CloseCallback
import com.miralio.chart.CandleChart
import com.miralio.createnew.impl.presentation.platform.views.WelteRenFragment
import com.miralio.features.calculator.impl.presentation.leverage.customLeverage.views.CustomLeverageFragment
import com.miralio.features.calculator.impl.presentation.leverage.views.LeveragesFragment
import com.miralio.features.entry.impl.presentation.update.view.UpdateFragment
import com.miralio.features.exd.impl.presentation.popups.custom.views.ExdCustomPopupDialog
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import com.miralio.features.welnelia.activation.impl.presentation.activation.views.ActivationScreenFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.hmr.HmrDetailsDialog
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ItemsSelectDialog
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentChartFragment
import com.miralio.features.terminal.impl.presentation.instrument.schedule.views.InstrumentScheduleDialog
import com.miralio.stories.presentation.welrono.view.WelroNoFragment
import com.miralio.stories.presentation.banners.hardcoded.view.HardcodedBannersFragment
import com.miralio.stories.presentation.firstdeposit.view.FirstDepositFragment
import com.miralio.tabs.impl.presentation.view.MainTabsFragment
import composables.ComposableLambdas
import contents.ScreenContent
import dates.DateUtils
import app.lifecycle2.LifecycleEffects
import errors.ErrorEffect
import exd.ExdTransactionsViewModel
import exdpopup.ExdPopupViewModel
import firstdeposit.FirstDepositViewModel
import flows.StateView
import functions.NoArgReference
import functions.PreClosedWithPendingPositionsChecker
import grid.GridRowInfo
import headers.HeaderViews
import helpers.ComposeHelpers
import hooks.ViewModelHook
import app.flow10.PendingOrderInteractor
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import launchers.LaunchedBlock
import lazies.SyncLazy
import leverage.CustomLeverageState
import leverageactions.SelectReference
import leveragemodels.LeveragesState
import leverages.LeveragesViewModel
import leverageui.CustomLeverageScreen
import leveragevm.CustomLeverageViewModel
import app.main.tabs.MainTabsViewModel
import markers.PriceMarker
import model.Period
import paging.PagedItems
import paging.PagedItemsCollector
import paging.PagingDefaults
import app.compose3.LoadStates
import panels.PanelContent
import platforms.PlatformPickerViewModel
import ranges.ValueRange
import references.UnaryReference
import reflection.CallableReference
import runtime.ComposerSlots
import runtime.StateEffects
import runtime.UiComposer
import runtime.UiComposerImpl
import schedule.InstrumentScheduleViewModel
import schedule.ScheduleTimeZone
import screenstate.ScreenState
import settingsmodels.SettingsUiState
import settingsui.ChartSettingsScreen
import settingsui.SettingsAction
import settingsui.SettingsStateAction
import sorting.ListComparatorHolder
import starters.StartCallback
import tabs.TabsCallback
import theme.AppThemes
import transfer.TransferBetweenAccountsState
import update.UpdateViewModel
import updatestate.UpdateState
import visibility.ViewToggles
import wallet.BaseTonCoinPositionsFragment
import wallet.FundTransactionsFragment
import wallet.OrderSwipeCallback
import wallet.OrderSwipeCallbackFactory
import wallet.WalletTransactionsFragment
import widgets.DrawableHeader

// Composable bodies and callbacks of several screens, selected by [kind].
class ComposeLambda(@JvmField val kind: Int, @JvmField val target: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * Builds the kind 3 instance, whose invoke measures one three-column grid row; the arrangement
     * becomes target and supplies both the gap size and the final column positioning.
     */
    constructor(cells: CellLayout, arrangement: GridArrangement) : this(3, arrangement)

    /**
     * Secondary form that takes target first and kind last, and forwards them to the primary
     * constructor in (kind, target) order.
     */
    constructor(target: Any?, unusedFlags: Int, kind: Int) : this(kind, target)

    /**
     * p1 and p2 depend on kind. For screen bodies they are the composer and its changed flags.
     * Most kinds return Unit. Kinds 3, 8, 13, 25 and 28 return a GridRowInfo, an Int count, a
     * comparison result, an Event and a formatted string.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Modifier's companion is the empty modifier, passed as the last argument to every
        // ScreenState.render call below, so rendered screens get no extra decoration from here.
        val modifier = Modifier
        // Sentinel that rememberedValue returns for a slot that was never written. Each remember
        // block below compares against it by identity. The callback is built on the first
        // composition or when its key reports a change, and the cached one is reused otherwise.
        val empty = ComposerSlots.empty
        // Dispatch on the kind fixed at construction. Each branch casts target, p1 and p2 to the
        // types it expects, so an instance invoked with other types throws ClassCastException at
        // the first cast. The else branch takes every kind not listed, treating target as a
        // LeveragesFragment.
        return when (kind) {
            // Banners screen body: obtains the view model, registers a start callback on entry,
            // and renders only once the state flow has produced a non-null ScreenState.
            12 -> {
                val f = target as HardcodedBannersFragment
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                // Skip check shared by every composer-driven branch. Bit 0 of flags is passed on,
                // and the second argument is false only when the low two bits equal 2. For
                // example, flags 2 gives false, while flags 0, 1 or 3 give true. When
                // shouldExecute returns false, skipToGroupEnd in the else branch jumps over the
                // whole body.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val factory = f.viewModelFactory
                    // Finds the nearest view model store owner from composition locals; with none
                    // provided there is nowhere to keep the view model, so the branch throws
                    // IllegalStateException instead of creating one.
                    val owner = LocalViewModelStoreOwner.getCurrent(composer, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Owners that provide default creation extras pass them on to the factory; any
                    // other owner gets CreationExtras.Empty, so the factory always receives a
                    // non-null extras object.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    // Returns the view model stored in owner for this class, creating it through
                    // the fragment's factory on the first request, so recompositions get the same
                    // instance for as long as the owner keeps it.
                    val viewModel = ViewModelKt.viewModel(
                        HardcodedBannersViewModel::class, owner, null, factory, extras, composer, 4096, 0
                    ) as HardcodedBannersViewModel
                    // The start callback captures both the view model and the fragment, so it is
                    // rebuilt when either instance differs from the last composition; otherwise
                    // the cached one is handed to onEnter unchanged.
                    val startChanged = composer.changedInstance(viewModel) or composer.changedInstance(f)
                    var onStart = composer.rememberedValue()
                    if (startChanged || onStart === empty) {
                        onStart = BannersCallback(10, viewModel, f)
                        composer.updateRememberedValue(onStart)
                    }
                    LifecycleEffects.onEnter(onStart as Function0<Unit>, composer, 0)
                    // Collects uiState into composition state, so a new emission re-runs this
                    // body; the value can be null here, which the branch below treats as nothing
                    // to draw yet.
                    val value = FlowExtKt.collectAsStateWithLifecycle(
                        viewModel.uiState, null, null, null, composer, 0, 7
                    ).value as ScreenState?
                    if (value == null) {
                        // Null state: opens an empty replace group so the slot layout differs from
                        // the rendering path, and the single endGroup after the if closes
                        // whichever of the two groups was opened.
                        composer.startReplaceGroup(1379576704)
                    } else {
                        composer.startReplaceGroup(-1340970847)
                        // The action reference is keyed only on the view model because it binds
                        // nothing else: it holds the view model as receiver plus the name and JVM
                        // signature of its onAction method.
                        val actionChanged = composer.changedInstance(viewModel)
                        var onAction = composer.rememberedValue()
                        if (actionChanged || onAction === empty) {
                            onAction = UnaryReference(
                                1, viewModel, HardcodedBannersViewModel::class.java, "onAction",
                                "onAction(Lcom/miralio/commons/ui/uikit/compose/models/Action;)V", 0, 9
                            )
                            composer.updateRememberedValue(onAction)
                        }
                        value.render(48, composer, onAction as CallableReference as Function1<Any?, Unit>, modifier)
                    }
                    // Closes the replace group opened in either branch; adding an early return
                    // between the start and this call would leave the group open.
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
                // Composer branches return Unit whether the body ran or was skipped; only the
                // non-composer kinds produce a meaningful result.
                Unit
            }
            // First-deposit screen body. It uses the same owner and view model lookup as the
            // banners branch, but collects state before registering the start callback and renders
            // without a null check. The state flow therefore has to hold a ScreenState whenever
            // this runs, or the non-null cast throws.
            27 -> {
                val f = target as FirstDepositFragment
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val factory = f.viewModelFactory
                    val owner = LocalViewModelStoreOwner.getCurrent(composer, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = ViewModelKt.viewModel(
                        FirstDepositViewModel::class, owner, null, factory, extras, composer, 4096, 0
                    ) as FirstDepositViewModel
                    val state = FlowExtKt.collectAsStateWithLifecycle(viewModel.uiState, null, null, null, composer, 0, 7)
                    val startChanged = composer.changedInstance(viewModel)
                    var onStart = composer.rememberedValue()
                    if (startChanged || onStart === empty) {
                        // StartCallback captures only the view model, so unlike the banners branch
                        // it is rebuilt only when the view model instance changes.
                        onStart = StartCallback(3, viewModel)
                        composer.updateRememberedValue(onStart)
                    }
                    LifecycleEffects.onEnter(onStart as Function0<Unit>, composer, 0)
                    val value = state.value as ScreenState
                    val actionChanged = composer.changedInstance(viewModel)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction === empty) {
                        // Remembered after onStart, so this block reads the next slot; reordering
                        // the remember blocks would hand each one the other's cached callback.
                        onAction = UnaryReference(
                            1, viewModel, FirstDepositViewModel::class.java, "onAction",
                            "onAction(Lcom/miralio/commons/ui/uikit/compose/models/Action;)V", 0, 26
                        )
                        composer.updateRememberedValue(onAction)
                    }
                    value.render(48, composer, onAction as CallableReference as Function1<Any?, Unit>, modifier)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Activation screen body. It sends system back and lifecycle leave events to the view
            // model and launches an effect once activation has completed. It then draws a
            // remembered content lambda inside the app theme.
            5 -> {
                val f = target as ActivationScreenFragment
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val factory = f.viewModelFactory
                    val owner = LocalViewModelStoreOwner.getCurrent(composer, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = ViewModelKt.viewModel(
                        ActivationViewModel::class, owner, null, factory, extras, composer, 4096, 0
                    ) as ActivationViewModel
                    // Two ActivationCallback instances are cached in sequence, differing only in
                    // their second argument: 0 goes to the back handler and 1 to onLeave.
                    val backChanged = composer.changedInstance(viewModel)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === empty) {
                        onBack = ActivationCallback(viewModel, 0)
                        composer.updateRememberedValue(onBack)
                    }
                    ComposeHelpers.backHandler(0, 1, composer, onBack as Function0<Unit>, false)
                    val leaveChanged = composer.changedInstance(viewModel)
                    var onLeave = composer.rememberedValue()
                    if (leaveChanged || onLeave === empty) {
                        onLeave = ActivationCallback(viewModel, 1)
                        composer.updateRememberedValue(onLeave)
                    }
                    LifecycleEffects.onLeave(onLeave as Function0<Unit>, composer, 0)
                    // When activationCompleted holds true, a LaunchedBlock built from the fragment
                    // and view model is started with the constant true as its key, so no later key
                    // change can restart it while the flag stays true.
                    if (FlowExtKt.collectAsStateWithLifecycle(
                            viewModel.activationCompleted, null, null, null, composer, 0, 7
                        ).value as Boolean
                    ) {
                        // Each outcome opens its own replace group and the shared endGroup closes
                        // it, so the effect's slots exist only on the path where the flag is true.
                        composer.startReplaceGroup(-1215479136)
                        StateEffects.launchedEffect(composer, true, LaunchedBlock(f, null, viewModel))
                    } else {
                        composer.startReplaceGroup(-1218275739)
                    }
                    composer.endGroup(false)
                    // The themed content is a remembered lambda under a fixed key that wraps a
                    // ScreenBody holding the fragment and view model, so the body reads the same
                    // view model this branch obtained.
                    AppThemes.appTheme(
                        false,
                        ComposableLambdas.rememberLambda(-815821646, ScreenBody(28, f, viewModel), composer),
                        composer, 48, 1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Thin adapter: the incoming flags are only cast, and the fund transactions content is
            // called with StateEffects.changedFlags(1) instead.
            19 -> {
                val f = target as FundTransactionsFragment
                val composer = p1 as UiComposer
                p2 as Int
                CardViews.fundTransactionsContent(f, composer, StateEffects.changedFlags(1))
                Unit
            }
            // Checker content: the callback is keyed with changed(f) rather than changedInstance,
            // and CheckerCallback wraps the checker so the content receives a plain no-argument
            // function.
            14 -> {
                val f = target as PreClosedWithPendingPositionsChecker
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val checkerChanged = composer.changed(f)
                    var onCheck = composer.rememberedValue()
                    if (checkerChanged || onCheck === empty) {
                        onCheck = CheckerCallback(f, 0)
                        composer.updateRememberedValue(onCheck)
                    }
                    CardViews.checkerContent(onCheck as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Thin adapter like kind 19, delegating the swipe factory to its card content with
            // StateEffects.changedFlags(1).
            16 -> {
                val f = target as OrderSwipeCallbackFactory
                val composer = p1 as UiComposer
                p2 as Int
                CardViews.swipeFactoryContent(f, composer, StateEffects.changedFlags(1))
                Unit
            }
            // Not a composable: p1 is an Int, and the list state's visibility update receives true
            // exactly when p1 is 0. For example, p1 = 0 passes true and p1 = 2 passes false.
            20 -> {
                val f = target as PriceAlertsListFragment
                ViewToggles.update((p1 as Int) == 0, f.requireViewModel().listState, null)
                Unit
            }
            // Chart settings dialog body. When the collected state is null the branch returns
            // before any callback is cached, so nothing is drawn until the first non-null
            // SettingsUiState arrives.
            6 -> {
                val f = target as ChartSettingsDialogFragment
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val state = StateEffects.collectStateOf(f.requireViewModel().uiState, null, null, composer, 48, 2)
                    val value = state.value as SettingsUiState? ?: return Unit
                    val viewModel = f.requireViewModel()
                    val itemChanged = composer.changedInstance(viewModel)
                    var onItemClick = composer.rememberedValue()
                    if (itemChanged || onItemClick === empty) {
                        // The settings item click is a reference to the view model's
                        // onSettingsItemClick, keyed on the instance returned by the second
                        // requireViewModel call.
                        onItemClick = UnaryReference(
                            1, viewModel, ChartSettingsViewModel::class.java, "onSettingsItemClick",
                            "onSettingsItemClick(Lcom/miralio/features/terminal/impl/presentation/chart/settings/models/SettingsUiItem;)V",
                            0, 7
                        )
                        composer.updateRememberedValue(onItemClick)
                    }
                    val function = onItemClick as CallableReference as Function1<Any?, Unit>
                    // The three SettingsStateAction callbacks capture the fragment and the state
                    // holder, so each is rebuilt when either changes. The three SettingsAction
                    // callbacks below capture only the fragment. Within each group the instances
                    // differ only by their last argument.
                    val firstChanged = composer.changedInstance(f) or composer.changed(state)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        firstAction = SettingsStateAction(f, state, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val function1 = firstAction as Function0<Unit>
                    val secondChanged = composer.changedInstance(f) or composer.changed(state)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = SettingsStateAction(f, state, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    val function2 = secondAction as Function0<Unit>
                    val thirdChanged = composer.changedInstance(f) or composer.changed(state)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = SettingsStateAction(f, state, 2)
                        composer.updateRememberedValue(thirdAction)
                    }
                    val function3 = thirdAction as Function0<Unit>
                    val fourthChanged = composer.changedInstance(f)
                    var fourthAction = composer.rememberedValue()
                    if (fourthChanged || fourthAction === empty) {
                        fourthAction = SettingsAction(f, 2)
                        composer.updateRememberedValue(fourthAction)
                    }
                    val function4 = fourthAction as Function0<Unit>
                    val fifthChanged = composer.changedInstance(f)
                    var fifthAction = composer.rememberedValue()
                    if (fifthChanged || fifthAction === empty) {
                        fifthAction = SettingsAction(f, 3)
                        composer.updateRememberedValue(fifthAction)
                    }
                    val function5 = fifthAction as Function0<Unit>
                    val sixthChanged = composer.changedInstance(f)
                    var sixthAction = composer.rememberedValue()
                    if (sixthChanged || sixthAction === empty) {
                        sixthAction = SettingsAction(f, 4)
                        composer.updateRememberedValue(sixthAction)
                    }
                    // Content receives the state value, the item-click reference and six
                    // no-argument callbacks in the order they were built above; the parameter
                    // positions decide which callback each part of the screen gets.
                    ChartSettingsScreen.Content(
                        value, function, function1, function2, function3, function4, function5,
                        sixthAction as Function0<Unit>, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Analytics event for a confirmed transfer between accounts. p1 is the source account,
            // p2 the destination, and target supplies the amount. all_amount is true when the
            // amount equals the source's available balance: amount 250 with balance 250 gives
            // "true", and with balance 300 gives "false". Every parameter value is sent as a
            // string built by toString.
            25 -> {
                val (from, to) = Pair(p1 as Account2, p2 as Account2)
                val view = target as TransferBetweenAccountsState
                val isFullBalance = from.availableBalance == view.amount
                Event("exd_transfer_between_accounts_confirmed", mapOf(
                    "amount" to view.amount.toString(),
                    "available_balance" to from.availableBalance.toString(),
                    "account_number_from" to from.number.toString(),
                    "account_number_to" to to.number.toString(),
                    "all_amount" to isFullBalance.toString()
                ))
            }
            // Thin adapter like kind 16, delegating the swipe callback to its card content with
            // fresh changed flags.
            17 -> {
                val f = target as OrderSwipeCallback
                val composer = p1 as UiComposer
                p2 as Int
                CardViews.swipeCallbackContent(f, composer, StateEffects.changedFlags(1))
                Unit
            }
            // Splits the available width into three columns. Example: maxWidth 1000 and spacing 8
            // px give gridWidth 1000 − 16 = 984, base 328 and remainder 0, so the sizes are [328,
            // 328, 328]. With maxWidth 1002, gridWidth is 986, the base is 328 and the remainder
            // is 2, so the sizes are [329, 329, 328].
            3 -> {
                val f = target as GridArrangement
                val (density, constraints) = Pair(p1 as Density, p2 as Constraints)
                val width = constraints.maxWidth
                // An unbounded width of Int.MAX_VALUE cannot be split into columns, so
                // Requirements.fail is called with this message before any arithmetic uses it.
                if (width == Int.MAX_VALUE) {
                    Requirements.fail("LazyVerticalGrid's width should be bound by parent.")
                }
                // Three columns have two gaps, hence (3 - 1). The spacing is converted to whole
                // pixels with the density once, and that rounded value is used for both gaps.
                val gridWidth = constraints.maxWidth - with(density) { f.spacing().roundToPx() } * (3 - 1)
                val baseGroupMainAxisSize = gridWidth / 3
                val remainder = gridWidth % 3
                // Leftover pixels go one each to the leftmost columns, so column sizes differ by
                // at most 1 and always sum exactly to gridWidth.
                val sizeArray = IntArray(3) { index -> baseGroupMainAxisSize + (if (index < remainder) 1 else 0) }
                val ltrPosition = IntArray(sizeArray.size)
                // arrange receives the full maxWidth rather than gridWidth, the column sizes, and
                // LayoutDirection.Ltr regardless of the real direction, with ltrPosition as the
                // array for the offsets that go into GridRowInfo.
                f.arrange(density, width, sizeArray, LayoutDirection.Ltr, ltrPosition)

                GridRowInfo(1, sizeArray, ltrPosition)
            }
            // Label for a time range. If both endpoints fall on today's date, timeFormat is used
            // for both; otherwise dateTimeFormat is used for both. For example, a range from
            // yesterday to today uses dateTimeFormat even for the end that is today. The result is
            // the two formatted values joined by " - ".
            28 -> {
                val (from, to) = Pair(p1 as Date, p2 as Date)
                val dialog = target as HmrDetailsDialog
                // The current time is read once, so both same-day checks compare against the same
                // instant, even when the call happens just before midnight.
                val now = Date()
                val format = if (DateUtils.isSameDay(from, now) && DateUtils.isSameDay(to, now)) {
                    dialog.timeFormat
                } else {
                    dialog.dateTimeFormat
                }
                format.format(from) + " - " + format.format(to)
            }
            // Time-zone picker selection: p1 is only type-checked as an Int, and the chosen
            // ScheduleTimeZone is written straight into the view model's selectedTimeZone state,
            // read through the dialog's viewModel holder.
            22 -> {
                val dialog = target as InstrumentScheduleDialog
                p1 as Int
                val timeZone = p2 as ScheduleTimeZone
                val viewModel = dialog.viewModel.value as InstrumentScheduleViewModel
                viewModel.selectedTimeZone.value = timeZone
                Unit
            }
            8 -> {
                // Rejects emissions coming from a coroutine other than the collecting one.
                val collector = target as SafeCollector<*>
                // One fold step over the emitting coroutine's context. p1 is the running count, p2
                // one context element, and the returned count feeds the next step. Each element
                // matching the collector's context adds 1. A mismatched non-Job element resets the
                // count to Int.MIN_VALUE, which keeps the total far from any real count of
                // matching elements.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // Jobs are compared by ancestry rather than identity, because an emission inside
                // nested scope builders runs under a different Job whose chain still leads to the
                // collector's Job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = null
                    var current: Job? = element as Job
                    // Walks up the parents, skipping ScopeCoroutine wrappers, and stops at the
                    // collector's own Job or the first non-scope Job. If an emitting
                    // ScopeCoroutine S has the collect Job C as parent, S is skipped, C matches
                    // and the check passes. If S's parent is instead an unrelated Job L, the walk
                    // stops at L, and since L !== C the exception is thrown.
                    while (current != null) {
                        if (current === collectJob || current !is ScopeCoroutine<*>) {
                            emissionParentJob = current
                            break
                        }
                        current = current.parent
                    }
                    // When the collector has no Job, the check passes only if the walk runs off
                    // the top with every ancestor a scope wrapper, leaving emissionParentJob null
                    // as well.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job element is counted only when the collector itself has a Job; when
                    // both sides lack a real Job and the check passes, the count is left
                    // unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            // Chart period picker: the Int in p1 is only type-checked, and the chosen Period is
            // written into the candle history view model's selectedPeriod, which the fragment
            // exposes through its items holder.
            4 -> {
                val chart = target as InstrumentChartFragment
                p1 as Int
                val viewPeriod = p2 as Period
                (chart.items.value as CandleHistoryViewModel).selectedPeriod.value = viewPeriod
                Unit
            }
            // Thin adapter rendering the drawable header through HeaderViews with fresh changed
            // flags; the incoming flags are only cast.
            10 -> {
                val drawableHeader = target as DrawableHeader
                val composer = p1 as UiComposer
                p2 as Int
                HeaderViews.render(drawableHeader, composer, StateEffects.changedFlags(1))
                Unit
            }
            // Custom leverage screen body. Nothing is drawn until the state flow holds a non-null
            // CustomLeverageState, because of the early return below. viewModelLazy.value is read
            // again before each remember block, and each callback is keyed on the instance it
            // binds.
            9 -> {
                val viewModelLazy = (target as CustomLeverageFragment).viewModel
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val value = StateEffects.collectState(
                        (viewModelLazy.value as CustomLeverageViewModel).uiState, composer
                    ).value as CustomLeverageState? ?: return Unit
                    val value1 = viewModelLazy.value as CustomLeverageViewModel
                    val backChanged = composer.changedInstance(value1)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === empty) {
                        // NoArgReference and UnaryReference hold the view model as receiver
                        // together with the method name and JVM signature. onBackPressed and
                        // onSaveClick take no arguments, and onValueChange takes a Long? value.
                        onBack = NoArgReference(
                            0, value1, CustomLeverageViewModel::class.java, "onBackPressed", "onBackPressed()V", 0, 19
                        )
                        composer.updateRememberedValue(onBack)
                    }
                    val backReference = onBack as CallableReference
                    val value2 = viewModelLazy.value as CustomLeverageViewModel
                    val valueChanged = composer.changedInstance(value2)
                    var onValueChange = composer.rememberedValue()
                    if (valueChanged || onValueChange === empty) {
                        onValueChange = UnaryReference(
                            1, value2, CustomLeverageViewModel::class.java, "onValueChange",
                            "onValueChange(Ljava/lang/Long;)V", 0, 8
                        )
                        composer.updateRememberedValue(onValueChange)
                    }
                    val valueReference = onValueChange as CallableReference
                    val value3 = viewModelLazy.value as CustomLeverageViewModel
                    val saveChanged = composer.changedInstance(value3)
                    var onSave = composer.rememberedValue()
                    if (saveChanged || onSave === empty) {
                        onSave = NoArgReference(
                            0, value3, CustomLeverageViewModel::class.java, "onSaveClick", "onSaveClick()V", 0, 20
                        )
                        composer.updateRememberedValue(onSave)
                    }
                    val saveReference = onSave as CallableReference
                    // Content takes the value-change, save and back callbacks in that order, which
                    // differs from the order they were cached (back, value, save); keep both
                    // orders in mind when adding parameters.
                    CustomLeverageScreen.Content(
                        value,
                        valueReference as Function1<Any?, Unit>,
                        saveReference as Function0<Unit>,
                        backReference as Function0<Unit>,
                        composer, 0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Chart touch callback: each call triggers long-press haptic feedback on the chart
            // view, whatever ChartPoint and Double value arrive.
            21 -> {
                val chart = target as CandleChart
                p1 as ChartPoint
                p2 as Double
                chart.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                Unit
            }
            // Main tabs body. It registers a start callback on entry and a back handler, then
            // renders the collected ScreenState. The two TabsCallback instances differ only by
            // their second argument and are cached in this fixed order.
            2 -> {
                val f = target as MainTabsFragment
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val factory = f.viewModelFactory
                    val owner = LocalViewModelStoreOwner.getCurrent(composer, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = ViewModelKt.viewModel(
                        MainTabsViewModel::class, owner, null, factory, extras, composer, 4096, 0
                    ) as MainTabsViewModel
                    val startChanged = composer.changedInstance(viewModel)
                    var onStart = composer.rememberedValue()
                    if (startChanged || onStart === empty) {
                        onStart = TabsCallback(viewModel, 0)
                        composer.updateRememberedValue(onStart)
                    }
                    LifecycleEffects.onEnter(onStart as Function0<Unit>, composer, 0)
                    val backChanged = composer.changedInstance(viewModel)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === empty) {
                        onBack = TabsCallback(viewModel, 1)
                        composer.updateRememberedValue(onBack)
                    }
                    ComposeHelpers.backHandler(0, 1, composer, onBack as Function0<Unit>, false)
                    // Rendered without a null check, so the tabs state flow has to hold a
                    // ScreenState whenever this body runs, or the cast throws.
                    val value = FlowExtKt.collectAsStateWithLifecycle(
                        viewModel.uiState, null, null, null, composer, 0, 7
                    ).value as ScreenState
                    val actionChanged = composer.changedInstance(viewModel)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction === empty) {
                        onAction = UnaryReference(
                            1, viewModel, MainTabsViewModel::class.java, "onAction",
                            "onAction(Lcom/miralio/commons/ui/uikit/compose/models/Action;)V", 0, 3
                        )
                        composer.updateRememberedValue(onAction)
                    }
                    value.render(48, composer, onAction as CallableReference as Function1<Any?, Unit>, modifier)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Transactions screen body with paging. A PagedItems is cached per pagingFlow
            // instance, and two collectors are launched keyed on that PagedItems, so a new
            // pagingFlow produces a new PagedItems and relaunches both. The refresh load state,
            // the hidden-balance flag and the UI state are then passed into themed panel content.
            11 -> {
                val f = target as ExdTransactionsFragment
                val viewModelLazy = f.viewModel
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val pagingFlow = (viewModelLazy.value as ExdTransactionsViewModel).pagingFlow
                    val incompleteLoadState = PagingDefaults.incompleteLoadState
                    // Outer group enclosing three nested groups and both collector effects. Its
                    // endGroup comes after the second launchedEffect, so every startGroup and
                    // endGroup pair here has to stay balanced and nested in this order.
                    composer.startGroup(388053246)
                    val context = EmptyCoroutineContext
                    composer.startGroup(1046463091)
                    val flowChanged = composer.changed(pagingFlow)
                    var remembered = composer.rememberedValue()
                    if (flowChanged || remembered === empty) {
                        remembered = PagedItems(pagingFlow)
                        composer.updateRememberedValue(remembered)
                    }
                    val pagedItems = remembered as PagedItems
                    composer.endGroup(false)
                    composer.startGroup(1046463169)
                    val dataChanged = composer.changedInstance(context) or composer.changedInstance(pagedItems)
                    var collectData = composer.rememberedValue()
                    if (dataChanged || collectData === empty) {
                        // The two collectors differ only by their last constructor argument, 0
                        // here and 1 below. Both get EmptyCoroutineContext, a single shared
                        // object, so after the first composition their keys change only when
                        // pagedItems does.
                        collectData = PagedItemsCollector(context, pagedItems, null, 0)
                        composer.updateRememberedValue(collectData)
                    }
                    val function = collectData as Function2<Any?, Any?, Any?>
                    composer.endGroup(false)
                    StateEffects.launchedEffect(composer, pagedItems, function)
                    composer.startGroup(1046463438)
                    val loadStateChanged = composer.changedInstance(context) or composer.changedInstance(pagedItems)
                    var collectLoadState = composer.rememberedValue()
                    if (loadStateChanged || collectLoadState === empty) {
                        collectLoadState = PagedItemsCollector(context, pagedItems, null, 1)
                        composer.updateRememberedValue(collectLoadState)
                    }
                    val function1 = collectLoadState as Function2<Any?, Any?, Any?>
                    composer.endGroup(false)
                    StateEffects.launchedEffect(composer, pagedItems, function1)
                    composer.endGroup(false)
                    // The hide-balance state is wrapped in StateView and collected with false as
                    // the initial value, so balanceHidden starts false before the first emission.
                    val hiddenState = f.hideBalanceContext.hiddenState
                    val balanceHidden = FlowExtKt.collectAsStateWithLifecycle(
                        StateView(hiddenState), false, null, null, null, composer, 48, 14
                    )
                    // refresh is read from the paged items' load-state holder during composition.
                    // The LaunchedBlock below is keyed on it and on the fragment, so a new refresh
                    // state rebuilds the block and passes it with refresh as the effect key.
                    val refresh = (pagedItems.loadStateHolder.value as LoadStates).refresh
                    val uiState = FlowExtKt.collectAsStateWithLifecycle(
                        (viewModelLazy.value as ExdTransactionsViewModel).uiState, null, null, null, composer, 0, 7
                    )
                    val refreshChanged = composer.changedInstance(refresh) or composer.changedInstance(f)
                    var onRefresh = composer.rememberedValue()
                    if (refreshChanged || onRefresh === empty) {
                        onRefresh = LaunchedBlock(refresh, f, null, 19)
                        composer.updateRememberedValue(onRefresh)
                    }
                    StateEffects.launchedEffect(composer, refresh, onRefresh as Function2<Any?, Any?, Any?>)
                    // PanelContent receives the fragment, the balanceHidden and uiState holders
                    // and the paged items themselves rather than current values, so it reads the
                    // latest values when it draws.
                    AppThemes.appTheme(
                        false,
                        ComposableLambdas.rememberLambda(
                            -179498410, PanelContent(4, f, balanceHidden, pagedItems, uiState), composer
                        ),
                        composer, 48, 1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Popup dialog body: collects the popup view model's state and passes the holder, not
            // its value, together with the dialog into the themed ScreenContent under a fixed
            // lambda key.
            24 -> {
                val f = target as ExdCustomPopupDialog
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val uiState = FlowExtKt.collectAsStateWithLifecycle(
                        (f.viewModel.value as ExdPopupViewModel).uiState, null, null, null, composer, 0, 7
                    )
                    AppThemes.appTheme(
                        false,
                        ComposableLambdas.rememberLambda(785862260, ScreenContent(9, f, uiState), composer),
                        composer, 48, 1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Thin adapter delegating the coin positions fragment to its card content with fresh
            // changed flags.
            15 -> {
                val f = target as BaseTonCoinPositionsFragment
                val composer = p1 as UiComposer
                p2 as Int
                CardViews.tonCoinPositionsContent(f, composer, StateEffects.changedFlags(1))
                Unit
            }
            // Thin adapter delegating the wallet transactions fragment to its card content with
            // fresh changed flags.
            18 -> {
                val f = target as WalletTransactionsFragment
                val composer = p1 as UiComposer
                p2 as Int
                CardViews.walletTransactionsContent(f, composer, StateEffects.changedFlags(1))
                Unit
            }
            // Update screen body: follows the first-deposit pattern and adds an error effect.
            // state.value is read twice, once to render and once for the model's error; the model
            // has to be an UpdateState or the second cast throws.
            0 -> {
                val f = target as UpdateFragment
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val factory = f.viewModelFactory
                    val owner = LocalViewModelStoreOwner.getCurrent(composer, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = ViewModelKt.viewModel(
                        UpdateViewModel::class, owner, null, factory, extras, composer, 4096, 0
                    ) as UpdateViewModel
                    val state = FlowExtKt.collectAsStateWithLifecycle(viewModel.uiState, null, null, null, composer, 0, 7)
                    val startChanged = composer.changedInstance(viewModel)
                    var onStart = composer.rememberedValue()
                    if (startChanged || onStart === empty) {
                        onStart = ViewModelHook(24, viewModel)
                        composer.updateRememberedValue(onStart)
                    }
                    LifecycleEffects.onEnter(onStart as Function0<Unit>, composer, 0)
                    val value = state.value as ScreenState
                    val actionChanged = composer.changedInstance(viewModel)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction === empty) {
                        onAction = UnaryReference(
                            1, viewModel, UpdateViewModel::class.java, "onAction",
                            "onAction(Lcom/miralio/commons/ui/uikit/compose/models/Action;)V", 0, 1
                        )
                        composer.updateRememberedValue(onAction)
                    }
                    value.render(48, composer, onAction as CallableReference as Function1<Any?, Unit>, modifier)
                    // error serves as the effect key and is captured by ErrorEffect along with the
                    // fragment, so a different error instance rebuilds the block and passes it to
                    // launchedEffect with the new key.
                    val error = ((state.value as ScreenState).model as UpdateState).error
                    val errorChanged = composer.changedInstance(error) or composer.changedInstance(f)
                    var onError = composer.rememberedValue()
                    if (errorChanged || onError === empty) {
                        onError = ErrorEffect(error, f, null, 23)
                        composer.updateRememberedValue(onError)
                    }
                    StateEffects.launchedEffect(composer, error, onError as Function2<Any?, Any?, Any?>)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Orders two lists by their first elements using the holder's lazily created
            // comparator. With natural ordering, [3, 9] against [5, 1] gives a negative result. A
            // null list makes !! throw NullPointerException, and an empty one makes first() throw
            // NoSuchElementException.
            13 -> {
                val holder = target as ListComparatorHolder
                val list = p1 as List<Any?>?
                val list1 = p2 as List<Any?>?
                val comparator = (holder.comparator as SyncLazy).value as Comparator<Any?>
                comparator.compare(list!!.first(), list1!!.first())
            }
            23 -> {
                val f = target as PendingOrderInteractor
                // Price selection. A null price selects 0; otherwise toInt truncates toward zero,
                // so 101.9 becomes 101 and -2.5 becomes -2. The PriceMarker in p2 is only
                // type-checked.
                val price = p1 as Double?
                p2 as PriceMarker?
                val model = f.model
                val value = price?.toInt() ?: 0
                model.selectedValue.value = value
                // The selection is logged with the range's lower and upper values only when a
                // range is present; with no range the value is still stored but nothing is logged.
                val range = model.range.value as ValueRange?
                if (range != null) {
                    model.logger.logSelection(value, range.lower.value, range.upper.value)
                }
                Unit
            }
            // Platform picker body: looks up the view model and passes it with the collected state
            // holder into themed ScreenContent; no start, back or leave callbacks are set up here.
            26 -> {
                val f = target as WelteRenFragment
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val factory = f.viewModelFactory
                    val owner = LocalViewModelStoreOwner.getCurrent(composer, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = ViewModelKt.viewModel(
                        PlatformPickerViewModel::class, owner, null, factory, extras, composer, 4096, 0
                    ) as PlatformPickerViewModel
                    val state = StateEffects.collectState(viewModel.uiState, composer)
                    AppThemes.appTheme(
                        false,
                        ComposableLambdas.rememberLambda(1189828151, ScreenContent(12, viewModel, state), composer),
                        composer, 48, 1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // WelroNo screen body, built on the same pattern as the update branch without the
            // error effect. It registers a start hook on entry and renders the collected
            // ScreenState with an onAction reference.
            1 -> {
                val f = target as WelroNoFragment
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val factory = f.viewModelFactory
                    val owner = LocalViewModelStoreOwner.getCurrent(composer, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = ViewModelKt.viewModel(
                        WelroNoViewModel::class, owner, null, factory, extras, composer, 4096, 0
                    ) as WelroNoViewModel
                    val state = FlowExtKt.collectAsStateWithLifecycle(viewModel.uiState, null, null, null, composer, 0, 7)
                    val startChanged = composer.changedInstance(viewModel)
                    var onStart = composer.rememberedValue()
                    if (startChanged || onStart === empty) {
                        onStart = ViewModelHook(25, viewModel)
                        composer.updateRememberedValue(onStart)
                    }
                    LifecycleEffects.onEnter(onStart as Function0<Unit>, composer, 0)
                    // Rendered without a null check, so this screen's state flow has to hold a
                    // ScreenState whenever the body runs.
                    val value = state.value as ScreenState
                    val actionChanged = composer.changedInstance(viewModel)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction === empty) {
                        onAction = UnaryReference(
                            1, viewModel, WelroNoViewModel::class.java, "onAction",
                            "onAction(Lcom/miralio/commons/ui/uikit/compose/models/Action;)V", 0, 2
                        )
                        composer.updateRememberedValue(onAction)
                    }
                    value.render(48, composer, onAction as CallableReference as Function1<Any?, Unit>, modifier)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Item select dialog: reads title, items and selected from the fragment's arguments
            // each time the body runs. A missing title or selected key yields 0 through getInt,
            // while a missing items list makes !! throw.
            7 -> {
                val f = target as ItemsSelectDialog
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val title = f.requireArguments().getInt("title")
                    val items = f.requireArguments().getIntegerArrayList("items")!!
                    val itemList = ComposeHelpers.toImmutableItems(items)
                    val selected = f.requireArguments().getInt("selected")
                    // Both callbacks capture only the fragment, so they are rebuilt only when a
                    // different fragment instance drives this body.
                    val selectChanged = composer.changedInstance(f)
                    var onSelect = composer.rememberedValue()
                    if (selectChanged || onSelect === empty) {
                        onSelect = IndexCallback(5, f)
                        composer.updateRememberedValue(onSelect)
                    }
                    val function = onSelect as Function1<Any?, Unit>
                    val closeChanged = composer.changedInstance(f)
                    var onClose = composer.rememberedValue()
                    if (closeChanged || onClose === empty) {
                        onClose = CloseCallback(19, f)
                        composer.updateRememberedValue(onClose)
                    }
                    f.SelectContent(title, itemList, selected, function, onClose as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Leverages list screen body, used for every kind not matched above. Unlike the
                // custom leverage branch, a null state is not treated as an early exit; the
                // possibly null value is passed on with the callbacks.
                val viewModelLazy = (target as LeveragesFragment).viewModel
                val composer = p1 as UiComposerImpl
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val value = StateEffects.collectState(
                        (viewModelLazy.value as LeveragesViewModel).uiState, composer
                    ).value as LeveragesState?
                    val value1 = viewModelLazy.value as LeveragesViewModel
                    val selectChanged = composer.changedInstance(value1)
                    var onSelect = composer.rememberedValue()
                    if (selectChanged || onSelect === empty) {
                        // Both select callbacks are SelectReference objects naming methods that
                        // take a Long?; they differ only in the method they name, onSelect versus
                        // onCustomLeverageClick.
                        onSelect = SelectReference(
                            1, value1, LeveragesViewModel::class.java, "onSelect", "onSelect(Ljava/lang/Long;)V", 0, 0
                        )
                        composer.updateRememberedValue(onSelect)
                    }
                    val function = onSelect as CallableReference as Function1<Any?, Unit>
                    val value2 = viewModelLazy.value as LeveragesViewModel
                    val customChanged = composer.changedInstance(value2)
                    var onCustomClick = composer.rememberedValue()
                    if (customChanged || onCustomClick === empty) {
                        onCustomClick = SelectReference(
                            1, value2, LeveragesViewModel::class.java, "onCustomLeverageClick",
                            "onCustomLeverageClick(Ljava/lang/Long;)V", 0, 1
                        )
                        composer.updateRememberedValue(onCustomClick)
                    }
                    val function1 = onCustomClick as CallableReference as Function1<Any?, Unit>
                    val value3 = viewModelLazy.value as LeveragesViewModel
                    val backChanged = composer.changedInstance(value3)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === empty) {
                        onBack = NoArgReference(
                            0, value3, LeveragesViewModel::class.java, "onBackPressed", "onBackPressed()V", 0, 22
                        )
                        composer.updateRememberedValue(onBack)
                    }
                    // Receives the possibly null state, the select and custom-click references and
                    // the back reference, in the order they were cached above.
                    io.sentry.config.a_2.k(
                        value, function, function1, onBack as CallableReference as Function0<Unit>, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
