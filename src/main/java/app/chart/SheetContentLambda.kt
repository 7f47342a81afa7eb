package app.chart

import android.content.Context
import app.actions.ActionRelay
import app.campaigns.model.ErrorScreenState
import app.campaigns.model.LoadingScreenState
import app.campaigns.model.ScreenState
import app.campaigns.model.ScreenStateContract
import ui.order.form.OrderComposablesKt
import app.colors.ColorSelectHandler
import app.compose.draw.ScreenEffectsKt
import app.compose.draw.ScreenLayoutKt
import app.exd.ui.DialogContent
import app.exd.ui.SettingsSections
import app.listing.ListingUiState
import app.messages.MessageHost
import app.navigation.Navigator
import app.orders.OrderPanelUiState
import app.palette.AppTheme
import app.sheet.SheetToggle
import ui.checkable.CardData
import app.compose5.UiHelpers
import app.ui.scroll.ListingScreenKt
import app.ui.scroll.ScrollModifiers
import app.ui.state.ColorToken
import app.ui.compose.o3_2
import app.ui.compose.p3_2
import app.ui.compat.p0_2
import app.ui.compat.s_2
import g22.b0_2
import app.sync2.o_2
import app.sync2.t_2
import iz1.n_2
import t1.r_2

/**
 * Three-argument composable lambda over captured values. The [caseIndex] selects the body.
 */
class SheetContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val onAction: Function1<Any?, Unit>,
    @JvmField val third: Any?,
    @JvmField val caseIndex: Int
) : n_2 {

    /**
     * Takes the arguments in a different order. messages is stored as third and onAction is passed
     * through, with caseIndex fixed at 1.
     */
    constructor(state: ScreenState, navigator: Navigator, messages: MessageHost, onAction: Function1<Any?, Unit>) :
        this(state, navigator, onAction, messages, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val sections = first as CardData
                val color = second as ColorToken
                val context = third as Context
                val scope = arg as s_2
                val composer = composerArg as o_2
                val changed = changedArg as Int
                val impl = composer as t_2
                // The second argument is false only when bits 0 and 4 of changed are exactly
                // 0b10000, that is, changed and 0x11 == 16.
                if (impl.O(changed and 1, (changed and 0x11) != 16)) {
                    val sheetState = j0.a_2()
                    // The handler is rebuilt and stored when any of the four inputs changed or
                    // nothing is stored yet. Otherwise the stored one is reused.
                    val inputsChanged =
                        impl.g(sections) or impl.e(color.ordinal) or impl.g(onAction) or impl.i(context)
                    var handler = impl.L()
                    // The h1.n_2.a marker is compared by identity, not by equality.
                    if (inputsChanged || handler === h1.n_2.a) {
                        val created = ColorSelectHandler(2, sections, color, onAction, context)
                        impl.i0(created)
                        handler = created
                    }
                    UiHelpers.ColorSheet(
                        sheetState, null, null, null, null, null, null, false, null,
                        handler as Function1<Any?, Unit>, impl, 0
                    )
                } else {
                    impl.R()
                }
            }
            1 -> {
                val state = first as ScreenState
                val navigator = second as Navigator
                val messages = third as MessageHost
                val innerPadding = arg as p0_2
                val composer = composerArg as o_2
                var changed = changedArg as Int
                // If bits 1 and 2 are clear, sets 4 when g(innerPadding) returns true, else 2.
                // Cases 2 and the fallback do the same with their own argument.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as t_2).g(innerPadding)) 4 else 2)
                }
                val impl = composer as t_2
                // The second argument is false only when changed and 0x13 equals 18.
                if (impl.O(changed and 1, (changed and 0x13) != 18)) {
                    ScreenEffectsKt.ScreenEffects(state, navigator, messages, impl, 0)
                    val scrollState = ScrollModifiers.rememberScrollState(impl)
                    val modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.i(
                            ScrollModifiers.scrollModifier(t1.o_2.d, scrollState, null, true), innerPadding
                        ), 0.0f, 0.0f, 0.0f, 16f, 7
                    ).F0(androidx.compose.foundation.layout.c_2.c)

                    // Column layout node
                    val measurePolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, impl, 0)
                    val hashLong = impl.T
                    val hash = (hashLong xor (hashLong ushr 32)).toInt()
                    val localMap = impl.m()
                    val materialized = t1.a_2.c(impl, modifier)
                    val factory = s2.k_2.b
                    impl.b0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    h1.b_2.A(impl, measurePolicy, s2.k_2.f)
                    h1.b_2.A(impl, localMap, s2.k_2.e)
                    val setHash = s2.k_2.g
                    if (impl.S || impl.L() != hash) {
                        u3.a_2.A(hash, impl, hash, setHash)
                    }
                    h1.b_2.A(impl, materialized, s2.k_2.d)

                    // Each state branch is wrapped in X with its own key and closed with q(false).
                    // Keep the keys distinct.
                    if (state is ScreenStateContract) {
                        impl.X(1105759422)
                        DialogContent.Content(state, onAction, impl, 0)
                        impl.q(false)
                    } else if (state == ErrorScreenState) {
                        impl.X(1105764886)
                        ScreenLayoutKt.ErrorLayout(onAction, impl, 0)
                        impl.q(false)
                    } else {
                        // Any state that is not a contract, the error state or loading throws
                        // here.
                        if (state !is LoadingScreenState) {
                            throw u3.a_2.y(impl, 1105757530, false)
                        }
                        impl.X(1105767250)
                        SettingsSections.Placeholder(impl, 0)
                        impl.q(false)
                    }
                    impl.q(true)
                } else {
                    impl.R()
                }
            }
            2 -> {
                val listingState = first as ListingUiState
                val items = second as k8.a_2
                val onClose = third as Function0<Unit>
                val paddings = arg as p0_2
                val composer = composerArg as o_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as t_2).g(paddings)) 4 else 2)
                }
                val impl = composer as t_2
                if (impl.O(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.c,
                        AppTheme.colors(impl).background.primary, a2.o0_2.a
                    )
                    ListingScreenKt.ListingContent(
                        listingState, items, onAction, onClose, modifier, paddings, impl,
                        0x40 or ((changed shl 15) and 0x70000)
                    )
                } else {
                    impl.R()
                }
            }
            else -> {
                val sheetState = first as o3_2
                val uiState = second as OrderPanelUiState
                val scope = third as b0_2
                val modifier = arg as r_2
                val composer = composerArg as o_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as t_2).g(modifier)) 4 else 2)
                }
                val impl = composer as t_2
                if (impl.O(changed and 1, (changed and 0x13) != 18)) {
                    // expanded is recomputed only when the ordinal of sheetState.d() changes or
                    // nothing is stored yet.
                    val valueChanged = impl.e(sheetState.d().ordinal)
                    var expandedValue = impl.L()
                    val empty = h1.n_2.a
                    if (valueChanged || expandedValue === empty) {
                        expandedValue = sheetState.d() == p3_2.Expanded
                        impl.i0(expandedValue)
                    }
                    val expanded = expandedValue as Boolean
                    val header = uiState.header
                    val sections = uiState.sections
                    val enabled = uiState.enabled
                    val callback = onAction
                    val callbackChanged = impl.g(callback)
                    var relay = impl.L()
                    if (callbackChanged || relay === empty) {
                        // The relay is rebuilt only when the callback changes, so the same
                        // instance is kept across passes.
                        relay = ActionRelay(22, callback)
                        impl.i0(relay)
                    }
                    val onItemAction = relay as Function1<Any?, Unit>
                    // The toggle captures expanded, so a change in expanded alone rebuilds it.
                    val toggleInputsChanged = impl.i(scope) or impl.h(expanded) or impl.g(sheetState)
                    var toggle = impl.L()
                    if (toggleInputsChanged || toggle === empty) {
                        toggle = SheetToggle(scope, expanded, sheetState)
                        impl.i0(toggle)
                    }
                    OrderComposablesKt.OrderPanel(
                        modifier, header, sections, expanded, enabled, onItemAction, toggle as Function0<Unit>,
                        impl, changed and 0xe
                    )
                } else {
                    impl.R()
                }
            }
        }
        return Unit
    }
}
