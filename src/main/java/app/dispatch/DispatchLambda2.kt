/*
 * Implements a one-argument function whose behaviour is fixed by the integer kind chosen at
 * construction; the values first and second are captured once, and input arrives with each call.
 * Every branch casts first, second and input to the types it expects, so a kind paired with the
 * wrong captured values fails with ClassCastException only when invoked, not when built. The
 * branches cover border drawing, menu clicks, item binding, indicator colour picks on chart
 * settings screens, scroll and fling velocities, chart colour persistence, sheet and tooltip
 * launches, semantics setup, web back navigation and view holder creation. Most branches return
 * Unit; kinds 4 and 5 return what bindItem returns, 17 returns a flow and 24 returns a new view
 * holder. Any kind outside 0 to 28 falls to the final placement branch.
 */
package app.dispatch

import android.app.Activity
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsConfiguration
import account4.AccountModel
import app.actions.ClickAction
import app.buffers.TerminalViewModel
import app.chart.ItemUiState
import app.chart.LazyItemContent
import app.chart.SectionUiState
import app.chart.colors.ChartColorsStore
import app.chart.storage.ChartColorsRepository
import app.dispatch9.ActionFunctionRef
import app.error.termination.screens.CloseTerminationScreen
import kotlinx.coroutines.flow.flow
import app.flow.emit3.MfpWidget
import app.flow.web.MfpWebWidget
import app.flow13.CoroutineDispatchers
import app.injection.CreateNewAccountFactory
import app.items.ZillaItem
import app.multi.MultiTypeHolder
import app.popup2.Tooltip
import app.premier.holders.PremierItemViewHolder
import app.premier.recycler.PremierAdapter
import app.screens.TutorialStep
import app.terminal.confirmation.ConfirmationState
import app.ui.binding5.BollingerBinding
import app.ui.binding5.MovingAverageBinding
import app.ui.binding5.ParabolicSarBinding
import app.ui.colors.ColorFormat
import app.ui.dto.ColorSchemeDto
import app.ui.state.ChartColorsState
import app.ui.state.ColorToken
import com.miralio.commons.ui.xml.widgets.LazyLinearLayout
import com.miralio.features.account.termination.impl.presentation.mfp.view.MfpTerminationFragment
import com.miralio.features.entry.impl.presentation.flow.views.EntryFlowFragment
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.BollingerFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.MovingAverageFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.ParabolicSarFragment
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import kotlin.jvm.internal.Ref

/** Shared single-argument lambda; [kind] selects which body runs. */
class DispatchLambda2(
    private val kind: Int,
    private val first: Any,
    private val second: Any?,
) : (Any?) -> Any? {

    // The factory is not kept; only the layout and the item callback are captured.
    constructor(
        factory: CreateNewAccountFactory,
        layout: LazyLinearLayout,
        onItem: (ZillaItem) -> Unit,
        kind: Int,
    ) : this(kind, layout, onItem)

    /**
     * kind is read on every call, and each cast happens inside its own branch.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val path = first as a2.l_2
            val brush = second as a2.t_2
            val scope = input as s2.o0_2
            scope.a()
            BorderDrawing.drawPath(scope, path, brush, 0.0f, null, 60)
            Unit
        }
        1 -> {
            val outline = first as a2.i0_2
            val brush = second as a2.t_2
            val scope = input as s2.o0_2
            scope.a()
            // This does the same drawing as kind 0, except that the path comes from the outline's
            // a field instead of being captured directly.
            BorderDrawing.drawPath(scope, outline.a, brush, 0.0f, null, 60)
            Unit
        }
        2 -> {
            val queue = first as e0.i_2
            val request = second as e0.h_2
            queue.b(request)
            Unit
        }
        3 -> {
            val onClick = first as () -> Unit
            val shouldClose = second as (() -> Boolean)?
            val menu = input as s0.g_2
            onClick()
            // onClick always runs first. A null shouldClose counts as true, so the menu closes
            // unless a supplied predicate returns false.
            if (shouldClose?.invoke() ?: true) {
                menu.close()
            }
            Unit
        }
        // Kinds 4 and 5 differ only in the callback type, either a plain lambda or an
        // ActionFunctionRef; the secondary constructor stores layout as first and onItem as
        // second, matching these casts.
        4 -> CreateNewAccountFactory.bindItem(input as ZillaItem, (first as LazyLinearLayout), (second as (ZillaItem) -> Unit))
        5 -> CreateNewAccountFactory.bindItem(input as ZillaItem, (first as LazyLinearLayout), (second as ActionFunctionRef))
        6 -> {
            val fragment = first as BollingerFragment
            val bands = second as Indicator.BollingerBands
            val color = input as Int
            // If the fragment has no view when a colour arrives, the pick is ignored entirely, and
            // neither the indicator nor the button changes.
            if (fragment.view != null) {
                // copy keeps every other band setting and replaces only the colour, and the button
                // tint then shows the chosen colour.
                fragment.indicatorContext.indicator = bands.copy(color = color)
                (fragment.binding as BollingerBinding).colorButton.backgroundTintList = ColorStateList.valueOf(color)
            }
            Unit
        }
        7 -> {
            val fragment = first as MovingAverageFragment
            val average = second as Indicator.MovingAverage
            val color = input as Int
            if (fragment.view != null) {
                fragment.indicatorContext.indicator = average.copy(color = color)
                (fragment.binding as MovingAverageBinding).colorButton.backgroundTintList = ColorStateList.valueOf(color)
            }
            Unit
        }
        8 -> {
            val fragment = first as ParabolicSarFragment
            val sar = second as Indicator.ParabolicSAR
            val color = input as Int
            if (fragment.view != null) {
                fragment.indicatorContext.indicator = sar.copy(color = color)
                val binding = fragment.binding as ParabolicSarBinding
                binding.colorButton.backgroundTintList = ColorStateList.valueOf(color)
                // Unlike kinds 6 and 7, this branch also stores the chosen colour as the button's
                // tag.
                binding.colorButton.tag = color
            }
            Unit
        }
        9 -> {
            val activity = first as Activity
            val fragment = second as EntryFlowFragment
            // During a configuration change the timer keeps running for the recreated screen; only
            // a real teardown cancels it and marks the view model stopped.
            if (!activity.isChangingConfigurations) {
                val viewModel = fragment.viewModel
                viewModel.timer.cancel()
                viewModel.stopped = true
            }
            Unit
        }
        10 -> {
            val node = first as unnamed.n1_2
            val request = second as c0.e_2
            (node.e as j1.b_2).k(request)
            Unit
        }
        11 -> {
            val owner = first as e1.q_2
            val logic = second as c0.l0_2
            val velocity = (input as c0.m_2).a
            // The velocity is passed to z1.a_2.i together with -1.0f when logic.H is true and with
            // 1.0f otherwise.
            val adjusted = if (logic.H) z1.a_2.i(-1.0f, velocity) else z1.a_2.i(1.0f, velocity)
            // Take the packed component that lies along the scroll orientation.
            val delta = Float.fromBits(
                (if (logic.D == c0.e1_2.Vertical) adjusted and 0xffffffffL else adjusted shr 32).toInt(),
            )
            // For example, if adjusted is 0x3F80000040000000, a Vertical orientation takes the low
            // bits 0x40000000, which is 2.0f, and any other orientation takes 0x3F800000, which is
            // 1.0f.
            val state = owner.a
            com.appsflyer.internal.m_2.e(state.r as e1.p_2, state.i(delta))
            Unit
        }
        12 -> {
            val dispatcher = first as c0.c2_2
            val node = second as c0.e2_2
            val velocity = (input as c0.m_2).a
            // The velocity goes out with 0.0f and a final argument of 1 for Horizontal and 2 for
            // any other orientation.
            dispatcher.a(
                1,
                if (node.d == c0.e1_2.Horizontal) z1.a_2.a(velocity, 0.0f, 1) else z1.a_2.a(velocity, 0.0f, 2),
            )
            Unit
        }
        13 -> {
            val state = first as c0.w2_2
            val onDelta = second as (velocity: Float) -> Unit
            // The pending amount is read and reset before onDelta runs, so it is delivered once.
            // For example, e = 5.5 gives onDelta(5.5) and leaves e at 0, and anything onDelta adds
            // back to e is kept for the next call.
            val pending = state.e
            state.e = 0.0f
            onDelta(pending)
            Unit
        }
        14 -> {
            val item = first as ItemUiState
            val selected = second as h1.b1_2
            val token = input as ColorToken?
            if (token != null) {
                item.onColorSelected(token)
            }
            selected.value = null
            Unit
        }
        15 -> {
            val section = first as SectionUiState
            val selected = second as h1.b1_2
            val scope = input as i0.j
            // One lazy item is emitted per entry in section.state.items, so an empty list produces
            // no items.
            val count = section.state.items.size
            val content = LazyItemContent(0, section, selected)
            fe.b_2.l(scope, count, null, p1.b_2(1922813617, content, true), 6)
            Unit
        }
        16 -> {
            val holder = first as MultiTypeHolder
            val transform = second as (ChartColorsState, ColorToken) -> ChartColorsState
            val token = input as ColorToken
            val store = holder.store as ChartColorsStore
            // With no current state nothing is transformed, persisted or updated.
            val current = (store.state as j22.o2_2).value as ChartColorsState?
            val updated = if (current != null) transform(current, token) else null
            // The colours are saved first as hex strings under CHART_COLORS and only then pushed
            // to the store, so if put throws, the in-memory state stays unchanged.
            if (updated != null) {
                val repository = holder.repository as ChartColorsRepository
                repository.storage.put(
                    ColorSchemeDto(
                        ColorFormat.toHex(updated.background),
                        ColorFormat.toHex(updated.grid),
                        ColorFormat.toHex(updated.text),
                        ColorFormat.toHex(updated.rise),
                        ColorFormat.toHex(updated.fall),
                        ColorFormat.toHex(updated.line),
                    ),
                    "CHART_COLORS",
                )
                store.update(updated)
            }
            Unit
        }
        17 -> {
            val dispatchers = first as CoroutineDispatchers
            val holder = second as MultiTypeHolder
            val account = input as AccountModel
            // This returns a cold flow, and nothing runs until it is collected.
            flow(c0.f_2(dispatchers, holder, account, null, 2))
        }
        18 -> {
            val scope = first as g22.b0_2
            val sheetState = second as d1.o3_2
            val target = input as Float
            // A coroutine is launched on scope with a block that captures sheetState and the
            // target value.
            g22.e0_2.C(scope, null, null, d1.b0_2(sheetState, target, null, 0), 3)
            Unit
        }
        19 -> {
            val description = first as String
            val onClick = second as () -> Unit
            val receiver = input as a3.a0_2
            // The receiver gets the value 1.0f, the description text and a click action that wraps
            // onClick.
            a3.w_2.s.a(receiver, 1.0f)
            a3.y_2.d(receiver, description)
            (receiver as SemanticsConfiguration).g(a3.j.b, a3.a_2(null, ClickAction(2, onClick)))
            Unit
        }
        20 -> {
            val sheetState = first as d1.o3_2
            val animatable = second as y.b_2
            val layer = input as a2.p0_2
            val offset = (sheetState.e.p as h1.f1_2).j()
            // Lower 32 bits of the packed size hold the height.
            val height = Float.fromBits((layer.t and 0xffffffffL).toInt())
            // The guard rules out NaN values and division by zero. For example, offset 100 and
            // height 400 give (100 + 400) / 400 = 1.25, which is passed with 0.5f to a2.o0_2.h.
            if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                val progress = (animatable.d() as Number).toFloat()
                layer.j(d1.d2_2.e(layer, progress))
                layer.k(d1.d2_2.f(layer, progress))
                layer.p(a2.o0_2.h(0.5f, (offset + height) / height))
            }
            Unit
        }
        21 -> {
            val holder = first as e1.h0_2
            val insets = second as g0.g1_2
            val other = input as g0.g1_2
            // The captured insets are combined with each incoming value, and the result replaces
            // the holder's stored value.
            holder.a.value = g0.x_2(insets, other)
            Unit
        }
        22 -> {
            val widget = first as MfpWidget
            val fragment = second as MfpTerminationFragment
            val webWidget = widget as MfpWebWidget
            // Back presses walk the web history first; only when there is no history left does the
            // close screen open and the session close.
            if (webWidget.webView.canGoBack()) {
                webWidget.webView.goBack()
            } else {
                fragment.viewModel.navigation.flow.router.open(CloseTerminationScreen()).session().close()
            }
            Unit
        }
        23 -> {
            val viewModel = first as TerminalViewModel
            val onDone = second as HolderComponent
            // true records the acceptance flag in storage, and onDone runs in either case.
            if (input as Boolean) {
                viewModel.signalSettings.storage.putBoolean("NEW_ORDER_FROM_SIGNAL_ACCEPTED", true)
            }
            onDone.invoke()
            Unit
        }
        24 -> {
            val dispatchers = first as CoroutineDispatchers
            val adapter = second as PremierAdapter
            val parent = input as ViewGroup
            // Each call builds a new holder, and every holder shares the adapter's itemListener.
            PremierItemViewHolder(dispatchers, parent, adapter.itemListener)
        }
        25 -> {
            val text = first as d3.g_2
            val onClick = second as () -> Unit
            val offset = input as Int
            // Entries tagged FINANCIAL_LEVERAGE_DECLARATION_TAG are looked up over the zero-length
            // range at offset, and onClick fires only if at least one is found.
            if (text.b("FINANCIAL_LEVERAGE_DECLARATION_TAG", offset, offset).firstOrNull() != null) {
                onClick()
            }
            Unit
        }
        26 -> {
            val scope = first as g22.b0_2
            val tooltipState = second as d1.h5_2
            val bounds = input as y1.u_2
            // This works like kind 18: a coroutine is launched on scope with a block that captures
            // bounds and the tooltip state.
            g22.e0_2.C(scope, null, null, cw.e_2(bounds, tooltipState, null, 18), 3)
            Unit
        }
        27 -> {
            val dialog = first as CloseConfirmationDialog
            val state = second as ConfirmationState
            val price = input as Double
            // position and symbol come from the captured state, while the price comes from each
            // call.
            dialog.render(state.position, state.symbol, price)
            Unit
        }
        28 -> {
            val step = first as TutorialStep
            val tooltipRef = second as Ref.ObjectRef<Tooltip?>
            // The step runs before the tooltip is dismissed, and a null tooltip reference is
            // skipped.
            step.invoke()
            tooltipRef.element?.dismiss()
            Unit
        }
        else -> {
            val offsetNode = first as g0.l0_2
            val placeable = second as q2.h1_2
            val scope = input as q2.g1_2
            // Flag t chooses between the two placement calls. Both pass r and s converted through
            // mi0.a_2.r with scope, and the second call adds 0.0f.
            if (offsetNode.t) {
                q2.g1_2.k(scope, placeable, mi0.a_2.r(offsetNode.r, scope), mi0.a_2.r(offsetNode.s, scope))
            } else {
                scope.h(placeable, mi0.a_2.r(offsetNode.r, scope), mi0.a_2.r(offsetNode.s, scope), 0.0f)
            }
            Unit
        }
    }
}
