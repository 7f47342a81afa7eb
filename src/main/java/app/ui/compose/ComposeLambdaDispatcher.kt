/*
 * Dispatches a two-argument callback by the type code given at construction, with first and second
 * holding the captured values that each branch casts back. Most branches are composable bodies
 * taking a composer and changed flags: they run their captured content or skip the group. Several
 * of them emit a layout node through the same sequence: start a reusable node, create or reuse it,
 * set policy, locals, key hash and modifier, then end the group. Type 4 compares two keys, and the
 * last branch, chosen by the ConstraintLayout constructor, forwards touches from one view into
 * another.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.AppendedSemanticsElement
import androidx.constraintlayout.widget.ConstraintLayout
import arrange.Arrangements
import arrange.BoxPolicies
import arrange.ColumnPolicies
import arrange.PaddingSpec
import arrange.Spacers
import basics.SemanticsLambda
import contextmenu.MenuController
import contextmenu.MenuData
import derived.SelectionStateProducer
import effects.EffectLambda
import functions.ContentBlock
import helpers.ContentInvoker
import keyhash.KeyHashes
import keys.Key
import keys.KeyRef
import lambdas.ComposableBlock
import lazylayout.PagerCursor
import lazylayout.PagerHost
import lazylayout.PagerItemContent
import lazylayout.PagerItems
import lazylayout.PagerPage
import menus.MenuPopup
import node.NodeOps
import runtime.Composables
import runtime.ObservedState
import runtime.Slots
import runtime.UiComposer
import runtime.UiComposerImpl
import shapes.RoundedShapes
import text.SelectionSource
import theme.AppTheme
import androidx.compose.ui.Alignment
import app.ui4.BaseModifier
import androidx.compose.ui.materialize
import widgets.Dividers

class ComposeLambdaDispatcher(val type: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Any? {

    /**
     * One Rect is allocated per instance and reused as scratch space by every touch forwarded
     * through the last branch.
     */
    constructor(constraintLayout: ConstraintLayout) : this(11, Rect(), constraintLayout)

    /**
     * Each branch casts p1 and p2 to what its type expects; passing the wrong kinds fails with a
     * ClassCastException rather than returning a result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return when (this.type) {
            0 -> {
                val flags = (p2 as Number).toInt()
                val composer = (p1 as UiComposer) as UiComposerImpl
                // The composer gets the low flag bit and whether the low two bits differ from 2.
                // With flags 2 the second argument is false and the composer may skip; with flags
                // 0 or 3 it is true. When the call returns false, the whole group is skipped to
                // its end. Every composable branch except 9 opens with this test.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (this.first as ContentBlock).invoke((this.second as ContentArgs).value, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val flags = (p2 as Number).toInt()
                val composer = (p1 as UiComposer) as UiComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val content = this.first as ComposableBlock
                    val scope = this.second as ContainerScope
                    val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
                    val keyHash = Composables.currentKeyHash(composer)
                    val locals = composer.currentLocals()
                    val modifier = composer.materialize(BaseModifier.INSTANCE)
                    val factory = NodeOps.CONSTRUCTOR
                    // Opens the node group that the following updates and content belong to;
                    // createNode or useNode comes first so the updateNode calls apply to the node
                    // now being emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Composables.updateNode(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                    Composables.updateNode(composer, locals, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    // The key hash is written only on first insertion or when the remembered slot
                    // differs, so a recomposition with an unchanged hash writes nothing.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    Composables.updateNode(composer, modifier, NodeOps.SET_MODIFIER)
                    // The content receives the captured scope and changed flags 6, and
                    // endGroup(true) then closes the node group opened by startReusableNode.
                    content.invoke(scope, composer, 6)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val flags = (p2 as Number).toInt()
                val composer = (p1 as UiComposer) as UiComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (this.first as ComposableBlock).invoke(this.second as CellScope?, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val flags = (p2 as Number).toInt()
                val composer = (p1 as UiComposer) as UiComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (this.first as ComposableBlock).invoke(this.second as ArrayList<*>?, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Not composable: returns true only when both keys equal the captured ones under
                // ==, so two nulls against two null captures also match.
                val expectedFirst = this.first as KeyRef?
                val expectedSecond = this.second as KeyRef?
                val firstKey = p1 as Key?
                val secondKey = p2 as Key?
                firstKey == expectedFirst && secondKey == expectedSecond
            }
            5 -> {
                val flags = (p2 as Number).toInt()
                val str = this.first as String
                val composer = (p1 as UiComposer) as UiComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The semantics lambda is rebuilt only when the string changes or the slot is
                    // still empty on first composition, so the same instance is kept across
                    // recompositions with the same text.
                    val changed = composer.changed(str)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Slots.EMPTY) {
                        remembered = SemanticsLambda(str, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val properties = remembered as (Any?) -> Unit
                    val mergedSemantics = AppendedSemanticsElement(properties, false)
                    val content = this.second as ComposableBlock
                    val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
                    val keyHash = Composables.currentKeyHash(composer)
                    val locals = composer.currentLocals()
                    val modifier = composer.materialize(mergedSemantics)
                    val factory = NodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Composables.updateNode(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                    Composables.updateNode(composer, locals, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    Composables.updateNode(composer, modifier, NodeOps.SET_MODIFIER)
                    // Runs the content and closes the node group in one call, where branch 1 ends
                    // the group itself.
                    ContentInvoker.invokeAndEnd(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val flags = (p2 as Number).toInt()
                val composer = (p1 as UiComposer) as UiComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (this.first as ComposableBlock).invoke(this.second as PaddingSpec?, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val flags = (p2 as Number).toInt()
                val pagerHost = this.first as PagerHost
                val pagerCursor = this.second as PagerCursor
                val composer = (p1 as UiComposer) as UiComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The provider is invoked on each recomposition, so the current item list is
                    // searched rather than an earlier one.
                    val pagerItems = pagerHost.itemProvider.invoke() as PagerItems
                    var itemIndex = pagerCursor.lastKnownIndex
                    val targetId = pagerCursor.key
                    // The cached index is stale when it no longer points at the same key
                    if (itemIndex >= pagerItems.itemCount() || pagerItems.keyAt(itemIndex) != targetId) {
                        // Falls back to a full key search; e.g. a cached index 5 with only 3
                        // items, or index 2 now holding another key, triggers indexOf. A -1 result
                        // leaves the cached index untouched.
                        itemIndex = pagerItems.indexOf(targetId)
                        if (itemIndex != -1) {
                            pagerCursor.lastKnownIndex = itemIndex
                        }
                    }
                    // Two distinct replace-group keys keep the found-item and missing-item shapes
                    // apart, so switching between them replaces the group instead of reusing
                    // mismatched slots.
                    if (itemIndex != -1) {
                        composer.startReplaceGroup(-1664741271)
                        PagerItemContent.skippableItem(pagerItems, pagerHost.stateHolder, itemIndex, pagerCursor.key, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.endGroup(false)
                    }
                    // The effect lambda is remembered per cursor instance, while the disposable
                    // effect is keyed on the item key, so it is disposed and restarted when that
                    // key changes.
                    val cursorChanged = composer.changedInstance(pagerCursor)
                    var effect = composer.rememberedValue()
                    if (cursorChanged || effect === Slots.EMPTY) {
                        effect = EffectLambda(2, pagerCursor)
                        composer.updateRememberedValue(effect)
                    }
                    Composables.disposableEffect(targetId, effect as Function1<*, *>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val flags = (p2 as Number).toInt()
                val composer = (p1 as UiComposer) as UiComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (this.first as ComposableBlock).invoke(this.second as PagerPage?, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = p1 as UiComposer
                val flags = (p2 as Number).toInt()
                val noFlags: Int = 0
                // The skip test is spelled out here instead of calling shouldExecute: it skips
                // only when the low two bits equal 2 and the composer reports it is skipping.
                if ((flags and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // Passes 312, the theme's background color and RoundedShapes.rounded(8) into
                    // the card's modifier.
                    val width = 312f
                    val baseModifier = BaseModifier.INSTANCE
                    val modifier = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.n(baseModifier, width),
                        AppTheme.current(composer).colors.background,
                        RoundedShapes.rounded(8)
                    )
                    val title = this.first as Function2<Any?, Any?, Any?>?
                    val content = this.second as ComposableBlock
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignment.Start, composer, 0)
                    val keyHash = Composables.currentKeyHash(composer)
                    val composerImpl = composer as UiComposerImpl
                    val locals = composerImpl.currentLocals()
                    val materialized = composer.materialize(modifier)
                    val factory = NodeOps.CONSTRUCTOR
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Composables.updateNode(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                    Composables.updateNode(composer, locals, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Composables.updateNode(composer, materialized, NodeOps.SET_MODIFIER)
                    // Children come in a fixed order: a spacer built with 24, then the optional
                    // title in its own replace group so that its presence can change without
                    // shifting later slots, then a horizontal divider, then the content.
                    composerImpl.startReplaceGroup(873397610)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 24f))
                    composerImpl.endGroup(false)
                    composerImpl.startReplaceGroup(-387465139)
                    if (title != null) {
                        title.invoke(composer, noFlags)
                    }
                    composerImpl.endGroup(false)
                    Dividers.horizontal(null, null, composer, 0, 3)
                    content.invoke(composer, noFlags)
                    // Closes the node group begun by startReusableNode above.
                    composerImpl.endGroup(true)
                }
                Unit
            }
            10 -> {
                val flags = (p2 as Number).toInt()
                val source = this.first as SelectionSource?
                val composer = (p1 as UiComposer) as UiComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The derived selection state is recreated only when the source changes; its
                    // value is the menu data handed to the popup and may be null.
                    val changed = composer.changed(source)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Slots.EMPTY) {
                        remembered = Composables.derivedState(SelectionStateProducer(source))
                        composer.updateRememberedValue(remembered)
                    }
                    val state = remembered as ObservedState
                    MenuPopup.render(this.second as MenuController?, state.value as MenuData?, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Forwards the touch to the target view when it lands inside the target's hit rect
                val view = p1 as View
                val event = p2 as MotionEvent
                val viewWindowRect = this.first as Rect
                view.getGlobalVisibleRect(viewWindowRect)
                // Each getGlobalVisibleRect call overwrites the shared Rect, so the view's left
                // and top are copied out before the target's rect replaces them.
                val left = viewWindowRect.left
                val top = viewWindowRect.top
                val xvalue = event.x
                val target = this.second as View
                target.getGlobalVisibleRect(viewWindowRect)
                // Shifts the event by the offset between the two views' global rects; e.g. view
                // left 100, target left 40 and event x 10 give 10 - 40 + 100 = 70.
                val x = xvalue - viewWindowRect.left + left
                val yvalue = event.y
                target.getGlobalVisibleRect(viewWindowRect)
                val y = yvalue - viewWindowRect.top + top
                // The hit rect replaces the global rect in the same Rect, so the containment test
                // uses the target's hit rect, not its visible area.
                target.getHitRect(viewWindowRect)
                if (!viewWindowRect.contains(x.toInt(), y.toInt())) {
                    false
                } else {
                    // A copy is moved and dispatched so the caller's event keeps its own
                    // coordinates; the copy is recycled right after, and the target's result is
                    // returned.
                    val forwarded = MotionEvent.obtain(event)
                    forwarded.setLocation(x, y)
                    val handled = target.dispatchTouchEvent(forwarded)
                    forwarded.recycle()
                    handled
                }
            }
        }
    }
}
