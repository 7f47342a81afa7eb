/*
 * Holds three captured values and an action callback. On invoke with an argument, a composer and
 * changed flags, caseIndex picks a body: 0 a color sheet, 1 a scrollable screen chosen by screen
 * state, 2 listing content, and any other index an order panel. Each body uses onAction, either
 * directly or wrapped in a remembered object. A remembered object is rebuilt only when the
 * composer reports a changed input, or when its slot still holds h1.n_2.a.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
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
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import iz1.n_2
import androidx.compose.ui.Modifier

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
     * Builds a case-1 instance. messages becomes third, so the argument order differs from the
     * primary constructor.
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
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val impl = composer as Composer
                // Case 0 masks with 0x11, so only bits 0 and 4 decide. Example: changed = 16
                // allows skipping, while 17 forces execution.
                if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val sheetState = j0.a_2()
                    // Uses non-short-circuit or, so every changed() call runs and records its
                    // input. With ||, an early true would skip later records and shift the slots.
                    // The color is compared by ordinal.
                    val inputsChanged =
                        impl.changed(sections) or impl.changed(color.ordinal) or impl.changed(onAction) or impl.changedInstance(context)
                    var handler = impl.rememberedValue()
                    if (inputsChanged || handler === h1.n_2.a) {
                        // The handler captures sections, color, onAction and context. It is
                        // rebuilt whenever any of them changes, so it never acts on stale values.
                        val created = ColorSelectHandler(2, sections, color, onAction, context)
                        impl.updateRememberedValue(created)
                        handler = created
                    }
                    UiHelpers.ColorSheet(
                        sheetState, null, null, null, null, null, null, false, null,
                        handler as Function1<Any?, Unit>, impl, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            1 -> {
                val state = first as ScreenState
                val navigator = second as Navigator
                val messages = third as MessageHost
                val innerPadding = arg as p0_2
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // If bits 1–2 are zero, the caller gave no change information for innerPadding.
                // The composer is then asked, and bit 4 (changed) or bit 2 (same) is set.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(innerPadding)) 4 else 2)
                }
                val impl = composer as Composer
                // 0x13 keeps bits 0, 1 and 4, and only 18 allows a skip. Example: changed = 16
                // with the same padding becomes 18 and may skip. With changed padding it becomes
                // 20; 20 and 0x13 is 16, so it executes.
                if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Runs before the column node opens, so it is not a child of the layout.
                    ScreenEffectsKt.ScreenEffects(state, navigator, messages, impl, 0)
                    val scrollState = ScrollModifiers.rememberScrollState(impl)
                    val modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.i(
                            ScrollModifiers.scrollModifier(t1.o_2.d, scrollState, null, true), innerPadding
                        ), 0.0f, 0.0f, 0.0f, 16f, 7
                    ).F0(androidx.compose.foundation.layout.c_2.c)

                    // Column layout node
                    val measurePolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, impl, 0)
                    // Same 64-bit to Int fold: the high half XOR the low half.
                    val hashLong = impl.compositeKeyHashCode
                    val hash = (hashLong xor (hashLong ushr 32)).toInt()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = t1.a_2.c(impl, modifier)
                    val factory = s2.k_2.b
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    h1.b_2.A(impl, measurePolicy, s2.k_2.f)
                    h1.b_2.A(impl, localMap, s2.k_2.e)
                    val setHash = s2.k_2.g
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        u3.a_2.A(hash, impl, hash, setHash)
                    }
                    h1.b_2.A(impl, materialized, s2.k_2.d)

                    // Each state branch is wrapped in startReplaceGroup with its own key and closed with endReplaceGroup().
                    // Keep the keys distinct.
                    if (state is ScreenStateContract) {
                        impl.startReplaceGroup(1105759422)
                        DialogContent.Content(state, onAction, impl, 0)
                        impl.endReplaceGroup()
                    } else if (state == ErrorScreenState) {
                        impl.startReplaceGroup(1105764886)
                        ScreenLayoutKt.ErrorLayout(onAction, impl, 0)
                        impl.endReplaceGroup()
                    } else {
                        if (state !is LoadingScreenState) {
                            // Any ScreenState outside the three handled kinds ends here with an
                            // exception rather than empty content.
                            throw u3.a_2.y(impl, 1105757530, false)
                        }
                        impl.startReplaceGroup(1105767250)
                        SettingsSections.Placeholder(impl, 0)
                        impl.endReplaceGroup()
                    }
                    // Closes the column node opened above, after whichever state branch ran.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            2 -> {
                val listingState = first as ListingUiState
                val items = second as k8.a_2
                val onClose = third as Function0<Unit>
                val paddings = arg as p0_2
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // Same change check as case 1, applied to paddings.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(paddings)) 4 else 2)
                }
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.c,
                        AppTheme.colors(impl).background.primary, a2.o0_2.a
                    )
                    // The shift moves the paddings bits 1–3 up to bits 16–18 of the callee's
                    // flags. Example: changed = 4 gives 4 shl 15 = 0x20000. 0x40 is set in every
                    // call here.
                    ListingScreenKt.ListingContent(
                        listingState, items, onAction, onClose, modifier, paddings, impl,
                        0x40 or ((changed shl 15) and 0x70000)
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                val sheetState = first as o3_2
                val uiState = second as OrderPanelUiState
                val scope = third as CoroutineScope
                val modifier = arg as Modifier
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(modifier)) 4 else 2)
                }
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Tracks the ordinal of sheetState.d(). The Boolean is recomputed only when
                    // that ordinal changes or the slot is unfilled.
                    val valueChanged = impl.changed(sheetState.d().ordinal)
                    var expandedValue = impl.rememberedValue()
                    val empty = h1.n_2.a
                    if (valueChanged || expandedValue === empty) {
                        // True only when d() equals p3_2.Expanded.
                        expandedValue = sheetState.d() == p3_2.Expanded
                        impl.updateRememberedValue(expandedValue)
                    }
                    val expanded = expandedValue as Boolean
                    val header = uiState.header
                    val sections = uiState.sections
                    val enabled = uiState.enabled
                    val callback = onAction
                    val callbackChanged = impl.changed(callback)
                    var relay = impl.rememberedValue()
                    if (callbackChanged || relay === empty) {
                        // Wraps onAction with code 22. The same instance is reused across
                        // recompositions while onAction is unchanged.
                        relay = ActionRelay(22, callback)
                        impl.updateRememberedValue(relay)
                    }
                    val onItemAction = relay as Function1<Any?, Unit>
                    // The toggle captures scope, expanded and sheetState, so all three are checked
                    // with non-short-circuit or.
                    val toggleInputsChanged = impl.changedInstance(scope) or impl.changed(expanded) or impl.changed(sheetState)
                    var toggle = impl.rememberedValue()
                    if (toggleInputsChanged || toggle === empty) {
                        toggle = SheetToggle(scope, expanded, sheetState)
                        impl.updateRememberedValue(toggle)
                    }
                    // changed and 0xe passes on only the modifier's bits 1–3 as OrderPanel's
                    // flags.
                    OrderComposablesKt.OrderPanel(
                        modifier, header, sections, expanded, enabled, onItemAction, toggle as Function0<Unit>,
                        impl, changed and 0xe
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
