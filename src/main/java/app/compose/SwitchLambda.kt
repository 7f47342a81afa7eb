/*
 * Runs one of many small bodies through a single two-argument function object: `index` picks the
 * body and `value` holds the object it works on. Most bodies are composable content for fragments,
 * dialogs and sheets. They check whether the group must run, get or build a view model, remember
 * callbacks keyed on it, collect its state and hand state and callbacks to a screen. Other bodies
 * compute layout values: list item padding, alignment offsets, bottom sheet anchors and rectangle
 * tests. The rest are runtime callbacks that record applied snapshot changes, notify a change
 * observer, or release remembered objects.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose

import android.graphics.RectF
import android.os.Build
import android.os.Parcelable
import android.widget.LinearLayout
import androidx.collection.f1_2
import androidx.collection.t0_2
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt
import androidx.lifecycle.viewmodel.compose.viewModel
import account.create.CreateAccountViewModel
import accounts.warning.MaxAccountsCallback
import app.calculator.CalculatorViewModel
import app.calculator.formulae.FormulaeScreen
import app.calculator.functions.CalculatorFunction
import calculator.Formulae
import app.cashback.popup.CashbackPopupLambda
import app.chart.ChartColorsDialogLambda
import app.chart.ui.ChartColorsDialogUi
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.dispatch.ActionDispatcher2
import app.dispatch.ActionFunction
import app.dispatch.CallbackFunction
import app.dispatch.ReferenceDispatcher
import app.exd.router.ExdRouter
import app.exd.ui.ExdScreen
import app.geometry.RectConversions
import app.headermenu.HeaderMenuViewModel
import app.dragdrop.Item
import app.headermenu.ui.HeaderMenuScreen
import app.hittest.RectRelation
import app.flow.collect.KycViewModel
import app.layout.Arrangements
import app.layout.ColumnLayout
import app.lifecycle2.LifecycleEffects
import app.account.events.TierUiModel
import app.compose.lambdas2.BenefitsScreen
import app.flow4.ScreenViewModel
import app.loyalty.tiers.AldaRioContent
import app.binding3.ActionRouter
import com.miralio.android.uikit.compose.widgets.bottomsheet.BottomSheetState
import ui.checkable.ComposableRenderer
import app.material.SheetValue
import app.syneRen.MapDraggableAnchors
import app.remember.RememberEventDispatcher
import app.runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.runtime.NodeLifecycleCallback
import app.runtime.RecomposeScope
import app.runtime.Recomposer
import app.runtime.RecomposerState
import app.runtime.RememberObserverHolder
import app.runtime.collection.ScatterSetWrapper
import app.runtime.observers.ChangeObserver
import app.runtime.snapshots.StateObjectImpl
import app.saveable.SaverScope
import app.saveable.StateSaver
import app.screens.AccountComponent
import app.screens.CalculatorScreen
import app.scroll.LazyBase
import app.scroll.ScrollTask
import app.profile.ui.SharedComposables
import app.signup.email.SignUpScreenViewModel
import app.flow.collect2.VersionViewModel
import app.theme.AppTheme
import app.ui.Alignments
import app.ui.BoxAlignment
import app.ui.HorizontalAlignment
import app.ui.Modifier
import app.ui.ModifierMaterializer
import app.ui.VerticalAlignment
import app.ui.node.UiNodeSetters
import app.ui.node.update.NodeUpdates
import app.ui.order.ConfigHolder
import app.ui.shape.CornerShapes
import app.ui.text.UiText
import account.query.UiUtils
import androidx.core.os.BundleCompat
import app.ui.view.dpToPxInt
import app.unit.Constraints
import app.unit.IntOffset
import app.unit.IntSize
import app.unit.LayoutDirection
import com.miralio.createnew.impl.presentation.confirmation.jordan.views.GalviZoFragment
import com.miralio.createnew.impl.presentation.warnings.realaccounts.maxnumber.views.MaxRealAccountNumberWarningBottomSheet
import com.miralio.features.accountlist.impl.presentation.warning.view.MaxRealAccountsBottomSheet
import com.miralio.features.auth.signup.impl.presentation.email.views.NewEmailFragment
import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import com.miralio.features.calculator.impl.presentation.calculator.views.ExdDialog
import com.miralio.features.calculator.impl.presentation.calculator.views.FormulaeDialog
import com.miralio.android.pa.presentation.entry.SplashFragment
import com.miralio.features.exd.impl.presentation.popups.cashback.views.ExdCashbackPopupDialog
import com.miralio.features.exd.impl.presentation.tiers.views.fragments.SeldeRioTiersFragment
import com.miralio.features.kyc.impl.presentation.steper.view.KycSteperFragment
import com.miralio.features.terminal.impl.presentation.chart.settings.colors.ChartColorsDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.settings.menu.views.HeaderMenuDialogFragment
import kotlin.coroutines.resume
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

/**
 * Function object whose body is chosen by `index` (0 to 28, with every other value taken by the
 * last branch). `value` is the captured object that body casts to its expected type. Each body
 * also casts its two call arguments, so a wrong pairing of index and argument types fails with
 * ClassCastException at the first cast.
 */
class SwitchLambda(val index: Int,
                    val value: Any?
                    ) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the captured value first and the index last, and drops the middle argument. Two call
     * sites can then build the same object with either argument order.
     */
    constructor(value: Any?, ignored: Int, index: Int) : this(index, value)

    // Records the applied state changes as snapshot invalidations and wakes the recomposer if needed.
    private fun onSnapshotApplied(changed: Any?, snapshot: Any?): Any {
        val recomposer = value as Recomposer
        val set = changed as Set<*>
        // The continuation returned by deriveStateLocked is taken out of the locked block. It is
        // resumed only after stateLock is released, so the woken work does not start while the
        // lock is held.
        val continuation = synchronized(recomposer.stateLock) {
            // Changes are recorded only while the recomposer state is Idle or later in the
            // RecomposerState order. In any earlier state the block yields null and nothing is
            // resumed.
            if (recomposer.state.value >= RecomposerState.Idle) {
                val invalidations = recomposer.snapshotInvalidations
                // The scatter-set path reads the backing arrays directly instead of using the
                // iterator, and keeps the same filter as the plain Set loop below.
                if (set is ScatterSetWrapper) {
                    val scatterSet = set.scatterSet
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    // The last group to scan is the metadata size minus two. When the metadata has
                    // fewer than two words the set is treated as empty and no element is read.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var groupIndex = 0
                        // Walks the occupied slots of each metadata group of the scatter set.
                        while (true) {
                            var bucket = metadata[groupIndex]
                            // Goes on to the slots only when this metadata word marks at least one
                            // occupied slot. Groups with no occupied slot are passed over without
                            // indexing `elements`.
                            if (((bucket.inv() shl 7) and bucket and -9187201950435737472L) != -9187201950435737472L) {
                                // A group holds 8 slots, but the last group scans only 7. For
                                // example, with lastGroup = 3 and groupIndex = 1, the difference
                                // is -2, its inverse is 1, the unsigned shift by 31 gives 0, and
                                // slotCount = 8. At groupIndex = 3 the difference is 0, the
                                // inverse is -1, the shift gives 1, and slotCount = 7.
                                val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                                for (offset in 0 until slotCount) {
                                    // Each slot owns one byte of the metadata word, starting from
                                    // the low byte. A value below 128 (high bit clear) marks an
                                    // occupied slot whose element sits at group * 8 + offset.
                                    if ((bucket and 0xffL) < 128L) {
                                        val element = elements[(groupIndex shl 3) + offset]
                                        // A state object is recorded only if it reports being read
                                        // under flag 1. Any element that is not a StateObjectImpl
                                        // is always recorded.
                                        if (element !is StateObjectImpl || element.isReadIn(1)) {
                                            invalidations.d(element)
                                        }
                                    }
                                    // Shifts the next slot's byte into the low 8 bits for the test
                                    // above.
                                    bucket = bucket shr 8
                                }
                                // A short scan means the final group was just processed, so the
                                // loop ends before groupIndex is compared with lastGroup.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastGroup) {
                                break
                            }
                            groupIndex++
                        }
                    }
                } else {
                    // Plain Set fallback. It keeps the same rule: StateObjectImpl elements not
                    // read under flag 1 are skipped, and all others are recorded.
                    for (element in set) {
                        if (element is StateObjectImpl && !element.isReadIn(1)) {
                            continue
                        }
                        invalidations.d(element)
                    }
                }
                // Runs while stateLock is still held, after every recorded change has been added.
                // Its result is the continuation to wake, or null when none is pending.
                recomposer.deriveStateLocked()
            } else {
                null
            }
        }
        // An empty changed set still reaches deriveStateLocked when the state allows it, so the
        // resume may happen even with nothing recorded.
        continuation?.resume(Unit)
        return Unit
    }

    /**
     * The meaning of `value1` and `value2` depends on `index`. For the composable bodies they are
     * the Composer and the changed-flags Int. For the others they are data, such as a position and
     * a layout, two rectangles, or a changed set and a snapshot. The result is Unit for most
     * composable bodies and a computed value elsewhere.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        var result: Any?
        val modifier = Modifier.Companion
        val empty = Composer.Empty

        // Each branch sets `result` once. The branches at 4, 21 and 25 return Unit early, and the
        // last branch also returns early.
        when (index) {
            0 -> {
                val itemCount = value as List<*>
                val position = value1 as Int
                val currentLayout = value2 as LinearLayout
                // The 4 dp gap is converted to pixels once and used for whichever sides the
                // position calls for.
                val spacing = currentLayout.dpToPxInt(4)

                // The first item gets the gap only at its end side and the last item only at its
                // start side, so neither outer edge gets it. Items in between get it on both
                // sides. For a list of 3, position 0 sets the end padding, position 2 sets the
                // start padding and position 1 sets both. A single-item list matches only the
                // first branch.
                if (position == 0) {
                    currentLayout.setPaddingRelative(currentLayout.paddingStart, currentLayout.paddingTop, spacing, currentLayout.paddingBottom)
                } else if (position == itemCount.size - 1) {
                    currentLayout.setPaddingRelative(spacing, currentLayout.paddingTop, currentLayout.paddingEnd, currentLayout.paddingBottom)
                } else {
                    currentLayout.setPaddingRelative(spacing, currentLayout.paddingTop, spacing, currentLayout.paddingBottom)
                }
                result = Unit
            }
            1 -> {
                val fragment = value as KycSteperFragment
                val composerElement = value1 as Composer
                val bitmask = value2 as Int
                // The low bits of the changed flags decide whether the body must run. When
                // shouldExecute returns false, skipToGroupEnd keeps the slot table aligned without
                // running any of the calls below.
                if (composerElement.shouldExecute(((bitmask and 3) != 2), (bitmask and 1))) {
                    val factory = fragment.viewModelFactory
                    // Composing this content without a ViewModelStoreOwner in scope throws at once
                    // instead of building a view model.
                    val owner = LocalViewModelStoreOwner.getCurrent(composerElement, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Owners that supply default creation extras pass them to the factory.
                    // Otherwise the empty extras are used.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    val viewModel = viewModel(Reflection.getOrCreateKotlinClass(KycViewModel::class.java), owner, null, factory, extras, composerElement, 4096, 0) as KycViewModel
                    // The changed/rememberedValue pairs read consecutive slots. Their count and
                    // order must stay the same on every composition, or each remembered handler
                    // would be read from another handler's slot. A handler is rebuilt only when
                    // the view model instance changes or the slot is still empty.
                    val stepChanged = composerElement.changed(viewModel)
                    var nextStep = composerElement.rememberedValue()
                    if (stepChanged || nextStep === empty) {
                        nextStep = ActionDispatcher2(4, viewModel)
                        composerElement.updateRememberedValue(nextStep)
                    }
                    // The remembered dispatcher is registered as an on-create effect before the
                    // state is collected, so it is bound to the lifecycle of the composing owner.
                    LifecycleEffects.onCreateEffect(nextStep as Function0<Unit>, composerElement, 0)
                    // Collection follows the composing lifecycle, and `.value` is the latest state
                    // emitted while that lifecycle is active.
                    val toFrameworkState = viewModel.state.collectAsStateWithLifecycle(null, null, null, composerElement, 0, 7).value
                    val actionChanged = composerElement.changed(viewModel)
                    var state = composerElement.rememberedValue()
                    if (actionChanged || state === empty) {
                        // Wraps a reference to the view model's onAction so the rendered state can
                        // send actions back. It is rebuilt only for a new view model instance.
                        state = ActionFunction(1, viewModel, KycViewModel::class.java, "onAction", "onAction(Lcom/miralio/commons/ui/uikit/compose/models/Action;)V", 0, 3)
                        composerElement.updateRememberedValue(state)
                    }
                    // The state object renders itself, receiving the action callback and the
                    // default Modifier.
                    toFrameworkState.Render(48, composerElement, state as Function1<Any?, Unit>, modifier)
                } else {
                    // Skipped groups keep their earlier output, and result is still Unit.
                    composerElement.skipToGroupEnd()
                }
                result = Unit
            }
            2 -> {
                // The three arguments are cast to StateSaver, SaverScope and MutableState and
                // passed through, and whatever that call returns becomes the result.
                result = SavedStateHandleSaverKt.b(value as StateSaver, value1 as SaverScope, value2 as MutableState<*>)
            }
            3 -> {
                val components = value as LazyBase
                val start = value1 as Float
                val end = value2 as Float
                // The scroll runs as a coroutine in the component's own scope, from start to end.
                components.coroutineScope().launch(block = ScrollTask(components, start, end, null))
                // TRUE is returned as soon as the task is launched, before the scroll completes.
                result = java.lang.Boolean.TRUE
            }
            4 -> {
                val dialog = value as ChartColorsDialogFragment
                val composerArg = value1 as Composer
                val flags = value2 as Int
                if (composerArg.shouldExecute(((flags and 3) != 2), (flags and 1))) {
                    val state = dialog.viewModel.state.collectAsStateWithLifecycle(null, null, null, composerArg, 0, 7).value
                    // Until the chart colors state first emits, nothing is rendered and invoke
                    // returns Unit at once.
                    if (state == null) {
                        return Unit
                    }
                    // The close handler is keyed on the dialog instance, not on its view model.
                    val changed = composerArg.changed(dialog)
                    var handlerRef = composerArg.rememberedValue()
                    if (changed || handlerRef === empty) {
                        handlerRef = ChartColorsDialogLambda(dialog, 1)
                        composerArg.updateRememberedValue(handlerRef)
                    }
                    ChartColorsDialogUi(state, (handlerRef as Function0<Unit>), composerArg, 0)
                } else {
                    composerArg.skipToGroupEnd()
                }
                result = Unit
            }
            5 -> {
                val confirmation = value as GalviZoFragment
                val composerArg = value1 as Composer
                val flags = value2 as Int
                if (composerArg.shouldExecute(((flags and 3) != 2), (flags and 1))) {
                    val factory = confirmation.viewModelFactory
                    val owner = LocalViewModelStoreOwner.getCurrent(composerArg, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    val viewModel = viewModel(Reflection.getOrCreateKotlinClass(CreateAccountViewModel::class.java), owner, null, factory, extras, composerArg, 4096, 0) as CreateAccountViewModel
                    val state = viewModel.state.collectAsStateWithLifecycle(null, null, null, composerArg, 0, 7).value
                    // Four handlers are remembered in a fixed slot order: back, open account,
                    // leverage agreement and leverage declaration. Each is keyed on the same view
                    // model. The agreement handler is built around a method returning a Job, while
                    // the other three are built around methods returning Unit.
                    val backChanged = composerArg.changed(viewModel)
                    var backHandler = composerArg.rememberedValue()
                    if (backChanged || backHandler === empty) {
                        backHandler = CallbackFunction(0, viewModel, CreateAccountViewModel::class.java, "onBackButtonClicked", "onBackButtonClicked()V", 0, 5)
                        composerArg.updateRememberedValue(backHandler)
                    }
                    val onBackClick = backHandler as Function0<Unit>
                    val openAccountChanged = composerArg.changed(viewModel)
                    var openAccountHandler = composerArg.rememberedValue()
                    if (openAccountChanged || openAccountHandler === empty) {
                        openAccountHandler = CallbackFunction(0, viewModel, CreateAccountViewModel::class.java, "onOpenAccountClicked", "onOpenAccountClicked()V", 0, 6)
                        composerArg.updateRememberedValue(openAccountHandler)
                    }
                    val onOpenAccountClick = openAccountHandler as Function0<Unit>
                    val agreementChanged = composerArg.changed(viewModel)
                    var leverageAgreementHandler = composerArg.rememberedValue()
                    if (agreementChanged || leverageAgreementHandler === empty) {
                        leverageAgreementHandler = ReferenceDispatcher(0, viewModel, CreateAccountViewModel::class.java, "onLeverageAgreementChecked", "onLeverageAgreementChecked()Lkotlinx/coroutines/Job;", 8, 0)
                        composerArg.updateRememberedValue(leverageAgreementHandler)
                    }
                    val onLeverageAgreementCheck = leverageAgreementHandler as Function0<Unit>
                    val declarationChanged = composerArg.changed(viewModel)
                    var leverageDeclarationHandler = composerArg.rememberedValue()
                    if (declarationChanged || leverageDeclarationHandler === empty) {
                        leverageDeclarationHandler = CallbackFunction(0, viewModel, CreateAccountViewModel::class.java, "onLeverageDeclarationClicked", "onLeverageDeclarationClicked()V", 0, 7)
                        composerArg.updateRememberedValue(leverageDeclarationHandler)
                    }
                    // All four handlers go to the screen in the order they were built, with the
                    // collected state first.
                    AccountComponent.GalviZoScreen(state, onBackClick, onOpenAccountClick, onLeverageAgreementCheck, leverageDeclarationHandler as Function0<Unit>, composerArg, 0)
                } else {
                    composerArg.skipToGroupEnd()
                }
                result = Unit
            }
            6 -> {
                val context = value as ConfigHolder
                val composerArg = value1 as Composer
                // `value2` is unused here. The changed flags are derived from a fixed 1 through
                // updateChangedFlags rather than taken from the caller.
                SharedComposables.Content(context, composerArg, ComposeHelpers.updateChangedFlags(1))
                result = Unit
            }
            7 -> {
                val resolver = value as ComposableRenderer
                val composerArg = value1 as Composer
                // Same pattern as the branch above, without a context argument: the renderer draws
                // itself with flags derived from a fixed 1.
                resolver.Content(composerArg, ComposeHelpers.updateChangedFlags(1))
                result = Unit
            }
            8 -> {
                val holder = value as BottomSheetState
                val parentData = value1 as IntSize
                // The maximum height of the incoming constraints is the Hidden anchor, that is,
                // the offset at which the sheet sits fully below the visible area.
                val bottomPadding = Constraints.maxHeight((value2 as Constraints).value).toFloat()
                val layoutInfo: MutableMap<SheetValue, Float> = LinkedHashMap()
                layoutInfo[SheetValue.Hidden] = bottomPadding
                // PartiallyExpanded is added only when the sheet is taller than half that height
                // and the state allows partial expansion. Its anchor is then half the maximum
                // height.
                if ((parentData.packed and 0xffffffffL).toInt() > bottomPadding / 2 && !holder.skipPartiallyExpanded) {
                    layoutInfo[SheetValue.PartiallyExpanded] = bottomPadding / 2.0f
                }
                val sheetHeight = (parentData.packed and 0xffffffffL).toInt()
                // A sheet with zero height gets no Expanded anchor. Otherwise Expanded sits at the
                // maximum height minus the sheet height, floored at 0. For example, a max height
                // of 2000 and a sheet of 1500 give Hidden 2000, PartiallyExpanded 1000 and
                // Expanded 500. A sheet of 2500 gives Expanded 0.
                if (sheetHeight != 0) {
                    layoutInfo[SheetValue.Expanded] = Math.max(0.0f, bottomPadding - sheetHeight)
                }
                val anchors = MapDraggableAnchors(layoutInfo)
                // The current sheet value is kept when its anchor still exists. Expanded falls
                // back to Hidden, and PartiallyExpanded falls back to Expanded and then to Hidden.
                // With a zero sheet height only Hidden survives, so every value maps to Hidden.
                val newValue = when (holder.draggableState.currentValueState.value as SheetValue) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.Expanded -> {
                        if (layoutInfo.containsKey(SheetValue.Expanded)) {
                            SheetValue.Expanded
                        } else {
                            SheetValue.Hidden
                        }
                    }
                    SheetValue.PartiallyExpanded -> {
                        if (layoutInfo.containsKey(SheetValue.PartiallyExpanded)) {
                            SheetValue.PartiallyExpanded
                        } else if (layoutInfo.containsKey(SheetValue.Expanded)) {
                            SheetValue.Expanded
                        } else {
                            SheetValue.Hidden
                        }
                    }
                }
                // Returns the new anchors together with the value the sheet should settle on.
                result = Pair(anchors, newValue)
            }
            9 -> {
                val signal = value as SwitchLambda
                val intValue = value1 as Int
                // Forwards both arguments to another SwitchLambda and discards what it returns.
                // The result is always `value2` unchanged.
                signal.invoke(intValue, value2)
                result = value2
            }
            10 -> {
                val holder = value as RectRelation
                val first = RectConversions.toRect(value1 as RectF)
                val second = RectConversions.toRect(value2 as RectF)
                // Both RectF arguments are converted first. A relation whose index is 25 tests
                // whether the rectangles overlap. Any other index tests whether the second
                // rectangle contains the centre of the first.
                result = when (holder.index) {
                    25 -> first.overlaps(second)
                    else -> second.contains(first.center())
                }
            }
            11 -> {
                val fragment = value as NewEmailFragment
                val composerArg = value1 as Composer
                val flags = value2 as Int
                if (composerArg.shouldExecute(((flags and 3) != 2), (flags and 1))) {
                    val factory = fragment.viewModelFactory
                    val owner = LocalViewModelStoreOwner.getCurrent(composerArg, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    val viewModel = viewModel(Reflection.getOrCreateKotlinClass(SignUpScreenViewModel::class.java), owner, null, factory, extras, composerArg, 4096, 0) as SignUpScreenViewModel
                    val state = viewModel.uiState.collectAsStateWithLifecycle(null, null, null, composerArg, 0, 7).value
                    val changed = composerArg.changed(viewModel)
                    var stateHandler = composerArg.rememberedValue()
                    if (changed || stateHandler === empty) {
                        stateHandler = ActionFunction(1, viewModel, SignUpScreenViewModel::class.java, "onAction", "onAction(Lcom/miralio/commons/ui/uikit/compose/models/Action;)V", 0, 11)
                        composerArg.updateRememberedValue(stateHandler)
                    }
                    state.Render(48, composerArg, stateHandler as Function1<Any?, Unit>, modifier)
                } else {
                    composerArg.skipToGroupEnd()
                }
                result = Unit
            }
            12 -> {
                val sheet = value as MaxRealAccountNumberWarningBottomSheet
                val composerArg = value1 as Composer
                val flags = value2 as Int
                // The incoming flags are passed on unchanged, and the sheet's own content function
                // does the skip check.
                result = MaxRealAccountNumberWarningBottomSheet.Content1(sheet, composerArg, flags)
            }
            13 -> { // SplashFragment
                val fragment = value as SplashFragment
                val composerArg = value1 as Composer
                val flags = value2 as Int
                if (composerArg.shouldExecute(((flags and 3) != 2), (flags and 1))) {
                    val factory = fragment.viewModelFactory
                    val owner = LocalViewModelStoreOwner.getCurrent(composerArg, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    val viewModel = viewModel(Reflection.getOrCreateKotlinClass(VersionViewModel::class.java), owner, null, factory, extras, composerArg, 4096, 0) as VersionViewModel
                    val versionChanged = composerArg.changed(viewModel)
                    var versionHandler = composerArg.rememberedValue()
                    if (versionChanged || versionHandler === empty) {
                        versionHandler = ActionRouter(17, viewModel)
                        composerArg.updateRememberedValue(versionHandler)
                    }
                    // The router handler is registered as an on-create effect before the version
                    // state is collected, the same order as in branch 1.
                    LifecycleEffects.onCreateEffect(versionHandler as Function0<Unit>, composerArg, 0)
                    val versionState = viewModel.state.collectAsStateWithLifecycle(null, null, null, composerArg, 0, 7).value
                    val actionChanged = composerArg.changed(viewModel)
                    var actionHandler = composerArg.rememberedValue()
                    if (actionChanged || actionHandler === empty) {
                        actionHandler = ActionFunction(1, viewModel, VersionViewModel::class.java, "onAction", "onAction(Lcom/miralio/commons/ui/uikit/compose/models/Action;)V", 0, 14)
                        composerArg.updateRememberedValue(actionHandler)
                    }
                    versionState.Render(48, composerArg, actionHandler as Function1<Any?, Unit>, modifier)
                } else {
                    composerArg.skipToGroupEnd()
                }
                result = Unit
            }
            14 -> {
                val fragment = value as SeldeRioTiersFragment
                val composerArg = value1 as Composer
                val flags = value2 as Int
                if (composerArg.shouldExecute(((flags and 3) != 2), (flags and 1))) {
                    // Only the fragment's view model is passed. The benefits content manages its
                    // own state from it.
                    BenefitsScreen.Content(fragment.viewModel, composerArg, 0)
                } else {
                    composerArg.skipToGroupEnd()
                }
                result = Unit
            }
            15 -> {
                val popup = value as ExdCashbackPopupDialog
                val composerArg = value1 as Composer
                val flags = value2 as Int
                if (composerArg.shouldExecute(((flags and 3) != 2), (flags and 1))) {
                    val amount = popup.viewModel.popupModel.amount
                    // The cashback amount is read once per execution of this group and captured
                    // together with the popup in a remembered composable lambda. The container
                    // receives that lambda rather than the popup itself.
                    UiUtils.ContentContainer(false, ComposableLambdaKt.rememberComposableLambda(1903613821, true, CashbackPopupLambda(amount, popup), composerArg, 54), composerArg, 48, 1)
                } else {
                    composerArg.skipToGroupEnd()
                }
                result = Unit
            }
            16 -> {
                val viewModel = value as ScreenViewModel
                val composerArg = value1 as Composer
                // Entry point for a ScreenViewModel that is already known. The flags come from
                // updateChangedFlags(1), as in branches 6 and 7.
                BenefitsScreen.Content(viewModel, composerArg, ComposeHelpers.updateChangedFlags(1))
                result = Unit
            }
            17 -> {
                val offset = value as HorizontalAlignment
                val position = value1 as IntSize
                val alignment = value2 as LayoutDirection
                // The width is the high 32 bits of the packed IntSize. The aligned x goes back
                // into the high half of an IntOffset with y fixed at 0. For a 100 by 40 size the
                // packed value is (100 shl 32) or 40, so the alignment sees a width of 100.
                val x = offset.align(0, (position.packed shr 32).toInt(), alignment)
                result = IntOffset((x.toLong() shl 32) or (0L and 0xffffffffL))
            }
            18 -> {
                val alignment = value as VerticalAlignment
                val position = value1 as IntSize
                // The height is the low 32 bits. The y offset is masked to 32 bits so that a
                // negative value does not spill into the x half, and x stays 0.
                val y = alignment.align(0, (position.packed and 0xffffffffL).toInt())
                result = IntOffset((0L shl 32) or (y.toLong() and 0xffffffffL))
            }
            19 -> {
                val arrangement = value as BoxAlignment
                val size = value1 as IntSize
                val layoutDirection = value2 as LayoutDirection
                // Aligns a zero-sized box within the whole packed size, taking layout direction
                // into account. The alignment's packed result is wrapped as the offset.
                result = IntOffset(arrangement.align(0L, size.packed, layoutDirection))
            }
            20 -> {
                val bottomsheet = value as MaxRealAccountsBottomSheet
                val composerArg = value1 as Composer
                val flags = value2 as Int
                if (composerArg.shouldExecute(((flags and 3) != 2), (flags and 1))) {
                    // The two callbacks are both keyed on the sheet instance and differ only in
                    // the second constructor argument (0, then 1). They are remembered in that
                    // fixed slot order.
                    val cancelChanged = composerArg.changed(bottomsheet)
                    var onCancel = composerArg.rememberedValue()
                    if (cancelChanged || onCancel === empty) {
                        onCancel = MaxAccountsCallback(bottomsheet, 0)
                        composerArg.updateRememberedValue(onCancel)
                    }
                    val confirmChanged = composerArg.changed(bottomsheet)
                    var onConfirm = composerArg.rememberedValue()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = MaxAccountsCallback(bottomsheet, 1)
                        composerArg.updateRememberedValue(onConfirm)
                    }
                    // The callbacks are passed in the order they were built: the one made with 0
                    // first, the one made with 1 second.
                    AccountComponent.MaxRealAccountsScreen(
                        (onCancel as Function0<Unit>),
                        (onConfirm as Function0<Unit>),
                        composerArg,
                        0
                    )
                } else {
                    composerArg.skipToGroupEnd()
                }
                result = Unit
            }
            21 -> {
                val fragment = value as CalculatorFragment
                val composerArg = value1 as Composer
                val flags = value2 as Int
                if (composerArg.shouldExecute(((flags and 3) != 2), (flags and 1))) {
                    // The state is collected with ComposeHelpers rather than the lifecycle-aware
                    // collector used elsewhere. Nothing is rendered and Unit is returned while it
                    // is null.
                    val state = ComposeHelpers.collectAsState(fragment.viewModel().state, composerArg).value
                    if (state == null) {
                        return Unit
                    }
                    val viewModel = fragment.viewModel()
                    // fragment.viewModel() is read again before each of the six handlers, and each
                    // handler is keyed on the instance returned at that point. The six slots are
                    // read in a fixed order: order type, volume, leverage, open price, close price
                    // and back.
                    val orderTypeChanged = composerArg.changed(viewModel)
                    var setOrderTypeHandler = composerArg.rememberedValue()
                    if (orderTypeChanged || setOrderTypeHandler === empty) {
                        setOrderTypeHandler = ActionFunction(1, viewModel, CalculatorViewModel::class.java, "setOrderType", "setOrderType(Lcom/miralio/terminal/connection/model/Order\$Type;)V", 0, 27)
                        composerArg.updateRememberedValue(setOrderTypeHandler)
                    }
                    val onSetOrderType = setOrderTypeHandler as Function1<Any?, Unit>
                    val viewModel2 = fragment.viewModel()
                    val volumeChanged = composerArg.changed(viewModel2)
                    var setVolumeHandler = composerArg.rememberedValue()
                    if (volumeChanged || setVolumeHandler === empty) {
                        setVolumeHandler = ActionFunction(1, viewModel2, CalculatorViewModel::class.java, "setVolume", "setVolume(D)V", 0, 28)
                        composerArg.updateRememberedValue(setVolumeHandler)
                    }
                    val onSetVolume = setVolumeHandler as Function1<Any?, Unit>
                    val viewModel3 = fragment.viewModel()
                    val leverageChanged = composerArg.changed(viewModel3)
                    var onLeverageHandler = composerArg.rememberedValue()
                    if (leverageChanged || onLeverageHandler === empty) {
                        onLeverageHandler = CallbackFunction(0, viewModel3, CalculatorViewModel::class.java, "onLeverageClick", "onLeverageClick()V", 0, 10)
                        composerArg.updateRememberedValue(onLeverageHandler)
                    }
                    val onLeverageClick = onLeverageHandler as Function0<Unit>
                    val viewModel4 = fragment.viewModel()
                    val openAtChanged = composerArg.changed(viewModel4)
                    var setOpenAtHandler = composerArg.rememberedValue()
                    if (openAtChanged || setOpenAtHandler === empty) {
                        setOpenAtHandler = ActionFunction(1, viewModel4, CalculatorViewModel::class.java, "setOpenAt", "setOpenAt(Ljava/lang/Double;)V", 0, 29)
                        composerArg.updateRememberedValue(setOpenAtHandler)
                    }
                    val onSetOpenAt = setOpenAtHandler as Function1<Any?, Unit>
                    val viewModel5 = fragment.viewModel()
                    val closeAtChanged = composerArg.changed(viewModel5)
                    var setCloseAtHandler = composerArg.rememberedValue()
                    if (closeAtChanged || setCloseAtHandler === empty) {
                        // The close-price setter is built with CalculatorFunction, while the other
                        // setters use ActionFunction. The screen receives it as a one-argument
                        // function like the others.
                        setCloseAtHandler = CalculatorFunction(1, viewModel5, CalculatorViewModel::class.java, "setCloseAt", "setCloseAt(Ljava/lang/Double;)V", 0, 0)
                        composerArg.updateRememberedValue(setCloseAtHandler)
                    }
                    val onSetCloseAt = setCloseAtHandler as Function1<Any?, Unit>
                    val viewModel6 = fragment.viewModel()
                    val backChanged = composerArg.changed(viewModel6)
                    var onBackPressedHandler = composerArg.rememberedValue()
                    if (backChanged || onBackPressedHandler === empty) {
                        onBackPressedHandler = CallbackFunction(0, viewModel6, CalculatorViewModel::class.java, "onBackPressed", "onBackPressed()V", 0, 11)
                        composerArg.updateRememberedValue(onBackPressedHandler)
                    }
                    // Receives the collected state and the six handlers in the order they were
                    // remembered.
                    CalculatorScreen.Content(
                        state,
                        onSetOrderType,
                        onSetVolume,
                        onLeverageClick,
                        onSetOpenAt,
                        onSetCloseAt,
                        (onBackPressedHandler as Function0<Unit>),
                        composerArg,
                        0)
                } else {
                    composerArg.skipToGroupEnd()
                }
                result = Unit
            }
            22 -> {
                val dialog = value as ExdDialog
                val composerArg = value1 as Composer
                val flags = value2 as Int
                if (composerArg.shouldExecute(((flags and 3) != 2), (flags and 1))) {
                    // The learn-more handler is keyed on the dialog's router, so a new router
                    // instance rebuilds it.
                    val router = dialog.router
                    val changed = composerArg.changed(router)
                    var learnMoreHandler = composerArg.rememberedValue()
                    if (changed || learnMoreHandler === empty) {
                        learnMoreHandler = CallbackFunction(0, router, ExdRouter::class.java, "showExdLearnMore", "showExdLearnMore()V", 0, 12)
                        composerArg.updateRememberedValue(learnMoreHandler)
                    }
                    ExdScreen.Content(learnMoreHandler as Function0<Unit>, composerArg, 0)
                } else {
                    composerArg.skipToGroupEnd()
                }
                result = Unit
            }
            23 -> {
                val data = value as FormulaeDialog
                val composerArg = value1 as Composer
                val flags = value2 as Int
                if (composerArg.shouldExecute(((flags and 3) != 2), (flags and 1))) {
                    val arguments = data.requireArguments()
                    val sdkInt = Build.VERSION.SDK_INT
                    val intValue: Parcelable?
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        intValue = BundleCompat.getParcelable(arguments, "title", UiText::class.java) as Parcelable?
                    } else {
                        intValue = arguments.getParcelable("title")
                    }
                    // A missing "title" argument makes `!!` throw. The dialog therefore requires
                    // both "title" and "formulae" in its arguments before this content is
                    // composed.
                    val title = intValue!! as UiText
                    val data2 = data.requireArguments()
                    val intValue2: Parcelable?
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        intValue2 = BundleCompat.getParcelable(data2, "formulae", Formulae::class.java) as Parcelable?
                    } else {
                        intValue2 = data2.getParcelable("formulae")
                    }
                    // A missing "formulae" entry throws in the same way. A value of another type
                    // fails at the cast.
                    val data3 = intValue2!! as Formulae
                    FormulaeScreen.Content(title, data3, composerArg, 0)
                } else {
                    composerArg.skipToGroupEnd()
                }
                result = Unit
            }
            24 -> {
                val data = value as TierUiModel
                val composerArg = value1 as Composer
                // The tier model is drawn with flags derived from 7, not from `value2`.
                AldaRioContent.Content(data, composerArg, ComposeHelpers.updateChangedFlags(7))
                result = Unit
            }
            25 -> {
                val dialog = value as HeaderMenuDialogFragment
                val composerArg = value1 as Composer
                val flags = value2 as Int
                if (composerArg.shouldExecute(((flags and 3) != 2), (flags and 1))) {
                    // The header items are collected with the lifecycle. While they are null,
                    // nothing is rendered and Unit is returned.
                    val state = dialog.viewModel.items.collectAsStateWithLifecycle(null, null, null, composerArg, 0, 7).value
                    if (state == null) {
                        return Unit
                    }
                    val viewModel = dialog.viewModel
                    val viewModelChanged = composerArg.changed(viewModel)
                    var handler = composerArg.rememberedValue()
                    if (viewModelChanged || handler === empty) {
                        // The move handler takes two Ints and is keyed on the view model. The
                        // second handler below is keyed on the dialog, so each is rebuilt
                        // independently.
                        handler = ReferenceDispatcher(2, viewModel, HeaderMenuViewModel::class.java, "moveItems", "moveItems(II)Lkotlinx/coroutines/Job;", 8, 28)
                        composerArg.updateRememberedValue(handler)
                    }
                    val onMoveItems = handler as Function2<Int, Int, Any?>
                    val dialogChanged = composerArg.changed(dialog)
                    var handler2 = composerArg.rememberedValue()
                    if (dialogChanged || handler2 === empty) {
                        handler2 = CallbackFunction(13, dialog)
                        composerArg.updateRememberedValue(handler2)
                    }
                    HeaderMenuScreen.Content(state, onMoveItems, (handler2 as Function0<Unit>), composerArg, 0)
                } else {
                    composerArg.skipToGroupEnd()
                }
                result = Unit
            }
            26 -> {
                val state = value as Item
                val composerArg = value1 as Composer
                val flags = value2 as Int
                if (composerArg.shouldExecute(((flags and 3) != 2), (flags and 1))) {
                    // Builds one layout node by hand: a column measure policy with top arrangement
                    // and start alignment, wrapped around a single item.
                    val fillModifier = c_2.c
                    val composition = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerArg, 0)
                    val key = composerArg.compoundKeyHash
                    // Folds the 64-bit compound key hash into an Int by XOR-ing its high half into
                    // its low half. For example, a high half of 1 and a low half of 2 give 3.
                    val compositionKey = (key xor (key ushr 32)).toInt()
                    val compositionLocalMap = composerArg.currentCompositionLocalMap
                    val modifierResult = ModifierMaterializer.materialize(composerArg, fillModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // The node is created only while the composer is inserting. On later
                    // compositions the existing node is reused.
                    composerArg.startReusableNode()
                    if (composerArg.inserting) {
                        composerArg.createNode(nodeFactory)
                    } else {
                        composerArg.useNode()
                    }
                    // The measure policy, the composition locals, the key hash and the modifier
                    // are applied in this order between startReusableNode and endNode.
                    ComposeHelpers.set(composerArg, composition, UiNodeSetters.setMeasurePolicy)
                    ComposeHelpers.set(composerArg, compositionLocalMap, UiNodeSetters.setCompositionLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the folded key.
                    if (composerArg.inserting || composerArg.rememberedValue() != compositionKey) {
                        NodeUpdates.updateKeyHash(compositionKey, composerArg, compositionKey, setKeyHash)
                    }
                    ComposeHelpers.set(composerArg, modifierResult, UiNodeSetters.setModifier)
                    // The item is drawn with the theme's primary background and an 8-radius
                    // rounded shape, inside the node opened above.
                    HeaderMenuScreen.Item(a_2.a(modifier, AppTheme.colors(composerArg).background.primary, CornerShapes.rounded(8)), state, composerArg, 0)
                    composerArg.endNode()
                } else {
                    composerArg.skipToGroupEnd()
                }
                result = Unit
            }
            27 -> {
                val injector = value as RememberEventDispatcher
                // Only `value2` is looked at, and `value1` is ignored. One object can match more
                // than one of the three checks, and each matching check is applied.
                if (value2 is NodeLifecycleCallback) {
                    var snapshot = injector.releasingNodes
                    // The releasing-nodes collection is created the first time it is needed and
                    // stored on the dispatcher, so later calls add to the same instance.
                    if (snapshot == null) {
                        f1_2.a
                        snapshot = t0_2()
                        injector.releasingNodes = snapshot
                    }
                    // A node lifecycle callback is recorded both in the releasing collection and
                    // in the deactivating list.
                    snapshot.k(value2)
                    injector.deactivatingNodes.add(value2)
                }
                // Remember observers are forgotten through the dispatcher, and recompose scopes
                // are released directly.
                if (value2 is RememberObserverHolder) {
                    injector.forget(value2)
                }
                if (value2 is RecomposeScope) {
                    value2.release()
                }
                result = Unit
            }
            28 -> {
                // `value1` is the set of changed objects and `value2` the snapshot; `value` must
                // be the Recomposer. The snapshot itself is not read.
                result = onSnapshotApplied(value1, value2)
            }
            else -> {
                // Notifies the observer at most once per changed set. It calls onChanged with the
                // whole set as soon as one element qualifies and then stops scanning. An empty
                // set, or one holding only StateObjectImpl elements not read under flag 4,
                // triggers no call.
                val processor = value as ChangeObserver
                val set = value1 as Set<*>
                if (set is ScatterSetWrapper) {
                    val palette = set.scatterSet
                    val elements = palette.b
                    val id = palette.a
                    val documentSet = id.size - 2
                    if (documentSet >= 0) {
                        var groupIndex = 0
                        // Walks the occupied slots of each metadata group of the scatter set.
                        while (true) {
                            var bucket = id[groupIndex]
                            if (((bucket.inv() shl 7) and bucket and -9187201950435737472L) != -9187201950435737472L) {
                                // Same slot count as the snapshot scan: 8 for every group except
                                // the last, which scans 7.
                                val tileIndex = 8 - ((groupIndex - documentSet).inv() ushr 31)
                                var offset = 0
                                while (offset < tileIndex) {
                                    if ((bucket and 255L) < 128L) {
                                        val element = elements[(groupIndex shl 3) + offset]
                                        // The rule mirrors the snapshot scan but checks read flag
                                        // 4 instead of 1. Any element that is not a
                                        // StateObjectImpl qualifies at once.
                                        if (element !is StateObjectImpl || element.isReadIn(4)) {
                                            processor.onChanged(set)
                                            return Unit
                                        }
                                    }
                                    bucket = bucket shr 8
                                    offset++
                                }
                                if (tileIndex != 8) {
                                    break
                                }
                            }
                            if (groupIndex == documentSet) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    return Unit
                }
                // The plain Set fallback stops at the first qualifying element, as the scatter
                // path does.
                for (widget in set) {
                    if (widget !is StateObjectImpl || widget.isReadIn(4)) {
                        processor.onChanged(set)
                        return Unit
                    }
                }
                result = Unit
            }
        }

        return result
    }
}
