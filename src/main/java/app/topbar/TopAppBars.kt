/*
 * Lays out a collapsing top app bar. CollapsingTopAppBar forwards to TopAppBarLayout with the
 * scroll behavior's MotionState and a content lambda built from the collapsed and expanded bars.
 * TopAppBarLayout remembers saveable minimum and maximum heights, launches an effect keyed on a
 * height derived from them, and derives a shadow elevation from the bar state. It emits an outer
 * box holding an inner node whose measure policy reads the AnimationState. The content is invoked
 * three times in that node: with the pinned Expanded and Collapsed states, then with the live
 * state. collapsedFraction and expandedFraction rescale the shared fraction for each bar.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.topbar

import androidx.compose.runtime.derivedStateOf
import app.codec.shadowModifier
import app.topbar.DualPaneContent
import app.topbar.ProgressInvoker
import app.heights.IntStatesLambda
import app.interop.KeyHashUpdater
import app.lambda.MaterialColors
import app.layout.Alignments
import app.layout.Layout2
import app.layout.Modifier2
import app.layout.ModifierCompanion
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.node.ComposeNodeFactories
import app.reflect.AppUiUtils
import app.savedstate.rememberSaveable2
import app.sync2.ComposeHelpers
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.updateChangedFlags
import app.sync2.ComposeState
import app.sync2.ComposeState2
import androidx.compose.runtime.Composer
import app.ui.compat.BoxDefaults
import app.ui.layout.BoxMeasurer
import app.ui.options.PackageInfoDescriptor
import androidx.compose.material3.TopAppBarScrollBehavior

/**
 * A constant state whose fraction is pinned at 0, handed to content alongside the live state.
 */
@JvmField
val Collapsed = AnimationState(false).also { it.fraction.floatValue = 0F }

/**
 * A constant state whose fraction is pinned at 1.
 */
@JvmField
val Expanded = AnimationState(false).also { it.fraction.floatValue = 1F }

/**
 * Hosts the bar slots of [content] in a box that follows [topAppBarState]; the measured heights
 * and the collapse fraction are copied into the bar state on every composition.
 */
fun TopAppBarLayout(
    containerColor: Long,
    topAppBarState: MotionState,
    modifier: Modifier2?,
    shadow: Boolean,
    state: AnimationState?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    var shadowEnabled = shadow
    var currentState = state
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1414309890)
    // Each parameter owns a 3-bit slot of the changed flags. Slot 0 here reads 2 for unchanged and
    // 4 for changed; later slots are the same values shifted left by 3 per parameter, such as 16
    // or 32 for topAppBarState.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(containerColor)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(topAppBarState)) 32 else 16)
    }
    // When the modifier is omitted, 0x180 marks its slot as static, so it never causes
    // recomposition.
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    val shadowDefault = defaults and 8
    if (shadowDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(shadow)) 2048 else 1024)
    }
    // A defaulted state is marked unchanged (8192), because the caller's value is replaced by a
    // remembered one.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or
                (if ((defaults and 0x10) == 0 && composerImpl.changed(state)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 131072 else 65536)
    }
    // The mask keeps bit 0 and the low bit of each slot. Equality with 74898 means no slot reads
    // changed and bit 0 is clear, so the whole body can be skipped when the composer allows it.
    if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        val emptyModifier = ModifierCompanion.Empty
        // Bit 0 is set on recomposition through updateScope, where the resolved defaults are
        // passed back in, so they are not computed again.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                // The state slot is cleared to uncertain, since its value came from the default
                // rather than from the caller.
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = emptyModifier
            }
            if (shadowDefault != 0) {
                shadowEnabled = true
            }
            if ((defaults and 0x10) != 0) {
                currentState = rememberCollapseState(composerImpl)
                dirty = dirty and 0xe000.inv()
            }
        }
        composerImpl.endDefaults()
        val empty = Composer.Empty
        composerImpl.startReplaceableGroup(-418080869)
        var minHeightFactory = composerImpl.rememberedValue()
        if (minHeightFactory == empty) {
            minHeightFactory = PackageInfoDescriptor(15)
            composerImpl.updateRememberedValue(minHeightFactory)
        }
        composerImpl.endReplaceGroup()
        val minHeight = rememberSaveable2(
            arrayOf<Any?>(),
            null,
            minHeightFactory as Function0<*>,
            composerImpl,
            3072,
            6
        ) as ComposeState
        composerImpl.startReplaceableGroup(-418078533)
        var maxHeightFactory = composerImpl.rememberedValue()
        if (maxHeightFactory == empty) {
            maxHeightFactory = PackageInfoDescriptor(16)
            composerImpl.updateRememberedValue(maxHeightFactory)
        }
        composerImpl.endReplaceGroup()
        val maxHeight = rememberSaveable2(
            arrayOf<Any?>(),
            null,
            maxHeightFactory as Function0<*>,
            composerImpl,
            3072,
            6
        ) as ComposeState
        composerImpl.startReplaceableGroup(-418076925)
        var derivedHeight = composerImpl.rememberedValue()
        if (derivedHeight == empty) {
            derivedHeight = derivedStateOf(IntStatesLambda(4, maxHeight, minHeight))
            composerImpl.updateRememberedValue(derivedHeight)
        }
        val heightState = derivedHeight as ComposeState2
        composerImpl.endReplaceGroup()
        // The height value is the effect key, so the effect below restarts whenever either
        // remembered height changes the derived result.
        val heightKey: Int = (heightState.value as Number).toInt()
        composerImpl.startReplaceableGroup(-418073747)
        // The topAppBarState slot reading 32 means the caller passed a different state, so the
        // effect object is rebuilt around it.
        val barStateChanged = (dirty and 0x70) == 32
        var effect = composerImpl.rememberedValue()
        if (barStateChanged || effect == empty) {
            effect = ProgressInvoker(topAppBarState, heightState, null, 9)
            composerImpl.updateRememberedValue(effect)
        }
        composerImpl.endReplaceGroup()
        ComposeHelpers.launchedEffect(composerImpl, heightKey, effect as Function2<*, *, *>)
        composerImpl.startReplaceableGroup(-418070433)
        var elevation = composerImpl.rememberedValue()
        if (elevation == empty) {
            elevation = derivedStateOf(DualPaneContent(9, topAppBarState))
            composerImpl.updateRememberedValue(elevation)
        }
        val elevationState = elevation as ComposeState2
        composerImpl.endReplaceGroup()
        val fraction = topAppBarState.collapsedFraction()
        // The state must be non-null unless defaults bit 0x10 is set; CollapsingTopAppBar passes
        // null together with defaults 28, which includes that bit.
        val barState = currentState!!
        // These values are copied during composition, so both the measure policy and the live
        // content read the current fraction and heights.
        barState.fraction.floatValue = fraction
        barState.minHeight.intValue = minHeight.intValue
        barState.maxHeight.intValue = maxHeight.intValue
        val shadowed = if (shadowEnabled) {
            shadowModifier(
                currentModifier,
                AppUiUtils.elevationShape(0, 4, (elevationState.value as Number).toFloat()),
                null,
                0L,
                0L,
                30
            )
        } else {
            currentModifier
        }
        val combined = androidx.compose.foundation.a_2.a(shadowed, containerColor, MaterialColors.shape)
        val boxPolicy = BoxDefaults.measurePolicy(Alignments.defaultAlignment, false)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val boxModifier = Layout2.materializeModifier(composerImpl, combined)
        val nodeConstructor = ComposeNodeFactories.nodeConstructor
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
        val setResolvedCompositionLocals = ComposeNodeFactories.setResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(localMap, setResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash
        // The key hash is written only on insertion or when it differs from the stored slot, which
        // avoids a redundant node update.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setCompositeKeyHash)
        }
        val setModifier = ComposeNodeFactories.setModifier
        Updater<ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
        composerImpl.startReplaceableGroup(463249142)
        // The policy is rebuilt when either height state object changes, or when the state slot is
        // uncertain and the composer reports a change, or when the slot is marked changed (16384).
        val policyChanged = composerImpl.changed(minHeight) or composerImpl.changed(maxHeight) or
                ((((dirty and 0xe000) xor 0x6000) > 16384 && composerImpl.changed(barState)) ||
                        (dirty and 0x6000) == 16384)
        var policy = composerImpl.rememberedValue()
        if (policyChanged || policy == empty) {
            policy = DefaultValueFactory2(barState, minHeight, maxHeight)
            composerImpl.updateRememberedValue(policy)
        }
        val measurePolicy = policy as BoxMeasurer
        composerImpl.endReplaceGroup()
        val innerKeyHash = composerImpl.compoundKeyHash
        val innerLocalMap = composerImpl.currentCompositionLocalMap
        val innerModifier = Layout2.materializeModifier(composerImpl, emptyModifier)
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(measurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(innerLocalMap, setResolvedCompositionLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
            KeyHashUpdater.update(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(innerModifier, setModifier)
        // Shifting by 12 lines the state slot up with invoke's first-argument slot and the content
        // slot with its second. Constant 6 marks the pinned Expanded and Collapsed states as
        // static, while the live call forwards the state's own bits through mask 0x7e.
        val shifted = dirty shr 12
        val contentChanged = (shifted and 0x70) or 6
        // All three invocations emit into the same inner node, in this order, for its measure
        // policy to lay out.
        content.invoke(Expanded, composerImpl, contentChanged)
        content.invoke(Collapsed, composerImpl, contentChanged)
        content.invoke(barState, composerImpl, shifted and 0x7e)
        composerImpl.endNode()
        composerImpl.endNode()
    }
    // The restart lambda passes the resolved modifier, shadow and state, and sets bit 0, so
    // defaults are kept on recomposition.
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
            TopAppBarLayout(
                containerColor,
                topAppBarState,
                currentModifier,
                shadowEnabled,
                currentState,
                content,
                nextComposer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}

/**
 * Top app bar built from [collapsedTopBar] and [expandedTopBar]; the switch threshold is fixed at 0.55.
 */
fun CollapsingTopAppBar(
    containerColor: Long,
    threshold: Float,
    collapsedTopBar: ComposableLambda,
    expandedTopBar: ComposableLambda,
    scrollBehavior: TopAppBarScrollBehavior,
    composer: Composer,
    changed: Int
) {
    var currentThreshold = threshold
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1537942822)
    // Adding 0x30 marks threshold as static, because the value passed in is not used below.
    var dirty = (if ((changed and 6) == 0) {
        (if (composerImpl.changed(containerColor)) 4 else 2) or changed
    } else {
        changed
    }) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(collapsedTopBar)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(expandedTopBar)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(scrollBehavior)) 16384 else 8192)
    }
    // This mask covers the five slots up to scrollBehavior and bit 0, using the same test as in
    // TopAppBarLayout.
    if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // Defaults 28 sets bits 4, 8 and 16, so the modifier becomes empty, the state is
        // remembered, and the shadow is turned on despite the false passed here. Flag 0x30000
        // marks the content slot as static.
        TopAppBarLayout(
            containerColor,
            scrollBehavior.primary as MotionState,
            null,
            false,
            null,
            ComposableLambdaKt.rememberComposableLambda(1008628535, true, CollapsingBarsContent(collapsedTopBar, 0.55F, expandedTopBar), composerImpl, 54),
            composerImpl,
            (dirty and 0xe) or 0x30000,
            28
        )
        // Storing 0.55 makes the restart lambda pass the value that was actually used.
        currentThreshold = 0.55F
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
            CollapsingTopAppBar(
                containerColor,
                currentThreshold,
                collapsedTopBar,
                expandedTopBar,
                scrollBehavior,
                nextComposer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}

/** Progress of the bar's fraction across [threshold]..1, scaled to 0..1. */
fun collapsedFraction(state: AnimationState, threshold: Float): Float {
    // With threshold 0.55 and fraction 0.775, the result is (0.775 − 0.55) / 0.45 = 0.5; any
    // fraction at or below the threshold gives 0.
    return (state.fraction.floatValue.coerceIn(threshold, 1.0F) - threshold) / (1.0F - threshold)
}

/** One minus the progress of the bar's fraction across 0..[threshold]. */
fun expandedFraction(state: AnimationState, threshold: Float): Float {
    // With threshold 0.55 and fraction 0.275, the result is 1 − 0.5 = 0.5; any fraction at or
    // above the threshold gives 0.
    return 1.0F - (state.fraction.floatValue.coerceIn(0.0F, threshold) - 0.0F) / (threshold - 0.0F)
}

/**
 * Creates one AnimationState(true) per call site on first composition and returns that same
 * instance afterwards; it is remembered, not saved.
 */
fun rememberCollapseState(composer: Composer): AnimationState {
    val composerImpl = composer as Composer
    composerImpl.startReplaceableGroup(2034612536)
    composerImpl.startReplaceableGroup(-1377765797)
    var remembered = composerImpl.rememberedValue()
    if (remembered == Composer.Empty) {
        remembered = AnimationState(true)
        composerImpl.updateRememberedValue(remembered)
    }
    val state = remembered as AnimationState
    composerImpl.endReplaceGroup()
    composerImpl.endReplaceGroup()
    return state
}

/**
 * The result is zero or negative when currentHeight is at most maxHeight; a max of 120 and a
 * current height of 80 gives −40.
 */
fun heightOffsetRange(state: AnimationState): Int {
    return -(state.maxHeight.intValue - state.currentHeight.intValue)
}
