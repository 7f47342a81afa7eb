/*
 * Renders the order modal header in Compose, choosing among three variants by caseIndex. Variant 0
 * publishes the profit's hidden flag through a composition local, using false when there is no
 * profit, and nests variant 2 as its content. Variant 1 hands the whole screen to
 * OrderModalViews.screenContent. Variant 2 builds a rounded card with a column holding one row:
 * open and pending counters, then a profit label and clickable icon when a profit exists. Variant
 * 2 must open and close its nodes and groups in matched pairs.
 */
package ordermodal

import androidx.compose.foundation.layout.LayoutWeightElement
import checks.Requirements
import com.miralio.android.pa.R
import composables.ComposableLambdas
import composeutil.KeyHashes
import icons.IconViews
import layouts.Arrangements
import layouts.ColumnPolicies
import layouts.RowPolicies
import layouts.Spacers
import locals.Locals
import modifiers.ClickModifiers
import node.NodeOps
import ordercomponents.OrderModalViews
import resources.ResourceStrings
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeUtils
import runtime.Sentinels
import shapes.RoundedShape
import shapes.RoundedShapes
import androidx.compose.ui.Alignment
import app.ui4.Alignments
import app.ui4.ModifierRoot
import app.ui4.Modifiers
import uikit.UiKitTheme

class ScreenContentLambda(
    val state: ScreenState,
    val closeAction: Function0<Unit>,
    val pendingAction: Function0<Unit>,
    val profitAction: Function0<Unit>,
    val caseIndex: Int,
    marker: Byte,
) : Function2<ComposeContext, Int, Unit> {

    // Always builds the content variant (index 1); the passed index is ignored.
    constructor(
        state: ScreenState,
        closeAction: Function0<Unit>,
        pendingAction: Function0<Unit>,
        profitAction: Function0<Unit>,
        ignoredIndex: Int,
    ) : this(state, closeAction, pendingAction, profitAction, 1, 0)

    override fun invoke(composer: ComposeContext, changed: Int): Unit {

        when (caseIndex) {
            0 -> {
                val intValue = changed
                val z = false
                // z1 is true unless the low two bits of changed equal 2. shouldRun takes z1
                // together with bit 0 and decides whether to compose the body or fall through to
                // skipRest.
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldRun(i1, z1)) {
                    val local = Locals.LOCAL_HIDDEN
                    val e2 = state.profit
                    // The variant-2 instance is built from the same state and actions and wrapped
                    // through ComposableLambdas.remember under a fixed key.
                    ComposeUtils.provideLocal(
                        local.provide(if (e2 != null) e2.hidden else z),
                        ComposableLambdas.remember(
                            -526786223,
                            ScreenContentLambda(state, closeAction, pendingAction, profitAction, 2, 0),
                            impl
                        ),
                        impl,
                        56
                    )
                } else {
                    impl.skipRest()
                }
            }
            1 -> {
                // updateFlags(1) supplies the changed mask passed to screenContent; the incoming
                // changed value is not forwarded.
                val changed1 = ComposeUtils.updateFlags(1)

                OrderModalViews.screenContent(state, closeAction, pendingAction, profitAction, composer, changed1)
            }
            else -> {
                val intValue = changed
                val z = (intValue and 3) != 2
                val i1 = intValue and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldRun(i1, z)) {
                    val d1 = ModifierRoot.EMPTY
                    val r = androidx.compose.foundation.layout.a_2.l(d1, 16f, 0.0f, 2)
                    val b = UiKitTheme.colors(impl).background.secondary
                    // getRemembered returns Sentinels.EMPTY on the first pass. So the 8-unit
                    // rounded shape is created once, stored with updateRemembered, and reused on
                    // later recompositions.
                    var o3 = impl.getRemembered()
                    if (o3 === Sentinels.EMPTY) {
                        o3 = RoundedShapes.rounded(8)
                        impl.updateRemembered(o3)
                    }
                    val r1 = androidx.compose.foundation.a_2.a(r, b, o3 as RoundedShape)
                    val f1 = 8f
                    val f2 = 4f
                    val r2 = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.b(
                            androidx.compose.foundation.layout.a_2.n(r1, f1, 0.0f, f2, 0.0f, 10), 1.0f
                        )
                    )
                    val columnPolicy = ColumnPolicies.create(Arrangements.defaultVertical, Alignment.Start, impl, 0)
                    val l = impl.compoundKey
                    // Folds the 64-bit compound key into an Int by xoring its high half into its
                    // low half. For key 0x100000002 this gives 1 xor 2 = 3.
                    val i2 = (l xor (l ushr 32)).toInt()
                    val locals = impl.currentLocals()
                    val r4 = Modifiers.materialize(impl, r2)
                    val b1 = NodeOps.CONSTRUCTOR
                    // The node is created while the composer is inserting and reused otherwise.
                    // The measure policy, locals, key hash and modifier are then applied to it in
                    // that order.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(b1)
                    } else {
                        impl.reuseNode()
                    }
                    val f3 = NodeOps.SET_MEASURE_POLICY
                    ComposeUtils.applyToNode(impl, columnPolicy, f3)
                    val e1 = NodeOps.SET_LOCALS
                    ComposeUtils.applyToNode(impl, locals, e1)
                    val g = NodeOps.SET_KEY_HASH
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, so an unchanged key is not rewritten.
                    if (impl.inserting || impl.getRemembered() != i2) {
                        KeyHashes.update(i2, impl, i2, g)
                    }
                    val d2 = NodeOps.SET_MODIFIER
                    ComposeUtils.applyToNode(impl, r4, d2)
                    val n = Alignments.rowAlignment
                    val rowPolicy = RowPolicies.create(Arrangements.defaultHorizontal, n, impl, 48)
                    val l1 = impl.compoundKey
                    val i3 = (l1 xor (l1 ushr 32)).toInt()
                    val locals1 = impl.currentLocals()
                    val r5 = Modifiers.materialize(impl, d1)
                    // A second node nested inside the column holds the row. It uses the same
                    // constructor and setters, with the row policy and the bare modifier.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(b1)
                    } else {
                        impl.reuseNode()
                    }
                    ComposeUtils.applyToNode(impl, rowPolicy, f3)
                    ComposeUtils.applyToNode(impl, locals1, e1)
                    if (impl.inserting || impl.getRemembered() != i3) {
                        KeyHashes.update(i3, impl, i3, g)
                    }
                    ComposeUtils.applyToNode(impl, r5, d2)
                    val s = ResourceStrings.get(impl, R.string.live_order_view_label_open)
                    val e2 = state
                    val c1 = e2.open
                    val e3 = e2.profit
                    // The open counter is wired to closeAction and the pending counter to
                    // pendingAction.
                    OrderModalViews.counterLabel(s, c1, closeAction, null, impl, 0)
                    OrderModalViews.counterLabel(
                        ResourceStrings.get(impl, R.string.live_order_view_label_pending), e2.pending, pendingAction,
                        null, impl, 0
                    )
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // A weight of 1.0 with fill set takes all leftover row width. This pushes the
                    // profit label and icon to the row's end.
                    Spacers.spacer(impl, LayoutWeightElement(1.0f, true))
                    // The two branches start groups with different keys so the composer can tell
                    // the profit and no-profit layouts apart. Both branches share the single
                    // endGroup below.
                    if (e3 != null) {
                        impl.startGroup(-711554543)
                        OrderModalViews.profitLabel(e3, null, impl, 0)
                        Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.n(d1, f2))
                        // The icon's click modifier runs profitAction.
                        IconViews.icon(
                            R.drawable.uikit_icon_x, UiKitTheme.colors(impl).icon.primary,
                            androidx.compose.foundation.layout.c_2.j(
                                androidx.compose.foundation.layout.a_2.j(
                                    ClickModifiers.withClick(d1, false, 0.0f, 0L, false, profitAction, 62), f1
                                ), 24f
                            ), null, impl, 0, 8
                        )
                    } else {
                        impl.startGroup(-714953321)
                    }
                    // These three endGroup calls close, in order, the profit group, the row node
                    // and the column node opened above. Dropping one would leave the composer's
                    // groups unbalanced.
                    impl.endGroup(false)
                    impl.endGroup(true)
                    impl.endGroup(true)
                } else {
                    impl.skipRest()
                }
            }
        }

        return Unit
    }
}
