/*
 * Stores one of two argument sets and, when invoked with an input state, a composer and change
 * flags, emits Compose UI by driving the Composer directly. invoke picks a branch by kind and
 * merges the composer's own change check into the flags. It skips the body when the flags show
 * nothing to do. Otherwise it opens a reusable layout node holding the pages UI, or, for the
 * scaffold branch, sets the status bar style and hands top bar, body and state content to
 * ScreenScaffold. Callbacks sit in the composer's remembered slot and are rebuilt only when their
 * input changed, and every node or group opened is closed in the same branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.lambdas2

import app.actions.Action
import app.topbar.AnimationState
import app.anim.AnimationStates
import app.compose.callbacks.PaddingCallback
import app.functions.TriFunction
import app.account.events.PagesContent
import app.pages.ui.PagesUi
import app.pages.ui.StateCallback
import app.campaigns.model.ScreenContent
import app.campaigns.model.ScreenStateContract
import app.screen.overlay.StateContent
import app.screen.parts.BodyContent
import app.screen.parts.TopBarContent
import app.systembars.StatusBarStyle
import app.ui.compat.p0_2
import app.sync2.g1_2
import app.sync2.p1_2
import androidx.compose.runtime.Composer
import app.slider.z_2
import ui.layout.s0_2
import androidx.compose.ui.Modifier
import unnamed.ScreenScaffold

// kind 0 and 1 render the pages content, kind 2 renders the screen scaffold
class ScreenContentLambda : TriFunction {
    val kind: Int
    /**
     * content, state and secondary are typed Any and cast back in invoke per kind, so a
     * constructor must pass values of the types that kind's branch expects.
     */
    val content: Any
    val state: Any
    val secondary: Any
    val action: Action
    val onEvent: Function1<*, *>

    /**
     * This constructor serves the pages branches: secondary holds the pager, and kind 0 or 1
     * selects which pages branch runs.
     */
    constructor(
        content: PagesContent,
        state: Any,
        pager: z_2,
        action: Action,
        onEvent: Function1<*, *>,
        kind: Int
    ) {
        this.kind = kind
        this.content = content
        this.state = state
        this.secondary = pager
        this.action = action
        this.onEvent = onEvent
    }

    /**
     * first is the branch's input (padding or animation state), second the composer and third the
     * change flags, and each branch returns Unit.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        when (kind) {
            0 -> {
                val content = this.content as PagesContent
                val state = this.state as AnimationState
                val pager = this.secondary as z_2
                val contentPadding = first as p0_2
                val composer = second as h1.o_2
                val changed = third as Int
                // When bits 1–2 of changed are clear, the composer is asked about contentPadding
                // and 4 or 2 is ORed in. For example, changed = 0 gives dirty = 4 for new padding
                // and 2 for equal padding.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(contentPadding)) 4 else 2)
                } else {
                    changed
                }
                // Masking with 0x13 keeps bits 0, 1 and 4, and the body counts as skippable only
                // when exactly bits 1 and 4 remain. For example, dirty = 18 gives false while
                // dirty = 20 gives true.
                val shouldRun = (dirty and 0x13) != 18
                val t = composer as Composer
                // shouldExecute receives the skip decision together with bit 0 of dirty, and the
                // node is emitted only when it returns true.
                if (t.shouldExecute(shouldRun, dirty and 1)) {
                    val measurePolicy: s0_2 = g0.l_2.d(t1.c_2.d, false)
                    val keyHash = t.compositeKeyHashCode
                    // Folds the Long key hash into an Int by XORing its high 32 bits into the low
                    // ones. For example, 0x0000000100000002 becomes 3.
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap: p1_2 = t.currentCompositionLocalMap
                    val modifier: Modifier = t1.a_2.c(t, t1.o_2.d)
                    val factory = s2.k_2.b
                    // On first composition a fresh node is built from factory, and on
                    // recomposition the existing node is reused. Both paths must reach endNode
                    // below.
                    t.startReusableNode()
                    if (t.inserting) {
                        t.createNode(factory)
                    } else {
                        t.useNode()
                    }
                    h1.b_2.A(t, measurePolicy, s2.k_2.f)
                    h1.b_2.A(t, localMap, s2.k_2.e)
                    val setCompoundKey = s2.k_2.g
                    // The key is written on first insertion (t.inserting) or when the stored value differs
                    // from it.
                    if (t.inserting || t.rememberedValue() != compoundKey) {
                        u3.a_2.A(compoundKey, t, compoundKey, setCompoundKey)
                    }
                    h1.b_2.A(t, modifier, s2.k_2.d)
                    // Inside the node the children are emitted in this order: pages content, then
                    // footer, then the item list.
                    PagesUi.content(content, state, pager, action, null, t, 0)
                    // This holds only when the composer reported new padding. For example, dirty =
                    // 4 or 20 passes, while 2 or 6 does not.
                    val paddingChanged = (dirty and 0xe) == 4
                    var remembered = t.rememberedValue()
                    // The PaddingCallback is rebuilt when padding changed or the slot is identical
                    // to h1.n_2.a. Otherwise the stored instance is reused, so footer sees the
                    // same callback across recompositions.
                    if (paddingChanged || remembered === h1.n_2.a) {
                        remembered = PaddingCallback(28, contentPadding)
                        t.updateRememberedValue(remembered)
                    }
                    val callback = remembered as Function0<*>
                    ScreenParts.footer(content, pager, state, callback, onEvent, t, 0)
                    ScreenParts.itemList(content.items, onEvent, t, 0)
                    t.endNode()
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            1 -> {
                val content = this.content as PagesContent
                val selection = this.state as g1_2
                val pager = this.secondary as z_2
                val currentState = first as AnimationState
                val composer = second as h1.o_2
                val changed = third as Int
                // Flag merging works as in kind 0, but checks currentState instead of padding.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(currentState)) 4 else 2)
                } else {
                    changed
                }
                val shouldRun = (dirty and 0x13) != 18
                val t = composer as Composer
                if (t.shouldExecute(shouldRun, dirty and 1)) {
                    // An inactive state shows the placeholder and an active one the full pages
                    // node. Each sits in its own replace group with a distinct key, so the two
                    // branches keep separate group contents.
                    if (!currentState.isActive) {
                        t.startReplaceGroup(-120183181)
                        // The flags shift currentState's change bits (mask 0xe) into mask 0x380
                        // and add 0x30. For example, dirty = 4 gives 256 or 48 = 304.
                        PagesUi.placeholder(content, selection, currentState, t, ((dirty shl 6) and 0x380) or 0x30)
                        t.endReplaceGroup()
                    } else {
                        t.startReplaceGroup(-119914411)
                        val measurePolicy: s0_2 = g0.l_2.d(t1.c_2.d, false)
                        val keyHash = t.compositeKeyHashCode
                        val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                        val localMap: p1_2 = t.currentCompositionLocalMap
                        val baseModifier = t1.o_2.d
                        val modifier: Modifier = t1.a_2.c(t, baseModifier)
                        val factory = s2.k_2.b
                        t.startReusableNode()
                        if (t.inserting) {
                            t.createNode(factory)
                        } else {
                            t.useNode()
                        }
                        h1.b_2.A(t, measurePolicy, s2.k_2.f)
                        h1.b_2.A(t, localMap, s2.k_2.e)
                        val setCompoundKey = s2.k_2.g
                        if (t.inserting || t.rememberedValue() != compoundKey) {
                            u3.a_2.A(compoundKey, t, compoundKey, setCompoundKey)
                        }
                        h1.b_2.A(t, modifier, s2.k_2.d)
                        PagesUi.pages(
                            content, currentState, pager, action, selection, null, t,
                            ((dirty shl 3) and 0x70) or 0x6000
                        )
                        // The action button and the page indicator each get a modifier built from
                        // baseModifier, not from the node's modifier.
                        val buttonModifier: Modifier = g0.e_2.f(baseModifier)
                        val stateChanged = (dirty and 0xe) == 4
                        var remembered = t.rememberedValue()
                        if (stateChanged || remembered === h1.n_2.a) {
                            // The StateCallback is cached the same way as the padding callback and
                            // is rebuilt only when currentState changed or the slot matches
                            // h1.n_2.a.
                            remembered = StateCallback(currentState, 1)
                            t.updateRememberedValue(remembered)
                        }
                        val callback = remembered as Function0<*>
                        PagesUi.actionButton(buttonModifier, onEvent, callback, t, 0, 0)
                        val alignment: t1.j = t1.c_2.k
                        PagesUi.pageIndicator(
                            pager,
                            androidx.compose.foundation.layout.b_2.a.a(baseModifier, alignment),
                            t,
                            0
                        )
                        t.endNode()
                        // Closing runs in reverse order of opening: the node first, then the
                        // replace group.
                        t.endReplaceGroup()
                    }
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
            else -> {
                // Here this.state is the bar's animation state from the constructor. The invoke
                // argument is a separate state that feeds the callback and StateContent.
                val barState = this.state as AnimationState
                val screen = this.content as ScreenContent
                val contract = this.secondary as ScreenStateContract
                val state = first as AnimationState
                val composer = second as h1.o_2
                var changed = third as Int
                // Unlike the other branches, the merged flags are written back into changed
                // itself.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(state)) 4 else 2)
                }
                val shouldRun = (changed and 0x13) != 18
                val t = composer as Composer
                if (t.shouldExecute(shouldRun, changed and 1)) {
                    // The bar counts as collapsed when fraction, called with 0.7f, drops below
                    // 0.5. A collapsed bar forces lightStatusBar to true whatever the prior call
                    // returned.
                    val collapsed = AnimationStates.fraction(barState, 0.7f) < 0.5f
                    var lightStatusBar = io.sentry.config.a_2.W(t)
                    if (collapsed) {
                        lightStatusBar = true
                    }
                    // The status bar style is applied on every run of this body, not only when the
                    // value changes.
                    StatusBarStyle.update(lightStatusBar, t, 0)
                    val stateChanged = (changed and 0xe) == 4
                    var remembered = t.rememberedValue()
                    if (stateChanged || remembered === h1.n_2.a) {
                        // This callback is built with argument 3 and rebuilt only when state
                        // changed or the slot matches h1.n_2.a.
                        remembered = StateCallback(state, 3)
                        t.updateRememberedValue(remembered)
                    }
                    // The top bar receives the same resolved lightStatusBar, so it agrees with the
                    // system bar style. Top bar, body and state content each carry their own fixed
                    // integer key.
                    ScreenScaffold.show(
                        remembered as Function0<*>,
                        p1.g_2.d(1473914883, TopBarContent(lightStatusBar, screen, barState, contract, onEvent), t),
                        p1.g_2.d(886452612, BodyContent(screen, contract, barState, action, onEvent, 1), t),
                        p1.g_2.d(298990341, StateContent(state), t),
                        t,
                        3504
                    )
                } else {
                    com.miralio.android.pa.R()
                }
                return Unit
            }
        }
    }

    /**
     * This constructor serves the scaffold branch: it fixes kind to 2 and stores contract in
     * secondary. Its parameter order differs from the pages constructor.
     */
    constructor(
        state: AnimationState,
        content: ScreenContent,
        contract: ScreenStateContract,
        onEvent: Function1<*, *>,
        action: Action
    ) {
        this.kind = 2
        this.state = state
        this.content = content
        this.secondary = contract
        this.onEvent = onEvent
        this.action = action
    }
}
