package app.bottomsheet

import app.lambda.o0_2
import app.lambda.x_2
import android.content.res.Configuration
import android.view.MotionEvent
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.compose.lambdas.q_2
import app.ui.compose.o3_2
import app.ui.compose.p3_2
import app.ui.compat.i1_2
import app.sync2.g1_2
import app.sync2.n_2
import app.sync2.o_2
import app.sync2.t_2
import app.sync2.v2
import app.sync2.w2_2
import m2.d0_2
import app.ui.order.z0_2
import t2.c2_2
import t2.q1_2
import app.order.f1_2
import app.theme5.p_2

@JvmField
val sheetMeasurePolicy = w2_2(p_2(19))

fun SheetScaffold(
    peekHeight: Int,
    bottomSheetState: o3_2,
    onBottomOffsetChanged: Function1<Boolean, Unit>,
    onCancel: Function0<Unit>,
    collapsedContent: p1.b_2,
    expandedContent: p1.b_2,
    composer: o_2,
    changed: Int
) {
    val composerImpl = composer as t_2
    // The three-bit parameter slots start at bit 1. Slot i is masked by 0xe shl 3i. In a slot, 4
    // means changed and 2 means unchanged. A slot is compared here only when the caller left its
    // 0x6 bits at 0.
    composerImpl.Z(1806178036)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.e(peekHeight)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(bottomSheetState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onBottomOffsetChanged)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onCancel)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(collapsedContent)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(expandedContent)) 131072 else 65536)
    }
    // The body runs unless bit 0 is clear and every slot reads 2 (unchanged). 0x12492 is the
    // pattern for all six parameters unchanged. Otherwise R() is taken.
    if (composerImpl.O(dirty and 1, (0x12493 and dirty) != 74898)) {
        val density = composerImpl.k(q1_2.h) as p3.c_2
        val shape = d1.g_2.m(bottomSheetState, composerImpl, (dirty shr 3) and 0xe, 2)
        var rememberedLogger = composerImpl.L()
        val empty = n_2.a
        // The logger tagged "ExpandableBottomSheet" is built once and kept for the life of this
        // call site.
        if (rememberedLogger === empty) {
            mp.a_2.b
            rememberedLogger = z0_2.V("ExpandableBottomSheet")
            composerImpl.i0(rememberedLogger)
        }
        val logger = rememberedLogger as mp.a_2
        val stateBits = dirty and 0x70
        // The cancel effect is rebuilt when the bottomSheetState slot (0x70) reads 32 or the
        // onCancel slot (0x1c00) reads 2048. Otherwise the stored one is reused.
        val cancelInvalid = (stateBits == 32) or ((dirty and 0x1c00) == 2048)
        var cancelEffect = composerImpl.L()
        if (cancelInvalid || cancelEffect === empty) {
            cancelEffect = xo1.l_2(bottomSheetState, onCancel, null, 5)
            composerImpl.i0(cancelEffect)
        }
        // The effect is keyed by bottomSheetState, so replacing the state restarts it.
        h1.b_2.f(composerImpl, bottomSheetState, cancelEffect as Function2<*, *, *>)
        // This works the same way as the cancel effect, but watches the onBottomOffsetChanged slot
        // (0x380 reading 256).
        val expandInvalid = (stateBits == 32) or ((dirty and 0x380) == 256)
        var expandEffect = composerImpl.L()
        if (expandInvalid || expandEffect === empty) {
            expandEffect = xo1.l_2(bottomSheetState, onBottomOffsetChanged, null, 6)
            composerImpl.i0(expandEffect)
        }
        h1.b_2.f(composerImpl, bottomSheetState, expandEffect as Function2<*, *, *>)
        val peekKey: Int = peekHeight
        val loggerChanged = composerImpl.i(logger)
        val peekBits = dirty and 0xe
        val logInvalid = (peekBits == 4) or loggerChanged
        var logEffect = composerImpl.L()
        if (logInvalid || logEffect === empty) {
            logEffect = pg.i_2(logger, peekHeight, null)
            composerImpl.i0(logEffect)
        }
        // This is keyed by peekHeight, so every new peek height relaunches the logging effect.
        h1.b_2.f(composerImpl, peekKey, logEffect as Function2<*, *, *>)
        // The converted height depends on both peekHeight and density, so a change in either
        // recomputes it.
        val peekInvalid = (peekBits == 4) or composerImpl.g(density)
        var peekHeightDp = composerImpl.L()
        if (peekInvalid || peekHeightDp === empty) {
            val peekHeightValue = density.H(peekHeight)
            peekHeightDp = p3.f_2(peekHeightValue)
            composerImpl.i0(peekHeightDp)
        }
        // dragValue is derived from the converted peek height and becomes the sheet's peek
        // argument below.
        val dragValue: v2 = y.d_2.a((peekHeightDp as p3.f_2).d, null, null, composerImpl, 0, 14)
        // The sheet is hidden entirely while there is nothing to peek.
        val shadowAlpha = s12.b_2.g(
            androidx.compose.foundation.layout.c_2.c,
            if (peekHeight == 0) 0.0f else 1.0f
        )
        // The same color is passed for both of the two trailing color arguments.
        val transparent = x_2.f
        val containerColor = xh.a_2.b(composerImpl).l.a
        val contentColor = xh.a_2.b(composerImpl).l.a
        // The flag words are remapped for this callee. expandedContent's slot (bits 15-17) moves
        // to slot 0 of the first word. collapsedContent's slot (0xe000) moves to 0x380000 in the
        // second.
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
        composerImpl.R()
    }
    // The restart lambda holds the original arguments and the caller's changed bits, not dirty, so
    // a rerun repeats the comparisons.
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ei.a_2(
            peekHeight,
            bottomSheetState,
            onBottomOffsetChanged,
            onCancel,
            collapsedContent,
            expandedContent,
            changed
        )
    }
}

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
    composer: o_2,
    changed: Int
) {
    val composerImpl = composer as t_2
    composerImpl.Z(1355494757)
    // Slots: bottomSheetState 0, onMotionEvent 5, onBottomOffsetChanged 6, onExpandChanged 7,
    // onCancel 8. These slots are always compared, whatever the caller passed.
    val dirty = changed or
        (if (composerImpl.g(bottomSheetState)) 4 else 2) or
        (if (composerImpl.i(onMotionEvent)) 131072 else 65536) or
        (if (composerImpl.i(onBottomOffsetChanged)) 1048576 else 524288) or
        (if (composerImpl.i(onExpandChanged)) 8388608 else 4194304) or
        (if (composerImpl.i(onCancel)) 67108864 else 33554432)
    // 0x2492492 means every slot reads 2, and in that case R() is taken.
    if (composerImpl.O(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
        val rememberBoxMeasurePolicy = g0.l_2.d(t1.c_2.d, false)
        val keyHash = composerImpl.T
        // This folds the 64-bit key into an Int by xoring its halves. For example,
        // 0x0000000100000002 gives 1 xor 2 = 3.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.m()
        val materializedModifier = t1.a_2.c(composerImpl, modifier)
        val nodeFactory = s2.k_2.b
        composerImpl.b0()
        // When S is set a new node is made with nodeFactory. Otherwise the existing node is
        // reused.
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = s2.k_2.f
        h1.b_2.A(composerImpl, rememberBoxMeasurePolicy, setMeasurePolicy)
        val setLocalMap = s2.k_2.e
        h1.b_2.A(composerImpl, localMap, setLocalMap)
        val setKeyHash = s2.k_2.g
        // The key hash is rewritten only on insertion or when the stored value differs.
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            u3.a_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        val setModifier = s2.k_2.d
        h1.b_2.A(composerImpl, materializedModifier, setModifier)
        val density = composerImpl.k(q1_2.h) as p3.c_2
        val configuration = composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration
        val heightInvalid = composerImpl.e(configuration.screenHeightDp) or composerImpl.g(density)
        var rememberedMaxHeight = composerImpl.L()
        val empty = n_2.a
        if (heightInvalid || rememberedMaxHeight === empty) {
            // This is recomputed when screenHeightDp or density changes.
            rememberedMaxHeight = density.V(configuration.screenHeightDp).toInt()
            composerImpl.i0(rememberedMaxHeight)
        }
        val maxHeight = (rememberedMaxHeight as Number).toInt()
        i1_2.v
        val stateValue = g0.d_2.f(composerImpl).c.d.getValue() as Boolean
        var rememberedInitialOffset = composerImpl.L()
        if (rememberedInitialOffset === empty) {
            // This holder and the next one are created once and both start at 0.
            rememberedInitialOffset = g1_2(0)
            composerImpl.i0(rememberedInitialOffset)
        }
        val initialOffset = rememberedInitialOffset as g1_2
        var rememberedState = composerImpl.L()
        if (rememberedState === empty) {
            rememberedState = g1_2(0)
            composerImpl.i0(rememberedState)
        }
        val state = rememberedState as g1_2
        val statusBarHeight = g0.d_2.f(composerImpl).c.e().d
        val navBarHeight = g0.d_2.f(composerImpl).g.e().d
        val insetInvalid = composerImpl.e(navBarHeight) or composerImpl.e(statusBarHeight) or composerImpl.h(stateValue)
        var rememberedBottomInset = composerImpl.L()
        if (insetInvalid || rememberedBottomInset === empty) {
            // The bottom inset is derived from the navigation bar height, status bar height and
            // stateValue. It is rebuilt when any of the three changes.
            rememberedBottomInset = h1.b_2.r(f_2(navBarHeight, statusBarHeight, stateValue))
            composerImpl.i0(rememberedBottomInset)
        }
        val bottomInset = rememberedBottomInset as v2
        val previousHeight = state.j()
        val bottomInsetValue = (bottomInset.getValue() as Number).toInt()
        val heightOffsetInvalid = composerImpl.e(previousHeight) or composerImpl.e(bottomInsetValue)
        var rememberedHeightOffset = composerImpl.L()
        if (heightOffsetInvalid || rememberedHeightOffset === empty) {
            // These steps form a chain in which each one reads the one before. state and
            // bottomInset give heightOffset, then initialOffset and heightOffset give peekOffset.
            // Reordering them would read stale values.
            rememberedHeightOffset = h1.b_2.r(g_2(state, bottomInset, 0))
            composerImpl.i0(rememberedHeightOffset)
        }
        val heightOffset = rememberedHeightOffset as v2
        val previousOffsetValue = initialOffset.j()
        val heightOffsetValue = (heightOffset.getValue() as Number).toInt()
        val offsetChanged = composerImpl.e(previousOffsetValue)
        val peekInvalid = composerImpl.e(heightOffsetValue) or offsetChanged
        var rememberedPeekOffset = composerImpl.L()
        if (peekInvalid || rememberedPeekOffset === empty) {
            rememberedPeekOffset = h1.b_2.r(g_2(initialOffset, heightOffset, 1))
            composerImpl.i0(rememberedPeekOffset)
        }
        val peekOffset = rememberedPeekOffset as v2
        // This is keyed on the ordinal of the current value. isExpanded is true only for Expanded.
        val currentValueChanged = composerImpl.e(bottomSheetState.d().ordinal)
        var rememberedExpanded = composerImpl.L()
        if (currentValueChanged || rememberedExpanded === empty) {
            rememberedExpanded = bottomSheetState.d() == p3_2.Expanded
            composerImpl.i0(rememberedExpanded)
        }
        val isExpanded = rememberedExpanded as Boolean
        // peekOffset, not a caller value, drives the peek height handed to SheetScaffold.
        val peekHeight = (peekOffset.getValue() as Number).toInt()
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
        // bottomSheetState moves from slot 0 to slot 1. onExpandChanged (slot 7) and onCancel
        // (slot 8) land in slots 2 and 3 through the shift by 15. 0x36000 presets both content
        // slots, so SheetScaffold skips comparing those two lambdas.
        val shiftedDirty = dirty shr 15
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
        // The bottom alpha depends only on the current peek value and is rebuilt when that
        // changes.
        val peekChanged = composerImpl.e((peekOffset.getValue() as Number).toInt())
        var rememberedBottomAlpha = composerImpl.L()
        if (peekChanged || rememberedBottomAlpha === empty) {
            rememberedBottomAlpha = h1.b_2.r(a1.s0_2(peekOffset, 4))
            composerImpl.i0(rememberedBottomAlpha)
        }
        val bottomAlpha = ((rememberedBottomAlpha as v2).getValue() as Number).toFloat()
        val companionModifier = t1.o_2.d
        val background = androidx.compose.foundation.a_2.a(
            s12.b_2.g(companionModifier, bottomAlpha),
            xh.a_2.b(composerImpl).l.a,
            o0_2.a
        )
        val alignment = t1.c_2.k
        val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(background, alignment)
        val columnMeasurePolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, composerImpl, 0)
        val columnKeyHash = composerImpl.T
        val columnCompositeKeyHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocalMap = composerImpl.m()
        val columnModifier = t1.a_2.c(composerImpl, alignedModifier)
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.l0()
        }
        h1.b_2.A(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        h1.b_2.A(composerImpl, columnLocalMap, setLocalMap)
        if (composerImpl.S || composerImpl.L() != columnCompositeKeyHash) {
            u3.a_2.A(columnCompositeKeyHash, composerImpl, columnCompositeKeyHash, setKeyHash)
        }
        h1.b_2.A(composerImpl, columnModifier, setModifier)
        // This is created once around state, the holder read as previousHeight above.
        // bottomContent's size changes therefore feed back into heightOffset.
        var rememberedSizeCallback = composerImpl.L()
        if (rememberedSizeCallback === empty) {
            rememberedSizeCallback = w31.p_2(state, 3)
            composerImpl.i0(rememberedSizeCallback)
        }
        bottomContent.invoke(
            androidx.compose.ui.layout.a_2.e(companionModifier, rememberedSizeCallback as Function1<*, *>),
            composerImpl,
            54
        )
        // The spacer height tracks bottomInset and density.
        val spacerInvalid = composerImpl.e((bottomInset.getValue() as Number).toInt()) or composerImpl.g(density)
        var rememberedSpacerHeight = composerImpl.L()
        if (spacerInvalid || rememberedSpacerHeight === empty) {
            val spacerHeight = density.H((bottomInset.getValue() as Number).toInt())
            rememberedSpacerHeight = p3.f_2(spacerHeight)
            composerImpl.i0(rememberedSpacerHeight)
        }
        g0.e_2.b(
            composerImpl,
            androidx.compose.foundation.layout.c_2.c(companionModifier, (rememberedSpacerHeight as p3.f_2).d)
        )
        // These close the column node, then the box node, in the reverse of the order they were
        // opened by b0().
        composerImpl.q(true)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = i_2(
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
        )
    }
}

fun SheetContent(
    peekHeight: Int,
    isExpanded: Boolean,
    isDismissible: Boolean,
    collapsedContent: p1.b_2,
    expandedContent: p1.b_2,
    bottomContent: p1.b_2,
    onDismiss: Function1<Boolean, Unit>,
    composer: o_2,
    changed: Int
) {
    val composerImpl = composer as t_2
    composerImpl.Z(-402919875)
    val dirty = changed or
        (if (composerImpl.e(peekHeight)) 4 else 2) or
        (if (composerImpl.h(isExpanded)) 32 else 16) or
        (if (composerImpl.h(isDismissible)) 256 else 128) or
        (if (composerImpl.i(collapsedContent)) 2048 else 1024) or
        (if (composerImpl.i(expandedContent)) 16384 else 8192)
    if (composerImpl.O(dirty and 1, (0x92493 and dirty) != 599186)) {
        var rememberedOffset = composerImpl.L()
        val empty = n_2.a
        if (rememberedOffset === empty) {
            rememberedOffset = g1_2(0)
            composerImpl.i0(rememberedOffset)
        }
        val offset = rememberedOffset as g1_2
        var rememberedBounds = composerImpl.L()
        if (rememberedBounds === empty) {
            rememberedBounds = g1_2(0)
            composerImpl.i0(rememberedBounds)
        }
        val bottomSizeBounds = rememberedBounds as g1_2
        val boundsValue = bottomSizeBounds.j()
        val offsetValue = offset.j()
        // bottomSize is rebuilt when the isDismissible slot reads 256, the peekHeight slot reads
        // 4, or either holder's value changes.
        val sizeInvalid = ((dirty and 0x380) == 256) or
            ((dirty and 0xe) == 4) or
            composerImpl.e(boundsValue) or
            composerImpl.e(offsetValue)
        var rememberedBottomSize = composerImpl.L()
        if (sizeInvalid || rememberedBottomSize === empty) {
            // The rebuilt value reads both holders, so their current values are part of the key
            // above.
            rememberedBottomSize = h1.b_2.r(e_2(isDismissible, isExpanded, peekHeight, bottomSizeBounds, offset))
            composerImpl.i0(rememberedBottomSize)
        }
        val animatedBottomSize = rememberedBottomSize as v2
        val modifier = androidx.compose.foundation.layout.c_2.b(t1.o_2.d, 1.0f)
        val bottomSize = (animatedBottomSize.getValue() as Number).toFloat()
        var rememberedOffsetCallback = composerImpl.L()
        // Both callbacks are created once and then reused on every recomposition.
        if (rememberedOffsetCallback === empty) {
            rememberedOffsetCallback = f1_2(18, onDismiss, offset)
            composerImpl.i0(rememberedOffsetCallback)
        }
        val onOffsetChanged = rememberedOffsetCallback as Function1<*, *>
        var rememberedBoundsCallback = composerImpl.L()
        if (rememberedBoundsCallback === empty) {
            rememberedBoundsCallback = w31.p_2(bottomSizeBounds, 2)
            composerImpl.i0(rememberedBoundsCallback)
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
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = wh.b_2(
            peekHeight,
            isExpanded,
            isDismissible,
            collapsedContent,
            expandedContent,
            bottomContent,
            onDismiss,
            changed
        )
    }
}

fun MotionEventOverlay(onDismiss: Function1<Boolean, Unit>, composer: o_2, changed: Int) {
    val composerImpl = composer as t_2
    composerImpl.Z(-1319588816)
    val dirty = (if (composerImpl.i(onDismiss)) 4 else 2) or changed
    // With one parameter, the skip test is just slot 0 reading 2 with bit 0 clear.
    if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
        // The handler is rebuilt only when onDismiss's slot reads 4.
        val invalid = (dirty and 0xe) == 4
        var rememberedHandler = composerImpl.L()
        if (invalid || rememberedHandler === n_2.a) {
            rememberedHandler = cv.b_2(25, onDismiss)
            composerImpl.i0(rememberedHandler)
        }
        val handler = rememberedHandler as Function1<*, *>
        val key = c2_2.a
        val dispatcher = d0_2(0, handler)
        g0.l_2.a(t1.m_2(key, dispatcher).F0(androidx.compose.foundation.layout.c_2.c), composerImpl, 0)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ff0.h_2(changed, 9, onDismiss)
    }
}
