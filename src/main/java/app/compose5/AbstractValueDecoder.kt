/*
 * An abstract decoder makes every primitive read throw until a subclass overrides it, and routes
 * element reads, nested decoders and nullable reads back to those primitives and to this same
 * instance. The companion object holds separate helpers that share no state. Two composables draw
 * a highlight frame: HighlightTooltip computes an inset offset and a size provider, then calls
 * HighlightFrame with its changed bits repacked. AnimatedTooltipBox resolves defaulted arguments,
 * animates alpha and scale from the tooltip state and hands the result to UiHelpers.TooltipBox.
 * The rest are TextView, span, resource-string, formatting, error and metadata helpers that each
 * stand alone.
 */
package app.compose5

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalResources
import com.miralio.android.pa.R
import embedded.ViewSource
import androidx.compose.runtime.State
import highlight.HighlightTooltipScope
import restart.ComposableRestart
import spotlight.HighlightSizeProvider
import text.TextSource
import theme.AppTheme
import tooltip.HighlightFrameDrawer
import tooltip.HighlightFrameRestart
import tooltip.HighlightFrameSize
import tooltip.HighlightTooltipRestart
import tooltipbox.AnimatedTooltipBoxRestart
import tooltipcontent.AnimatedTooltipContent
import tooltipstate.TooltipStateLambda
import views.ViewFactory
import java.math.BigDecimal
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Decoder base whose primitive reads throw until a subclass overrides them; element reads delegate to them.
 */
public abstract class AbstractValueDecoder : v22.c_2, v22.a_2 {
    override fun A(): Short = throwUnsupported()

    override fun B(): Float = throwUnsupported()

    /**
     * Element reads ignore descriptor and index and call the matching primitive, so overriding the
     * primitive covers both forms. The pairs are C→e, h→n, i→l, m→A, o→B, s→t, w→z, x→g and y→D.
     */
    override fun C(descriptor: u22.g_2, index: Int): Boolean = e()

    override fun D(): Double = throwUnsupported()

    /**
     * The Nothing return type lets every primitive read use this call as its whole body, and any
     * override must also throw or never return. The message is built from this::class, so it names
     * the runtime subclass that lacked the read.
     */
    open fun throwUnsupported(): Nothing {
        throw s22.g_2("${this::class} can't retrieve untyped values")
    }

    /**
     * a does nothing, and c and f return this, so nested structures and inline elements are read
     * by the same instance and share its state.
     */
    override fun a(descriptor: u22.g_2) = Unit

    override fun c(descriptor: u22.g_2): v22.a_2 = this

    override fun e(): Boolean = throwUnsupported()

    override fun f(descriptor: u22.g_2): v22.c_2 = this

    override fun g(): Char = throwUnsupported()

    override fun h(descriptor: u22.g_2, index: Int): String = n()

    override fun i(descriptor: u22.g_2, index: Int): Int = l()

    /**
     * k passes this decoder to deserializer.e, which then drives the reads above. q and v both end
     * here.
     */
    override fun <T> k(deserializer: s22.a_2<T>): T = deserializer.e(this)

    override fun l(): Int = throwUnsupported()

    override fun m(descriptor: w22.h1_2, index: Int): Short = A()

    override fun n(): String = throwUnsupported()

    override fun o(descriptor: w22.h1_2, index: Int): Float = B()

    /**
     * Enum indexes also throw, so enums cannot be read until a subclass overrides p.
     */
    override fun p(enumDescriptor: u22.g_2): Int = throwUnsupported()

    /**
     * previousValue is ignored, and each element is read again through k.
     */
    override fun <T> q(descriptor: u22.g_2, index: Int, deserializer: s22.a_2<T>, previousValue: T?): T =
        k(deserializer)

    /**
     * The element descriptor from descriptor.k(index) is passed to f, which here returns this
     * decoder unchanged.
     */
    override fun r(descriptor: w22.h1_2, index: Int): v22.c_2 = f(descriptor.k(index))

    override fun s(descriptor: u22.g_2, index: Int): Long = t()

    override fun t(): Long = throwUnsupported()

    /**
     * v uses this answer to decide whether a nullable value should be read at all.
     */
    override fun u(): Boolean = true

    override fun <T : Any> v(
        descriptor: u22.g_2,
        index: Int,
        deserializer: s22.a_2<T?>,
        previousValue: T?,
    ): T? {
        // null is returned only when deserializer.a().f() is false and u() is false. While u()
        // stays true this branch is never taken, so every call reaches k unless a subclass
        // overrides u. previousValue is not used.
        if (!deserializer.a().f() && !u()) {
            return null
        }
        return k(deserializer)
    }

    override fun w(descriptor: w22.h1_2, index: Int): Byte = z()

    override fun x(descriptor: w22.h1_2, index: Int): Char = g()

    override fun y(descriptor: u22.g_2, index: Int): Double = D()

    override fun z(): Byte = throwUnsupported()

    companion object {
        @JvmStatic
        fun HighlightTooltipScope.HighlightTooltip(
            modifier: t1.r_2,
            padding: Float,
            cornerRadius: Float,
            strokeWidth: Float,
            composer: h1.o_2,
            changed: Int,
        ) {
            val comp = composer as h1.t_2
            comp.Z(574738944)
            var dirty: Int
            // Each parameter owns a three-bit slot in changed: receiver 0xe, modifier 0x70,
            // padding 0x380, cornerRadius 0x1c00 and strokeWidth 0xe000, with bit 0 kept apart. A
            // slot the caller left at zero is filled with 4 or 2 from comp.g, comp.i or comp.d,
            // shifted into place; for example 4 becomes 32 for modifier and 256 for padding. For
            // the receiver, the value-8 bit of changed picks comp.i over comp.g.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) comp.g(this) else comp.i(this)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.g(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.d(padding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.d(cornerRadius)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.d(strokeWidth)) 16384 else 8192)
            }
            // 0x2493 keeps bit 0 plus the value-2 bit of each of the five slots. It equals 9362
            // (0x2492) only when bit 0 is clear and every slot holds 2, and only then, with
            // comp.A() also true, is the body skipped.
            if ((dirty and 0x2493) == 9362 && comp.A()) {
                com.miralio.android.pa.R()
            } else {
                val bounds = targetBounds
                val shifted = dirty shr 6
                // dirty shr 6 and 0xe moves padding from 0x380 down to 0xe, and dirty shr 9 and
                // 0x70 moves strokeWidth from 0xe000 to 0x70. With the padding slot at 4 (dirty
                // has 0x100), offsetDirty and 6 is 4, so the offset is rebuilt.
                val offsetDirty = (shifted and 0xe) or ((dirty shr 9) and 0x70)
                comp.X(-414176499)
                val density = comp.k(t2.q1_2.h) as p3.c_2
                val layoutDirection = comp.k(t2.q1_2.n) as p3.m_2
                comp.X(-1833748493)
                val densityChanged = comp.g(density)
                // The offset is rebuilt when padding or strokeWidth is marked changed by its slot,
                // or by comp.d when its slot is unset. It is also rebuilt when comp.g reports
                // density or bounds changed, or when comp.L() returns the h1.n_2.a sentinel.
                val invalid = (((offsetDirty and 0x70) xor 0x30) > 32 && comp.d(strokeWidth) || (offsetDirty and 0x30) == 32) or
                    densityChanged or
                    (((offsetDirty and 0xe) xor 6) > 4 && comp.d(padding) || (offsetDirty and 6) == 4) or
                    comp.g(bounds)
                var offsetValue: Any? = comp.L()
                val empty = h1.n_2.a
                if (invalid || offsetValue === empty) {
                    // The frame starts padding plus stroke width before the highlighted bounds
                    val inset = density.e0(padding + strokeWidth)
                    // With padding 8 and strokeWidth 4, density.e0 receives 12. If that yields 12
                    // and bounds.a is 100, the first value passed to jz1.c_2.b is 88. The pair is
                    // then adjusted by LayoutOffsets.forLayoutDirection for the local
                    // layoutDirection.
                    val left = bounds.a
                    val insetPx = inset.toFloat()
                    val offset = LayoutOffsets.forLayoutDirection(
                        oz1.k0_2.A(jz1.c_2.b(left - insetPx), jz1.c_2.b(bounds.b - insetPx)),
                        layoutDirection,
                    )
                    offsetValue = p3.j(offset)
                    comp.i0(offsetValue)
                }
                val topLeft = (offsetValue as p3.j).a
                // These two comp.q(false) calls match the two comp.X calls made before density was
                // read. The method keeps every comp.X paired with a later comp.q(false), so move
                // them together.
                comp.q(false)
                comp.q(false)
                comp.X(-591967587)
                val topLeftChanged = comp.f(topLeft)
                var offsetLambda: Any? = comp.L()
                // The offset lambda is rebuilt only when comp.f reports topLeft changed or nothing
                // is stored yet. It ignores its argument and returns the captured topLeft.
                if (topLeftChanged || offsetLambda === empty) {
                    offsetLambda = { _: p3.c_2 -> p3.j(topLeft) }
                    comp.i0(offsetLambda)
                }
                @Suppress("UNCHECKED_CAST")
                val offsetFunction = offsetLambda as (p3.c_2) -> p3.j
                comp.q(false)
                val boxModifier = androidx.compose.foundation.layout.a_2.f(t1.o_2.d, offsetFunction)
                val measurePolicy = g0.l_2.d(t1.c_2.d, false)
                val compositeKeyHash = h1.b_2.s(comp)
                val localMap = comp.m()
                val materialized = t1.a_2.c(comp, boxModifier)
                val factory = s2.k_2.b
                comp.b0()
                // comp.S chooses between comp.l with the factory and comp.l0. HighlightFrame
                // repeats the same block.
                if (comp.S) {
                    comp.l(factory)
                } else {
                    comp.l0()
                }
                h1.b_2.A(comp, measurePolicy, s2.k_2.f)
                h1.b_2.A(comp, localMap, s2.k_2.e)
                val setCompositeKeyHash = s2.k_2.g
                // The composite key hash goes through u3.a_2.A when comp.S is set or the stored
                // value differs from the hash just computed.
                if (comp.S || comp.L() != compositeKeyHash) {
                    u3.a_2.A(compositeKeyHash, comp, compositeKeyHash, setCompositeKeyHash)
                }
                h1.b_2.A(comp, materialized, s2.k_2.d)
                comp.X(-2028348492)
                // The size provider is rebuilt when the receiver slot equals 4, or when its 8 bit
                // is set and comp.i(this) is true.
                val scopeChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && comp.i(this))
                var sizeProvider: Any? = comp.L()
                if (scopeChanged || sizeProvider === empty) {
                    sizeProvider = HighlightSizeProvider(this, 1)
                    comp.i0(sizeProvider)
                }
                val size = sizeProvider as Function0<*>
                comp.q(false)
                // In the last argument, shifted and 0x3fe moves padding, cornerRadius and
                // strokeWidth from 0x380, 0x1c00 and 0xe000 to 0xe, 0x70 and 0x380. dirty shl 6
                // and 0x1c00 moves modifier from 0x70 to 0x1c00. The size, scale and alpha slots
                // stay zero, so HighlightFrame checks those three itself.
                HighlightFrame(
                    padding,
                    cornerRadius,
                    strokeWidth,
                    modifier,
                    size,
                    scale,
                    alpha,
                    comp,
                    (shifted and 0x3fe) or ((dirty shl 6) and 0x1c00),
                )
                comp.q(true)
            }
            // scope.d receives the original arguments and changed, not dirty.
            val scope = comp.s()
            if (scope != null) {
                scope.d = HighlightTooltipRestart(this, modifier, padding, cornerRadius, strokeWidth, changed)
            }
        }

        // Invokes size, scale and alpha on each pass through the body. It derives a frame size
        // from HighlightFrameSize and density values for cornerRadius and strokeWidth, sizes the
        // modifier chain to that frame, and hands a HighlightFrameDrawer to du1.b_2.b.
        @JvmStatic
        fun HighlightFrame(
            padding: Float,
            cornerRadius: Float,
            strokeWidth: Float,
            modifier: t1.r_2,
            size: Function0<*>,
            scale: a1.s0_2,
            alpha: a1.s0_2,
            composer: h1.o_2,
            changed: Int,
        ) {
            val comp = composer as h1.t_2
            comp.Z(575816616)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (comp.d(padding)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.d(cornerRadius)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.d(strokeWidth)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.g(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.i(size)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.i(scale)) 131072 else 65536)
            }
            val dirty2 = if ((0x180000 and changed) == 0) dirty or (if (comp.i(alpha)) 1048576 else 524288) else dirty
            // The slots are padding 0xe, cornerRadius 0x70, strokeWidth 0x380, modifier 0x1c00,
            // size 0xe000, scale 0x70000 and alpha 0x380000. 0x92493 against 599186 (0x92492) is
            // the same all-slots-at-2 test, here over seven slots.
            if ((0x92493 and dirty2) == 599186 && comp.A()) {
                com.miralio.android.pa.R()
            } else {
                val density = comp.k(t2.q1_2.h) as p3.c_2
                // The three lambdas run on every pass through the body. Their results are cast to
                // Number or p3.l_2, and any other type throws ClassCastException.
                val scaleValue = (scale.invoke() as Number).toFloat()
                val alphaValue = (alpha.invoke() as Number).toFloat()
                val sizeValue = (size.invoke() as p3.l_2).a
                comp.X(148725825)
                val sizeChanged = comp.g(density) or comp.f(sizeValue)
                var frameSize: Any? = comp.L()
                val empty = h1.n_2.a
                // The frame size is recomputed when comp.g reports density changed, when comp.f
                // reports sizeValue changed, or when nothing is stored yet.
                if (sizeChanged || frameSize === empty) {
                    frameSize = h1.b_2.r(HighlightFrameSize(density, sizeValue, padding, strokeWidth))
                    comp.i0(frameSize)
                }
                val frameSizeState = frameSize as State<*>
                comp.q(false)
                comp.X(148736204)
                // (dirty2 and 0x70) == 32 means the cornerRadius slot holds 4, and the 0x380 ==
                // 256 test below does the same for strokeWidth. Either value is also recomputed
                // when comp.g reports density changed.
                val cornerChanged = comp.g(density) or ((dirty2 and 0x70) == 32)
                var cornerPx: Any? = comp.L()
                if (cornerChanged || cornerPx === empty) {
                    cornerPx = density.V(cornerRadius)
                    comp.i0(cornerPx)
                }
                val cornerRadiusPx = (cornerPx as Number).toFloat()
                comp.q(false)
                comp.X(148738922)
                val strokeChanged = ((dirty2 and 0x380) == 256) or comp.g(density)
                var strokePx: Any? = comp.L()
                if (strokeChanged || strokePx === empty) {
                    strokePx = density.V(strokeWidth)
                    comp.i0(strokePx)
                }
                val strokeWidthPx = (strokePx as Number).toFloat()
                comp.q(false)
                val color = AppTheme.colors(comp).outline.a
                val layered = androidx.compose.ui.graphics.a_2.b(
                    modifier,
                    scaleValue,
                    scaleValue,
                    alphaValue,
                    0.0f,
                    null,
                    131064,
                )
                // The stored p3.h_2 is read on every pass, and its two parts from p3.h_2.b and
                // p3.h_2.a go to c_2.k as the box dimensions.
                val frameSizeValue = (frameSizeState.value as p3.h_2).a
                val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                val sized = androidx.compose.foundation.layout.c_2.k(
                    layered,
                    p3.h_2.b(frameSizeValue),
                    p3.h_2.a(frameSizeValue),
                )
                val measurePolicy = g0.l_2.d(t1.c_2.d, false)
                val compositeKeyHash = h1.b_2.s(comp)
                val localMap = comp.m()
                val materialized = t1.a_2.c(comp, sized)
                val factory = s2.k_2.b
                comp.b0()
                if (comp.S) {
                    comp.l(factory)
                } else {
                    comp.l0()
                }
                h1.b_2.A(comp, measurePolicy, s2.k_2.f)
                h1.b_2.A(comp, localMap, s2.k_2.e)
                val setCompositeKeyHash = s2.k_2.g
                if (comp.S || comp.L() != compositeKeyHash) {
                    u3.a_2.A(compositeKeyHash, comp, compositeKeyHash, setCompositeKeyHash)
                }
                h1.b_2.A(comp, materialized, s2.k_2.d)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                comp.X(-1958141866)
                // The draw lambda is rebuilt when comp.d or comp.f reports a change in the pixel
                // corner radius, the pixel stroke width, the outline color or the alpha.
                val drawChanged = comp.d(cornerRadiusPx) or comp.d(strokeWidthPx) or comp.f(color) or comp.d(alphaValue)
                var onDraw: Any? = comp.L()
                if (drawChanged || onDraw === empty) {
                    onDraw = HighlightFrameDrawer(cornerRadiusPx, strokeWidthPx, alphaValue, color)
                    comp.i0(onDraw)
                }
                val drawFunction = onDraw as Function1<*, *>
                comp.q(false)
                du1.b_2.b(6, comp, drawFunction, fillMaxSize)
                comp.q(true)
            }
            val scope = comp.s()
            if (scope != null) {
                scope.d = HighlightFrameRestart(padding, cornerRadius, strokeWidth, modifier, size, scale, alpha, changed)
            }
        }

        // The defaults bits mark omitted arguments: 4 for modifier, 8 for properties and 0x10 for
        // onDismissRequest. Alpha and scale animate from state.a(), and an animated tooltip
        // wrapper is passed to UiHelpers.TooltipBox.
        @JvmStatic
        fun AnimatedTooltipBox(
            state: a0.y_2,
            tooltip: p1.b_2,
            modifier: t1.r_2?,
            properties: t3.x_2?,
            onDismissRequest: Function0<*>?,
            content: p1.b_2,
            composer: h1.o_2,
            changed: Int,
            defaults: Int,
        ) {
            val comp = composer as h1.t_2
            comp.Z(178036110)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (comp.g(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.i(tooltip)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var modifierValue: t1.r_2?
            if (modifierDefault != 0) {
                // A defaulted modifier gets slot value 0x180 without a comparison. Its value is
                // replaced with t1.o_2.d only on the branch that resolves defaults.
                dirty = dirty or 0x180
                modifierValue = modifier
            } else if ((changed and 0x180) == 0) {
                modifierValue = modifier
                dirty = dirty or (if (comp.g(modifier)) 256 else 128)
            } else {
                modifierValue = modifier
            }
            // The properties slot is always set to 0xc00 without a comparison.
            var dirty2 = dirty or 0xc00
            var dismiss: Function0<*>?
            if ((changed and 0x6000) == 0) {
                val dismissBits: Int
                if ((defaults and 0x10) == 0) {
                    dismiss = onDismissRequest
                    if (comp.i(onDismissRequest)) {
                        dismissBits = 16384
                    } else {
                        dismissBits = 8192
                    }
                } else {
                    // A defaulted onDismissRequest gets 8192, the value-2 pattern for its slot.
                    // That slot is cleared with 0xe000.inv() once the default is resolved.
                    dismiss = onDismissRequest
                    dismissBits = 8192
                }
                dirty2 = dirty2 or dismissBits
            } else {
                dismiss = onDismissRequest
            }
            if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (comp.i(content)) 131072 else 65536)
            }
            val popupProperties: t3.x_2?
            if ((0x12493 and dirty2) == 74898 && comp.A()) {
                com.miralio.android.pa.R()
                popupProperties = properties
            } else {
                comp.T()
                // When bit 0 of changed is set and comp.y() is false, the passed values are kept
                // as given, including a null onDismissRequest, and no defaults are applied.
                if ((changed and 1) != 0 && !comp.y()) {
                    com.miralio.android.pa.R()
                    if ((defaults and 0x10) != 0) {
                        dirty2 = dirty2 and 0xe000.inv()
                    }
                    popupProperties = properties
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = t1.o_2.d
                    }
                    // The default properties are t3.x_2(14, true). The default dismiss action is
                    // TooltipStateLambda(state, 2), rebuilt when the state slot holds 4.
                    popupProperties = if ((defaults and 8) != 0) t3.x_2(14, true) else properties
                    if ((defaults and 0x10) != 0) {
                        comp.X(971922256)
                        val stateChanged = (dirty2 and 0xe) == 4
                        var dismissValue: Any? = comp.L()
                        if (stateChanged || dismissValue === h1.n_2.a) {
                            dismissValue = TooltipStateLambda(state, 2)
                            comp.i0(dismissValue)
                        }
                        dismiss = dismissValue as Function0<*>
                        comp.q(false)
                        dirty2 = dirty2 and 0xe000.inv()
                    }
                }
                comp.r()
                // Fade and scale in over 150 ms, out over 75 ms
                val alphaState = y.d_2.b(
                    if (state.a()) 1.0f else 0.0f,
                    y.c_2.j(if (state.a()) 150 else 75, 0, y.x_2.d, 2),
                    null,
                    comp,
                    0,
                    28,
                )
                // Scale targets 0.8 while hidden and 1.0 while shown, with the same durations as
                // alpha but a different easing value from y.x_2.
                val scaleState = y.d_2.b(
                    if (!state.a()) 0.8f else 1.0f,
                    y.c_2.j(if (state.a()) 150 else 75, 0, y.x_2.b, 2),
                    null,
                    comp,
                    0,
                    28,
                )
                // The state slot moves from 0xe to 0x70 because the new first argument, the
                // wrapper built by p1.g_2.d, takes the first slot with the fixed value 6.
                // Modifier, properties, dismiss and content keep 0x380, 0x1c00, 0xe000 and
                // 0x70000.
                UiHelpers.TooltipBox(
                    p1.g_2.d(-889897506, AnimatedTooltipContent(tooltip, scaleState, alphaState, 1), comp),
                    state,
                    modifierValue,
                    popupProperties,
                    dismiss,
                    content,
                    comp,
                    ((dirty2 shl 3) and 0x70) or 6 or (dirty2 and 0x380) or (dirty2 and 0x1c00) or
                        (0xe000 and dirty2) or (dirty2 and 0x70000),
                )
            }
            val scope = comp.s()
            if (scope != null) {
                // The restart object stores the resolved modifier, properties and dismiss together
                // with the original changed and defaults.
                scope.d = AnimatedTooltipBoxRestart(
                    state,
                    tooltip,
                    modifierValue,
                    popupProperties,
                    dismiss,
                    content,
                    changed,
                    defaults,
                )
            }
        }

        // Hosts a view from source through androidx.compose.ui.viewinterop.a_2.a. The ViewFactory
        // is rebuilt only when the source slot holds 4 or nothing is stored yet.
        @JvmStatic
        fun EmbeddedViewHost(source: ViewSource, modifier: t1.r_2, composer: h1.o_2, changed: Int) {
            val comp = composer as h1.t_2
            comp.Z(1804134781)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (comp.g(source)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.g(modifier)) 32 else 16)
            }
            // (dirty and 0x13) equals 18 (0x12) only when bit 0 is clear and both slots hold 2.
            // comp.O receives bit 0 and the negation of that test.
            if (comp.O(dirty and 1, (dirty and 0x13) != 18)) {
                val sourceChanged = (dirty and 0xe) == 4
                var factory: Any? = comp.L()
                if (sourceChanged || factory === h1.n_2.a) {
                    factory = ViewFactory(2, source)
                    comp.i0(factory)
                }
                androidx.compose.ui.viewinterop.a_2.a(
                    factory as Function1<*, *>,
                    modifier.F0(androidx.compose.foundation.layout.c_2.c),
                    null,
                    comp,
                    0,
                    4,
                )
            } else {
                com.miralio.android.pa.R()
            }
            val scope = comp.s()
            if (scope != null) {
                scope.d = ComposableRestart(source, modifier, changed, 29)
            }
        }

        @JvmStatic
        fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            for (existing in builder.getSpans(start, end, span.javaClass)) {
                // Only a span of the same class, on exactly this range and with these flags, is
                // removed, so repeated calls do not stack. Spans with other ranges or flags stay.
                if (builder.getSpanStart(existing) == start &&
                    builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    builder.removeSpan(existing)
                }
            }
            // The new span always uses SPAN_EXCLUSIVE_EXCLUSIVE, the same flags the removal test
            // checks, so a later call on the same range replaces it. Two calls on 0..5 leave one
            // span, while calls on 0..4 and then 0..5 leave both.
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun createTypeParameterSubstitution(from: xz1.f_2, to: xz1.f_2): r12.j0_2 {
            from.r().size
            to.r().size
            // Type parameters are paired by position. zip stops at the shorter list, so extras on
            // either side are dropped, and toMap keeps the last type when two constructors are
            // equal.
            val constructors = from.r().map { it.u() }
            val types = to.r().map { s22.i_2.k(it.o()) }
            val map = constructors.zip(types).toMap()
            return r12.j0_2(1, map)
        }

        // A u22.b_2 yields its b. A w22.m1_2 is unwrapped through a and checked again,
        // recursively. Any other descriptor yields null.
        @JvmStatic
        fun u22.g_2.capturedClass(): oz1.d_2<*>? {
            if (this is u22.b_2) {
                return this.b
            }
            if (this is w22.m1_2) {
                return this.a.capturedClass()
            }
            return null
        }

        // Returns null when proto has no y02.j.d extension. With field true only the field path is
        // tried, and a null from z02.g_2.b gives null. With field false and synthetic true, the
        // value-2 bit of signature.e selects the synthetic method, whose name and descriptor
        // strings come from nameResolver. With all defaults the synthetic path is never reached.
        @JvmStatic
        fun getPropertySignature(
            proto: v02.j0_2,
            nameResolver: x02.f_2,
            typeTable: at.b_2,
            field: Boolean = true,
            synthetic: Boolean = true,
            requireFieldFlag: Boolean = true,
        ): t02.p_2? {
            val extension = y02.j.d
            val signature = s02.u_2.v(proto, extension) as y02.d_2?
            if (signature != null) {
                if (field) {
                    z02.g_2.a
                    val fieldSignature = z02.g_2.b(proto, nameResolver, typeTable, requireFieldFlag)
                    if (fieldSignature != null) {
                        return s00.c_2.p(fieldSignature)
                    }
                } else if (synthetic && (signature.e and 2) == 2) {
                    val method = signature.g
                    val name = nameResolver.getString(method.f)
                    val desc = nameResolver.getString(method.g)
                    return t02.p_2(u3.a_2.t(name, desc))
                }
            }
            return null
        }

        // Hiding sets clipToOutline, alpha 0.3 and a round-rect background tinted with 0, and
        // passes hidden and 3.0f to UiHelpers.applyBlur. Showing restores alpha 1.0 and clears the
        // background. If the drawable cannot be loaded, the method returns after clipToOutline and
        // alpha, leaving the background and paint as they were. mutate() keeps the tint off other
        // drawables loaded from the same resource.
        @JvmStatic
        fun TextView.setValueHidden(hidden: Boolean) {
            clipToOutline = hidden
            alpha = if (hidden) 0.3f else 1.0f
            var drawable: Drawable? = null
            if ((if (hidden) this else null) != null) {
                val roundRect = android.support.v4.media.session.a_2.H(context, R.drawable.round_rect_infinite)
                if (roundRect == null) {
                    return
                }
                drawable = roundRect.mutate()
                drawable.setTint(0)
            }
            background = drawable
            val textPaint: TextPaint = paint
            UiHelpers.applyBlur(textPaint, hidden, 3.0f)
            invalidate()
        }

        // compareTo ignores scale, so 0.00 and 0 both count as zero, which equals would not give.
        @JvmStatic
        fun BigDecimal.isZero(): Boolean {
            val zero = BigDecimal.ZERO
            return compareTo(zero) == 0
        }

        // Only a null initializer is rejected, with IllegalArgumentException, and initialValue may
        // be null.
        @JvmStatic
        fun lazySoft(initialValue: xz1.d_2?, initializer: Function0<*>?): rz1.d2_2 {
            if (initializer == null) {
                throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
            }
            return rz1.d2_2(initialValue, initializer)
        }

        // Resources come from passing LocalResources to comp.k. getQuantityString picks the plural
        // form from count, but count appears in the text only if it is also in formatArgs.
        @JvmStatic
        fun pluralStringResource(id: Int, count: Int, formatArgs: Array<Any?>, composer: h1.o_2): String {
            val local = LocalResources
            return ((composer as h1.t_2).k(local) as Resources).getQuantityString(id, count, *formatArgs)
        }

        @JvmStatic
        fun TextView.setHtmlText(html: String) {
            // From Android N the string goes through androidx.window.layout.a_2.f, and older
            // versions use the one-argument Html.fromHtml.
            text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) androidx.window.layout.a_2.f(html) else Html.fromHtml(html)
        }

        @JvmStatic
        fun TextView.setTextSource(source: TextSource?) {
            // A null source clears the text. Otherwise source.resolve receives this view's
            // context.
            val value: String?
            if (source != null) {
                val context: Context = context
                value = source.resolve(context)
            } else {
                value = null
            }
            text = value
        }

        @JvmStatic
        fun TextView.setTextOrGone(sequence: CharSequence?) {
            text = sequence
            // Null or blank text hides the view as GONE; the text is still assigned.
            visibility = if (sequence != null && !sequence.isBlank()) View.VISIBLE else View.GONE
        }

        // Uses the same Resources lookup as pluralStringResource, and getString substitutes
        // formatArgs into the string.
        @JvmStatic
        fun formatStringResource(id: Int, formatArgs: Array<Any?>, composer: h1.o_2): String {
            val local = LocalResources
            return ((composer as h1.t_2).k(local) as Resources).getString(id, *formatArgs)
        }

        // Unlike the other two lookups, composer comes first and id second.
        @JvmStatic
        fun stringResource(composer: h1.o_2, id: Int): String {
            val local = LocalResources
            return ((composer as h1.t_2).k(local) as Resources).getString(id)
        }

        // VirtualMachineError, ThreadDeath and LinkageError are rethrown at once. Any other
        // throwable returns normally for the caller to handle.
        @JvmStatic
        fun throwIfFatal(e: Throwable) {
            if (e is VirtualMachineError) {
                throw e
            }
            if (e is ThreadDeath) {
                throw e
            }
            if (e is LinkageError) {
                throw e
            }
        }

        // Each %s in template takes the next argument's text, in order. For example, "a %s b %s"
        // with 1 gives "a 1 b %s", and "x %s" with 1, 2, 3 gives "x 1 [2, 3]".
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // Every argument becomes a string first, and the array is overwritten in place with
            // those strings. null becomes "null". An Exception from toString is logged as a
            // warning and replaced by text built from "<", the class name and identity hash, "
            // threw ", the exception class name and ">". Errors are not caught.
            for (i in values.indices) {
                val arg = values[i]
                val text = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING,
                                "com.google.common.base.Strings",
                                "lenientToString",
                                "Exception during lenientFormat for " + objectToString,
                                e,
                            )
                        com.appsflyer.internal.m_2.p("<", objectToString, " threw ").append(e.javaClass.name).append(">")
                            .toString()
                    }
                }
                values[i] = text
            }
            // The capacity allows 16 characters per argument plus the template length, and the
            // builder grows past that when needed.
            val builder = StringBuilder(values.size * 16 + template.length)
            var argIndex = 0
            var templateStart = 0
            while (argIndex < values.size) {
                // The search runs over template only and resumes two characters past each match,
                // so a %s inside an inserted argument is never expanded.
                val placeholder = template.indexOf("%s", templateStart)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, templateStart, placeholder)
                builder.append(values[argIndex])
                argIndex++
                templateStart = placeholder + 2
            }
            builder.append(template, templateStart, template.length)
            // Arguments left without a placeholder are appended in brackets
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                var next = argIndex + 1
                while (next < values.size) {
                    builder.append(", ")
                    builder.append(values[next])
                    next++
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}
