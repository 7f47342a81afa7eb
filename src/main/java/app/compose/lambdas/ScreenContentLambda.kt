/*
 * Runs one of seventeen three-argument bodies, picked by kindIndex, with state and payload as the
 * captured values and arg1..arg3 as the call arguments. Branches 0 to 15 are matched exactly, and
 * every other kindIndex, negative ones included, goes to the final branch. Most branches cast arg2
 * to the composer and arg3 to Int flags, test impl.O before emitting UI, and rebuild callback
 * lambdas only when impl.g reports a change or impl.L returns the `empty` marker. Branch 0
 * forwards a pointer delta into a channel stored on node. Branch 6 returns a Float picked from two
 * bounds, and branch 9 sets a typeface span.
 */
package app.compose.lambdas

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import app.account.events.BenefitBottomSheet
import app.account.events.TortaRo
import kotlin.jvm.functions.Function3
import app.card.CardViews
import app.compose.blocks.LayerBlockLambda
import app.compose.slots.SlotContentLambda
import app.exd.screen.ExdScreenData
import app.exd.screen.ExdScreenLoading
import app.exd.screen.ExdScreenState
import app.exd.screen.views.ExdScreenViews
import app.exd.summary.ExdSummaryState
import app.lambda.common.StatelessActionLambda
import app.list.ListItemState
import app.payment.compose.TooltipPosition
import app.screen.ScreenContent
import app.screen.actions.ItemClickLambda
import app.screen.bar.TopBarState
import app.screen.layout.SplitContent
import app.screen.section.CardListSection
import app.theme.AppTheme
import app.tier.criteria.TortaRoViews
import app.tier.sheet.TierSheetSections
import app.tooltip.actions.TooltipActionLambda
import app.tooltip.content.TooltipContentLambda
import app.tooltip.scope.TooltipBoxScope
import app.transfer.accounts.AccountLoadStatus
import app.transfer.accounts.TransferAccountsState
import app.transfer.actions.TransferActionLambda
import app.transfer.amount.AccountLoadState
import app.transfer.TransferToAccountState
import app.transfer.input.AmountChangeLambda
import app.di9.TransferFields
import app.ui.common.TopBarIcons
import app.ui.common.TransferHeaders
import app.ui.header.HeaderViews
import app.ui.modifiers.LayoutModifiers
import app.uikit.StringResources
import app.uikit.Tooltips
import app.uikit.controls.UiControls
import com.miralio.android.pa.R

/**
 * Three-argument lambda bodies merged into one class.
 *
 * @property kindIndex selects which lambda body to execute.
 * @property state first captured value of the lambda body.
 * @property payload second captured value of the lambda body.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val kindIndex: Int,
    @JvmField val state: Any?,
    @JvmField val payload: Any?,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Every branch ends in its own return. Branch 6 returns the Float in result, and all other
     * branches return Unit, which is why the declared return type is Any.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        // Only branch 6 assigns result, and each of its paths ends with result set to either
        // lowerBound or upperBound.
        var result = 0.0f
        // Branches compare this marker by identity (===) with the value from impl.L to decide
        // whether a new callback lambda has to be created and passed to impl.i0.
        val empty = h1.n_2.a
        // This is the base modifier that most branches extend with padding, size or click handling
        // before passing it on. Branch 13 passes t1.o_2.d directly, which is the same value.
        val modifier = t1.o_2.d
        val enabled = true
        // Only branch 6 assigns mode. Branches 8 and 9 read it while it is still 0, as a fallback
        // flag and as a fallback style.
        var mode = 0
        // Each branch casts state, payload and the arguments to its own expected types. A
        // kindIndex paired with values of the wrong types fails at the first cast with a
        // ClassCastException.
        when (kindIndex) {
            0 -> {
                val node = state as c0.h0_2
                val velocityTracker = payload as n2.d_2
                val change = arg1 as m2.v_2
                val previousChange = arg2 as m2.v_2
                val offset = arg3 as z1.a_2
                // node.A is reset to 0L on every call, before the test on node.u and whether or
                // not that test passes.
                node.A = 0L
                // When node.u returns false for this change, nothing is sent to the channel and
                // the velocity tracker is not updated for it.
                if (node.u.invoke(change) as Boolean) {
                    // Starts the drag consumer once, creating its channel on first use.
                    if (!node.z) {
                        if (node.x == null) {
                            // The channel is created only when node.x is still null, so a channel
                            // that already exists is reused and any items queued in it are kept.
                            node.x = l32.l_2.c(Int.MAX_VALUE, 6, null)
                        }
                        // node.z is set before the g22.e0_2.C call, so later invocations skip this
                        // whole block even while that call is still running.
                        node.z = true
                        g22.e0_2.C(node.r0(), null, null, c0.g0_2(node, null), 3)
                    }
                    // The change is passed to the velocity tracker before the delta is computed.
                    // It reaches the tracker only when the node.u test at the top has passed.
                    n2.e_2.a(velocityTracker, change, 0L)
                    // The delta is derived from previousChange.c and offset.a, not from change
                    // itself. change is used only for the node.u test and for the velocity
                    // tracker.
                    val delta = z1.a_2.g(previousChange.c, offset.a)
                    val channel = node.x
                    // If node.x is still null at this point, the delta is dropped and nothing is
                    // sent.
                    if (channel != null) {
                        channel.n(c0.n_2(delta))
                    }
                }
                return Unit
            }
            1 -> {
                val sheet = state as BenefitBottomSheet
                val function = payload as Function1<Any?, Unit>
                val columnScope = arg1 as g0.s_2
                val composer = arg2 as h1.o_2
                val flags = arg3 as Int
                // Worked values: flags 16 gives changed = false and dirty = 0; flags 17 gives
                // changed = true and dirty = 1; flags 0 gives changed = true and dirty = 0. impl.O
                // receives both values and decides whether the column is emitted.
                val changed = (flags and 0x11) != 16
                val dirty = flags and 1
                val impl = composer as h1.t_2
                if (impl.O(dirty, changed)) {
                    val tier = sheet.tier
                    val arrangement = g0.i_2.g(24f)
                    val alignment = t1.c_2.q
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f, 12f)
                    val measurePolicy = g0.q_2.a(arrangement, alignment, impl, 54)
                    // This is the same node setup used by branches 2, 3, 12, 14 and the final
                    // branch. Only the modifier, the measure policy and the children change
                    // between them.
                    val hash = impl.T
                    // The upper 32 bits of hash are folded into the lower 32 before truncating.
                    // For example, hash 0x1_0000_0002 gives 0x1_0000_0003, which becomes 3.
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val localMap = impl.m()
                    val materialized = t1.a_2.c(impl, columnModifier)
                    val factory = s2.k_2.b
                    // impl.b0 runs first. Then exactly one of impl.l(factory) or impl.l0 runs,
                    // depending on impl.S, before the three h1.b_2.A calls.
                    impl.b0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    h1.b_2.A(impl, measurePolicy, s2.k_2.f)
                    h1.b_2.A(impl, localMap, s2.k_2.e)
                    val setKeyHash = s2.k_2.g
                    // u3.a_2.A is called only when impl.S is true or when impl.L returns a value
                    // different from keyHash. In other cases the existing value is left as it is.
                    if (impl.S || impl.L() != keyHash) {
                        u3.a_2.A(keyHash, impl, keyHash, setKeyHash)
                    }
                    h1.b_2.A(impl, materialized, s2.k_2.d)
                    // The four tier sections are emitted in this fixed order, and only after the
                    // node setup above. TierActionButton is the only one that receives the sheet
                    // and the callback.
                    TierSheetSections.TierHeader(tier, impl, 0)
                    TierSheetSections.TierTitleRow(tier, impl, 0)
                    TierSheetSections.TierDescription(tier, impl, 0)
                    TierSheetSections.TierActionButton(sheet, function, impl, 0)
                    // The children must stay between the node setup and this impl.q(true) call.
                    impl.q(true)
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            2 -> {
                val onClick = state as Function0<Unit>
                val criteria = payload as TortaRo
                val boxScope = arg1 as g0.o_2
                val composer = arg2 as h1.o_2
                val flags = arg3 as Int
                // This uses the same flag test as branch 1: flags 16 skips the work unless impl.O
                // decides otherwise, and flags 17 marks it as changed.
                val changed = (flags and 0x11) != 16
                val dirty = flags and 1
                val impl = composer as h1.t_2
                if (impl.O(dirty, changed)) {
                    // The LayerBlockLambda depends only on onClick. It is rebuilt when impl.g
                    // reports onClick as changed or when impl.L returns the empty marker;
                    // otherwise the stored one is reused.
                    val clickChanged = impl.g(onClick)
                    var layerBlock = impl.L()
                    if (clickChanged || layerBlock === empty) {
                        layerBlock = LayerBlockLambda(8, onClick)
                        impl.i0(layerBlock)
                    }
                    // The layer block is applied first, then c_2.e with 64f, then c_2.b with
                    // fraction 1.0f, so the layer block sits innermost in the chain.
                    val boxModifier = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<Any?, Unit>),
                            64f, 0.0f, 2
                        ),
                        1.0f
                    )
                    val measurePolicy = g0.l_2.d(t1.c_2.d, false)
                    val hash = impl.T
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val localMap = impl.m()
                    val materialized = t1.a_2.c(impl, boxModifier)
                    val factory = s2.k_2.b
                    impl.b0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    h1.b_2.A(impl, measurePolicy, s2.k_2.f)
                    h1.b_2.A(impl, localMap, s2.k_2.e)
                    val setKeyHash = s2.k_2.g
                    if (impl.S || impl.L() != keyHash) {
                        u3.a_2.A(keyHash, impl, keyHash, setKeyHash)
                    }
                    h1.b_2.A(impl, materialized, s2.k_2.d)
                    // CriteriaContent is the only child of the box, and it is emitted after the
                    // node setup and before impl.q(true).
                    TortaRoViews.CriteriaContent(criteria, impl, 6)
                    impl.q(true)
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            3 -> {
                val screen = state as ScreenContent
                val function = payload as Function1<Any?, Unit>
                val insets = arg1 as g0.p0_2
                val composer = arg2 as h1.o_2
                var flags = arg3 as Int
                // When bits 2 and 4 are both clear, one of them is added depending on
                // impl.g(insets): 4 if it reports true, 2 if it reports false. Flags that already
                // carry either bit skip the impl.g call.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as h1.t_2).g(insets)) 4 else 2)
                }
                // Worked values: flags 16 with impl.g false becomes 18, so changed is false. With
                // impl.g true it becomes 20, and 20 and 0x13 is 16, so changed is true.
                val changed = (flags and 0x13) != 18
                val dirty = flags and 1
                val impl = composer as h1.t_2
                if (impl.O(dirty, changed)) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = g0.l_2.d(t1.c_2.d, false)
                    val hash = impl.T
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val localMap = impl.m()
                    val materialized = t1.a_2.c(impl, fill)
                    val factory = s2.k_2.b
                    impl.b0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    h1.b_2.A(impl, measurePolicy, s2.k_2.f)
                    h1.b_2.A(impl, localMap, s2.k_2.e)
                    val setKeyHash = s2.k_2.g
                    if (impl.S || impl.L() != keyHash) {
                        u3.a_2.A(keyHash, impl, keyHash, setKeyHash)
                    }
                    h1.b_2.A(impl, materialized, s2.k_2.d)
                    // Only the header receives the modifier built from insets. Every section below
                    // receives the plain base modifier and the fixed first argument 48.
                    screen.header.Render(0, impl, function, androidx.compose.foundation.layout.a_2.i(modifier, insets))
                    // The section loop is wrapped between impl.X(1452601727) and impl.q(false).
                    // This pair runs even when sections is empty, and then no section is rendered.
                    impl.X(1452601727)
                    val sections = screen.sections
                    val size = sections.size
                    // Sections are read by index with the size captured once before the loop, so
                    // the list must not change length while this loop runs.
                    for (index in 0 until size) {
                        sections[index].Render(48, impl, function, modifier)
                    }
                    impl.q(false)
                    impl.q(true)
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            4 -> {
                val summary = state as ExdSummaryState
                val function = payload as Function0<Unit>
                val rowScope = arg1 as g0.z0_2
                val composer = arg2 as h1.o_2
                val flags = arg3 as Int
                val changed = (flags and 0x11) != 16
                val dirty = 1 and flags
                val impl = composer as h1.t_2
                if (impl.O(dirty, changed)) {
                    // Both outcomes call impl.X, with different numbers, and then share the
                    // impl.q(false) below. The info icon is emitted only when showInfo is true.
                    if (summary.showInfo) {
                        impl.X(546103210)
                        TopBarIcons.Icon(R.drawable.uikit_icon_circle_info, 0, impl, function, false)
                    } else {
                        impl.X(540981793)
                    }
                    // This closing call is shared by both arms of the if above, so each arm needs
                    // exactly one impl.X before it.
                    impl.q(false)
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            5 -> {
                val summary = state as ExdSummaryState
                val function = payload as Function1<Any?, Unit>
                val itemScope = arg1 as i0.d_2
                val composer = arg2 as h1.o_2
                val flags = arg3 as Int
                val changed = (flags and 0x11) != 16
                val dirty = 1 and flags
                val impl = composer as h1.t_2
                if (impl.O(dirty, changed)) {
                    // With an empty items collection, only the impl.X/impl.q pair runs and
                    // l32.l_2.t is never called for the summary.
                    if (!(summary.items as Collection<*>).isEmpty()) {
                        impl.X(207607091)
                        l32.l_2.t(summary, function, impl, 0)
                    } else {
                        impl.X(201514723)
                    }
                    impl.q(false)
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            6 -> {
                // Chooses between the lower and upper bound from the velocity and the page offset.
                val pagerState = state as l0.z_2
                val layoutDirection = payload as p3.m_2
                val velocity = arg1 as Float
                val lowerBound = arg2 as Float
                val upperBound = arg3 as Float
                // In horizontal layouts with a direction other than Ltr, forward is inverted. A
                // vertical pager keeps the value from zi.b_2.Z regardless of layoutDirection.
                var forward = zi.b_2.Z(pagerState, velocity)
                if (pagerState.l().e != c0.e1_2.Vertical && layoutDirection != p3.m_2.Ltr) {
                    if (!forward) {
                        forward = true
                    } else {
                        forward = false
                    }
                }
                // A pageSize of 0 sets offsetFraction to 0.0f instead of dividing by zero, so
                // fractional is also 0.
                val pageSize = pagerState.l().b
                val offsetFraction: Float
                if (pageSize == 0) {
                    offsetFraction = 0.0f
                } else {
                    offsetFraction = zi.b_2.K(pagerState) / pageSize
                }
                // fractional keeps only the part after the whole pages. For example,
                // offsetFraction 1.7 gives about 0.7, and -1.3 gives about -0.3.
                val fractional = offsetFraction - offsetFraction.toInt()
                val density = pagerState.q
                // A velocity at or above the threshold from density.V counts as fast, and its sign
                // decides: positive gives mode 1 (upperBound), anything else gives mode 2
                // (lowerBound). A NaN velocity fails the < test and lands in mode 2.
                if (!(Math.abs(velocity) < density.V(d0.m_2.a))) {
                    if (velocity > 0.0f) {
                        mode = 1
                    } else {
                        mode = 2
                    }
                }
                // In mode 0 the checks run in order. First, |fractional| > 0.5 picks upperBound
                // when moving forward. Next, an offset at or above the threshold picks lowerBound
                // when moving forward. Otherwise the bound nearer to zero wins.
                if (mode == 0) {
                    // The threshold is min(V(l0.b0_2.a), n()/2) divided by n(), so with positive
                    // values it is at most 0.5. Example for the nearest-bound case: lowerBound -30
                    // and upperBound 70 give -30.
                    if (if (Math.abs(fractional) > 0.5f) {
                            !forward
                        } else if (Math.abs(offsetFraction) >= Math.abs(Math.min(pagerState.q.V(l0.b0_2.a), pagerState.n() / 2.0f) / pagerState.n())) {
                            forward
                        } else {
                            Math.abs(lowerBound) < Math.abs(upperBound)
                        }
                    ) {
                        result = lowerBound
                    } else {
                        result = upperBound
                    }
                } else if (mode != 1) {
                    if (mode == 2) {
                        result = lowerBound
                    }
                } else {
                    result = upperBound
                }
                // This is the only Float returned from invoke. The caller receives it as Any.
                return result
            }
            7 -> {
                val tooltipState = state as a0.y_2
                val function = payload as Function0<Unit>
                val scope = arg1 as TooltipBoxScope
                val composer = arg2 as h1.o_2
                val flags = arg3 as Int
                val position = TooltipPosition.TOP
                val impl = composer as h1.t_2
                // `or` is not short-circuiting, so impl.g is called for both tooltipState and
                // function on every pass, even when the first call already reports a change.
                val changed = impl.g(tooltipState) or impl.g(function)
                var onAnchorClick = impl.L()
                // Unlike most branches, this one has no impl.O test, so the tooltip is emitted on
                // every call whatever the flags say.
                if (changed || onAnchorClick === empty) {
                    onAnchorClick = TooltipActionLambda(tooltipState, function, 3)
                    impl.i0(onAnchorClick)
                }
                val anchorModifier = UiControls.clickableArea(modifier, onAnchorClick as Function0<Unit>, false, 7)
                // StatelessActionLambda(17) captures nothing, so it is created only when impl.L
                // returns the empty marker and is never rebuilt because of a change.
                var onBoxClick = impl.L()
                if (onBoxClick === empty) {
                    onBoxClick = StatelessActionLambda(17)
                    impl.i0(onBoxClick)
                }
                // The flags passed down keep only bits 0xe of the incoming flags and OR in
                // 0x6000030. For example, flags 6 becomes 0x6000036.
                Tooltips.TooltipBox(
                    scope, UiControls.clickableArea(modifier, onBoxClick as Function0<Unit>, false, 7), anchorModifier,
                    0.0f, 0.0f, 0.0f, 0.0f,
                    p1.g_2.d(-1267768998, TooltipContentLambda(14, tooltipState), impl), impl,
                    (flags and 0xe) or 0x6000030, 120
                )
                return Unit
            }
            8 -> {
                val topBar = state as TopBarState
                val function = payload as Function1<Any?, Unit>
                val rowScope = arg1 as g0.z0_2
                val composer = arg2 as h1.o_2
                val flags = arg3 as Int
                // mode is still 0 in this branch, so changed is 1 or 0. impl.O then receives
                // changed != 0.
                val changed = if ((flags and 0x11) != 16) 1 else mode
                val dirty = flags and 1
                val impl = composer as h1.t_2
                if (impl.O(dirty, changed != 0)) {
                    // Each action renders with the same callback and base modifier, in the order
                    // of topBar.actions. An empty list emits nothing.
                    for (action in topBar.actions) {
                        action.Render(48, impl, function, modifier)
                    }
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            9 -> {
                // Resolves the typeface of the span style and applies it over [start, end).
                val spannable = state as Spannable
                val holder = payload as kf0.e_2
                val spanStyle = arg1 as d3.m0_2
                val start = arg2 as Int
                val end = arg3 as Int
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // A missing weight falls back to h3.l_2.g. A missing style falls back to mode,
                // which is 0 here. A missing synthesis falls back to 65535.
                val fontWeight = if (weight == null) h3.l_2.g else weight
                val fontStyle = spanStyle.d
                val style = if (fontStyle != null) fontStyle.a else mode
                val fontSynthesis = spanStyle.e
                val synthesis = if (fontSynthesis != null) fontSynthesis.a else 65535
                val intrinsics = holder.e as l3.d_2
                val resolved = (intrinsics.h as h3.f_2).b(fontFamily, fontWeight, style, synthesis)
                val typeface: Typeface
                // When the result is not an h3.t_2, it is wrapped in a new tm0.c_2 that takes the
                // previous intrinsics.m. That wrapper replaces intrinsics.m before its g value is
                // used as the typeface.
                if (resolved !is h3.t_2) {
                    val previousTracker = intrinsics.m
                    val tracker = tm0.c_2(resolved, previousTracker)
                    intrinsics.m = tracker
                    typeface = tracker.g as Typeface
                } else {
                    typeface = resolved.d as Typeface
                }
                // Text inserted at either edge does not take this typeface.
                spannable.setSpan(g3.b_2(1, typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The span covers start inclusive to end exclusive. Each call adds another span
                // and leaves earlier spans on the same range in place.
                return Unit
            }
            10 -> {
                val screenState = state as ExdScreenState
                val function = payload as Function0<Unit>
                val paddings = arg1 as g0.p0_2
                val composer = arg2 as h1.o_2
                var flags = arg3 as Int
                // This is the same bit-2/bit-4 rule as branch 3, with paddings as the value passed
                // to impl.g.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as h1.t_2).g(paddings)) 4 else 2)
                }
                // enabled is always true, so changed is false only when (flags and 0x13) equals
                // 18.
                val changed = if ((flags and 0x13) == 18) false else enabled
                val dirty = flags and 1
                val impl = composer as h1.t_2
                if (impl.O(dirty, changed)) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val color = AppTheme.colors(impl).background.primary
                    val shape = a2.o0_2.a
                    val backgroundModifier = androidx.compose.foundation.a_2.a(fill, color, shape)
                    // ExdScreenData renders Content and ExdScreenLoading renders Loading. Any
                    // other ExdScreenState throws the error built by u3.a_2.y instead of
                    // rendering.
                    if (screenState is ExdScreenData) {
                        impl.X(-701237213)
                        ExdScreenViews.Content(
                            screenState,
                            androidx.compose.foundation.a_2.a(fill, AppTheme.colors(impl).background.primary, shape),
                            paddings, function, impl, (flags shl 6) and 0x380
                        )
                        impl.q(false)
                    } else {
                        // ExdScreenLoading is compared with != rather than with an `is` check. The
                        // Data case has already been handled at this point.
                        if (screenState != ExdScreenLoading) {
                            throw u3.a_2.y(impl, -701238908, false)
                        }
                        impl.X(-701226305)
                        ExdScreenViews.Loading(backgroundModifier, impl, 0)
                        impl.q(false)
                    }
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            11 -> {
                val title = state as String
                val function = payload as Function0<Unit>
                val fraction = arg1 as Float
                val composer = arg2 as h1.o_2
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    // Here the argument is a Float, so the check goes through impl.d(fraction)
                    // instead of impl.g. The same 4-or-2 bit rule applies.
                    flags = flags or (if ((composer as h1.t_2).d(fraction)) 4 else 2)
                }
                val changed = if ((flags and 0x13) == 18) false else enabled
                val dirty = flags and 1
                val impl = composer as h1.t_2
                // HeaderViews.CollapsingTitle receives the shifted flag bits with 0xc00 added. For
                // example, flags 4 gives 256 or 0xc00, which is 0xd00.
                if (impl.O(dirty, changed)) {
                    HeaderViews.CollapsingTitle(
                        title, null, fraction, p1.g_2.d(1379786117, SlotContentLambda(15, function), impl), null, impl,
                        ((flags shl 6) and 0x380) or 0xc00, 50
                    )
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            12 -> {
                val accounts = state as TransferAccountsState
                val function = payload as Function1<Any?, Unit>
                val paddingValues = arg1 as g0.p0_2
                val composer = arg2 as h1.o_2
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as h1.t_2).g(paddingValues)) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                val dirty = flags and 1
                val impl = composer as h1.t_2
                if (impl.O(dirty, changed)) {
                    val spacing = 16f
                    val arrangement = g0.i_2.g(spacing)
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.i(modifier, paddingValues), spacing, 0.0f, 2
                    )
                    val measurePolicy = g0.q_2.a(arrangement, t1.c_2.p, impl, 6)
                    val hash = impl.T
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val localMap = impl.m()
                    val materialized = t1.a_2.c(impl, columnModifier)
                    val factory = s2.k_2.b
                    impl.b0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    h1.b_2.A(impl, measurePolicy, s2.k_2.f)
                    h1.b_2.A(impl, localMap, s2.k_2.e)
                    val setKeyHash = s2.k_2.g
                    if (impl.S || impl.L() != keyHash) {
                        u3.a_2.A(keyHash, impl, keyHash, setKeyHash)
                    }
                    h1.b_2.A(impl, materialized, s2.k_2.d)
                    val fromLabel = StringResources.string(impl, R.string.feature_exd_transfer_select_account_from_account)
                    val fromStatus = accounts.fromStatus
                    val toStatus = accounts.toStatus
                    // The error text comes from a_2.Y applied to each status. The invalid flag is
                    // true for any status other than AccountLoadStatus.DEFAULT.
                    val fromError = android.support.v4.media.session.a_2.Y(fromStatus, impl)
                    val currentFromStatus = accounts.fromStatus
                    val defaultStatus = AccountLoadStatus.DEFAULT
                    // accounts.fromStatus is read a second time here. The invalid flag is derived
                    // from that second read, while the error text uses the first.
                    val fromInvalid = currentFromStatus != defaultStatus
                    val fromAccount = accounts.fromAccount
                    // Each callback (from, to, transfer) calls impl.g(function) separately, so
                    // each remembered lambda is checked on its own before being reused or rebuilt.
                    val fromChanged = impl.g(function)
                    var onFromClick = impl.L()
                    if (fromChanged || onFromClick === empty) {
                        onFromClick = TransferActionLambda(13, function)
                        impl.i0(onFromClick)
                    }
                    TransferFields.AccountSelector(
                        fromLabel, fromError, fromInvalid, fromAccount, onFromClick as Function0<Unit>, null, impl, 0
                    )
                    val toLabel = StringResources.string(impl, R.string.feature_exd_transfer_select_account_to_account)
                    val toError = android.support.v4.media.session.a_2.Y(toStatus, impl)
                    val toInvalid = toStatus != defaultStatus
                    val toAccount = accounts.toAccount
                    val toChanged = impl.g(function)
                    var onToClick = impl.L()
                    if (toChanged || onToClick === empty) {
                        onToClick = TransferActionLambda(14, function)
                        impl.i0(onToClick)
                    }
                    TransferFields.AccountSelector(
                        toLabel, toError, toInvalid, toAccount, onToClick as Function0<Unit>, null, impl, 0
                    )
                    // a_2.k is emitted after both selectors and before the spacer. The order of
                    // these calls is the order the column lays them out.
                    android.support.v4.media.session.a_2.k(accounts, function, impl, 0)
                    // The spacer uses LayoutModifiers.fillRemaining, and it comes before the
                    // button, which follows it in the column.
                    g0.e_2.b(impl, LayoutModifiers.fillRemaining(modifier))
                    val buttonText = StringResources.string(impl, R.string.feature_exd_transfer_button)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 24f, 7
                    )
                    val buttonChanged = impl.g(function)
                    var onTransferClick = impl.L()
                    if (buttonChanged || onTransferClick === empty) {
                        onTransferClick = TransferActionLambda(15, function)
                        impl.i0(onTransferClick)
                    }
                    // The third argument is fixed at false here. Branch 14 passes
                    // transfer.isTransferEnabled in the same position.
                    UiControls.PrimaryButton(
                        buttonText, buttonModifier, false, false, null, null, 0, false, null,
                        onTransferClick as Function0<Unit>, impl, 48, 0, 1020
                    )
                    impl.q(true)
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            13 -> {
                val section = state as CardListSection
                val function = payload as Function1<Any?, Unit>
                val columnScope = arg1 as g0.s_2
                val composer = arg2 as h1.o_2
                val flags = arg3 as Int
                val changed = (flags and 0x11) != 16
                val dirty = 1 and flags
                val impl = composer as h1.t_2
                if (impl.O(dirty, changed)) {
                    // The size is read once before the loop, while items are read by index on each
                    // pass, so the list must not shrink while it is being iterated.
                    val size = section.items.size
                    for (index in 0 until size) {
                        val item = section.items[index]
                        // The click lambda captures both function and item. It is rebuilt when
                        // impl.g reports either one changed or when impl.L returns the empty
                        // marker.
                        val itemChanged = impl.g(function) or impl.g(item)
                        var onItemClick = impl.L()
                        if (itemChanged || onItemClick === empty) {
                            onItemClick = ItemClickLambda(22, function, item)
                            impl.i0(onItemClick)
                        }
                        val onClick = onItemClick as Function0<Unit>
                        // Each row receives its own click modifier built on t1.o_2.d, which is the
                        // same value as modifier.
                        CardViews.CardItemRow(
                            item, UiControls.clickableItem(t1.o_2.d, false, 0.0f, 0L, false, onClick, 63), impl, 0
                        )
                    }
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            14 -> {
                val transfer = state as TransferToAccountState
                val function = payload as Function1<Any?, Unit>
                val paddingValues = arg1 as g0.p0_2
                val composer = arg2 as h1.o_2
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as h1.t_2).g(paddingValues)) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                val dirty = flags and 1
                val impl = composer as h1.t_2
                if (impl.O(dirty, changed)) {
                    val spacing = 16f
                    val arrangement = g0.i_2.g(spacing)
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.i(modifier, paddingValues), spacing, 0.0f, 2
                    )
                    val measurePolicy = g0.q_2.a(arrangement, t1.c_2.p, impl, 6)
                    val hash = impl.T
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val localMap = impl.m()
                    val materialized = t1.a_2.c(impl, columnModifier)
                    val factory = s2.k_2.b
                    impl.b0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    h1.b_2.A(impl, measurePolicy, s2.k_2.f)
                    h1.b_2.A(impl, localMap, s2.k_2.e)
                    val setKeyHash = s2.k_2.g
                    if (impl.S || impl.L() != keyHash) {
                        u3.a_2.A(keyHash, impl, keyHash, setKeyHash)
                    }
                    h1.b_2.A(impl, materialized, s2.k_2.d)
                    TransferHeaders.Header(transfer, impl, 0)
                    val accountLabel = StringResources.string(impl, R.string.feature_exd_transfer_select_account_to_account)
                    // Ordinal 0 gives no error text and ordinal 1 gives the account error string.
                    // Any other ordinal throws the error built by u3.a_2.y. Each arm opens and
                    // closes its own impl.X/impl.q pair.
                    val ordinal = transfer.status.ordinal
                    val errorText: String?
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw u3.a_2.y(impl, -129811066, false)
                        }
                        impl.X(-129808402)
                        errorText = StringResources.string(impl, R.string.feature_exd_transfer_account_error_description)
                        impl.q(false)
                    } else {
                        impl.X(270861110)
                        impl.q(false)
                        errorText = null
                    }
                    val status = transfer.status
                    // isInvalid is true for every status other than AccountLoadState.DEFAULT,
                    // including statuses that produce no error text.
                    val isInvalid = status != AccountLoadState.DEFAULT
                    val account = transfer.account
                    val accountChanged = impl.g(function)
                    var onAccountClick = impl.L()
                    if (accountChanged || onAccountClick === empty) {
                        onAccountClick = TransferActionLambda(27, function)
                        impl.i0(onAccountClick)
                    }
                    TransferFields.AccountSelector(
                        accountLabel, errorText, isInvalid, account, onAccountClick as Function0<Unit>, null, impl, 0
                    )
                    val amount = transfer.amount
                    val showAmountError = transfer.showAmountError
                    val available = transfer.source.balance.available
                    // The amount-change lambda takes one argument, while the max lambda takes
                    // none. Both wrap the same function and are rebuilt independently.
                    val amountChanged = impl.g(function)
                    var onAmountChange = impl.L()
                    if (amountChanged || onAmountChange === empty) {
                        onAmountChange = AmountChangeLambda(19, function)
                        impl.i0(onAmountChange)
                    }
                    val onAmountChangeCallback = onAmountChange as Function1<Any?, Unit>
                    val maxChanged = impl.g(function)
                    var onMaxClick = impl.L()
                    if (maxChanged || onMaxClick === empty) {
                        onMaxClick = TransferActionLambda(28, function)
                        impl.i0(onMaxClick)
                    }
                    // The amount, the error flag and the available balance are read from transfer
                    // on each pass and passed through unchanged.
                    TransferFields.AmountInput(
                        amount, showAmountError, available, onAmountChangeCallback, onMaxClick as Function0<Unit>, false,
                        impl, 0, 32
                    )
                    g0.e_2.b(impl, LayoutModifiers.fillRemaining(modifier))
                    val buttonText = StringResources.string(impl, R.string.feature_exd_transfer_button)
                    val isTransferEnabled = transfer.isTransferEnabled
                    val buttonModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 24f, 7
                    )
                    val buttonChanged = impl.g(function)
                    var onTransferClick = impl.L()
                    if (buttonChanged || onTransferClick === empty) {
                        onTransferClick = TransferActionLambda(29, function)
                        impl.i0(onTransferClick)
                    }
                    // The button's enabled state comes from transfer.isTransferEnabled. It
                    // receives a different final mask from branch 12.
                    UiControls.PrimaryButton(
                        buttonText, buttonModifier, isTransferEnabled, false, null, null, 0, false, null,
                        onTransferClick as Function0<Unit>, impl, 48, 0, 1016
                    )
                    impl.q(true)
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            15 -> {
                val itemState = state as ListItemState
                val function = payload as Function1<Any?, Unit>
                val itemScope = arg1 as i0.d_2
                val composer = arg2 as h1.o_2
                val flags = arg3 as Int
                val changed = (flags and 0x11) != 16
                val dirty = 1 and flags
                val impl = composer as h1.t_2
                if (impl.O(dirty, changed)) {
                    // This branch emits only CardViews.ItemContent, with itemState.item and the
                    // callback. itemScope is cast but not otherwise used.
                    CardViews.ItemContent(itemState.item, function, impl, 0)
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            else -> {
                // Every kindIndex outside 0 to 15 reaches this branch, so its casts require a
                // SplitContent state and a Function1 payload.
                val content = state as SplitContent
                val function = payload as Function1<Any?, Unit>
                val padding = arg1 as g0.p0_2
                val composer = arg2 as h1.o_2
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as h1.t_2).g(padding)) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                val dirty = flags and 1
                val impl = composer as h1.t_2
                if (impl.O(dirty, changed)) {
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding)
                    // The column uses arrangement g0.i_2.b and alignment t1.c_2.p, and it receives
                    // the modifier built from padding.
                    val measurePolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, impl, 0)
                    val hash = impl.T
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val localMap = impl.m()
                    val materialized = t1.a_2.c(impl, columnModifier)
                    val factory = s2.k_2.b
                    impl.b0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    h1.b_2.A(impl, measurePolicy, s2.k_2.f)
                    h1.b_2.A(impl, localMap, s2.k_2.e)
                    val setKeyHash = s2.k_2.g
                    if (impl.S || impl.L() != keyHash) {
                        u3.a_2.A(keyHash, impl, keyHash, setKeyHash)
                    }
                    h1.b_2.A(impl, materialized, s2.k_2.d)
                    content.header.Render(48, impl, function, modifier)
                    // The header receives the base modifier, while the body receives c_2.c. Both
                    // receive 48 as the first argument.
                    content.body.Render(48, impl, function, androidx.compose.foundation.layout.c_2.c)
                    impl.q(true)
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
        }
    }
}
