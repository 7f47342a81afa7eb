/*
 * Packs many small two-argument function bodies into one class. Each instance carries three
 * captured values and an integer kind, and invoke casts the captures and arguments to the types
 * that kind expects, then runs the matching body. Most bodies forward their captures, plus the
 * Composer passed as the first argument, to one composable call. A few are full restartable
 * bodies: they read changed bits from the second argument, skip when the composer allows, and keep
 * callback objects in composer slots whose order must stay fixed. Others handle a pointer drag
 * sample, a scroll step and a tab-row measurement, and any kind outside 0 to 28 runs the final
 * account-menu row body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lambdas

import app.exd.summary2.AccountsListState
import app.chart5.Action
import analytics4.Origin
import androidx.compose.foundation.layout.FillElement
import app.topbar.AnimationState
import ui.benefits.ExdBenefitSection
import ui.benefits.FlexibleHmrBenefitSection
import ui.benefits.Footer
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.PremierBenefitSection
import ui.benefits.TradingConditionBenefitSection
import ui.benefits.VpsBenefitSection
import galvizo.BottomSheetState
import calculator.ResultState
import app.campaigns.model.AllocationScreenState
import app.campaigns.model.ScreenStateContract
import app.campaigns.model.TransferScreenState
import ui.checkable.CardData
import clicks.IndexedPairLambda
import collapsing.CollapsingScreens
import app.ui.state.ColorToken
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import common.FooterViews
import common.UiUtils
import comparisons.DpConverter
import app.profile.ui.ContentLambda
import app.ui.lambda.ScopedInvokeLambda
import app.ui.order.AppUtils
import app.wrapper.ObjectDelegate
import app.exd.ui.DialogContent
import app.items.DispatchLambda
import app.dragdrop.DraggingItemState
import errors.ErrorBinder
import errors.ErrorHandler
import app.async.BalanceFlow
import flow.FlowState
import foundation.Arrangement
import app.ui.compat.ColumnDefaults
import foundation.ColumnMeasurePolicies
import fragments.FragmentAction
import kotlin.jvm.functions.Function3
import geometry.OffsetValue
import app.dispatch.Callback
import helpers.UiHelpers
import hmr.SectionRowViews
import app.flow8.FlowHolder
import app.lambdas2.Image
import items.IndexedLambda
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import ui.layout.Measurable
import ui.layout.SubcomposeMeasureScope
import measure.LayoutHelpers
import menu.FlowRenderer
import node.ComposeNodeFactories
import node.SnapshotReader
import app.state4.ExdOptInPopupScreenState
import orderitems.OrderItemComposables
import fieldstate.InputMode
import fieldstate.OrderItem
import fieldstate.PendingFieldInitParams
import pointer.PointerEvent
import promo.BenefitViews
import app.cardstate.BaseRequest
import rows.RowData
import runtime.ComposeHelpers
import androidx.compose.runtime.updateChangedFlags
import app.sync2.ComposeState2
import androidx.compose.runtime.Composer
import app.compose.util.AppHelpers
import app.compose.util.CacheLoader
import sheet.Sheet
import app.tasks.ComposeStateHolder
import app.config5.UiSupport
import app.ui.compose.IndicatorLayoutAction
import app.ui.compose.TabIndicatorInfo
import app.ui.compose.TabLayoutDefaults
import app.ui.compose.TabRowSlot
import text.StringUtils
import theming.ThemeHolder
import app.exd.state.ExdTortaRoUiModel
import transactions.TransactionScreenState
import androidx.compose.ui.Alignment
import app.ui4.ContentAlignment
import app.ui4.Layout2
import androidx.compose.ui.Modifier
import app.ui4.ModifierCompanion
import unit.Constraints
import unit.Dp
import app.math.curve.VelocityTrackerPair
import velocity.VelocityTracking
import vps.SectionItems
import app.reflect.AppUiUtils

/**
 * Two-argument lambda holding three captured values; [kind] selects which body runs.
 */
class ComposeLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    // The fourth argument is not used.
    constructor(first: Any?, second: Any?, third: Any?, unused: Int, kind: Int) : this(first, second, third, kind)

    /**
     * Returns Unit for every kind except 3, which returns the result of its layout call. A capture
     * or argument whose type does not match the chosen kind fails with ClassCastException at its
     * cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument means something different per kind: an offset for 0, constraints for
        // 3, changed bits for 7, 10, 12, 15 and the default branch, and an Origin for 16. Every
        // other kind ignores it.
        return when (this.kind) {
            0 -> {
                val node = this.first as CheckResult

                // Holds the node's root position from the previous sample, shared across calls
                // through the Ref so each call can compare against it.
                val lastDragX = this.second as Ref.LongRef

                val tracker = this.third as VelocityTrackerPair
                val event = p1 as PointerEvent
                val stakeAdd = p2 as OffsetValue
                // localToRoot of the zero offset gives the node's own origin in root coordinates,
                // so x tracks where the node itself sits, not the pointer.
                val x = SnapshotReader.requireCoordinates(node).localToRoot(0.toLong())


                // Only a real move of the node since the last sample is added to
                // accumulatedOffset. For example, a previous origin of (10,0) and a current one of
                // (15,0) add (5,0), and an unchanged origin adds nothing.
                if (!OffsetValue.isEqual(x, lastDragX.element)) {
                    val calc = OffsetValue.minus(x, lastDragX.element)
                    node.accumulatedOffset = OffsetValue.plus(node.accumulatedOffset, calc)
                }
                // Stored even when nothing moved, so the next sample is compared against this
                // position.
                lastDragX.element = x
                // Each pointer event is recorded together with the running node offset, so the
                // velocity samples include the node's accumulated movement.
                VelocityTracking.accumulateSamples(tracker, event, node.accumulatedOffset)
                // With a null channel nothing is sent, and trySend does not suspend. Its result is
                // not checked, so a rejected event is not retried.
                node.eventChannel?.trySend(BenefitBinder(stakeAdd.packedValue))
               Unit
            }

            1 -> {
                val offsetSample = this.first as Ref.FloatRef
                val result = this.second as SliderState
                val previousOffset = this.third as SliderHolder
                val scrollAmount = p1 as Float
                // p1 acts as a running total and offsetSample holds the part already consumed, so
                // only the difference is dispatched. For example, with no reversal, a total of 50
                // and 30 consumed dispatch 20.
                val scale = result.toOffset(result.reverseIfNeeded(scrollAmount - offsetSample.element))
                val targetFraction = previousOffset.scrollingState
                // dispatchScroll returns what was actually consumed. That value is converted back
                // to a float and passed through reverseIfNeeded again, so it has the same sign
                // convention as scrollAmount.
                val calculated = result.reverseIfNeeded(result.toFloat(targetFraction.dispatchScroll(targetFraction.scrollScope, scale, 1)))
                // Only the consumed part is added. If 15 of the 20 were consumed, the element
                // becomes 45, and the remaining 5 is part of the difference on the next call.
                offsetSample.element = offsetSample.element + calculated
                Unit
            }

            2 -> {
                val card = this.first as CardData
                val color = this.second as ColorToken
                val onClick = this.third as Function1<String, Unit>
                val stateHolder = p1 as Composer
                // The flags come from updateChangedFlags, not from p2, which this kind ignores.
                // The same holds for every kind that calls updateChangedFlags with a fixed number.
                val changedFlags = updateChangedFlags(7)
                AppUiUtils.SettingsTile(card, color, onClick, stateHolder, changedFlags)
                Unit
            }

            3 -> {
                val slot = this.first as ComposableLambda
                val page = this.second as ComposableLambda
                val index = this.third as ComposableLambda
                val selected = p1 as SubcomposeMeasureScope
                val minWidth = p2 as Constraints
                // Holds the incoming maximum width as an integer pixel count; it is used as both
                // the total for dividing among tabs and the width of the whole row laid out below.
                val dpValue = Constraints.maxWidth(minWidth.value)


                // Composes the tab content into the Tabs slot and yields one measurable per tab,
                // so tabCount is the number of tabs.
                val placeables = selected.composeSlot(TabRowSlot.Tabs, slot)
                val tabCount = placeables.size
                val num = Ref.IntRef()
                // Each tab gets an equal integer share of the width. With no tabs the share stays
                // 0, which avoids a division by zero. For example, 1000 px and 3 tabs give 333 px
                // each, and the remaining 1 px is not assigned to any tab.
                if (tabCount > 0) {
                    num.element = dpValue / tabCount
                }
                var roundedHeight = 0
                // The row height is the tallest intrinsic height among all tabs at the shared tab
                // width, so every tab ends up the same height.
                for (tabIndex in placeables.indices) {
                    val measurable = placeables[tabIndex] as Measurable
                    roundedHeight = maxOf(measurable.maxIntrinsicHeight(num.element), roundedHeight)
                }
                val indicatorHeightPx = roundedHeight
                val indicatorConstraints = ArrayList<Any>(placeables.size)
                // Each tab is measured with its minimum and maximum width and height set equal,
                // which forces every result to exactly tab width by row height. The list holds
                // these measured results, not constraints, and is handed to the layout action.
                for (tabIndex in placeables.indices) {
                    val measurable = placeables[tabIndex] as Measurable
                    indicatorConstraints.add(measurable.measure(Constraints.create(num.element, num.element, indicatorHeightPx, indicatorHeightPx)))
                }
                val indicators = ArrayList<TabIndicatorInfo>(tabCount)
                for (tabIndex in 0 until tabCount) {
                    // The indicator content width is the tab's intrinsic width at the row height,
                    // capped at the tab width, converted to dp, minus tabPadding on both sides.
                    val maxTabWidth = selected.toDp(minOf((placeables[tabIndex] as Measurable).maxIntrinsicWidth(indicatorHeightPx), num.element)) - TabLayoutDefaults.tabPadding * 2
                    // Clamped so the indicator is never narrower than 24 dp. For example, a
                    // computed 10 dp becomes 24 dp, while 40 dp stays 40 dp.
                    val clamped = (DpConverter.max(Dp(maxTabWidth), Dp(24f)) as Dp).value
                    // Left edge is tab width times index. With 333 px tabs, tab 2 starts at 666
                    // px, expressed in dp, and the full tab width in dp is stored beside it.
                    indicators.add(TabIndicatorInfo(selected.toDp(num.element) * tabIndex, selected.toDp(num.element), clamped))
                }
                val indicatorLayout = IndicatorLayoutAction(indicatorConstraints, selected, page, num, minWidth, indicatorHeightPx, index, indicators, dpValue)
                // Lays out the row at the full maximum width and the shared tab height. Its result
                // is the value invoke returns for this kind.
                LayoutHelpers.lazyItemsSimple(selected, dpValue, indicatorHeightPx, indicatorLayout)
            }

            4 -> {
                val state = this.first as BottomSheetState
                val onClick = this.second as Function0<Unit>
                val modifier = this.third as Modifier
                val composer = p1 as Composer
                val changedFlags = updateChangedFlags(1)
                UiSupport.CreateAccountButton(state, onClick, modifier, composer, changedFlags)
                Unit
            }

            5 -> {
                val modifier = this.first as Modifier
                val alignment = this.second as ContentAlignment
                val content = this.third as ComposableLambda
                val composer = p1 as Composer
                val changedFlags = updateChangedFlags(3073)
                ColumnDefaults.Container(modifier, alignment, content, composer, changedFlags)
                Unit
            }

            6 -> { UiUtils.InfoRow(this.first as Modifier, this.second as ResultState, this.third as Function0<Unit>, p1 as Composer, updateChangedFlags(7)); Unit }

            7 -> {
                val state2 = this.first as ExdTortaRoUiModel
                val callback = this.second as Callback
                val onConfirm = this.third as Function0<Unit>
                val composer = p1 as Composer
                val changedBits = p2 as Int
                // dirty is false only when the low two bits of the changed value equal 2.
                // shouldExecute combines that with bit 0 to decide whether to run the body;
                // otherwise skipToGroupEnd keeps the previous output.
                val dirty = (changedBits and 3) != 2
                val force = changedBits and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(dirty, force)) {
                    // The two branches open replace groups with different keys, so the composer
                    // keeps the button state and the empty state apart. A single endReplaceGroup
                    // closes whichever group was opened.
                    if (state2.details != null) {
                        composerImpl.startReplaceGroup(1069299232)
                        val details = state2.details
                        // The two changed checks are joined with a non-short-circuit or, so both
                        // are always evaluated. Each call reads and stores its own slot, and
                        // skipping one would shift the slots that follow.
                        val changed = composerImpl.changed(callback) or composerImpl.changed(onConfirm)
                        var onClick = composerImpl.rememberedValue()
                        // The ScopedInvokeLambda is rebuilt only when callback or onConfirm
                        // changed, or on first composition when the slot holds Composer.Empty.
                        // Otherwise the stored object is reused, so OkButtonRow keeps receiving
                        // the same click handler.
                        if (changed || onClick === Composer.Empty) {
                            onClick = ScopedInvokeLambda(callback, onConfirm, 2)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        AppUiUtils.OkButtonRow(details, onClick as Function0<Unit>, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(1058854619)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            8 -> 
            {
                AppHelpers.DragResultEffect(this.first as RowData,this.second as DraggingItemState,this.third as Function1<Any, Unit>,p1 as Composer,updateChangedFlags(1))
                Unit
            }

            9 -> { 
                CollapsingScreens.showCollapsingScreen(this.first as ScreenStateContract,this.second as AnimationState,this.third as Action,p1 as Composer,updateChangedFlags(1))
                Unit
            }
            
            10 -> {
                // Restartable body that builds four remembered handlers and passes them, together
                // with the current screen state, to the transactions content.
                val holder = this.first as FlowHolder
                val owner = this.second as ExdTransactionsFragment
                val state = this.third as ComposeState2
                val composer = p1 as Composer


                val changedBits = p2 as Int
                val dirty = (changedBits and 3) != 2
                val force = changedBits and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(dirty, force)) {
                    // state.value is read during composition, and its value must be a
                    // TransactionScreenState or the cast fails.
                    val screenState = state.value as TransactionScreenState
                    // Four remembered handlers follow in a fixed order. Composer slots are
                    // positional, so adding, removing or reordering them changes which stored
                    // value each one reads.
                    val holderChanged = composerImpl.changedInstance(holder)
                    var holderFn = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (holderChanged || holderFn === empty) {
                        holderFn = IndexedLambda(29, holder)
                        composerImpl.updateRememberedValue(holderFn)
                    }
                    val holderAction = holderFn as Function0<Unit>
                    // owner is checked again before each handler that depends on it. Every
                    // changedInstance call compares against and stores into its own slot, so
                    // reusing one result would leave later slots unrefreshed.
                    val ownerChanged = composerImpl.changedInstance(owner)
                    var reportFn = composerImpl.rememberedValue()
                    if (ownerChanged || reportFn === empty) {
                        reportFn = FragmentAction(owner, 1)
                        composerImpl.updateRememberedValue(reportFn)
                    }
                    val reportAction = reportFn as Function0<Unit>
                    val ownerChangedAgain = composerImpl.changedInstance(owner)
                    var retryFn = composerImpl.rememberedValue()
                    if (ownerChangedAgain || retryFn === empty) {
                        retryFn = FragmentAction(owner, 2)
                        composerImpl.updateRememberedValue(retryFn)
                    }
                    val retryAction = retryFn as Function0<Unit>
                    val ownerChangedLast = composerImpl.changedInstance(owner)
                    var selectFn = composerImpl.rememberedValue()
                    if (ownerChangedLast || selectFn === empty) {
                        selectFn = DispatchLambda(9, owner)
                        composerImpl.updateRememberedValue(selectFn)
                    }
                    // The flags passed here are a fixed 8 rather than anything derived from
                    // changedBits.
                    CacheLoader.TransactionsContent(
                        holder,
                        screenState,
                        holderAction,
                        reportAction,
                        retryAction,
                        selectFn as Function1<Any?, Unit>,
                        composerImpl,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                AppUiUtils.ClickableLabel(this.first as String, this.second as Modifier, this.third as Function0<Unit>, p1 as Composer, updateChangedFlags(1))
                Unit
            }

            12 -> {
                val theme = this.first as ThemeHolder
                val function = this.second as Function1<Any, Unit>
                val modifier = this.third as Modifier
                val screenState = p1 as Composer

                val changedBits = p2 as Int
                val composerImpl = screenState as Composer
                // Same skip rule as the other restartable kinds: the theme content is rendered
                // only when shouldExecute allows, with the callback and modifier passed through
                // unchanged.
                if (composerImpl.shouldExecute(changedBits and 3 != 2, changedBits and 1)) {
                    theme.content.render(0, composerImpl, function, modifier)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val allocationState = this.first as AllocationScreenState
                val modifier = this.second as Modifier
                val onEvent = this.third as Function1<Any, Unit>
                val composer = p1 as Composer
                val changedFlags = updateChangedFlags(49)
                DialogContent.AllocationContent(allocationState, modifier, onEvent, composer, changedFlags)
                Unit
            }

            14 -> {
                val transferState = this.first as TransferScreenState
                val modifier = this.second as Modifier
                val onEvent = this.third as Function1<Any, Unit>
                val composer = p1 as Composer
                val changedFlags = updateChangedFlags(49)
                DialogContent.TransferContent(transferState, modifier, onEvent, composer, changedFlags)
                Unit
            }

            15 -> {
                val transferState = this.first as TransferScreenState
                val onEvent = this.second as Function1<Any, Unit>
                val extra = this.third as AllocationScreenState?
                val screenState2 = p1 as Composer

                val changedBits = p2 as Int
                val dirty = (changedBits and 3) != 2
                val force = changedBits and 1
                val composerImpl = screenState2 as Composer
                // Transfer content is always rendered, and the same fill modifier is used for both
                // contents.
                if (composerImpl.shouldExecute(dirty, force)) {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    DialogContent.TransferContent(transferState, fill, onEvent, composerImpl, 48)
                    // Allocation content appears only when extra is non-null. The two cases open
                    // groups with different keys, so switching between them is tracked as a
                    // structural change.
                    if (extra == null) {
                        composerImpl.startReplaceGroup(2124640119)
                    } else {
                        composerImpl.startReplaceGroup(2124640120)
                        DialogContent.AllocationContent(extra, fill, onEvent, composerImpl, 48)
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                val params = this.first as PendingFieldInitParams
                val item = this.second as OrderItem
                val balanceFlow = this.third as BalanceFlow
                // Not a composable body. p1 is the amount and p2 an Origin, and both are passed
                // with the captured item to onSetModeValue.
                val amount = p1 as Double
                (params.onSetModeValue as Function3<Any?, Any?, Any?, Any?>).invoke(item, amount, p2 as Origin)
                val mode = InputMode.Normal
                (balanceFlow as FlowState).compareAndSet(null, mode)
                Unit
            }

            17 -> {
                // Forwards the three captures and the composer. The second argument is ignored,
                // and the flags come from updateChangedFlags(1).
                val handler = this.first as ErrorHandler
                val onAction = this.second as Function1<Any, Unit>
                val onSelect = this.third as Function1<Any?, Unit>
                val composer = p1 as Composer
                io.sentry.config.a_2.e(handler, onAction, onSelect, composer, updateChangedFlags(1))
                Unit
            }

            18 -> {
                val binder = this.first as ErrorBinder
                val modifier = this.second as Modifier
                val onSelect = this.third as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changedFlags = updateChangedFlags(1)
                io.sentry.config.a_2.j(binder, modifier, onSelect, composer, changedFlags)
                Unit
            }

            // Kinds 19 and 28 each pass a screen state and two no-argument callbacks to one screen
            // composable, differing only in the types cast and the function called.
            19 -> {
                val accountsState = this.first as AccountsListState
                val onFirst = this.second as Function0<Unit>
                val onSecond = this.third as Function0<Unit>
                val screenState3 = p1 as Composer
                val changedFlags = updateChangedFlags(1)
                UiHelpers.ScreenContent(accountsState, onFirst, onSecond, screenState3, changedFlags)
                Unit
            }

            20 -> {
                val modifier = this.first as Modifier
                val holder = this.second as ComposeStateHolder
                val content = this.third as ComposableLambda
                val stateHolder2 = p1 as Composer
                val changedFlags = updateChangedFlags(385)
                Image.draw(modifier, holder, content, stateHolder2, changedFlags)
                Unit
            }

            // Kinds 21 through 26 each pass a section or footer, a click callback and a modifier
            // to one section composable. Apart from which types are cast and which function is
            // called, they are identical.
            21 -> {
                val section = this.first as ExdBenefitSection
                val onClose = this.second as Function0<Unit>
                val modifier = this.third as Modifier
                val stateHolder3 = p1 as Composer
                val changedFlags = updateChangedFlags(1)
                AppUtils.RenderCrownSection(section, onClose, modifier, stateHolder3, changedFlags)
                Unit
            }

            22 -> {
                val section = this.first as FlexibleHmrBenefitSection
                val onClick = this.second as Function0<Unit>
                val infoGroup = this.third as Modifier
                val stateHolder4 = p1 as Composer
                val changedFlags = updateChangedFlags(1)
                SectionRowViews.SectionRow(section, onClick, infoGroup, stateHolder4, changedFlags)
                Unit
            }

            23 -> {
                val section = this.first as PremierBenefitSection
                val onClick = this.second as Function0<Unit>
                val modifier = this.third as Modifier
                val stateHolder5 = p1 as Composer
                BenefitViews.SectionRow(section, onClick, modifier, stateHolder5, updateChangedFlags(1))
                Unit
            }

            24 -> {
                val footer = this.first as Footer
                val onClick = this.second as Function0<Unit>
                val modifier = this.third as Modifier
                val stateHolder6 = p1 as Composer
                FooterViews.SwapFreeSection(footer, onClick, modifier, stateHolder6, updateChangedFlags(1))
                Unit
            }

            25 -> {
                val section = this.first as TradingConditionBenefitSection
                val onClick = this.second as Function0<Unit>
                val modifier = this.third as Modifier
                val composer = p1 as Composer
                val changedFlags = updateChangedFlags(1)
                UiUtils.SectionHeader(section, onClick, modifier, composer, changedFlags)
                Unit
            }

            26 -> {
                val section = this.first as VpsBenefitSection
                val onClick = this.second as Function0<Unit>
                val modifier = this.third as Modifier
                val composer = p1 as Composer
                val changedFlags = updateChangedFlags(1)
                SectionItems.SectionItem(section, onClick, modifier, composer, changedFlags)
                Unit
            }

            27 -> {
                // Passes the sheet, the delegate and the selection callback through to the
                // open-order item row.
                val sheet = this.first as Sheet
                val delegate = this.second as ObjectDelegate
                val onSelect = this.third as Function1<Any, Unit>
                val composer = p1 as Composer
                val changedFlags = updateChangedFlags(1)
                OrderItemComposables.OpenOrderItem(sheet, delegate, onSelect, composer, changedFlags)
                Unit
            }

            28 -> {
                val optInState = this.first as ExdOptInPopupScreenState
                val onFirst = this.second as Function0<Unit>
                val onSecond = this.third as Function0<Unit>
                val stateHolder7 = p1 as Composer
                val changedFlags = updateChangedFlags(1)
                BenefitViews.ScreenLayout(optInState, onFirst, onSecond, stateHolder7, changedFlags)
                Unit
            }

            else -> {
                // Reached for every kind not listed above, including negative values and any value
                // above 28.
                val onSelect = this.first as Function1<Any, Unit>
                val requestModel = this.second as BaseRequest
                val requestModel2 = this.third as BaseRequest
                val screenState2 = p1 as Composer
                val changedBits = p2 as Int
                val dirty = (changedBits and 3) != 2
                val force = changedBits and 1
                val screenState3 = screenState2 as Composer
                if (screenState3.shouldExecute(dirty, force)) {
                    val alignment = Alignment.CenterVertically
                    val modifierCompanion = ModifierCompanion.instance
                    val modifier3 = androidx.compose.foundation.layout.c_2.q(modifierCompanion, alignment, 2)
                    val alignment2 = Alignment.CenterHorizontally
                    // The measure policy arranges children from the top and centers them
                    // horizontally. It is built each time this body runs.
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.top, alignment2, screenState3, 48)
                    val keyHash = screenState3.compoundKeyHash
                    // Folds the hash to an Int by XOR-ing its upper 32 bits into the lower ones.
                    // For example, 0x0000000100000002 folds to 3.
                    val foldedKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = screenState3.currentCompositionLocalMap
                    val modifier2 = Layout2.materializeModifier(screenState3, modifier3)
                    val nodeConstructor = ComposeNodeFactories.nodeConstructor
                    // startReusableNode here must be matched by endNode at the end of this branch.
                    // Every step in between configures or fills this single node, so returning
                    // early would leave the node open.
                    screenState3.startReusableNode()
                    // A new node is created only while inserting; otherwise the node already in
                    // place is reused.
                    if (screenState3.inserting) {
                        screenState3.createNode(nodeConstructor)
                    } else {
                        screenState3.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are applied to
                    // the node in this order, between its start and endNode.
                    ComposeHelpers.updateNode(screenState3, columnPolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeHelpers.updateNode(screenState3, localMap, ComposeNodeFactories.setCompositionLocals)
                    val keyHashSetter = ComposeNodeFactories.setCompositeKeyHash
                    // The key hash is applied only on insertion or when the remembered value
                    // differs from the folded hash.
                    if (screenState3.inserting || screenState3.rememberedValue() != foldedKeyHash) {
                        StringUtils.applyKeyHash(foldedKeyHash, screenState3, foldedKeyHash, keyHashSetter)
                    }
                    ComposeHelpers.updateNode(screenState3, modifier2, ComposeNodeFactories.setModifier)
                    // The click handler is keyed only on onSelect and requestModel. A change to
                    // requestModel2 alone does not rebuild it.
                    val changed = screenState3.changed(onSelect) or screenState3.changed(requestModel)
                    var onClick = screenState3.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = IndexedPairLambda(10, onSelect, requestModel)
                        screenState3.updateRememberedValue(onClick)
                    }
                    // The row's enabled state comes from requestModel2, and its content is a
                    // remembered composable lambda built over requestModel2. The clickable
                    // modifier wraps the remembered click handler.
                    FlowRenderer.AccountMenuRow(
                        UiUtils.clickableWithRipple(modifierCompanion, false, 0.0f, 0L, false, onClick as Function0<Unit>, 63),
                        requestModel2.getEnabled(),
                        ComposableLambdaKt.rememberComposableLambda(-181622681, true, ContentLambda(16, requestModel2), screenState3, 54),
                        screenState3,
                        384
                    )
                    // Closes the node opened by startReusableNode above.
                    screenState3.endNode()
                } else {
                    screenState3.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
