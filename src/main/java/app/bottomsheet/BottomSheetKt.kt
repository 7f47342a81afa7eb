/*
 * Builds an expandable bottom sheet by calling the Compose Composer API directly. layout is the
 * outer entry. It opens a filling box node and derives a maximum height from screen height and
 * density. It then chains three remembered State objects (bottom inset, height offset, peek
 * offset) and passes two keyed lambdas with the peek value to SheetScaffold, before emitting a
 * column holding bottomContent and a spacer. SheetScaffold remembers keyed effects and forwards
 * everything to d1.g_2.a; SheetContent and MotionEventOverlay follow the same group pattern.
 * Remembered slots are matched by call order, so every rememberedValue() call must keep its
 * position across recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.bottomsheet

import app.lambda.o0_2
import androidx.compose.ui.graphics.Color
import android.content.res.Configuration
import android.view.MotionEvent
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.compose.lambdas.q_2
import app.ui.compose.o3_2
import app.ui.compose.p3_2
import app.ui.compat.i1_2
import app.sync2.g1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.sync2.w2_2
import m2.d0_2
import app.ui.order.z0_2
import t2.c2_2
import t2.q1_2
import app.order.f1_2
import app.theme5.p_2

@JvmField
val sheetMeasurePolicy = w2_2(p_2(19))

/**
 * changed packs caller-known change state in 3-bit slots, one per parameter from bit 1 upward:
 * peekHeight 0xe, bottomSheetState 0x70, onBottomOffsetChanged 0x380, onCancel 0x1c00,
 * collapsedContent 0xe000, expandedContent 0x70000. Within a slot, 4 means changed and 2 means
 * unchanged.
 */
fun SheetScaffold(
    peekHeight: Int,
    bottomSheetState: o3_2,
    onBottomOffsetChanged: Function1<Boolean, Unit>,
    onCancel: Function0<Unit>,
    collapsedContent: p1.b_2,
    expandedContent: p1.b_2,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1806178036)
    // The composer compares a slot only when the caller left it 0; otherwise the caller's bits are
    // kept as they are. For example, changed = 0 with a new peekHeight gives 4 in the 0xe slot.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(peekHeight)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(bottomSheetState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onBottomOffsetChanged)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onCancel)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(collapsedContent)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(expandedContent)) 131072 else 65536)
    }
    // The body runs unless bit 0 is clear and every slot reads 2 (unchanged). 0x12492 is the
    // pattern for all six parameters unchanged. Otherwise skipToGroupEnd() is taken.
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val density = composerImpl.consume(q1_2.h) as p3.c_2
        // Shifting right by 3 moves the bottomSheetState slot (0x70) into the first slot (0xe)
        // that the callee reads, so a slot value of 32 arrives as 4.
        val shape = d1.g_2.m(bottomSheetState, composerImpl, (dirty shr 3) and 0xe, 2)
        // The logger is created only on first composition, when the slot still holds
        // Composer.Empty, and is reused afterwards.
        var rememberedLogger = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (rememberedLogger === empty) {
            mp.a_2.b
            rememberedLogger = z0_2.V("ExpandableBottomSheet")
            composerImpl.updateRememberedValue(rememberedLogger)
        }
        val logger = rememberedLogger as mp.a_2
        val stateBits = dirty and 0x70
        // The lambda handed to h1.b_2.f under the bottomSheetState key is rebuilt only when that
        // state's slot reads 32 or onCancel's slot reads 2048. Otherwise the instance from the
        // previous composition is passed again.
        val cancelInvalid = (stateBits == 32) or ((dirty and 0x1c00) == 2048)
        var cancelEffect = composerImpl.rememberedValue()
        if (cancelInvalid || cancelEffect === empty) {
            cancelEffect = xo1.l_2(bottomSheetState, onCancel, null, 5)
            composerImpl.updateRememberedValue(cancelEffect)
        }
        h1.b_2.f(composerImpl, bottomSheetState, cancelEffect as Function2<*, *, *>)
        // This is the same pattern for onBottomOffsetChanged, whose slot (mask 0x380) reads 256
        // when it changed.
        val expandInvalid = (stateBits == 32) or ((dirty and 0x380) == 256)
        var expandEffect = composerImpl.rememberedValue()
        if (expandInvalid || expandEffect === empty) {
            expandEffect = xo1.l_2(bottomSheetState, onBottomOffsetChanged, null, 6)
            composerImpl.updateRememberedValue(expandEffect)
        }
        h1.b_2.f(composerImpl, bottomSheetState, expandEffect as Function2<*, *, *>)
        val peekKey: Int = peekHeight
        val loggerChanged = composerImpl.changedInstance(logger)
        val peekBits = dirty and 0xe
        // Unlike the two effects above, this one is keyed on peekHeight and also rebuilt when the
        // remembered logger is a different instance.
        val logInvalid = (peekBits == 4) or loggerChanged
        var logEffect = composerImpl.rememberedValue()
        if (logInvalid || logEffect === empty) {
            logEffect = pg.i_2(logger, peekHeight, null)
            composerImpl.updateRememberedValue(logEffect)
        }
        h1.b_2.f(composerImpl, peekKey, logEffect as Function2<*, *, *>)
        // The converted value is cached and recomputed only when peekHeight changes or a different
        // density arrives, for example after a display change.
        val peekInvalid = (peekBits == 4) or composerImpl.changed(density)
        var peekHeightDp = composerImpl.rememberedValue()
        if (peekInvalid || peekHeightDp === empty) {
            val peekHeightValue = density.H(peekHeight)
            peekHeightDp = p3.f_2(peekHeightValue)
            composerImpl.updateRememberedValue(peekHeightDp)
        }
        // The returned State is read during composition when d1.g_2.a is called, so a change in
        // its value recomposes this group.
        val dragValue: State<*> = y.d_2.a((peekHeightDp as p3.f_2).d, null, null, composerImpl, 0, 14)
        // The sheet is hidden entirely while there is nothing to peek.
        val shadowAlpha = s12.b_2.g(
            androidx.compose.foundation.layout.c_2.c,
            if (peekHeight == 0) 0.0f else 1.0f
        )
        val transparent = Color.f
        // Both colours come from the same theme path, so the container and content colour are
        // equal.
        val containerColor = xh.a_2.b(composerImpl).l.a
        val contentColor = xh.a_2.b(composerImpl).l.a
        // The last two ints remap slots for the callee. expandedContent's slot (0x70000) shifts
        // right 15 into 0xe, and collapsedContent's slot (0xe000) shifts left 6 into 0x380000. The
        // constant bits fill the other slots so the callee does not compare those arguments.
        d1.g_2.a(
            expandedContent,
            shadowAlpha,
            shape,
            (dragValue.getValue() as p3.f_2).d,
            0.0f,
            null,
            containerColor,
            contentColor,
            8,
            16,
            a_2.a,
            false,
            null,
            transparent,
            transparent,
            collapsedContent,
            composerImpl,
            ((dirty shr 15) and 0xe) or 0x36000000,
            ((dirty shl 6) and 0x380000) or 0x36006
        )
    } else {
        // When skipping, the composer keeps what this group emitted last time and does not re-read
        // any remembered slot.
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    // A null scope leaves nothing to register. Otherwise the scope receives an object built from
    // the same arguments and the original changed value, not dirty.
    if (scope != null) {
        scope.updateScope(ei.a_2(
            peekHeight,
            bottomSheetState,
            onBottomOffsetChanged,
            onCancel,
            collapsedContent,
            expandedContent,
            changed
        ))
    }
}

/**
 * Only bottomSheetState and the four callbacks are compared here. The slots of the four content
 * lambdas keep whatever the caller passed in changed.
 */
fun layout(
    bottomSheetState: o3_2,
    collapsedContent: p1.b_2,
    expandedContent: p1.b_2,
    topContent: p1.b_2,
    bottomContent: p1.b_2,
    onMotionEvent: Function1<MotionEvent, Unit>,
    onBottomOffsetChanged: Function1<p3.a_2, Unit>,
    onExpandChanged: Function1<Boolean, Unit>,
    onCancel: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1355494757)
    // Slot positions follow parameter order: bottomSheetState is slot 0 (4 or 2), onMotionEvent is
    // slot 5 (0x20000 or 0x10000), onBottomOffsetChanged is slot 6, onExpandChanged is slot 7 and
    // onCancel is slot 8 (0x4000000 or 0x2000000).
    val dirty = changed or
        (if (composerImpl.changed(bottomSheetState)) 4 else 2) or
        (if (composerImpl.changedInstance(onMotionEvent)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onBottomOffsetChanged)) 1048576 else 524288) or
        (if (composerImpl.changedInstance(onExpandChanged)) 8388608 else 4194304) or
        (if (composerImpl.changedInstance(onCancel)) 67108864 else 33554432)
    // 0x2492492 means every slot reads 2, and in that case skipToGroupEnd() is taken.
    if (composerImpl.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
        val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
        val rememberBoxMeasurePolicy = g0.l_2.d(t1.c_2.d, false)
        val keyHash = composerImpl.compositeKeyHashCode
        // The 64-bit key hash is folded to an Int by XOR-ing its high half into its low half. For
        // example, 0x0000000100000002 becomes 3.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = t1.a_2.c(composerImpl, modifier)
        val nodeFactory = s2.k_2.b
        composerImpl.startReusableNode()
        // When inserting is set a new node is made with nodeFactory. Otherwise the existing node is
        // reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = s2.k_2.f
        // Each node property is applied through h1.b_2.A with its setter from s2.k_2. The column
        // node below reuses the same setter references and nodeFactory.
        h1.b_2.A(composerImpl, rememberBoxMeasurePolicy, setMeasurePolicy)
        val setLocalMap = s2.k_2.e
        h1.b_2.A(composerImpl, localMap, setLocalMap)
        val setKeyHash = s2.k_2.g
        // The key hash setter runs for a new node, or when the remembered slot differs from the
        // current hash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            u3.a_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        val setModifier = s2.k_2.d
        h1.b_2.A(composerImpl, materializedModifier, setModifier)
        val density = composerImpl.consume(q1_2.h) as p3.c_2
        val configuration = composerImpl.consume(AndroidCompositionLocals_androidKt.a) as Configuration
        // maxHeight is recomputed from screenHeightDp through density.V and truncated to Int when
        // either the screen height or the density changes.
        val heightInvalid = composerImpl.changed(configuration.screenHeightDp) or composerImpl.changed(density)
        var rememberedMaxHeight = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (heightInvalid || rememberedMaxHeight === empty) {
            rememberedMaxHeight = density.V(configuration.screenHeightDp).toInt()
            composerImpl.updateRememberedValue(rememberedMaxHeight)
        }
        val maxHeight = (rememberedMaxHeight as Number).toInt()
        i1_2.v
        // This Boolean is read from a State during composition. It is also a key of the bottom
        // inset State and is passed to h_2.
        val stateValue = g0.d_2.f(composerImpl).c.d.getValue() as Boolean
        var rememberedInitialOffset = composerImpl.rememberedValue()
        // initialOffset and state are holders created once with 0. Later passes reuse the same
        // instances, which h_2, g_2 and the size callback all receive.
        if (rememberedInitialOffset === empty) {
            rememberedInitialOffset = g1_2(0)
            composerImpl.updateRememberedValue(rememberedInitialOffset)
        }
        val initialOffset = rememberedInitialOffset as g1_2
        var rememberedState = composerImpl.rememberedValue()
        if (rememberedState === empty) {
            rememberedState = g1_2(0)
            composerImpl.updateRememberedValue(rememberedState)
        }
        val state = rememberedState as g1_2
        val statusBarHeight = g0.d_2.f(composerImpl).c.e().d
        val navBarHeight = g0.d_2.f(composerImpl).g.e().d
        // The bottom inset State is rebuilt when the nav bar height, the status bar height or
        // stateValue changes.
        val insetInvalid = composerImpl.changed(navBarHeight) or composerImpl.changed(statusBarHeight) or composerImpl.changed(stateValue)
        var rememberedBottomInset = composerImpl.rememberedValue()
        if (insetInvalid || rememberedBottomInset === empty) {
            rememberedBottomInset = h1.b_2.r(f_2(navBarHeight, statusBarHeight, stateValue))
            composerImpl.updateRememberedValue(rememberedBottomInset)
        }
        val bottomInset = rememberedBottomInset as State<*>
        val previousHeight = state.j()
        val bottomInsetValue = (bottomInset.getValue() as Number).toInt()
        // The chain continues here: heightOffset is keyed on state's current value and the inset's
        // current value. A change upstream therefore yields a new State downstream on the next
        // composition.
        val heightOffsetInvalid = composerImpl.changed(previousHeight) or composerImpl.changed(bottomInsetValue)
        var rememberedHeightOffset = composerImpl.rememberedValue()
        if (heightOffsetInvalid || rememberedHeightOffset === empty) {
            rememberedHeightOffset = h1.b_2.r(g_2(state, bottomInset, 0))
            composerImpl.updateRememberedValue(rememberedHeightOffset)
        }
        val heightOffset = rememberedHeightOffset as State<*>
        val previousOffsetValue = initialOffset.j()
        val heightOffsetValue = (heightOffset.getValue() as Number).toInt()
        val offsetChanged = composerImpl.changed(previousOffsetValue)
        // peekOffset is the last link. It is built from initialOffset and heightOffset with g_2
        // mode 1, where heightOffset used mode 0, and is rebuilt when either input value changes.
        val peekInvalid = composerImpl.changed(heightOffsetValue) or offsetChanged
        var rememberedPeekOffset = composerImpl.rememberedValue()
        if (peekInvalid || rememberedPeekOffset === empty) {
            rememberedPeekOffset = h1.b_2.r(g_2(initialOffset, heightOffset, 1))
            composerImpl.updateRememberedValue(rememberedPeekOffset)
        }
        val peekOffset = rememberedPeekOffset as State<*>
        // Keying on the ordinal of bottomSheetState.d() means isExpanded is recomputed only when
        // that value moves to another constant, and is true only for p3_2.Expanded.
        val currentValueChanged = composerImpl.changed(bottomSheetState.d().ordinal)
        var rememberedExpanded = composerImpl.rememberedValue()
        if (currentValueChanged || rememberedExpanded === empty) {
            rememberedExpanded = bottomSheetState.d() == p3_2.Expanded
            composerImpl.updateRememberedValue(rememberedExpanded)
        }
        val isExpanded = rememberedExpanded as Boolean
        val peekHeight = (peekOffset.getValue() as Number).toInt()
        // The fixed int keys identify each lambda's group. They must stay distinct so the composer
        // can match the lambdas across recompositions.
        val motionContent = p1.g_2.d(374336125, q_2(6, onMotionEvent), composerImpl)
        val sheetContent = p1.g_2.d(
            -1787762869,
            h_2(
                density,
                maxHeight,
                navBarHeight,
                stateValue,
                statusBarHeight,
                onBottomOffsetChanged,
                peekOffset,
                bottomSheetState,
                isExpanded,
                topContent,
                collapsedContent,
                state,
                expandedContent,
                heightOffset,
                initialOffset
            ),
            composerImpl
        )
        val shiftedDirty = dirty shr 15
        // The onExpandChanged argument fills SheetScaffold's onBottomOffsetChanged parameter.
        SheetScaffold(
            peekHeight,
            bottomSheetState,
            onExpandChanged,
            onCancel,
            motionContent,
            sheetContent,
            composerImpl,
            ((dirty shl 3) and 0x70) or 0x36000 or (shiftedDirty and 0x380) or (shiftedDirty and 0x1c00)
        )
        val peekChanged = composerImpl.changed((peekOffset.getValue() as Number).toInt())
        var rememberedBottomAlpha = composerImpl.rememberedValue()
        // This State is built from peekOffset with variant 4 and rebuilt whenever the current peek
        // value changes. Its value is read at once, so changes to it recompose this group.
        if (peekChanged || rememberedBottomAlpha === empty) {
            rememberedBottomAlpha = h1.b_2.r(a1.s0_2(peekOffset, 4))
            composerImpl.updateRememberedValue(rememberedBottomAlpha)
        }
        val bottomAlpha = ((rememberedBottomAlpha as State<*>).getValue() as Number).toFloat()
        val companionModifier = t1.o_2.d
        val background = androidx.compose.foundation.a_2.a(
            s12.b_2.g(companionModifier, bottomAlpha),
            xh.a_2.b(composerImpl).l.a,
            o0_2.a
        )
        val alignment = t1.c_2.k
        val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(background, alignment)
        // This second node is opened inside the box, since the box's endNode() has not run yet. It
        // is configured with the same four setters.
        val columnMeasurePolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, composerImpl, 0)
        val columnKeyHash = composerImpl.compositeKeyHashCode
        val columnCompositeKeyHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val columnModifier = t1.a_2.c(composerImpl, alignedModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        h1.b_2.A(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        h1.b_2.A(composerImpl, columnLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnCompositeKeyHash) {
            u3.a_2.A(columnCompositeKeyHash, composerImpl, columnCompositeKeyHash, setKeyHash)
        }
        h1.b_2.A(composerImpl, columnModifier, setModifier)
        var rememberedSizeCallback = composerImpl.rememberedValue()
        // The size callback wraps state and is created only once. The modifier passed to
        // bottomContent therefore keeps the same callback instance across recompositions.
        if (rememberedSizeCallback === empty) {
            rememberedSizeCallback = w31.p_2(state, 3)
            composerImpl.updateRememberedValue(rememberedSizeCallback)
        }
        bottomContent.invoke(
            androidx.compose.ui.layout.a_2.e(companionModifier, rememberedSizeCallback as Function1<*, *>),
            composerImpl,
            54
        )
        // The spacer height is bottomInset converted by density.H and cached until the inset value
        // or the density changes.
        val spacerInvalid = composerImpl.changed((bottomInset.getValue() as Number).toInt()) or composerImpl.changed(density)
        var rememberedSpacerHeight = composerImpl.rememberedValue()
        if (spacerInvalid || rememberedSpacerHeight === empty) {
            val spacerHeight = density.H((bottomInset.getValue() as Number).toInt())
            rememberedSpacerHeight = p3.f_2(spacerHeight)
            composerImpl.updateRememberedValue(rememberedSpacerHeight)
        }
        g0.e_2.b(
            composerImpl,
            androidx.compose.foundation.layout.c_2.c(companionModifier, (rememberedSpacerHeight as p3.f_2).d)
        )
        // These close the column node, then the box node, in the reverse of the order they were
        // opened by startReusableNode().
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        // The skip branch also skips both nodes, because they are opened only in the execute
        // branch.
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(i_2(
            bottomSheetState,
            collapsedContent,
            expandedContent,
            topContent,
            bottomContent,
            onMotionEvent,
            onBottomOffsetChanged,
            onExpandChanged,
            onCancel,
            changed
        ))
    }
}

/**
 * Only the first five parameters are compared. bottomContent and onDismiss keep the caller's bits
 * in slots 5 and 6.
 */
fun SheetContent(
    peekHeight: Int,
    isExpanded: Boolean,
    isDismissible: Boolean,
    collapsedContent: p1.b_2,
    expandedContent: p1.b_2,
    bottomContent: p1.b_2,
    onDismiss: Function1<Boolean, Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-402919875)
    val dirty = changed or
        (if (composerImpl.changed(peekHeight)) 4 else 2) or
        (if (composerImpl.changed(isExpanded)) 32 else 16) or
        (if (composerImpl.changed(isDismissible)) 256 else 128) or
        (if (composerImpl.changedInstance(collapsedContent)) 2048 else 1024) or
        (if (composerImpl.changedInstance(expandedContent)) 16384 else 8192)
    // 0x92492 is every compared slot reading 2 with bit 0 clear. Only that case skips.
    if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        var rememberedOffset = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (rememberedOffset === empty) {
            // offset and bottomSizeBounds are holders created with 0 and kept for the life of this
            // slot. The callbacks below capture them.
            rememberedOffset = g1_2(0)
            composerImpl.updateRememberedValue(rememberedOffset)
        }
        val offset = rememberedOffset as g1_2
        var rememberedBounds = composerImpl.rememberedValue()
        if (rememberedBounds === empty) {
            rememberedBounds = g1_2(0)
            composerImpl.updateRememberedValue(rememberedBounds)
        }
        val bottomSizeBounds = rememberedBounds as g1_2
        val boundsValue = bottomSizeBounds.j()
        val offsetValue = offset.j()
        // bottomSize is rebuilt when the isDismissible slot reads 256, the isExpanded slot reads
        // 32, the peekHeight slot reads 4, or either holder's value changes.
        val sizeInvalid = ((dirty and 0x380) == 256) or
            ((dirty and 0x70) == 32) or
            ((dirty and 0xe) == 4) or
            composerImpl.changed(boundsValue) or
            composerImpl.changed(offsetValue)
        var rememberedBottomSize = composerImpl.rememberedValue()
        if (sizeInvalid || rememberedBottomSize === empty) {
            // The combined State receives both holders, so it sees their current values at the
            // time it is read.
            rememberedBottomSize = h1.b_2.r(e_2(isDismissible, isExpanded, peekHeight, bottomSizeBounds, offset))
            composerImpl.updateRememberedValue(rememberedBottomSize)
        }
        val animatedBottomSize = rememberedBottomSize as State<*>
        val modifier = androidx.compose.foundation.layout.c_2.b(t1.o_2.d, 1.0f)
        val bottomSize = (animatedBottomSize.getValue() as Number).toFloat()
        val dismissChanged = composerImpl.changedInstance(onDismiss)
        var rememberedOffsetCallback = composerImpl.rememberedValue()
        // The offset callback is rebuilt when onDismiss changes; the bounds callback is created
        // once and then reused on every recomposition.
        if (dismissChanged || rememberedOffsetCallback === empty) {
            rememberedOffsetCallback = f1_2(18, onDismiss, offset)
            composerImpl.updateRememberedValue(rememberedOffsetCallback)
        }
        val onOffsetChanged = rememberedOffsetCallback as Function1<*, *>
        var rememberedBoundsCallback = composerImpl.rememberedValue()
        if (rememberedBoundsCallback === empty) {
            rememberedBoundsCallback = w31.p_2(bottomSizeBounds, 2)
            composerImpl.updateRememberedValue(rememberedBoundsCallback)
        }
        a_2.a(
            modifier,
            bottomSize,
            isExpanded,
            collapsedContent,
            expandedContent,
            bottomContent,
            onOffsetChanged,
            rememberedBoundsCallback as Function1<*, *>,
            composerImpl,
            (dirty and 0xe000) or (((dirty shl 3) and 0x380) or 0xc00006 or (dirty and 0x1c00)) or 0x30000
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(wh.b_2(
            peekHeight,
            isExpanded,
            isDismissible,
            collapsedContent,
            expandedContent,
            bottomContent,
            onDismiss,
            changed
        ))
    }
}

fun MotionEventOverlay(onDismiss: Function1<Boolean, Unit>, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1319588816)
    // onDismiss is always compared. With changed = 0, an unchanged handler gives dirty 2 and
    // skips, while a new one gives 4 and runs.
    val dirty = (if (composerImpl.changedInstance(onDismiss)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The handler is rebuilt only when onDismiss's slot reads 4. Otherwise the remembered
        // instance is reused.
        val invalid = (dirty and 0xe) == 4
        var rememberedHandler = composerImpl.rememberedValue()
        if (invalid || rememberedHandler === Composer.Empty) {
            rememberedHandler = cv.b_2(25, onDismiss)
            composerImpl.updateRememberedValue(rememberedHandler)
        }
        val handler = rememberedHandler as Function1<*, *>
        val key = c2_2.a
        val dispatcher = d0_2(0, handler)
        // The modifier chains t1.m_2(key, dispatcher) with the FillElement through F0, then passes
        // the result to g0.l_2.a.
        g0.l_2.a(t1.m_2(key, dispatcher).F0(androidx.compose.foundation.layout.c_2.c), composerImpl, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The scope receives the original changed value and onDismiss.
        scope.updateScope(ff0.h_2(changed, 9, onDismiss))
    }
}
