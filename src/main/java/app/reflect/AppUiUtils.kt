package app.reflect

import app.dispatch.e2_2
import app.tasks.c1_2
import app.tasks.r1_2
import app.tasks.z0_2
import app.lambda.o0_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.Window
import android.webkit.WebView
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.p0_2
import com.bumptech.glide.load.ImageHeaderParser
import com.miralio.android.pa.R
import com.google.android.recaptcha.internal.h6_2
import app.ui.compose.a5_2
import app.ui.compose.q2_2
import app.ui.compose.x4_2
import app.dispatch5.r0_2
import app.dispatch5.u0_2
import app.ui.compat.w0_2
import app.sync2.b1_2
import androidx.compose.runtime.State
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URI
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import app.core2.cb_2
import app.core2.kb_2
import app.compose5.b2_2
import app.compose5.f2_2
import t2.q1_2
import app.exd.state.s1_2
import app.exd.state.t1_2

abstract class AppUiUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    companion object {
        // The high 32 bits take a and the low 32 take b. The 0xffffffff mask stops a negative b
        // from sign-extending over a: packInts(1, -1) gives 0x00000001FFFFFFFF, while an unmasked
        // -1 would set all 64 bits and lose a. boundaryAnchor, adjustAnchor and roundVector use
        // the same layout, reading the first value with shr 32 and the second with the low mask.
        @JvmStatic
        fun packInts(a: Int, b: Int): Long = ((a.toLong()) shl 32) or (b.toLong() and 0xffffffffL)

        // Draws one tappable row holding the string resource item.a, weighted to take the free
        // width, followed by a 24-unit icon resolved from item.b against the current Context. The
        // clickable area is the whole full-width row, padded by 16, and it calls onClick. item is
        // recorded in the 16/32 flag group and onClick in the 128/256 group, while the lowest
        // group keeps whatever changed carried.
        @JvmStatic
        fun MenuRow(item: c01.k_2, onClick: () -> Unit, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(723779455)
            val dirty = (if (composer.i(item)) 32 else 16) or changed or (if (composer.i(onClick)) 256 else 128)
            // 0x93 selects bit 0 plus the low flag of each of the three groups (2, 16 and 128), so
            // 146 means every group reported its low flag and bit 0 is clear. If any group
            // reported its high flag (4, 32 or 256), or if bit 0 is set, the second argument
            // becomes true.
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val modifierCompanion = t1.o_2.d
                val rowModifier = a_2.l(
                    yr.u_2.x(c_2.b(modifierCompanion, 1.0f), false, 0.0f, 0L, false, onClick, 63),
                    16f, 0.0f, 2
                )
                val centerVertically = t1.c_2.n
                val rowPolicy = w0_2.a(g0.i_2.a, centerVertically, composer, 48)
                // composer.T is a Long. XOR-ing its high half into its low half gives the Int that
                // is compared with composer.L(). u3.a_2.A then runs only on the first insertion
                // (composer.S) or when the two values differ.
                val rowKey = composer.T
                val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                val rowLocals = composer.m()
                val rowMaterialized = t1.a_2.c(composer, rowModifier)
                val constructor = s2.k_2.b
                // Node emission: composer.l(constructor) runs when composer.S is true and
                // composer.l0() runs otherwise. The h1.b_2.A calls that follow each pass one value
                // together with its s2.k_2 field. Each b0() in this file is matched later by a
                // composer.q(true) in the same function.
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, rowPolicy, s2.k_2.f)
                h1.b_2.A(composer, rowLocals, s2.k_2.e)
                val setHash = s2.k_2.g
                if (composer.S || composer.L() != rowHash) u3.a_2.A(rowHash, composer, rowHash, setHash)
                h1.b_2.A(composer, rowMaterialized, s2.k_2.d)
                if (!(1.0f > 0.0)) h0.a_2.a("invalid weight; must be greater than zero")
                val textModifier = a_2.l(LayoutWeightElement(1.0f, true), 0.0f, 12f, 1)
                // Text is drawn with maxLines-like argument 1 and style ai.a_2.m in the theme's
                // e.a color. The weight element with fill true lets the title shrink before the
                // fixed 24-unit icon does.
                val title = f2_2.W(composer, item.a)
                val textStyle = ai.a_2.m
                x4_2.d(title, textModifier, xh.a_2.b(composer).e.a, 0L, 0L, null, 0L, 0, false, 1, 0, textStyle,
                    composer, 0, 24576, 114680)
                val icon = l32.d_2.D(item.b)
                g0.l_2.a(
                    androidx.compose.foundation.a_2.a(c_2.j(modifierCompanion, 24f), o0_2.c(icon.a(context)), o0.f_2.a),
                    composer, 0
                )
                composer.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            // Runs on both branches, so the stored object is refreshed even when the body is
            // skipped. It receives item, onClick and changed, and z0_2's last argument (5 here, 7
            // in Section, 19 in InfoMessage) tells these uses apart.
            composer.s()?.d = z0_2(item, onClick, changed, 5)
        }

        // Shows text inside the caller's modifier in style ai.a_2.o, colored with the theme's e.a
        // when enabled and e.b otherwise. a.a_2.v takes text first, so the flags are swapped
        // between the first two groups: (dirty shr 3) and 0xe moves text's 16/32 down to 2/4, and
        // (dirty shl 3) and 0x70 moves modifier's 2/4 up to 16/32.
        @JvmStatic
        fun InputLabel(modifier: LayoutWeightElement, text: d3.g_2, enabled: Boolean, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(1516426697)
            // A group is probed only when changed left it at 0. A caller that already has the
            // answer skips the probe, as InputHeader does by passing dirty and 0x380 for enabled.
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(text)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(enabled)) 256 else 128)
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val style = ai.a_2.o
                val color: Long
                if (enabled) {
                    // Each branch gives composer.X its own key, and the single composer.q(false)
                    // after the if follows whichever branch ran.
                    composer.X(1292151920)
                    color = xh.a_2.b(composer).e.a
                } else {
                    composer.X(1292152722)
                    color = xh.a_2.b(composer).e.b
                }
                composer.q(false)
                a.a_2.v(text, modifier, color, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, style, composer,
                    ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70), 3120, 120824)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = r1_2(modifier, text, enabled, changed, 5)
        }

        // A row made of a weighted InputLabel and, only when actionText is non-null and showAction
        // is true, an ActionLabel showing actionText. Seven parameters give seven flag groups. The
        // test mask 0x92493 and its value 599186 (0x92492) check bit 0 plus the low flag of each
        // of the seven groups.
        @JvmStatic
        fun InputHeader(
            modifier: t1.r_2, label: d3.g_2?, enabled: Boolean, actionText: String?, actionEnabled: Boolean,
            showAction: Boolean, onActionClick: () -> Unit, parentComposer: h1.o_2, changed: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(681737278)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(label)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(enabled)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.g(actionText)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.h(actionEnabled)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.h(showAction)) 131072 else 65536)
            if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.i(onActionClick)) 1048576 else 524288)
            if (composer.O(dirty and 1, (dirty and 0x92493) != 599186)) {
                val centerVertically = t1.c_2.n
                val rowPolicy = w0_2.a(g0.i_2.a, centerVertically, composer, 48)
                val rowKey = composer.T
                val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                val rowLocals = composer.m()
                val rowMaterialized = t1.a_2.c(composer, modifier)
                val constructor = s2.k_2.b
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, rowPolicy, s2.k_2.f)
                h1.b_2.A(composer, rowLocals, s2.k_2.e)
                val setHash = s2.k_2.g
                if (composer.S || composer.L() != rowHash) u3.a_2.A(rowHash, composer, rowHash, setHash)
                h1.b_2.A(composer, rowMaterialized, s2.k_2.d)
                // The empty label is built only when composer.L() returns the h1.n_2.a marker. In
                // every other case the L() result is cast and used, so a null label always falls
                // back to the same d3.g_2("") object.
                var remembered = composer.L()
                if (remembered === h1.n_2.a) {
                    remembered = d3.g_2("")
                    composer.i0(remembered)
                }
                val emptyLabel = remembered as d3.g_2
                if (!(1.0f > 0.0)) h0.a_2.a("invalid weight; must be greater than zero")
                // dirty and 0x380 keeps only enabled's group, which sits in the third position in
                // both functions, so InputLabel does not probe enabled again. The modifier and
                // label groups arrive as 0, so InputLabel probes them itself.
                InputLabel(LayoutWeightElement(1.0f, true), label ?: emptyLabel, enabled, composer, dirty and 0x380)
                if (actionText != null && showAction) {
                    composer.X(433834130)
                    // The shifts move each value to ActionLabel's positions. dirty shr 6 brings
                    // actionText (1024/2048) down to 16/32 and actionEnabled (8192/16384) down to
                    // 128/256. dirty shr 9 brings onActionClick (524288/1048576) down to
                    // 1024/2048. ActionLabel fills its own modifier group with 6.
                    ActionLabel(null, actionText, actionEnabled, onActionClick, composer,
                        ((dirty shr 9) and 0x1c00) or ((dirty shr 6) and 0x3f0))
                } else {
                    composer.X(417205792)
                }
                composer.q(false)
                composer.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = ou.i_2(modifier, label, enabled, actionText, actionEnabled, showAction, onActionClick, changed)
        }

        // A drop-down mode picker. An expanded Boolean state, created once as false, feeds both
        // the anchor content built by ou.j(mode, enabled, expanded) and the isExpanded value given
        // to sx1.d_2.e. That call also receives modes, a remembered dismiss lambda a5_2(expanded,
        // 5) and onModeClick.
        @JvmStatic
        fun ModeSelector(
            modifier: t1.r_2, mode: uw.c0_2, modes: List<*>?, enabled: Boolean, onModeClick: (Any?) -> Unit,
            parentComposer: h1.o_2, changed: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(910595511)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(mode)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.i(modes)) 256 else 128)
            // The fourth group is filled by probing the constant false rather than a parameter.
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.h(false)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.h(enabled)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.i(onModeClick)) 131072 else 65536)
            // 0x12493 and 74898 (0x12492) check bit 0 and the low flags of all six groups,
            // including the constant-false one.
            if (composer.O(dirty and 1, (dirty and 0x12493) != 74898)) {
                var expandedState = composer.L()
                val empty = h1.n_2.a
                if (expandedState === empty) {
                    expandedState = h1.b_2.u(false)
                    composer.i0(expandedState)
                }
                val expanded = expandedState as b1_2
                val isExpanded = expanded.value as Boolean
                val anchor = p1.g_2.d(740169656, ou.j(mode, enabled, expanded), composer)
                var onDismiss = composer.L()
                if (onDismiss === empty) {
                    onDismiss = a5_2(expanded, 5)
                    composer.i0(onDismiss)
                }
                // dirty shl 3 raises modes' flags (128/256) by one group to 1024/2048 for
                // sx1.d_2.e. Modifier flags pass in place through dirty and 0xe. 0x30030 sets
                // fixed flags in two further positions.
                val shifted = dirty shl 3
                sx1.d_2.e(modifier, anchor, isExpanded, modes, onDismiss as () -> Unit, onModeClick, composer,
                    (dirty and 0xe) or 0x30030 or (shifted and 0x1c00) or (shifted and 0x380000))
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = gi0.k_2(modifier, mode, modes, enabled, onModeClick, changed)
        }

        // A 32-unit icon with 8 units of inner padding, drawing iconRes tinted with the theme's
        // e.b when enabled and e.c otherwise. Input goes through the pointer handler built by
        // ou.q_2, not a click modifier. The function keeps a pressed Boolean and a holder for the
        // latest onClick. An effect built by ou.o_2 from those two is passed to h1.b_2.f keyed by
        // isPressed. Flag groups: iconRes 2/4, enabled 16/32, onClick 128/256.
        @JvmStatic
        fun PressableIcon(iconRes: Int, changed: Int, parentComposer: h1.o_2, onClick: () -> Unit, enabled: Boolean) {
            val composer = parentComposer as h1.t_2
            composer.Z(-2113310837)
            val dirty = changed or (if (composer.e(iconRes)) 4 else 2) or (if (composer.h(enabled)) 32 else 16) or
                (if (composer.i(onClick)) 256 else 128)
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                // The haptics object comes from q1_2.l. It is one of the two inputs that decide
                // whether the pointer handler is rebuilt.
                val haptics = composer.k(q1_2.l) as i2.a_2
                var pressedState = composer.L()
                val empty = h1.n_2.a
                if (pressedState === empty) {
                    pressedState = h1.b_2.u(false)
                    composer.i0(pressedState)
                }
                val pressed = pressedState as b1_2
                var onClickState = composer.L()
                if (onClickState === empty) {
                    onClickState = h1.b_2.u(onClick)
                    composer.i0(onClickState)
                }
                val currentOnClick = onClickState as b1_2
                // This is assigned on every pass, so the effect and the pointer handler, which
                // hold currentOnClick rather than onClick, always see the newest callback even
                // though they are built rarely.
                currentOnClick.value = onClick
                val isPressed = pressed.value as Boolean
                var repeatEffect = composer.L()
                if (repeatEffect === empty) {
                    repeatEffect = ou.o_2(currentOnClick, pressed, null, 0)
                    composer.i0(repeatEffect)
                }
                h1.b_2.f(composer, isPressed, repeatEffect as Function2<Any?, Any?, Any?>)
                val tint: Long
                if (enabled) {
                    composer.X(627834900)
                    tint = xh.a_2.b(composer).e.b
                } else {
                    composer.X(627835763)
                    tint = xh.a_2.b(composer).e.c
                }
                composer.q(false)
                val iconModifier = a_2.j(c_2.j(t1.o_2.d, 32f), 8f)
                // The pointer handler captures enabled directly. It is rebuilt when enabled's
                // group reads 32 or when composer.i(haptics) is true. pressed and currentOnClick
                // are stable holders and need no check.
                val enabledChanged = (dirty and 0x70) == 32
                val handlerInvalid = composer.i(haptics) or enabledChanged
                var pointerHandler = composer.L()
                if (handlerInvalid || pointerHandler === empty) {
                    pointerHandler = ou.q_2(enabled, haptics, pressed, currentOnClick)
                    composer.i0(pointerHandler)
                }
                unnamed.v_2.f(iconRes, tint, m2.h0_2.a(iconModifier, Unit, pointerHandler as PointerInputEventHandler), "",
                    composer, (dirty and 0xe) or 0xc00, 0)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = ou.d_2(iconRes, enabled, onClick, changed, 0)
        }

        // A titled card: the uppercased title in style ai.a_2.h, above a full-width box with the
        // theme's l.a background on an 8-unit rounded shape, all inside a full-width column padded
        // by 16. content is invoked inside the box with flags 6. The column and the box each close
        // with their own composer.q(true).
        @JvmStatic
        fun Section(title: String, content: p1.b_2, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(-1758280678)
            val dirty = changed or (if (composer.g(title)) 4 else 2)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                var shapeState = composer.L()
                // The shape is created once, when composer.L() returns the h1.n_2.a marker.
                // Afterwards the same o0.e_2 is reused.
                if (shapeState === h1.n_2.a) {
                    shapeState = o0.f_2.a(8f)
                    composer.i0(shapeState)
                }
                val shape = shapeState as o0.e_2
                val modifierCompanion = t1.o_2.d
                val fillWidth = c_2.b(modifierCompanion, 1.0f)
                val horizontalPadding = 16f
                val columnModifier = a_2.l(fillWidth, horizontalPadding, 0.0f, 2)
                val columnPolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, composer, 0)
                val columnKey = composer.T
                val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                val columnLocals = composer.m()
                val columnMaterialized = t1.a_2.c(composer, columnModifier)
                val constructor = s2.k_2.b
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                val setMeasurePolicy = s2.k_2.f
                h1.b_2.A(composer, columnPolicy, setMeasurePolicy)
                val setLocals = s2.k_2.e
                h1.b_2.A(composer, columnLocals, setLocals)
                val setHash = s2.k_2.g
                if (composer.S || composer.L() != columnHash) u3.a_2.A(columnHash, composer, columnHash, setHash)
                val setModifier = s2.k_2.d
                h1.b_2.A(composer, columnMaterialized, setModifier)
                val titleModifier = a_2.m(c_2.b(modifierCompanion, 1.0f), horizontalPadding, 24f, horizontalPadding, 8f)
                // Locale.ROOT keeps the casing independent of the device language. Under a Turkish
                // locale "title" would become "TİTLE" with a dotted capital, while ROOT gives
                // "TITLE".
                val upperTitle = title.uppercase(Locale.ROOT)
                val titleStyle = ai.a_2.h
                x4_2.d(upperTitle, titleModifier, xh.a_2.b(composer).e.b, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 131064)
                val boxModifier = c_2.b(
                    androidx.compose.foundation.a_2.a(modifierCompanion, xh.a_2.b(composer).l.a, shape), 1.0f
                )
                val boxPolicy = g0.l_2.d(t1.c_2.d, false)
                val boxKey = composer.T
                val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
                val boxLocals = composer.m()
                val boxMaterialized = t1.a_2.c(composer, boxModifier)
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, boxPolicy, setMeasurePolicy)
                h1.b_2.A(composer, boxLocals, setLocals)
                if (composer.S || composer.L() != boxHash) u3.a_2.A(boxHash, composer, boxHash, setHash)
                h1.b_2.A(composer, boxMaterialized, setModifier)
                content.invoke(composer, 6)
                composer.q(true)
                composer.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = z0_2(title, content, changed, 7)
        }

        // Support menu. It shows a header from profile_details_label_support, then the rows
        // state.f.a draws with onAction, then menu rows drawn by qu.a_2.a. The help center and
        // case management rows appear only when state.b and state.c are true. Live chat, suggest,
        // terms, rate, update and about are always drawn. Each click lambda is built with a
        // distinct integer: 13 to 19 for aw0.f_2, and 6 for the suggest lambda, which goes through
        // iu.c_2 together with state.
        @JvmStatic
        fun SupportSection(state: jx0.a_2, onAction: (Any?) -> Unit, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(-84712727)
            val base = if ((changed and 6) == 0) changed or (if (composer.g(state)) 4 else 2) else changed
            val dirty = if ((changed and 0x30) == 0) base or (if (composer.i(onAction)) 32 else 16) else base
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                val modifierCompanion = t1.o_2.d
                val fillWidth = c_2.b(modifierCompanion, 1.0f)
                val columnPolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, composer, 0)
                val columnKey = composer.T
                val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                val columnLocals = composer.m()
                val columnMaterialized = t1.a_2.c(composer, fillWidth)
                val constructor = s2.k_2.b
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, columnPolicy, s2.k_2.f)
                h1.b_2.A(composer, columnLocals, s2.k_2.e)
                val setHash = s2.k_2.g
                if (composer.S || composer.L() != columnHash) u3.a_2.A(columnHash, composer, columnHash, setHash)
                h1.b_2.A(composer, columnMaterialized, s2.k_2.d)
                s00.c_2.e(R.string.profile_details_label_support, 0, composer, null)
                // (dirty shr 3) and 0xe moves onAction's 16/32 flags down into the first group for
                // state.f.a, and 0x30 fills that call's second group.
                state.f.a(((dirty shr 3) and 0xe) or 0x30, composer, onAction,
                    a_2.l(c_2.b(modifierCompanion, 1.0f), 16f, 0.0f, 2))
                val empty = h1.n_2.a
                if (state.b) {
                    composer.X(-1561399650)
                    val label = f2_2.W(composer, R.string.profile_details_label_help_center)
                    val text = f2_2.W(composer, R.string.profile_details_text_help_center)
                    // Every row's lambda captures onAction. It is rebuilt when onAction's group
                    // reads 32 or when composer.L() gives the h1.n_2.a marker.
                    val actionChanged = (dirty and 0x70) == 32
                    var onClick = composer.L()
                    if (actionChanged || onClick === empty) {
                        onClick = aw0.f_2(13, onAction)
                        composer.i0(onClick)
                    }
                    qu.a_2.a(R.drawable.uikit_icon_heart, label, onClick as () -> Unit, null, 0L, 0L, text, 0, null,
                        composer, 0, 440)
                } else {
                    composer.X(-1564213117)
                }
                composer.q(false)
                if (state.c) {
                    composer.X(-1561013235)
                    val label = f2_2.W(composer, R.string.profile_details_label_case_management)
                    val text = f2_2.W(composer, R.string.profile_details_text_case_management)
                    val actionChanged = (dirty and 0x70) == 32
                    var onClick = composer.L()
                    if (actionChanged || onClick === empty) {
                        onClick = aw0.f_2(14, onAction)
                        composer.i0(onClick)
                    }
                    qu.a_2.a(R.drawable.uikit_icon_message_report, label, onClick as () -> Unit, null, 0L, 0L, text, 0,
                        null, composer, 0, 440)
                } else {
                    composer.X(-1564213117)
                }
                composer.q(false)
                val chatLabel = f2_2.W(composer, R.string.profile_details_label_live_chat)
                val chatText = f2_2.W(composer, R.string.profile_details_text_live_chat)
                val actionFlags = dirty and 0x70
                var onChat = composer.L()
                if (actionFlags == 32 || onChat === empty) {
                    onChat = aw0.f_2(15, onAction)
                    composer.i0(onChat)
                }
                qu.a_2.a(R.drawable.uikit_icon_message, chatLabel, onChat as () -> Unit, null, 0L, 0L, chatText, 0, null,
                    composer, 0, 440)
                val suggestLabel = f2_2.W(composer, R.string.profile_details_label_suggest)
                val suggestText = f2_2.W(composer, R.string.profile_details_text_suggest)
                // The suggest lambda also captures state, so it is rebuilt when state's group
                // reads 4 as well as when onAction's reads 32.
                val suggestInvalid = (actionFlags == 32) or ((dirty and 0xe) == 4)
                var onSuggest = composer.L()
                if (suggestInvalid || onSuggest === empty) {
                    onSuggest = iu.c_2(6, state, onAction)
                    composer.i0(onSuggest)
                }
                qu.a_2.a(R.drawable.uikit_icon_bulb, suggestLabel, onSuggest as () -> Unit, null, 0L, 0L, suggestText, 0,
                    null, composer, 0, 440)
                val termsLabel = f2_2.W(composer, R.string.profile_details_label_terms)
                val termsText = state.e
                // The terms row alone gets a modifier tagged "terms_button" through
                // androidx.compose.ui.platform.a_2.a. It shows state.e as its description instead
                // of a string resource, so it passes 3072 and 432 where the other rows pass 0 and
                // 440.
                val termsModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "terms_button")
                var onTerms = composer.L()
                if (actionFlags == 32 || onTerms === empty) {
                    onTerms = aw0.f_2(16, onAction)
                    composer.i0(onTerms)
                }
                qu.a_2.a(R.drawable.uikit_icon_clipboard_check, termsLabel, onTerms as () -> Unit, termsModifier, 0L, 0L,
                    termsText, 0, null, composer, 3072, 432)
                // The rate row and the update row each sit inside their own composer.X group,
                // closed by composer.q(false), even though neither is conditional.
                composer.X(-1559548981)
                val rateLabel = f2_2.W(composer, R.string.profile_details_label_rate)
                val rateText = f2_2.W(composer, R.string.profile_details_text_rate)
                var onRate = composer.L()
                if (actionFlags == 32 || onRate === empty) {
                    onRate = aw0.f_2(17, onAction)
                    composer.i0(onRate)
                }
                qu.a_2.a(R.drawable.uikit_icon_thumbs_up, rateLabel, onRate as () -> Unit, null, 0L, 0L, rateText, 0,
                    null, composer, 0, 440)
                composer.q(false)
                composer.X(-1559176826)
                val updateLabel = f2_2.W(composer, R.string.profile_details_label_update)
                val updateText = f2_2.W(composer, R.string.profile_details_text_update)
                var onUpdate = composer.L()
                if (actionFlags == 32 || onUpdate === empty) {
                    onUpdate = aw0.f_2(18, onAction)
                    composer.i0(onUpdate)
                }
                qu.a_2.a(R.drawable.uikit_icon_download, updateLabel, onUpdate as () -> Unit, null, 0L, 0L, updateText,
                    0, null, composer, 0, 440)
                composer.q(false)
                val aboutLabel = f2_2.W(composer, R.string.profile_details_label_about)
                var onAbout = composer.L()
                if (actionFlags == 32 || onAbout === empty) {
                    onAbout = aw0.f_2(19, onAction)
                    composer.i0(onAbout)
                }
                // The about row has no description, so it passes null text with mask 504 instead
                // of 440.
                qu.a_2.a(R.drawable.uikit_icon_info_circle, aboutLabel, onAbout as () -> Unit, null, 0L, 0L, null, 0,
                    null, composer, 0, 504)
                composer.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = a0.h0_2(state, onAction, changed, 25)
        }

        // A column, centered horizontally with 16 units between children. It holds the cashback
        // title, then a nested 4-unit-spaced column with the amount description and the amount
        // formatted by uw.q_2.m(amount, "USD"), then the closing description with o3.k_2(3). With
        // one flag group, (dirty and 3) != 2 checks bit 0 and amount's low flag.
        @JvmStatic
        fun CashbackDetails(amount: Double, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(1986698210)
            val dirty = changed or (if (composer.c(amount)) 4 else 2)
            if (composer.O(dirty and 1, (dirty and 3) != 2)) {
                val centerHorizontally = t1.c_2.q
                val columnPolicy = g0.q_2.a(g0.i_2.g(16f), centerHorizontally, composer, 54)
                val columnKey = composer.T
                val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                val columnLocals = composer.m()
                val modifierCompanion = t1.o_2.d
                val columnMaterialized = t1.a_2.c(composer, modifierCompanion)
                val constructor = s2.k_2.b
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                val setMeasurePolicy = s2.k_2.f
                h1.b_2.A(composer, columnPolicy, setMeasurePolicy)
                val setLocals = s2.k_2.e
                h1.b_2.A(composer, columnLocals, setLocals)
                val setHash = s2.k_2.g
                if (composer.S || composer.L() != columnHash) u3.a_2.A(columnHash, composer, columnHash, setHash)
                val setModifier = s2.k_2.d
                h1.b_2.A(composer, columnMaterialized, setModifier)
                val headlineStyle = ai.a_2.b
                a.a_2.t(R.string.feature_exd_popup_cashback_title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    headlineStyle, composer, 0, 0, 65534)
                // The inner column reuses the outer constructor and s2.k_2 setters, and its
                // composer.q(true) comes before the last description. That places the description
                // back in the outer column.
                val amountPolicy = g0.q_2.a(g0.i_2.g(4f), centerHorizontally, composer, 54)
                val amountKey = composer.T
                val amountHash = (amountKey xor (amountKey ushr 32)).toInt()
                val amountLocals = composer.m()
                val amountMaterialized = t1.a_2.c(composer, modifierCompanion)
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, amountPolicy, setMeasurePolicy)
                h1.b_2.A(composer, amountLocals, setLocals)
                if (composer.S || composer.L() != amountHash) u3.a_2.A(amountHash, composer, amountHash, setHash)
                h1.b_2.A(composer, amountMaterialized, setModifier)
                val bodyStyle = ai.a_2.e
                a.a_2.t(R.string.feature_exd_popup_cashback_amount_description, null, xh.a_2.b(composer).e.b, 0L, 0L,
                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                a.a_2.u(uw.q_2.m(amount, "USD"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0,
                    0, 65534)
                composer.q(true)
                a.a_2.t(R.string.feature_exd_popup_cashback_description, null, xh.a_2.b(composer).e.b, 0L, 0L,
                    o3.k_2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65018)
                composer.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = fe0.d_2(amount, changed)
        }

        // Hands a fresh kb_2 to block, then waits on callback.a.await() on the calling thread.
        // After waking, check requires callback.a.count to be 0L and throws IllegalStateException
        // otherwise. The result is whatever callback.c holds at that point.
        @JvmStatic
        fun awaitCallback(block: (kb_2) -> Unit): Any? {
            val callback = kb_2()
            block(callback)
            callback.a.await()
            check(callback.a.count == 0L)
            return callback.c
        }

        // Builds a selection from the a1.z_2 in layout.g. Both ends pass through boundaryAnchor
        // with the same adjustment, the start end with isStart true and the other with false, and
        // the crossed flag is stored with them. Only the CROSSED value of layout.h() counts as
        // crossed; COLLAPSED and NOT_CROSSED both give false.
        @JvmStatic
        fun adjustSelection(layout: c1_2, adjustment: a1.j): a1.c0_2 {
            val crossedState = layout.h()
            val info = layout.g as a1.z_2
            val isCrossed = crossedState == a1.l_2.CROSSED
            return a1.c0_2(
                boundaryAnchor(info, isCrossed, true, adjustment),
                boundaryAnchor(info, isCrossed, false, adjustment),
                isCrossed
            )
        }

        // Names a reflection Type. A non-array Class gives getName(), and anything else, such as a
        // parameterized type, gives toString().
        @JvmStatic
        fun typeToString(type: Type): String {
            if (type is Class<*>) {
                // For arrays, generateSequence follows getComponentType until it returns null. Its
                // last element, the innermost component class, supplies the base name, and
                // brackets are appended to it.
                if (type.isArray) {
                    val sequence = generateSequence(type, Class<*>::getComponentType)
                    return sequence.last().name + "[]".repeat(sequence.count())
                }
                return type.name
            }
            return type.toString()
        }

        // Chooses the anchor for the handle that moved. It returns the result of a1.f0_2 unless
        // three things hold: the previous anchor's c is 1L, the offset stayed on the previous
        // line, and the drag expands the selection or there was no previous offset (-1). If the
        // offset did not move at all, the previous anchor is kept. When shrinking, or when
        // expanding from an anchor inside a word, it uses the per-offset anchor
        // info.b(currentOffset).
        @JvmStatic
        fun adjustAnchor(layout: c1_2, info: a1.z_2, previous: a1.b0_2): a1.b0_2 {
            val rawEnd = info.c
            val rawStart = info.b
            val isStartHandle = layout.e
            // isStartHandle selects the moving end. For a start handle rawStart is the current
            // offset and rawEnd is the other end; for an end handle the roles are reversed.
            val currentOffset = if (isStartHandle) rawStart else rawEnd
            val textLayout = info.e as r0_2
            val previousOffset = info.d
            val mode = vy1.o_2.NONE
            // currentLine and adjusted are wrappers read through .value. Their contents come from
            // a1.e0_2 (the line at currentOffset) and a1.f0_2 (the adjusted anchor).
            val currentLine = vy1.n_2.a(mode, a1.e0_2(info, currentOffset, 0))
            val otherOffset = if (isStartHandle) rawEnd else rawStart
            val adjusted = vy1.n_2.a(mode, a1.f0_2(info, currentOffset, otherOffset, layout, currentLine))
            if (1L != previous.c) return adjusted.value as a1.b0_2
            if (currentOffset == previousOffset) return previous
            val previousLine = textLayout.b.d(previousOffset)
            // Moving to another line always takes the adjusted result, so the per-character
            // fallback below applies only within one line.
            if ((currentLine.value as Number).toInt() != previousLine) return adjusted.value as a1.b0_2
            val anchorOffset = previous.b
            val wordBoundary = textLayout.k(anchorOffset)
            // The crossed state is recomputed from the raw offsets here, not taken from
            // layout.h(). Start 8 with end 3 is CROSSED, 3 with 8 is NOT_CROSSED, and equal
            // offsets are COLLAPSED.
            val crossedState = if (rawStart < rawEnd) a1.l_2.NOT_CROSSED
            else if (rawStart > rawEnd) a1.l_2.CROSSED
            else a1.l_2.COLLAPSED
            // Expanding means moving away from the other end. On an uncrossed selection a start
            // handle expands when its offset decreases and an end handle when it increases, and
            // crossing flips both through the xor. Example: start handle, not crossed, previous
            // 10, current 7 — true xor false is true, so 7 < 10 is tested and holds.
            if (previousOffset == -1 || currentOffset != previousOffset &&
                (if (isStartHandle xor (crossedState == a1.l_2.CROSSED)) currentOffset < previousOffset
                else currentOffset > previousOffset)
            ) {
                // textLayout.k(anchorOffset) packs a range as high and low halves. If the previous
                // anchor's offset equals neither half, the selection continues per offset; with
                // halves 4 and 9, an anchor at 6 goes to info.b, while an anchor at 4 or 9 keeps
                // the adjusted result.
                if (anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (wordBoundary and 0xffffffffL).toInt()) {
                    return info.b(currentOffset)
                }
                return adjusted.value as a1.b0_2
            }
            // Shrinking within the same line always uses the exact offset.
            return info.b(currentOffset)
        }

        // adjustment.a returns a packed pair for the offset of the chosen end. When isCrossed xor
        // isStart is true the high half is used, otherwise the low half. For a pair (4, 9): an
        // uncrossed start takes 4, an uncrossed end 9, a crossed start 9 and a crossed end 4.
        // info.b then turns that offset into an anchor.
        @JvmStatic
        fun boundaryAnchor(info: a1.z_2, isCrossed: Boolean, isStart: Boolean, adjustment: a1.j): a1.b0_2 {
            val range = adjustment.a(info, if (isStart) info.b else info.c)
            val offset = if (isCrossed xor isStart) range shr 32 else 0xffffffffL and range
            return info.b(offset.toInt())
        }

        // Suspends the producer until it is resumed, and always runs block in finally, so block
        // also runs when the wait ends by cancellation or by an exception.
        @JvmStatic
        suspend fun awaitClose(scope: i22.v_2, block: () -> Unit) {
            // The context element stored under the g22.y_2.e key must be this exact scope. A call
            // from any other coroutine fails here with IllegalStateException before anything
            // suspends.
            check(coroutineContext[g22.y_2.e] === scope) { "awaitClose() can only be invoked from the producer context" }
            // The continuation is wrapped in a g22.m_2, which is wrapped in bd0.d_2 and handed to
            // the scope's k0. The lambda returns cancellable.r(), and as with any
            // suspendCoroutineUninterceptedOrReturn block, that value decides whether the call
            // suspends or returns at once.
            try {
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val cancellable = g22.m_2(1, zy1.f_2.b(continuation))
                    cancellable.s()
                    (scope as i22.u_2).k0(bd0.d_2(cancellable, 12))
                    cancellable.r()
                }
            } finally {
                block()
            }
        }

        // Keeps anchor.c and replaces the offset. The first field is recomputed from the r0_2
        // layout at the new offset, so a moved anchor carries no value from its old position.
        @JvmStatic
        fun anchorWithOffset(anchor: a1.b0_2, info: a1.z_2, offset: Int): a1.b0_2 {
            val direction = (info.e as r0_2).a(offset)
            return a1.b0_2(direction, offset, anchor.c)
        }

        // Converts a KType to a java.lang.reflect.Type. forceWrapper picks javaObjectType, so Int
        // gives java.lang.Integer rather than primitive int. projectionJavaType always passes true
        // because Java type arguments cannot be primitive. A type with no arguments returns the
        // bare class, for example String for kotlin.String.
        @JvmStatic
        fun computeJavaType(type: KType, forceWrapper: Boolean): Type {
            val classifier = type.classifier
            // Type parameters become h0_2. Any classifier that is neither a type parameter nor a
            // KClass throws UnsupportedOperationException with the type in the message.
            if (classifier is KTypeParameter) return h0_2(classifier)
            if (classifier !is KClass<*>) throw UnsupportedOperationException("Unsupported type classifier: $type")
            val jClass: Class<*> = if (forceWrapper) classifier.javaObjectType else classifier.java
            var javaType: Type = jClass
            val arguments = type.arguments
            if (arguments.isEmpty()) return javaType
            // Arrays never become parameterized types. Primitive arrays such as IntArray return
            // their class unchanged. Array<T> must carry exactly one projection, otherwise
            // IllegalArgumentException is thrown, and star or in projections keep the raw array
            // class.
            if (jClass.isArray) {
                if (!jClass.componentType.isPrimitive) {
                    val projection = arguments.singleOrNull()
                        ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
                    val variance = projection.variance
                    val elementType = projection.type
                    when (variance) {
                        null, KVariance.IN -> {}
                        KVariance.INVARIANT, KVariance.OUT -> {
                            val javaElementType = computeJavaType(elementType!!, false)
                            // The element is converted with forceWrapper false. If the result is a
                            // plain Class, jClass (for example String[] for Array<String>) already
                            // describes the array; otherwise, such as for Array<List<String>>, the
                            // element type is wrapped in oz1.a_2.
                            if (javaElementType !is Class<*>) javaType = oz1.a_2(javaElementType)
                        }
                    }
                }
                return javaType
            }
            return createParameterizedType(jClass, arguments)
        }

        // Splits one flat argument list between a class and its owners. The code expects an inner
        // class's own arguments first and the outer class's after them: for Outer<A>.Inner<B> with
        // arguments [B, A], Inner takes the first typeParameters.size entries ([B]) and the
        // recursion builds Outer from [A]. Top-level classes get owner null, and static nested
        // classes get a raw owner; both keep all arguments.
        @JvmStatic
        fun createParameterizedType(jClass: Class<*>, arguments: List<KTypeProjection>): g0_2 {
            val ownerClass = jClass.declaringClass
                ?: return g0_2(jClass, null, arguments.map { projectionJavaType(it) })
            if (Modifier.isStatic(jClass.modifiers)) {
                return g0_2(jClass, ownerClass, arguments.map { projectionJavaType(it) })
            }
            val ownParameterCount = jClass.typeParameters.size
            val owner = createParameterizedType(ownerClass, arguments.subList(ownParameterCount, arguments.size))
            return g0_2(jClass, owner, arguments.subList(0, ownParameterCount).map { projectionJavaType(it) })
        }

        // Decodes the first length bytes, optionally downsampled, then rotates by the orientation
        // code that m5.g_2 reads from the same bytes. maxSize -1 skips sampling and decodes at
        // full size, while any other value first runs a bounds-only pass.
        @JvmStatic
        @Throws(IOException::class)
        fun decodeSampledBitmap(byteArray: ByteArray, length: Int, maxSize: Int): Bitmap {
            var options: BitmapFactory.Options? = null
            if (maxSize != -1) {
                options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeByteArray(byteArray, 0, length, options)
                // scale starts at the larger side and is halved while above maxSize, doubling
                // inSampleSize each time. For 4000x3000 with maxSize 1024 the loop goes 4000,
                // 2000, 1000 and ends at inSampleSize 4, giving about 1000x750.
                var scale = Math.max(options.outWidth, options.outHeight)
                options.inJustDecodeBounds = false
                options.inSampleSize = 1
                while (scale > maxSize) {
                    options.inSampleSize *= 2
                    scale /= 2
                }
            }

            val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, length, options)

            var rotationDegrees = 0
            if (options != null) {
                options.inSampleSize = 1
            }
            // A null result means BitmapFactory could not decode the bytes. The thrown value is
            // built by x5.e0_2.a from the message and an IllegalStateException.
            if (bitmap == null) {
                throw x5.e0_2.a("Could not decode image data", IllegalStateException())
            }

            // The orientation is read from a new stream over the whole byteArray, not only the
            // first length bytes, and use closes that stream.
            val exif = ByteArrayInputStream(byteArray).use { stream -> m5.g_2(stream) }
            // Codes 3 and 4 rotate by 180, 5 and 8 by 270, and 6 and 7 by 90. Any other code,
            // including 1 and 2, leaves the bitmap as decoded.
            rotationDegrees = when (exif.c()) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }

            // Rotation creates a new bitmap with filtering off. For 90 and 270 degrees the width
            // and height swap, so 1000x750 becomes 750x1000.
            if (rotationDegrees != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotationDegrees.toFloat())
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        // Deletes everything below the directory, not the directory itself; the first failure is rethrown at the end.
        @JvmStatic
        @Throws(IOException::class)
        fun deleteRecursively(fileSystem: t32.p_2, directory: t32.c0_2) {
            // A directory that cannot be listed because of FileNotFoundException is treated as
            // nothing to delete, and the method returns without error.
            val children = try {
                fileSystem.g(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var failure: IOException? = null
            // An IOException on one child does not stop the loop, so the remaining children are
            // still tried.
            for (child in children as List<t32.c0_2>) {
                try {
                    // A child for which fileSystem.h(child).c is true is emptied by recursion
                    // first. If that recursion throws, d(child) is skipped because the exception
                    // leaves the try before it.
                    if (fileSystem.h(child).c) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.d(child)
                } catch (e: IOException) {
                    if (failure == null) {
                        failure = e
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        // Fast cube root: bit-level initial guess refined by two Newton steps.
        @JvmStatic
        fun cbrtApprox(f: Float): Float {
            // Each refinement is a Newton step for y³ = f: y − (y − f/y²)/3. If the estimate for 8
            // were 2.1, then 8/2.1² ≈ 1.814, the first step gives 2.1 − 0.286/3 ≈ 2.005, and the
            // second lands at about 2.0000. For f = 0 each step only shrinks the estimate to two
            // thirds, so the result is small but not exactly zero.
            val estimate = Float.fromBits(((f.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            val refined = estimate - (estimate - f / (estimate * estimate)) * 0.33333334f
            return refined - (refined - f / (refined * refined)) * 0.33333334f
        }

        // A fixed layout with no inputs besides changed: a full-width column of three padded rows,
        // each starting with a 48-unit circle drawn by oi.c_2.a. The first row adds a column
        // spaced by 2 that holds bars sized 100 by 24 and 112 by 16. The second and third rows add
        // a 100 by 24 bar, a spacer built by fe.b_2.G in the row scope, and a trailing bar 59 or
        // 71 wide with 32 of end padding; the last bar uses the o0.f_2.a(1000f) shape.
        @JvmStatic
        fun LoadingPlaceholder(parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(-269991844)
            // With no parameter groups, any nonzero changed makes the second argument true.
            if (composer.O(changed and 1, changed != 0)) {
                val modifierCompanion = t1.o_2.d
                val fillWidth = c_2.b(modifierCompanion, 1.0f)
                val topArrangement = g0.i_2.b
                val startAlignment = t1.c_2.p
                val columnPolicy = g0.q_2.a(topArrangement, startAlignment, composer, 0)
                val columnKey = composer.T
                val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                val columnLocals = composer.m()
                val columnMaterialized = t1.a_2.c(composer, fillWidth)
                val constructor = s2.k_2.b
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                val setMeasurePolicy = s2.k_2.f
                h1.b_2.A(composer, columnPolicy, setMeasurePolicy)
                val setLocals = s2.k_2.e
                h1.b_2.A(composer, columnLocals, setLocals)
                val setHash = s2.k_2.g
                if (composer.S || composer.L() != columnHash) u3.a_2.A(columnHash, composer, columnHash, setHash)
                val setModifier = s2.k_2.d
                h1.b_2.A(composer, columnMaterialized, setModifier)
                val padding = 16f
                val firstRowModifier = a_2.j(modifierCompanion, padding)
                val centerVertically = t1.c_2.n
                val startArrangement = g0.i_2.a
                val firstRowPolicy = w0_2.a(startArrangement, centerVertically, composer, 48)
                val firstRowKey = composer.T
                val firstRowHash = (firstRowKey xor (firstRowKey ushr 32)).toInt()
                val firstRowLocals = composer.m()
                val firstRowMaterialized = t1.a_2.c(composer, firstRowModifier)
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, firstRowPolicy, setMeasurePolicy)
                h1.b_2.A(composer, firstRowLocals, setLocals)
                if (composer.S || composer.L() != firstRowHash) u3.a_2.A(firstRowHash, composer, firstRowHash, setHash)
                h1.b_2.A(composer, firstRowMaterialized, setModifier)
                val avatarSize = 48f
                val avatarModifier = c_2.j(modifierCompanion, avatarSize)
                val circle = o0.f_2.a
                g0.l_2.a(oi.c_2.a(avatarModifier, circle, 5), composer, 0)
                val textStart = 12f
                val textColumnModifier = a_2.n(modifierCompanion, textStart, 0.0f, 0.0f, 0.0f, 14)
                val textColumnPolicy = g0.q_2.a(g0.i_2.g(2f), startAlignment, composer, 6)
                val textColumnKey = composer.T
                val textColumnHash = (textColumnKey xor (textColumnKey ushr 32)).toInt()
                val textColumnLocals = composer.m()
                val textColumnMaterialized = t1.a_2.c(composer, textColumnModifier)
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, textColumnPolicy, setMeasurePolicy)
                h1.b_2.A(composer, textColumnLocals, setLocals)
                if (composer.S || composer.L() != textColumnHash) {
                    u3.a_2.A(textColumnHash, composer, textColumnHash, setHash)
                }
                h1.b_2.A(composer, textColumnMaterialized, setModifier)
                val lineWidth = 100f
                val lineHeight = 24f
                g0.l_2.a(oi.c_2.a(c_2.k(modifierCompanion, lineWidth, lineHeight), null, 7), composer, 0)
                g0.l_2.a(oi.c_2.a(c_2.k(modifierCompanion, 112f, padding), null, 7), composer, 0)
                composer.q(true)
                composer.q(true)
                // The first row's nested column and the row itself are both closed by the two
                // composer.q(true) calls just above, so the second row starts directly in the
                // outer column.
                val secondRowModifier = a_2.j(modifierCompanion, padding)
                val secondRowPolicy = w0_2.a(startArrangement, centerVertically, composer, 48)
                val secondRowKey = composer.T
                val secondRowHash = (secondRowKey xor (secondRowKey ushr 32)).toInt()
                val secondRowLocals = composer.m()
                val secondRowMaterialized = t1.a_2.c(composer, secondRowModifier)
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, secondRowPolicy, setMeasurePolicy)
                h1.b_2.A(composer, secondRowLocals, setLocals)
                if (composer.S || composer.L() != secondRowHash) u3.a_2.A(secondRowHash, composer, secondRowHash, setHash)
                h1.b_2.A(composer, secondRowMaterialized, setModifier)
                g0.l_2.a(oi.c_2.a(c_2.j(modifierCompanion, avatarSize), circle, 5), composer, 0)
                g0.l_2.a(oi.c_2.a(c_2.k(a_2.n(modifierCompanion, textStart, 0.0f, 0.0f, 0.0f, 14), lineWidth, lineHeight),
                    null, 7), composer, 0)
                val rowScope = g0.z0_2.a
                g0.e_2.b(composer, fe.b_2.G(rowScope, modifierCompanion))
                val endPadding = 32f
                g0.l_2.a(oi.c_2.a(c_2.k(a_2.n(modifierCompanion, 0.0f, 0.0f, endPadding, 0.0f, 11), 59f, lineHeight),
                    null, 7), composer, 0)
                composer.q(true)
                val thirdRowModifier = a_2.j(modifierCompanion, padding)
                val thirdRowPolicy = w0_2.a(startArrangement, centerVertically, composer, 48)
                val thirdRowKey = composer.T
                val thirdRowHash = (thirdRowKey xor (thirdRowKey ushr 32)).toInt()
                val thirdRowLocals = composer.m()
                val thirdRowMaterialized = t1.a_2.c(composer, thirdRowModifier)
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, thirdRowPolicy, setMeasurePolicy)
                h1.b_2.A(composer, thirdRowLocals, setLocals)
                if (composer.S || composer.L() != thirdRowHash) u3.a_2.A(thirdRowHash, composer, thirdRowHash, setHash)
                h1.b_2.A(composer, thirdRowMaterialized, setModifier)
                g0.l_2.a(oi.c_2.a(c_2.j(modifierCompanion, avatarSize), circle, 5), composer, 0)
                g0.l_2.a(oi.c_2.a(c_2.k(a_2.n(modifierCompanion, textStart, 0.0f, 0.0f, 0.0f, 14), lineWidth, lineHeight),
                    null, 7), composer, 0)
                g0.e_2.b(composer, fe.b_2.G(rowScope, modifierCompanion))
                g0.l_2.a(oi.c_2.a(c_2.k(a_2.n(modifierCompanion, 0.0f, 0.0f, endPadding, 0.0f, 11), 71f, lineHeight),
                    o0.f_2.a(1000f), 5), composer, 0)
                composer.q(true)
                composer.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = jf.b_2(changed, 26)
        }

        // Gets the provider factory from the WebView support glue as an InvocationHandler. On
        // Android P and later the class loader comes from q9.e_2.b(). Earlier versions call
        // WebView's non-public static getFactory() through reflection and use the class loader of
        // the factory object it returns.
        @JvmStatic
        @Throws(
            ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun getWebViewProviderFactory(): InvocationHandler {
            val loader: ClassLoader?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                loader = q9.e_2.b()
            } else {
                // Reflection failures on this path are rethrown wrapped in RuntimeException.
                // Failures in the final lookup below propagate as the checked exceptions listed in
                // @Throws. A null factory fails at the !! below.
                val factory: Any? = try {
                    val getFactory = WebView::class.java.getDeclaredMethod("getFactory")
                    getFactory.isAccessible = true
                    getFactory.invoke(null)
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                loader = factory!!.javaClass.classLoader
            }
            // forName with initialize false loads the class from the chosen loader without running
            // its static initializer. The static method is then invoked with a null receiver, and
            // its result is cast to InvocationHandler.
            return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
                .getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
        }

        // Body text in style ai.a_2.o. A null color falls back to the theme's e.b, and a non-null
        // color supplies color.a. The two branches call composer.q(false) at different points, but
        // in both the X group is closed before the text is drawn. The flags handed on swap the
        // text and modifier groups the same way InputLabel does.
        @JvmStatic
        fun HintText(modifier: t1.r_2, text: d3.g_2, color: a2.x_2?, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(1683471648)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(text)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.g(color)) 256 else 128)
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val textColor: Long
                if (color == null) {
                    composer.X(-1386409975)
                    textColor = xh.a_2.b(composer).e.b
                    composer.q(false)
                } else {
                    composer.X(-1386410843)
                    composer.q(false)
                    textColor = color.a
                }
                a.a_2.v(text, modifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ai.a_2.o, composer,
                    ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70), 0, 131064)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = iu.g_2(modifier, text, color, changed, 29)
        }

        // Masks the part before the first '@'. "user@host" becomes "[Filtered]@host", and
        // "user:secret@host" becomes "[Filtered]:[Filtered]@host", so both sides of a colon are
        // hidden. Input without '@' is returned unchanged.
        @JvmStatic
        fun redactEmail(url: String): String {
            if (!url.contains("@")) return url
            // A leading '@' has nothing before it to mask, so the marker is simply prefixed:
            // "@host" gives "[Filtered]@host".
            if (url.startsWith("@")) return "[Filtered]$url"

            // Only the first '@' splits the input: "a@b@c" gives "[Filtered]@b@c", with everything
            // from that '@' onward kept as is.
            val tagColon = url.substring(0, url.indexOf('@'))
            val tagFiltered = if (tagColon.contains(":")) "[Filtered]:[Filtered]" else "[Filtered]"

            return tagFiltered + url.substring(url.indexOf('@'))
        }

        // Hands u31.y_2.n a content lambda built by c01.c_2 that captures state and onBackClick.
        // The same class, with changed added, is what gets stored into composer.s()?.d.
        @JvmStatic
        fun DetailsScreen(state: c01.i_2, onBackClick: () -> Unit, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(285474598)
            val dirty = (if (composer.g(state)) 4 else 2) or changed or (if (composer.i(onBackClick)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                u31.y_2.n(false, p1.g_2.d(-671107695, c01.c_2(state, onBackClick), composer), composer, 48, 1)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = c01.c_2(state, onBackClick, changed)
        }

        // Text that calls onClick only while enabled. When enabled, a click modifier from yr.u_2.x
        // wraps a remembered ae1.f_2(11, onClick), which is rebuilt when onClick's group reads
        // 2048. Disabled text gets no click modifier and uses the theme's e.b color instead of
        // d.g.
        @JvmStatic
        fun ActionLabel(
            modifier: t1.r_2?, text: String, enabled: Boolean, onClick: () -> Unit, parentComposer: h1.o_2, changed: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(727879908)
            // changed or 6 fills the modifier group in advance, so modifier is never probed.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(text)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(enabled)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
            val restartModifier: t1.r_2?
            if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.X(-587072316)
                val modifierCompanion = t1.o_2.d
                val clickModifier: t1.r_2
                if (enabled) {
                    composer.X(1337192125)
                    val onClickChanged = (dirty and 0x1c00) == 2048
                    var handler = composer.L()
                    if (onClickChanged || handler === h1.n_2.a) {
                        handler = ae1.f_2(11, onClick)
                        composer.i0(handler)
                    }
                    clickModifier = yr.u_2.x(modifierCompanion, false, 0.0f, 0L, false, handler as () -> Unit, 63)
                    composer.q(false)
                } else {
                    composer.X(1337271268)
                    composer.q(false)
                    clickModifier = modifierCompanion
                }
                composer.q(false)
                val style = ai.a_2.o
                val color: Long
                if (enabled) {
                    composer.X(-587063992)
                    color = xh.a_2.b(composer).d.g
                } else {
                    composer.X(-587063283)
                    color = xh.a_2.b(composer).e.b
                }
                composer.q(false)
                // (dirty shr 3) and 0xe moves text's 16/32 down to the first group, because
                // a.a_2.u takes text first.
                a.a_2.u(text, clickModifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    (dirty shr 3) and 0xe, 0, 65528)
                restartModifier = modifierCompanion
            } else {
                com.miralio.android.pa.R()
                restartModifier = modifier
            }
            composer.s()?.d = md0.a_2(restartModifier, text, enabled, onClick, changed, 2)
        }

        // Passes each line from lineSequence to action. use closes the reader afterwards,
        // including when action throws.
        @JvmStatic
        @Throws(IOException::class)
        fun forEachLine(reader: BufferedReader, action: (String) -> Unit) {
            reader.use {
                for (line in lineSequence(it)) {
                    action(line)
                }
            }
        }

        // Opens a sheet through sx1.d_2.a with the dismiss lambda aw0.f_2(1, onAction) and content
        // from c01.h_2, which captures criteria, mode, onAction and the current Context. mode
        // enters the flags only through composer.e(mode.ordinal), in the 16/32 group, and onAction
        // uses the 128/256 group.
        @JvmStatic
        fun CriteriaSheet(
            criteria: du.h_2, mode: cy0.a_2, onAction: (Any?) -> Unit, parentComposer: h1.o_2, changed: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(-734396513)
            val dirty = (if (composer.e(mode.ordinal)) 32 else 16) or changed or (if (composer.i(onAction)) 256 else 128)
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                // The dismiss lambda is rebuilt when onAction's group reads 256, because it
                // captures onAction.
                val onActionChanged = (dirty and 0x380) == 256
                var onDismiss = composer.L()
                if (onActionChanged || onDismiss === h1.n_2.a) {
                    onDismiss = aw0.f_2(1, onAction)
                    composer.i0(onDismiss)
                }
                sx1.d_2.a(onDismiss as () -> Unit, null, null, null,
                    p1.g_2.d(286285450, c01.h_2(criteria, mode, onAction, context, 0), composer), composer, 24576, 14)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = c0.z_2(criteria, mode, onAction, changed, 2)
        }

        // Formats with exactly digits decimal places under the root locale, so the separator is
        // always '.' and no grouping is added. For example (2.5, 2) gives "2.50" and (1234.5, 0)
        // gives "1235", since String.format rounds halves up. A null value gives "".
        @JvmStatic
        fun formatDecimal(value: Double?, digits: Int): String {
            if (value != null) {
                return String.format(Locale.ROOT, "%.${digits}f", value)
            }
            return ""
        }

        // A numeric entry field: an optional header, a bordered row holding the text field and an
        // optional mode selector, and an optional hint below. The text lives in a state that
        // follows the formatted value while unfocused and keeps typed text while focused. parsed
        // is a State wrapping a1.e0_2(decimals, text, 2), and its value is read as BigDecimal?.
        // dirty covers modifier to hint, dirty1 covers mode to modeSelectorWidth, and dirty2
        // covers the three callbacks.
        @JvmStatic
        fun AmountField(
            modifier: t1.r_2, value: Double?, min: Double, max: Double, defaultValue: Double, decimals: Int,
            step: Double, placeholder: String?, label: d3.g_2?, hint: d3.g_2?, mode: uw.c0_2?, modes: List<*>?,
            actionText: String?, enabled: Boolean, showAction: Boolean, hintColor: a2.x_2?, borderColorOverride: a2.x_2?,
            modeSelectorWidth: Float, onModeClick: (Any?) -> Unit, onValueChange: (Any?) -> Unit,
            onFocusChange: (Any?) -> Unit, parentComposer: h1.o_2, changed: Int, changed1: Int, changed2: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(25151969)
            var dirty = if ((changed and 6) == 0) changed or (if (composer.g(modifier)) 4 else 2) else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(value)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.c(min)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.c(max)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.c(defaultValue)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.e(decimals)) 131072 else 65536)
            if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.c(step)) 1048576 else 524288)
            if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.g(placeholder)) 8388608 else 4194304)
            if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.g(label)) 67108864 else 33554432)
            if ((changed and 0x30000000) == 0) dirty = dirty or (if (composer.g(hint)) 536870912 else 268435456)
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.i(mode)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composer.i(modes)) 32 else 16)
            if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composer.g(actionText)) 256 else 128)
            if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (composer.h(enabled)) 2048 else 1024)
            // The fifth and sixth groups of dirty1 are filled by probing the constant false rather
            // than a parameter.
            if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (composer.h(false)) 16384 else 8192)
            if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or (if (composer.h(false)) 131072 else 65536)
            if ((changed1 and 0x180000) == 0) dirty1 = dirty1 or (if (composer.h(showAction)) 1048576 else 524288)
            if ((changed1 and 0xc00000) == 0) dirty1 = dirty1 or (if (composer.g(hintColor)) 8388608 else 4194304)
            if ((changed1 and 0x6000000) == 0) {
                dirty1 = dirty1 or (if (composer.g(borderColorOverride)) 67108864 else 33554432)
            }
            if ((changed1 and 0x30000000) == 0) {
                dirty1 = dirty1 or (if (composer.d(modeSelectorWidth)) 536870912 else 268435456)
            }
            var dirty2 = if ((changed2 and 6) == 0) changed2 or (if (composer.i(onModeClick)) 4 else 2) else changed2
            if ((changed2 and 0x30) == 0) dirty2 = dirty2 or (if (composer.i(onValueChange)) 32 else 16)
            if ((changed2 and 0x180) == 0) dirty2 = dirty2 or (if (composer.i(onFocusChange)) 256 else 128)
            // The body runs when any of the ten groups in dirty or dirty1, or any of the three in
            // dirty2, lacks its low flag, or when bit 0 is set. 0x12492493 and 306783378
            // (0x12492492) are the ten-group low-flag masks.
            if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 ||
                    (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146)
            ) {
                composer.T()
                if ((changed and 1) != 0 && !composer.y()) {
                    com.miralio.android.pa.R()
                }
                composer.r()
                // focusedState is recreated as false whenever the fifth group of dirty1 reads
                // 16384.
                val focusFlagChanged = (dirty1 and 0xe000) == 16384
                var focusedState = composer.L()
                if (focusFlagChanged || focusedState === h1.n_2.a) {
                    focusedState = h1.b_2.u(false)
                    composer.i0(focusedState)
                }
                val focused = focusedState as b1_2
                var shapeState = composer.L()
                val empty = h1.n_2.a
                if (shapeState === empty) {
                    shapeState = o0.f_2.a(4f)
                    composer.i0(shapeState)
                }
                val shape = shapeState as o0.e_2
                val borderWidth = 1f
                val colors = xh.a_2.b(composer)
                val isFocused = focused.value as Boolean
                // An explicit borderColorOverride wins. Otherwise the border uses colors.p.a.h
                // only while the field is both enabled and focused, and colors.m.c in every other
                // case.
                val borderColor: Long = if (borderColorOverride != null) {
                    borderColorOverride.a
                } else {
                    if (enabled && isFocused) colors.p.a.h else colors.m.c
                }
                val columnPolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, composer, 0)
                val columnKey = composer.T
                val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                val columnLocals = composer.m()
                val columnMaterialized = t1.a_2.c(composer, modifier)
                val constructor = s2.k_2.b
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                val setMeasurePolicy = s2.k_2.f
                h1.b_2.A(composer, columnPolicy, setMeasurePolicy)
                val setLocals = s2.k_2.e
                h1.b_2.A(composer, columnLocals, setLocals)
                val setHash = s2.k_2.g
                if (composer.S || composer.L() != columnHash) u3.a_2.A(columnHash, composer, columnHash, setHash)
                val setModifier = s2.k_2.d
                h1.b_2.A(composer, columnMaterialized, setModifier)
                val valueChanged = (dirty and 0x70) == 32
                val minFlags = (dirty and 0x380) xor 0x180
                val maxFlags = dirty and 0x1c00
                val decimalsFlags = dirty and 0x70000
                // formattedValue is rebuilt when value's group reads 32, max's reads 2048,
                // decimals' reads 131072, or composer.g(mode) is true. It is also rebuilt when
                // min's group reads 256, or when after XOR with 0x180 it exceeds 256 and
                // composer.c(min) is true.
                val formattedInvalid = ((minFlags > 256 && composer.c(min) || (dirty and 0x180) == 256) or valueChanged) or
                    (maxFlags == 2048) or (decimalsFlags == 131072) or composer.g(mode)
                var formattedValue = composer.L()
                if (formattedInvalid || formattedValue === empty) {
                    // value passes through nz1.r_2.b with min and max before formatDecimal. A null
                    // value gives "", so the field starts empty. For example 12.5 with decimals 2
                    // is shown as "12.50".
                    formattedValue = if (value != null) formatDecimal(nz1.r_2.b(value, min, max), decimals) else ""
                    composer.i0(formattedValue)
                }
                val formatted = formattedValue as String
                // textState is replaced whenever composer.g(mode) is true, so switching modes
                // starts from the newly formatted text even during an edit.
                val modeChanged = composer.g(mode)
                var textState = composer.L()
                if (modeChanged || textState === empty) {
                    textState = h1.b_2.u(formatted)
                    composer.i0(textState)
                }
                val text = textState as b1_2
                // While unfocused, the text is overwritten with formatted on every pass. While
                // focused, it is left alone, so a new value from outside does not replace text
                // being edited.
                if (!(focused.value as Boolean)) {
                    text.value = formatted
                }
                // lastEmitted starts as null and is shared by emitValue (ou.n_2) and the focus
                // callback (ou.e_2).
                var lastEmittedState = composer.L()
                if (lastEmittedState === empty) {
                    lastEmittedState = h1.b_2.u(null)
                    composer.i0(lastEmittedState)
                }
                val lastEmitted = lastEmittedState as b1_2
                // parsed is rebuilt when the current text string differs or decimals' group reads
                // 131072.
                val parsedInvalid = composer.g(text.value as String) or (decimalsFlags == 131072)
                var parsedState = composer.L()
                if (parsedInvalid || parsedState === empty) {
                    parsedState = h1.b_2.r(a1.e0_2(decimals, text, 2))
                    composer.i0(parsedState)
                }
                val parsed = parsedState as State<*>
                // emitValue captures onValueChange, min, max and parsed, so it is rebuilt when any
                // of them changes per its group or probe.
                val emitInvalid = ((dirty2 and 0x70) == 32) or
                    (((minFlags > 256 && composer.c(min) || (dirty and 0x180) == 256) or (maxFlags == 2048)) or
                        composer.g(parsed))
                var emitState = composer.L()
                if (emitInvalid || emitState === empty) {
                    emitState = ou.n_2(min, max, onValueChange, parsed, lastEmitted)
                    composer.i0(emitState)
                }
                val emitValue = emitState as (Any?) -> Unit
                val updateInvalid = composer.g(emitValue) or composer.g(text) or (decimalsFlags == 131072)
                var updateState = composer.L()
                if (updateInvalid || updateState === empty) {
                    // updateText, built as e2_2(emitValue, decimals, text, 4), is the single path
                    // the header action, the focus callback and both step buttons receive.
                    updateState = e2_2(emitValue, decimals, text, 4)
                    composer.i0(updateState)
                }
                val updateText = updateState as (Any?) -> Unit
                // The header appears only when label or actionText is non-null. Without either, an
                // empty X group is opened and closed.
                if (label == null && actionText == null) {
                    composer.X(460697035)
                    composer.q(false)
                } else {
                    composer.X(468253998)
                    val headerCompanion = t1.o_2.d
                    val headerModifier = c_2.b(headerCompanion, 1.0f)
                    // The header action is enabled only when the field is enabled and the text is
                    // not empty.
                    val actionEnabled = enabled && (text.value as String).length > 0
                    val updateChanged = composer.g(updateText)
                    var onActionClick = composer.L()
                    if (updateChanged || onActionClick === empty) {
                        onActionClick = md0.b_2(9, updateText)
                        composer.i0(onActionClick)
                    }
                    val shifted = dirty1 shr 3
                    // The flags move AmountField's groups to InputHeader's positions. dirty1 shr 3
                    // brings enabled (bits 10–12) to 0x380 and showAction (bits 19–21) to 0x70000.
                    // dirty shr 21 brings label (bits 25–27) to 0x70. dirty1 shl 3 raises
                    // actionText (bits 7–9) to 0x1c00. 6 fills the modifier group. The
                    // actionEnabled and onActionClick groups arrive empty and are probed there.
                    InputHeader(headerModifier, label, enabled, actionText, actionEnabled, showAction,
                        onActionClick as () -> Unit, composer,
                        (shifted and 0x380) or (((dirty shr 21) and 0x70) or 6) or ((dirty1 shl 3) and 0x1c00) or
                            (shifted and 0x70000))
                    // A 4-unit spacer separates the header from the bordered row.
                    g0.e_2.b(composer, c_2.c(headerCompanion, 4f))
                    composer.q(false)
                }
                val modifierCompanion = t1.o_2.d
                // The row's height comes from g0.g0_2.Max through a_2.e. A single border of width
                // 1 in borderColor, on the 4-unit shape, surrounds the text field and the selector
                // together.
                val rowModifier = android.support.v4.media.session.a_2.u(
                    a_2.e(c_2.b(modifierCompanion, 1.0f), g0.g0_2.Max), borderWidth, borderColor, shape
                )
                val centerVertically = t1.c_2.n
                val rowPolicy = w0_2.a(g0.i_2.a, centerVertically, composer, 48)
                val rowKey = composer.T
                val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                val rowLocals = composer.m()
                val rowMaterialized = t1.a_2.c(composer, rowModifier)
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, rowPolicy, setMeasurePolicy)
                h1.b_2.A(composer, rowLocals, setLocals)
                if (composer.S || composer.L() != rowHash) u3.a_2.A(rowHash, composer, rowHash, setHash)
                h1.b_2.A(composer, rowMaterialized, setModifier)
                var patternState = composer.L()
                if ((decimalsFlags == 131072) || patternState === empty) {
                    // Accepts an optional minus sign, digits, and at most decimals digits after
                    // one dot. With decimals 2, "", "-", "12.", ".5" and "12.34" match, while
                    // "12.345" and "1,2" do not. With decimals 0, "12." still matches but "12.3"
                    // does not. A new Regex is built only when decimals' group reads 131072.
                    patternState = Regex("^-?\\d*(\\.?\\d{0,$decimals})?$")
                    composer.i0(patternState)
                }
                val pattern = patternState as Regex
                val stepInvalid = ((((dirty and 0x380000) xor 0x180000) > 1048576 && composer.c(step)) ||
                    (dirty and 0x180000) == 1048576) or (decimalsFlags == 131072)
                var stepState = composer.L()
                if (stepInvalid || stepState === empty) {
                    // Going through step.toString() keeps 0.1 as exactly 0.1 instead of its binary
                    // expansion. setScale rounds half up to decimals places, so a step of 0.125
                    // with decimals 2 becomes 0.13.
                    stepState = BigDecimal(step.toString()).setScale(decimals, RoundingMode.HALF_UP)
                    composer.i0(stepState)
                }
                val stepDecimal = stepState as BigDecimal
                val currentText = text.value as String
                if (!(1.0f > 0.0)) h0.a_2.a("invalid weight; must be greater than zero")
                val fieldWeight = LayoutWeightElement(1.0f, true)
                val focusInvalid = ((dirty2 and 0x380) == 256) or composer.g(updateText) or composer.g(focused) or
                    ((dirty1 and 0x380000) == 1048576) or composer.g(parsed)
                val defaultFlags = (dirty and 0xe000) xor 0x6000
                val focusCallbackInvalid = focusInvalid or
                    (defaultFlags > 16384 && composer.c(defaultValue) || (dirty and 0x6000) == 16384)
                var onFocusChanged = composer.L()
                if (focusCallbackInvalid || onFocusChanged === empty) {
                    // The focus callback receives onFocusChange, showAction, updateText,
                    // defaultValue, focused, parsed and lastEmitted. It is rebuilt when any of
                    // them changes, judged by its own group or a probe.
                    onFocusChanged = ou.e_2(onFocusChange, showAction, updateText, defaultValue, focused, parsed, lastEmitted)
                    composer.i0(onFocusChanged)
                }
                val fieldModifier = androidx.compose.ui.focus.a_2.c(fieldWeight, onFocusChanged as (Any?) -> Unit)
                // With no parsed value both directions stay enabled. Otherwise increase needs
                // parsed < max and decrease needs parsed > min, so parsed 100 with max 100
                // disables only increase.
                val canIncrease = if ((parsed.value as BigDecimal?) != null) {
                    (parsed.value as BigDecimal).toDouble() < max
                } else {
                    true
                }
                val canDecrease = if ((parsed.value as BigDecimal?) != null) {
                    (parsed.value as BigDecimal).toDouble() > min
                } else {
                    true
                }
                val incrementInvalid = composer.g(parsed) or composer.g(stepDecimal) or
                    (defaultFlags > 16384 && composer.c(defaultValue) || (dirty and 0x6000) == 16384) or
                    composer.g(updateText)
                var onIncrement = composer.L()
                if (incrementInvalid || onIncrement === empty) {
                    onIncrement = ou.f_2(stepDecimal, defaultValue, updateText, parsed)
                    composer.i0(onIncrement)
                }
                // onDecrement also captures decimals, so unlike onIncrement it is rebuilt when
                // decimals' group reads 131072.
                val decrementInvalid = (decimalsFlags == 131072) or (composer.g(parsed) or composer.g(stepDecimal) or
                    (defaultFlags > 16384 && composer.c(defaultValue) || (dirty and 0x6000) == 16384) or
                    composer.g(updateText))
                var onDecrement = composer.L()
                if (decrementInvalid || onDecrement === empty) {
                    onDecrement = ou.m_2(stepDecimal, defaultValue, updateText, decimals, parsed)
                    composer.i0(onDecrement)
                }
                val inputInvalid = composer.i(pattern) or
                    (minFlags > 256 && composer.c(min) || (dirty and 0x180) == 256) or (maxFlags == 2048) or
                    composer.g(text) or composer.g(emitValue)
                var onInput = composer.L()
                if (inputInvalid || onInput === empty) {
                    // The input handler captures pattern, emitValue, min, max and text.
                    // composer.i(pattern) is true after a new Regex was made for new decimals.
                    onInput = ou.n_2(pattern, emitValue, min, max, text)
                    composer.i0(onInput)
                }
                // (dirty shr 15) and 0x380 brings placeholder (bits 22–24) to AmountTextField's
                // third group, and dirty1 and 0x1c00 passes enabled in its fourth group unchanged.
                AmountTextField(fieldModifier, currentText, placeholder, enabled, canIncrease, canDecrease,
                    onIncrement as () -> Unit, onDecrement as () -> Unit, onInput as (Any?) -> Unit, composer,
                    ((dirty shr 15) and 0x380) or (dirty1 and 0x1c00))
                // The divider and selector appear only when mode is set and modes has more than
                // one entry. A non-null mode with null modes throws at modes!!.
                if (mode != null && modes!!.size > 1) {
                    composer.X(-735740209)
                    VerticalDivider(borderWidth, borderColor, composer, 6)
                    val selectorModifier = c_2.n(modifierCompanion, modeSelectorWidth)
                    val shifted = dirty1 shl 3
                    // dirty1 shl 3 moves mode and modes up one group (to 0x3f0) and enabled to
                    // 0xe000. dirty1 shr 6 moves the second constant-false group to 0x1c00. dirty2
                    // shl 15 moves onModeClick from the first group to 0x70000.
                    ModeSelector(selectorModifier, mode, modes, enabled, onModeClick, composer,
                        (shifted and 0xe000) or ((shifted and 0x3f0) or ((dirty1 shr 6) and 0x1c00)) or
                            ((dirty2 shl 15) and 0x70000))
                } else {
                    composer.X(-746601369)
                }
                composer.q(false)
                composer.q(true)
                if (hint != null) {
                    composer.X(471966000)
                    g0.e_2.b(composer, c_2.c(modifierCompanion, 4f))
                    // dirty shr 24 brings hint (bits 28–30) to 0x70 and dirty1 shr 15 brings
                    // hintColor (bits 22–24) to 0x380. 6 fills HintText's modifier group because
                    // that modifier is built here.
                    HintText(c_2.b(modifierCompanion, 1.0f), hint, hintColor, composer,
                        6 or ((dirty shr 24) and 0x70) or ((dirty1 shr 15) and 0x380))
                } else {
                    composer.X(460697035)
                }
                composer.q(false)
                composer.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = ou.l_2(modifier, value, min, max, defaultValue, decimals, step, placeholder, label, hint,
                mode, modes, actionText, enabled, showAction, hintColor, borderColorOverride, modeSelectorWidth,
                onModeClick, onValueChange, onFocusChange, changed, changed1, changed2)
        }

        // Looks up the name at index in strings. When strings.b(index) is true the name is passed
        // through the m_2.n helper together with "." before being returned; otherwise it is
        // returned as stored.
        @JvmStatic
        fun className(strings: x02.f_2, index: Int): String {
            val name = strings.a(index)
            if (strings.b(index)) {
                return com.appsflyer.internal.m_2.n(".", name)
            }
            return name
        }

        // Entry point taking plain Strings for label and hint and optional callbacks. It resolves
        // the defaults selected by defaultMask, wraps label and a non-null hint in d3.g_2, and
        // calls AmountField. Bit 0x400 makes mode null, 0x800 makes modes an empty list, 0x2000
        // makes enabled true, and 0x100000 and 0x400000 replace onModeClick and onFocusChange with
        // remembered m20.c_2(25) and m20.c_2(26).
        @JvmStatic
        fun AmountInput(
            modifier: t1.r_2, value: Double?, min: Double, max: Double, defaultValue: Double, decimals: Int,
            step: Double, placeholder: String?, label: String, hint: String?, mode: uw.c0_2?, modes: List<*>?,
            actionText: String?, enabled: Boolean, showAction: Boolean, hintColor: a2.x_2?, borderColor: a2.x_2?,
            modeSelectorWidth: Float, onModeClick: ((Any?) -> Unit)?, onValueChange: (Any?) -> Unit,
            onFocusChange: ((Any?) -> Unit)?, parentComposer: h1.o_2, changed: Int, changed1: Int, defaultMask: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(-1102280069)
            // Only modifier's group depends on changed. Every other group of dirty is probed on
            // every call.
            val dirty = (if ((changed and 6) == 0) changed or (if (composer.g(modifier)) 4 else 2) else changed) or
                (if (composer.g(value)) 32 else 16) or (if (composer.c(min)) 256 else 128) or
                (if (composer.c(max)) 2048 else 1024) or (if (composer.c(defaultValue)) 16384 else 8192) or
                (if (composer.e(decimals)) 131072 else 65536) or (if (composer.c(step)) 1048576 else 524288) or
                (if (composer.g(placeholder)) 8388608 else 4194304) or (if (composer.g(label)) 67108864 else 33554432) or
                (if (composer.g(hint)) 536870912 else 268435456)
            val modeDefault = defaultMask and 0x400
            val modeFlags = if (modeDefault != 0) 6 else if (composer.i(mode)) 4 else 2
            val modesDefault = defaultMask and 0x800
            val modesFlags = if (modesDefault != 0) {
                modeFlags or 0x30
            } else {
                modeFlags or (if (composer.i(modes)) 32 else 16)
            }
            val actionFlags = modesFlags or (if (composer.g(actionText)) 256 else 128)
            val enabledDefault = defaultMask and 0x2000
            // Some groups are filled with constants instead of probes: 0x36000 fills the two
            // groups AmountField probes with the constant false, and 0x30000000 fills
            // modeSelectorWidth's group.
            val dirty1 = (if (enabledDefault != 0) actionFlags or 0xc00
            else actionFlags or (if (composer.h(enabled)) 2048 else 1024)) or 0x36000 or
                (if (composer.h(showAction)) 1048576 else 524288) or (if (!composer.g(hintColor)) 4194304 else 8388608) or
                (if (composer.g(borderColor)) 67108864 else 33554432) or 0x30000000
            val modeClickDefault = defaultMask and 0x100000
            var dirty2 = if (modeClickDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.i(onModeClick)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) dirty2 = dirty2 or (if (composer.i(onValueChange)) 32 else 16)
            val focusDefault = defaultMask and 0x400000
            if (focusDefault != 0) {
                dirty2 = dirty2 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty2 = dirty2 or (if (composer.i(onFocusChange)) 256 else 128)
            }
            var enabledValue = true
            var isEnabled = enabled
            var selectorWidth = modeSelectorWidth
            val resolvedMode: uw.c0_2?
            val resolvedModes: List<*>?
            val resolvedModeClick: ((Any?) -> Unit)?
            val resolvedFocusChange: ((Any?) -> Unit)?
            if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 ||
                    (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146)
            ) {
                composer.T()
                // With bit 0 of changed set and composer.y() false, the arguments are kept exactly
                // as given and no defaults are applied.
                if ((changed and 1) != 0 && !composer.y()) {
                    com.miralio.android.pa.R()
                    resolvedMode = mode
                    resolvedModes = modes
                    resolvedModeClick = onModeClick
                    resolvedFocusChange = onFocusChange
                } else {
                    resolvedMode = if (modeDefault != 0) null else mode
                    resolvedModes = if (modesDefault != 0) emptyList<Any?>() else modes
                    if (enabledDefault == 0) {
                        enabledValue = enabled
                    }
                    // On this branch modeSelectorWidth becomes 120, whatever value was passed in.
                    selectorWidth = 120f
                    val empty = h1.n_2.a
                    if (modeClickDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = m20.c_2(25)
                            composer.i0(remembered)
                        }
                        resolvedModeClick = remembered as (Any?) -> Unit
                    } else {
                        resolvedModeClick = onModeClick
                    }
                    if (focusDefault != 0) {
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = m20.c_2(26)
                            composer.i0(remembered)
                        }
                        resolvedFocusChange = remembered as (Any?) -> Unit
                    } else {
                        resolvedFocusChange = onFocusChange
                    }
                    isEnabled = enabledValue
                }
                composer.r()
                // The masks drop bit 0 from all three words. dirty and 0x1fffffe also clears the
                // label and hint groups (bits 25–30), because those values are new d3.g_2 wrappers
                // that AmountField must probe itself. resolvedModeClick!! and
                // resolvedFocusChange!! throw when null is passed without the matching default
                // bit.
                AmountField(modifier, value, min, max, defaultValue, decimals, step, placeholder, d3.g_2(label),
                    if (hint != null) d3.g_2(hint) else null, resolvedMode, resolvedModes, actionText, isEnabled,
                    showAction, hintColor, borderColor, selectorWidth, resolvedModeClick!!, onValueChange,
                    resolvedFocusChange!!, composer, dirty and 0x1fffffe, dirty1 and 0x7ffffffe, dirty2 and 0x3fe)
            } else {
                com.miralio.android.pa.R()
                resolvedMode = mode
                resolvedModes = modes
                resolvedModeClick = onModeClick
                resolvedFocusChange = onFocusChange
            }
            composer.s()?.d = ou.l_2(modifier, value, min, max, defaultValue, decimals, step, placeholder, label, hint,
                resolvedMode, resolvedModes, actionText, isEnabled, showAction, hintColor, borderColor, selectorWidth,
                resolvedModeClick, onValueChange, resolvedFocusChange, changed, changed1, defaultMask)
        }

        // Shows a dialog through s12.q_2.d with properties, a dismiss lambda, and content built by
        // d1.s_2(9, title, buttons). The dismiss lambda given to the dialog is a remembered
        // ha1.b_2(15), created when composer.L() returns the h1.n_2.a marker.
        @JvmStatic
        fun ConfirmDialog(
            properties: t3.r_2, onDismiss: () -> Unit, title: (h1.o_2, Int) -> Unit, buttons: p1.b_2,
            parentComposer: h1.o_2, changed: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(-1742120319)
            var dismiss = onDismiss
            // changed or 0x1b0 fills the low flags of the second and third groups in advance. The
            // body is therefore skipped only when the remaining low flags in 0x2493 are set, bit 0
            // is clear, and composer.A() is true.
            if (((changed or 0x1b0) and 0x2493) == 9362 && composer.A()) {
                com.miralio.android.pa.R()
            } else {
                composer.X(2048278451)
                var remembered = composer.L()
                if (remembered === h1.n_2.a) {
                    remembered = ha1.b_2(15)
                    composer.i0(remembered)
                }
                dismiss = remembered as () -> Unit
                composer.q(false)
                s12.q_2.d(dismiss, properties, p1.g_2.d(-270095720, d1.s_2(9, title, buttons), composer), composer, 438)
            }
            composer.s()?.d = d1.f0_2(properties, dismiss, title, buttons, changed, 5)
        }

        // Star projections (null variance) map to the shared m0_2.g. In-projections become m0_2
        // with only its second argument set, out-projections with only its first, and invariant
        // ones the converted type itself. For example, List<out Number> yields m0_2(Number, null)
        // for its argument, and List<in Int> yields m0_2(null, Integer).
        @JvmStatic
        fun projectionJavaType(projection: KTypeProjection): Type {
            val variance = projection.variance ?: return m0_2.g
            val type = projection.type!!
            return when (variance) {
                KVariance.INVARIANT -> computeJavaType(type, true)
                KVariance.IN -> m0_2(null, computeJavaType(type, true))
                KVariance.OUT -> m0_2(computeJavaType(type, true), null)
            }
        }

        // A medium tertiary button through yr.u_2.p showing text and calling onClick. modifier is
        // not probed: its group is filled with 0x30. The body is skipped when the text and onClick
        // groups read their low flags, bit 0 is clear, and composer.A() is true.
        @JvmStatic
        fun TertiaryButton(text: String, modifier: t1.r_2?, onClick: () -> Unit, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(606042185)
            val dirty = changed or (if (composer.g(text)) 4 else 2) or 0x30 or (if (composer.i(onClick)) 256 else 128)
            val restartModifier: t1.r_2?
            if ((dirty and 0x93) == 146 && composer.A()) {
                com.miralio.android.pa.R()
                restartModifier = modifier
            } else {
                val style = cj.k_2.TERTIARY
                val size = cj.j.MEDIUM
                val modifierCompanion = t1.o_2.d
                // (dirty and 0xe) or 0x36030 passes text's flags with fixed flags for three other
                // positions, and (dirty shr 6) and 0xe moves onClick's 128/256 into the first
                // group of the second flag word.
                yr.u_2.p(text, modifierCompanion, false, false, size, style, 0, false, null, onClick, composer,
                    (dirty and 0xe) or 0x36030, (dirty shr 6) and 0xe, 972)
                restartModifier = modifierCompanion
            }
            composer.s()?.d = c0.z_2(text, restartModifier, onClick, changed, 11)
        }

        // Returns the value held in i42.a_2.b and throws IllegalStateException with the same
        // message when it is null. Both branches read the same holder, so the result does not
        // depend on the fragment's type.
        @JvmStatic
        fun getKoin(fragment: androidx.fragment.app.k0_2): pv1.e_2 {
            if (fragment is h42.a_2) {
                return i42.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            }
            return i42.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
        }

        // A title in style ai.a_2.f with the theme's e.a color, full width with 24-unit padding
        // values. The body is skipped only when text's group reads 2, bit 0 is clear, and
        // composer.A() is true.
        @JvmStatic
        fun Title(text: String, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(-1300253037)
            val dirty = changed or (if (composer.g(text)) 4 else 2)
            if ((dirty and 3) == 2 && composer.A()) {
                com.miralio.android.pa.R()
            } else {
                val fillWidth = c_2.b(t1.o_2.d, 1.0f)
                val padding = 24f
                val titleModifier = a_2.n(fillWidth, padding, 0.0f, padding, padding, 2)
                val style = ai.a_2.f
                x4_2.b(text, titleModifier, xh.a_2.b(composer).e.a, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    (dirty and 0xe) or 0x30, 0, 65528)
            }
            composer.s()?.d = ki.a_2(text, changed, 0)
        }

        // Asks each parser in list order and returns the first result other than -1. If the stream
        // is null or no parser answers, the result is -1.
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(parsers: List<*>, stream: InputStream?, arrayPool: rb.f_2): Int {
            var orientation = -1
            if (stream == null) {
                return -1
            }
            var input: InputStream = stream
            // Streams without mark support are wrapped in xb.t_2 with arrayPool so that every
            // parser can start from the same position.
            if (!input.markSupported()) {
                input = xb.t_2(input, arrayPool)
            }
            // mark(5242880) lets a parser read up to 5 × 1024 × 1024 bytes before reset. Because
            // reset is in finally, a parser that throws still leaves the stream at the mark,
            // although the exception ends the loop.
            input.mark(5242880)
            val size = parsers.size
            for (index in 0 until size) {
                val parser = parsers[index] as nb.c_2
                val result = try {
                    parser.c(input, arrayPool)
                } finally {
                    input.reset()
                }
                if (result != -1) {
                    orientation = result
                    break
                }
            }
            return orientation
        }

        // Draws a box in the color that m_2.l derives from the theme's m.b, using shape o0_2.a.
        // The size comes from c_2.c for ordinal 0 or c_2.n for ordinal 1, with the li.e_2.Default
        // thickness, chained after the caller's modifier with F0. The style and thickness groups
        // are probed against the fixed defaults, and the orientation group is filled with 0xc00.
        @JvmStatic
        fun Divider(modifier: t1.r_2, orientation: li.b_2?, parentComposer: h1.o_2, changed: Int) {
            var resolvedOrientation = orientation
            val style = li.d_2.Default
            val thickness = li.e_2.Default
            val thicknessDp = thickness.d
            val composer = parentComposer as h1.t_2
            composer.Z(2082316849)
            var dirty = if ((changed and 6) == 0) (if (composer.g(style)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(thickness)) 32 else 16)
            if ((((if ((changed and 0x180) == 0) dirty or (if (composer.g(modifier)) 256 else 128) else dirty) or
                    0xc00) and 0x493) == 1170 && composer.A()
            ) {
                com.miralio.android.pa.R()
            } else {
                // On the running branch resolvedOrientation is Horizontal, and this value is what
                // the stored restart object receives.
                resolvedOrientation = li.b_2.Horizontal
                composer.X(-1473776650)
                val color = com.appsflyer.internal.m_2.l(composer, false, xh.a_2.b(composer).m.b).a
                val modifierCompanion = t1.o_2.d
                val sizeModifier: t1.r_2 = when (resolvedOrientation.ordinal) {
                    0 -> c_2.c(modifierCompanion, thicknessDp)
                    1 -> c_2.n(modifierCompanion, thicknessDp)
                    else -> throw NoWhenBranchMatchedException()
                }
                g0.l_2.a(androidx.compose.foundation.a_2.a(modifier.F0(sizeModifier), color, o0_2.a), composer, 0)
            }
            composer.s()?.d = li.a_2(modifier, resolvedOrientation, changed)
        }

        // Reaches the Window behind a view through reflection. The root view must be an instance
        // of the class held in z_2.a; the field held in z_2.b is then read from it. If either
        // holder's value is null, or the root view is of another class, the result is null.
        @JvmStatic
        fun getPhoneWindow(view: View): Window? {
            val rootView = view.rootView
            val decorViewClass = (io.sentry.android.replay.z_2.a as vy1.m_2).value as Class<*>?
            if (decorViewClass != null && decorViewClass.isInstance(rootView)) {
                val windowField = (io.sentry.android.replay.z_2.b as vy1.m_2).value as Field?
                if (windowField != null) {
                    return windowField.get(rootView) as Window
                }
            }
            return null
        }

        // A Divider sized to full width by c_2.b with fraction 1.0. Bit 1 of defaultMask
        // substitutes the modifier companion for modifier, thickness is reset to li.e_2.Default,
        // and Divider receives a null orientation with flags 54.
        @JvmStatic
        fun FullWidthDivider(
            modifier: t1.r_2?, thickness: li.e_2?, parentComposer: h1.o_2, changed: Int, defaultMask: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(-1335966638)
            var resolvedModifier = modifier
            var resolvedThickness = thickness
            val modifierDefault = defaultMask and 1
            val modifierFlags = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Skipping needs modifier's group to read 2 (the thickness group is filled with 0x30),
            // bit 0 clear, and composer.A() true.
            if (((modifierFlags or 0x30) and 0x13) == 18 && composer.A()) {
                com.miralio.android.pa.R()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = t1.o_2.d
                }
                resolvedThickness = li.e_2.Default
                Divider(c_2.b(resolvedModifier!!, 1.0f), null, composer, 54)
            }
            composer.s()?.d = gd0.a_2(resolvedModifier, resolvedThickness, changed, defaultMask)
        }

        // Uses the same mark-and-reset scheme as getOrientation, but stops at the first parser
        // whose b(input) is not UNKNOWN. A null stream or no answer gives UNKNOWN.
        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromParsers(parsers: List<*>, stream: InputStream?, arrayPool: rb.f_2): ImageHeaderParser.ImageType {
            if (stream == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }
            var input: InputStream = stream
            if (!input.markSupported()) {
                input = xb.t_2(input, arrayPool)
            }
            input.mark(5242880)
            val size = parsers.size
            for (index in 0 until size) {
                val parser = parsers[index] as nb.c_2
                val type = try {
                    parser.b(input)
                } finally {
                    input.reset()
                }
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }

        // Draws a box of the given width in color with shape o0_2.a, built from c_2.b with a_2.l
        // padding of width. Only color is probed, in the 16/32 group. width's group comes from
        // changed as is (AmountField passes 6), and the test uses mask 0x13 against 18.
        @JvmStatic
        fun VerticalDivider(width: Float, color: Long, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(1694484251)
            val dirty = (if (composer.f(color)) 32 else 16) or changed
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                g0.l_2.a(
                    androidx.compose.foundation.a_2.a(c_2.n(a_2.l(c_2.b, 0.0f, width, 1), width), color, o0_2.a),
                    composer, 0
                )
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = gi0.j(width, color, changed, 1)
        }

        // An account whose o is ih.d_2.Active opens directly through navigator.p with pj0.d_2.f. A
        // null or inactive account instead builds a destination through h20.j(true, false, true,
        // …) with the key "PerformanceSummary" and the reason "ACCOUNT_LIST_EMPTY". That
        // destination is opened through fe.b_2.C on navigator.g under the name
        // "Performance_Accounts_List".
        @JvmStatic
        fun openPerformanceAccounts(navigator: cb_2, activity: p0_2, account: ih.c_2?) {
            if (account != null && account.o == ih.d_2.Active) {
                navigator.p(activity, account, pj0.d_2.f)
                return
            }
            h20.a_2("")
            val emptyReason = x81.b_2("ACCOUNT_LIST_EMPTY")
            val navigationKey = h20.a_2("PerformanceSummary")
            val destination = h20.j(true, false, true, navigationKey, emptyReason)
            fe.b_2.C(navigator.g as v20.g_2, pj0.d_2.f, null, destination, "Performance_Accounts_List", 2)
        }

        // A column centered horizontally and padded by 16. It holds yr.t_2.h at the top, a
        // 160-unit image area on the theme's o.d color with an 8-unit rounded shape, a 24-unit
        // gap, CashbackDetails, another 24-unit gap, and a full-width button labelled from
        // feature_exd_popup_cashback_button that calls onLearnMoreClick.
        @JvmStatic
        fun CashbackPopup(amount: Double, onLearnMoreClick: () -> Unit, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(1608539345)
            val dirty = changed or (if (composer.c(amount)) 4 else 2) or (if (composer.i(onLearnMoreClick)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                val padding = 16f
                val modifierCompanion = t1.o_2.d
                val columnModifier = g0.e_2.e(
                    a_2.n(a_2.l(modifierCompanion, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7)
                )
                val centerHorizontally = t1.c_2.q
                val columnPolicy = g0.q_2.a(g0.i_2.b, centerHorizontally, composer, 48)
                val columnKey = composer.T
                // XOR is commutative, so swapping the operands here gives the same hash as the
                // other functions.
                val columnHash = ((columnKey ushr 32) xor columnKey).toInt()
                val columnLocals = composer.m()
                val columnMaterialized = t1.a_2.c(composer, columnModifier)
                val constructor = s2.k_2.b
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, columnPolicy, s2.k_2.f)
                h1.b_2.A(composer, columnLocals, s2.k_2.e)
                val setHash = s2.k_2.g
                if (composer.S || composer.L() != columnHash) u3.a_2.A(columnHash, composer, columnHash, setHash)
                h1.b_2.A(composer, columnMaterialized, s2.k_2.d)
                yr.t_2.h(0, 1, composer, null)
                h9.i_2.j(
                    b2_2.r(R.drawable.feature_exd_cashback_total_icon, 0, composer), "",
                    c_2.j(
                        androidx.compose.foundation.a_2.a(c_2.b(modifierCompanion, 1.0f), xh.a_2.b(composer).o.d,
                            o0.f_2.a(8f)),
                        160f
                    ),
                    null, null, 0.0f, null, composer, 48, 120
                )
                val spacing = 24f
                g0.e_2.b(composer, c_2.c(modifierCompanion, spacing))
                // dirty and 0xe passes amount's group unchanged into CashbackDetails' first
                // position.
                CashbackDetails(amount, composer, dirty and 0xe)
                g0.e_2.b(composer, c_2.c(modifierCompanion, spacing))
                // (dirty shr 3) and 0xe moves onLearnMoreClick's 16/32 into the first group of the
                // button's second flag word.
                yr.u_2.p(f2_2.W(composer, R.string.feature_exd_popup_cashback_button), c_2.b(modifierCompanion, 1.0f),
                    false, false, null, null, 0, false, null, onLearnMoreClick, composer, 48, (dirty shr 3) and 0xe, 1020)
                composer.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = fe0.b_2(amount, onLearnMoreClick, changed)
        }

        // Fraction 0 gives start, fraction 1 gives stop, and values outside 0..1 extrapolate. For
        // example lerp(10f, 20f, 0.25f) = 0.25·20 + 0.75·10 = 12.5. In this form the end values
        // come back exactly at 0 and 1.
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

        // A card with a header row that splits model.a, weighted, and model.b across the width
        // with 8 units below, followed by CriteriaList for model.c. defaultMask bit 2 defaults
        // modifier to the companion, bit 4 makes onInfoClick null, and bits 8 and 0x10 replace
        // onTooltipDismiss and onAnimationEnd with remembered f21.a_2(16) and f21.a_2(18).
        @JvmStatic
        fun CriteriaCard(
            model: xc0.q1_2, modifier: t1.r_2?, onInfoClick: (() -> Unit)?, onTooltipDismiss: (() -> Unit)?,
            onAnimationEnd: (() -> Unit)?, parentComposer: h1.o_2, changed: Int, defaultMask: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(740616110)
            val modelFlags = changed or (if (composer.g(model)) 4 else 2)
            val modifierDefault = defaultMask and 2
            var resolvedModifier = modifier
            val modifierFlags = if (modifierDefault != 0) {
                modelFlags or 0x30
            } else {
                modelFlags or (if (composer.g(modifier)) 32 else 16)
            }
            val infoDefault = defaultMask and 4
            var resolvedInfo = onInfoClick
            val infoFlags = if (infoDefault != 0) {
                modifierFlags or 0x180
            } else {
                modifierFlags or (if (composer.i(onInfoClick)) 256 else 128)
            }
            val tooltipDefault = defaultMask and 8
            var resolvedTooltip = onTooltipDismiss
            val tooltipFlags = if (tooltipDefault != 0) {
                infoFlags or 0xc00
            } else {
                infoFlags or (if (composer.i(onTooltipDismiss)) 2048 else 1024)
            }
            val animationDefault = defaultMask and 0x10
            var resolvedAnimation = onAnimationEnd
            val dirty = if (animationDefault != 0) {
                tooltipFlags or 0x6000
            } else {
                tooltipFlags or (if (composer.i(onAnimationEnd)) 16384 else 8192)
            }
            // 0x2493 and 9362 check bit 0 and the low flags of all five groups.
            if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
                val modifierCompanion = t1.o_2.d
                if (modifierDefault != 0) {
                    resolvedModifier = modifierCompanion
                }
                resolvedInfo = if (infoDefault != 0) null else resolvedInfo
                val empty = h1.n_2.a
                if (tooltipDefault != 0) {
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = f21.a_2(16)
                        composer.i0(remembered)
                    }
                    resolvedTooltip = remembered as () -> Unit
                }
                if (animationDefault != 0) {
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = f21.a_2(18)
                        composer.i0(remembered)
                    }
                    resolvedAnimation = remembered as () -> Unit
                }
                val spacing = 8f
                val columnPolicy = g0.q_2.a(g0.i_2.g(spacing), t1.c_2.p, composer, 6)
                val columnKey = composer.T
                val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                val columnLocals = composer.m()
                val columnMaterialized = t1.a_2.c(composer, resolvedModifier!!)
                val constructor = s2.k_2.b
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                val setMeasurePolicy = s2.k_2.f
                h1.b_2.A(composer, columnPolicy, setMeasurePolicy)
                val setLocals = s2.k_2.e
                h1.b_2.A(composer, columnLocals, setLocals)
                val setHash = s2.k_2.g
                if (composer.S || composer.L() != columnHash) u3.a_2.A(columnHash, composer, columnHash, setHash)
                val setModifier = s2.k_2.d
                h1.b_2.A(composer, columnMaterialized, setModifier)
                val headerModifier = a_2.n(c_2.b(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, spacing, 7)
                val headerPolicy = w0_2.a(g0.i_2.e, t1.c_2.m, composer, 6)
                val headerKey = composer.T
                val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
                val headerLocals = composer.m()
                val headerMaterialized = t1.a_2.c(composer, headerModifier)
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, headerPolicy, setMeasurePolicy)
                h1.b_2.A(composer, headerLocals, setLocals)
                if (composer.S || composer.L() != headerHash) u3.a_2.A(headerHash, composer, headerHash, setHash)
                h1.b_2.A(composer, headerMaterialized, setModifier)
                val title = sx1.d_2.P(model.a, composer)
                val style = ai.a_2.f
                if (!(1.0f > 0.0)) h0.a_2.a("invalid weight; must be greater than zero")
                a.a_2.u(title, LayoutWeightElement(1.0f, true), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer, 0,
                    3072, 57340)
                a.a_2.u(sx1.d_2.P(model.b, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer, 0,
                    3072, 57342)
                composer.q(true)
                // dirty shl 3 raises onInfoClick, onTooltipDismiss and onAnimationEnd by one group
                // each, into CriteriaList's fourth to sixth positions (mask 0x7fc00). defaultMask
                // 6 asks CriteriaList for its default modifier and arrangement.
                CriteriaList(model.c, null, null, resolvedInfo, resolvedTooltip, resolvedAnimation!!, composer,
                    (dirty shl 3) and 0x7fc00, 6)
                composer.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = b0.g_2(model, resolvedModifier, resolvedInfo, resolvedTooltip, resolvedAnimation, changed,
                defaultMask)
        }

        // The result is not clamped. lerpInt(10, 0.25f, 20) = 10 + round(2.5) = 13, since
        // Math.round rounds halves up. A percent of 1.5 gives 25, and a negative percent goes
        // below min.
        @JvmStatic
        fun lerpInt(min: Int, percent: Float, max: Int): Int = min + Math.round((max - min).toDouble() * percent).toInt()

        // A column spaced by 8 holding a row with the weighted CriterionTitle and
        // CriterionProgressText, then CriterionProgressBar. Both the text and the bar read the
        // same progress holder from y.c_2.a through lambdas. The effect h6_2, keyed by
        // criterion.h, receives progress and onAnimationEnd.
        @JvmStatic
        fun CriterionProgress(
            criterion: t1_2, onInfoClick: (() -> Unit)?, onAnimationEnd: () -> Unit, parentComposer: h1.o_2, changed: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(1955036809)
            val dirty = (if (composer.g(criterion)) 4 else 2) or changed or (if (composer.i(onInfoClick)) 32 else 16) or
                (if (composer.i(onAnimationEnd)) 256 else 128)
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val previous = criterion.h
                val previousChanged = composer.g(previous)
                var progressState = composer.L()
                val empty = h1.n_2.a
                if (previousChanged || progressState === empty) {
                    // Starts at 0 when there is a previous value to move from and at 1 otherwise,
                    // so a criterion with no previous value shows its final state at once. A
                    // different previous object recreates the holder.
                    progressState = y.c_2.a(if (previous != null) 0.0f else 1.0f)
                    composer.i0(progressState)
                }
                val progress = progressState as y.b_2
                // The effect is rebuilt when previous differs, the progress holder differs, or
                // onAnimationEnd's group reads 256.
                val effectInvalid = composer.g(previous) or composer.i(progress) or ((dirty and 0x380) == 256)
                var effect = composer.L()
                if (effectInvalid || effect === empty) {
                    effect = h6_2(previous, progress, onAnimationEnd, null, 24)
                    composer.i0(effect)
                }
                h1.b_2.f(composer, previous, effect as Function2<Any?, Any?, Any?>)
                val columnPolicy = g0.q_2.a(g0.i_2.g(8f), t1.c_2.p, composer, 6)
                val columnKey = composer.T
                val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                val columnLocals = composer.m()
                val modifierCompanion = t1.o_2.d
                val columnMaterialized = t1.a_2.c(composer, modifierCompanion)
                val constructor = s2.k_2.b
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                val setMeasurePolicy = s2.k_2.f
                h1.b_2.A(composer, columnPolicy, setMeasurePolicy)
                val setLocals = s2.k_2.e
                h1.b_2.A(composer, columnLocals, setLocals)
                val setHash = s2.k_2.g
                if (composer.S || composer.L() != columnHash) u3.a_2.A(columnHash, composer, columnHash, setHash)
                val setModifier = s2.k_2.d
                h1.b_2.A(composer, columnMaterialized, setModifier)
                val rowModifier = c_2.b(modifierCompanion, 1.0f)
                val centerVertically = t1.c_2.n
                val rowPolicy = w0_2.a(g0.i_2.e, centerVertically, composer, 54)
                val rowKey = composer.T
                val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                val rowLocals = composer.m()
                val rowMaterialized = t1.a_2.c(composer, rowModifier)
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, rowPolicy, setMeasurePolicy)
                h1.b_2.A(composer, rowLocals, setLocals)
                if (composer.S || composer.L() != rowHash) u3.a_2.A(rowHash, composer, rowHash, setHash)
                h1.b_2.A(composer, rowMaterialized, setModifier)
                if (!(1.0f > 0.0)) h0.a_2.a("invalid weight; must be greater than zero")
                val titleModifier = LayoutWeightElement(1.0f, true)
                val criterionFlags = dirty and 0xe
                // dirty and 0x7e passes the criterion and onInfoClick groups in place into
                // CriterionTitle, whose third group, for modifier, is probed there.
                CriterionTitle(criterion, onInfoClick, titleModifier, composer, dirty and 0x7e)
                val textProgressChanged = composer.i(progress)
                var textProgress = composer.L()
                if (textProgressChanged || textProgress === empty) {
                    // The text and the bar each get their own gd0.k_2 lambda over progress,
                    // selector 0 for the text and 1 for the bar. Each is rebuilt only when the
                    // holder itself changes.
                    textProgress = gd0.k_2(progress, 0)
                    composer.i0(textProgress)
                }
                CriterionProgressText(criterion, textProgress as () -> Float, composer, criterionFlags)
                composer.q(true)
                val barProgressChanged = composer.i(progress)
                var barProgress = composer.L()
                if (barProgressChanged || barProgress === empty) {
                    barProgress = gd0.k_2(progress, 1)
                    composer.i0(barProgress)
                }
                CriterionProgressBar(criterion, barProgress as () -> Float, composer, criterionFlags)
                composer.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = gd0.j(criterion, onInfoClick, onAnimationEnd, changed)
        }

        // Builds the line sequence by wrapping d22.m_2(reader) in d22.a_2. Closing the reader is
        // left to the caller, as forEachLine does.
        @JvmStatic
        fun lineSequence(reader: BufferedReader): Sequence<String> = d22.a_2(d22.m_2(reader))

        // A column of CriterionItem entries taken from criteria.d. defaultMask bit 4 sets the
        // arrangement to 16-unit spacing, bit 8 makes onInfoClick null, and bit 0x10 replaces
        // onTooltipDismiss with a remembered f21.a_2(19). The modifier group is filled with 0x30
        // and never probed, and the column is laid out on the modifier companion.
        @JvmStatic
        fun CriteriaList(
            criteria: du.h_2, modifier: t1.r_2?, arrangement: g0.h_2?, onInfoClick: (() -> Unit)?,
            onTooltipDismiss: (() -> Unit)?, onAnimationEnd: () -> Unit, parentComposer: h1.o_2, changed: Int,
            defaultMask: Int
        ) {
            val items = criteria.d
            val composer = parentComposer as h1.t_2
            composer.Z(-1280653552)
            val base = if ((changed and 6) == 0) (if (composer.g(criteria)) 4 else 2) or changed else changed
            var dirty = base or 0x30
            val arrangementDefault = defaultMask and 4
            var resolvedArrangement = arrangement
            // A defaulted arrangement replaces dirty with base or 0x1b0, which fills both the
            // modifier and arrangement groups at once.
            if (arrangementDefault != 0) {
                dirty = base or 0x1b0
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(arrangement)) 256 else 128)
            }
            val infoDefault = defaultMask and 8
            var resolvedInfo = onInfoClick
            if (infoDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onInfoClick)) 2048 else 1024)
            }
            val tooltipDefault = defaultMask and 0x10
            if (tooltipDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onTooltipDismiss)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.i(onAnimationEnd)) 131072 else 65536)
            }
            val restartModifier: t1.r_2?
            val resolvedTooltip: (() -> Unit)?
            if (composer.O(dirty and 1, (dirty and 0x12493) != 74898)) {
                if (arrangementDefault != 0) {
                    resolvedArrangement = g0.i_2.g(16f)
                }
                if (infoDefault != 0) {
                    resolvedInfo = null
                }
                if (tooltipDefault != 0) {
                    var remembered = composer.L()
                    if (remembered === h1.n_2.a) {
                        remembered = f21.a_2(19)
                        composer.i0(remembered)
                    }
                    resolvedTooltip = remembered as () -> Unit
                } else {
                    resolvedTooltip = onTooltipDismiss
                }
                val shifted = (dirty shr 3) and 0x7e
                // (dirty shr 6) and 0xe moves arrangement's flags (bits 7–9) into the first group
                // of the column policy call. resolvedArrangement!! throws if null is passed
                // without the default bit.
                val columnPolicy = g0.q_2.a(resolvedArrangement!!, t1.c_2.p, composer, (shifted shr 3) and 0xe)
                val columnKey = composer.T
                val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                val columnLocals = composer.m()
                val modifierCompanion = t1.o_2.d
                val columnMaterialized = t1.a_2.c(composer, modifierCompanion)
                val constructor = s2.k_2.b
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, columnPolicy, s2.k_2.f)
                h1.b_2.A(composer, columnLocals, s2.k_2.e)
                val setHash = s2.k_2.g
                if (composer.S || composer.L() != columnHash) u3.a_2.A(columnHash, composer, columnHash, setHash)
                h1.b_2.A(composer, columnMaterialized, s2.k_2.d)
                composer.X(-1222697731)
                val count = items.size
                // Each entry is cast to t1_2, so any other element type throws ClassCastException.
                // (dirty shr 6) and 0x1ff0 moves the info, tooltip and animation groups down two
                // positions and leaves every item's criterion group empty, so each item probes its
                // own.
                for (index in 0 until count) {
                    CriterionItem(items[index] as t1_2, resolvedInfo, resolvedTooltip, onAnimationEnd, composer,
                        (dirty shr 6) and 0x1ff0)
                }
                composer.q(false)
                composer.q(true)
                restartModifier = modifierCompanion
            } else {
                com.miralio.android.pa.R()
                resolvedTooltip = onTooltipDismiss
                restartModifier = modifier
            }
            composer.s()?.d = gd0.i_2(criteria, restartModifier, resolvedArrangement, resolvedInfo, resolvedTooltip,
                onAnimationEnd, changed, defaultMask)
        }

        @JvmStatic
        fun parseUrlParts(input: String): pv1.e_2 {
            return try {
                val parsed = URI(input)
                // Absolute URIs must also convert with toURL(). An unknown scheme fails there and
                // returns three nulls, as any parse error does through the outer catch.
                if (parsed.isAbsolute) {
                    try {
                        parsed.toURL()
                    } catch (e: Exception) {
                        return pv1.e_2(null, null, null, 16)
                    }
                }

                val scheme = if (parsed.scheme == null) "" else "${parsed.scheme}://"
                val authority = if (parsed.rawAuthority == null) "" else parsed.rawAuthority
                val path = if (parsed.rawPath != null) parsed.rawPath else ""
                val rawQuery = parsed.rawQuery
                val rawFragment = parsed.rawFragment
                // The raw accessors keep percent-escapes as written, so "%20" in the path stays
                // "%20". Only the authority passes through redactEmail.
                val base = scheme + redactEmail(authority) + path
                pv1.e_2(base, rawQuery, rawFragment, 16)
            } catch (e: Exception) {
                pv1.e_2(null, null, null, 16)
            }
        }

        // Draws a 4-unit-high full-width bar with a 4-unit rounded clip through q2_2.c, on track
        // color m.c. The fill uses the theme's f.a when criterion.a() is true and m.g otherwise.
        @JvmStatic
        fun CriterionProgressBar(criterion: t1_2, progress: () -> Float, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(-593786730)
            var dirty = if ((changed and 6) == 0) (if (composer.g(criterion)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(progress)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                val previous = criterion.h
                val target = criterion.f
                val current = criterion.e
                val fraction: Float
                // With a previous value, the fill moves from previous.c toward the capped ratio as
                // progress() goes from 0 to 1. For current 30, target 40 (ratio 0.75), start 0.5
                // and progress 0.4: 0.5 + 0.4 × 0.25 = 0.6.
                if (previous != null) {
                    val start = previous.c
                    val ratio = (current / target).toFloat()
                    val delta = (if (ratio > 1.0f) 1.0f else ratio) - start
                    fraction = progress() * delta + start
                } else {
                    // Without a previous value the ratio is capped at 1, so 50 of 40 draws a full
                    // bar.
                    val ratio = (current / target).toFloat()
                    fraction = if (ratio > 1.0f) 1.0f else ratio
                }
                val fillWidth = c_2.b(t1.o_2.d, 1.0f)
                val barHeight = 4f
                val barModifier = s12.q_2.l(c_2.c(fillWidth, barHeight), o0.f_2.a(barHeight))
                val color: Long
                if (criterion.a()) {
                    composer.X(601620346)
                    color = xh.a_2.b(composer).f.a
                } else {
                    composer.X(601621086)
                    color = xh.a_2.b(composer).m.g
                }
                composer.q(false)
                val trackColor = xh.a_2.b(composer).m.c
                val gap = 0f
                // The provider lambda captures the computed fraction and is replaced whenever
                // composer.d(fraction) is true.
                val fractionChanged = composer.d(fraction)
                var fractionProvider = composer.L()
                val empty = h1.n_2.a
                if (fractionChanged || fractionProvider === empty) {
                    val provider: () -> Float = { fraction }
                    fractionProvider = provider
                    composer.i0(fractionProvider)
                }
                var drawStop = composer.L()
                if (drawStop === empty) {
                    drawStop = fl0.a_2(20)
                    composer.i0(drawStop)
                }
                q2_2.c(fractionProvider as () -> Float, barModifier, color, trackColor, 0, gap, drawStop as (Any?) -> Unit,
                    composer, 1769472)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = gd0.h_2(criterion, progress, changed, 0)
        }

        // Reads the emoji metadata table ("meta" entry, then the "Emji"/"emji" group) of a font file.
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadataBlock(buffer: MappedByteBuffer): k5.b_2 {
            // Works on a duplicate, so the caller's buffer keeps its position and byte order.
            // Reading starts big-endian.
            val data = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            (data as Buffer).position(data.position() + 4)
            // The table count is an unsigned 16-bit value. More than 100 entries is rejected
            // before any record is read.
            val tableCount = data.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (data as Buffer).position(data.position() + 6)
            var metaOffset = -1L
            // Each directory record is 16 bytes: a 4-byte tag, 4 skipped bytes, a 4-byte unsigned
            // offset and 4 more skipped bytes. The first record whose tag matches supplies the
            // table offset. If none matches, metaOffset stays -1 and the method ends in
            // IOException.
            for (index in 0 until tableCount) {
                val tag = data.int
                (data as Buffer).position(data.position() + 4)
                val offset = data.int.toLong() and 0xffffffffL
                (data as Buffer).position(data.position() + 4)
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }
            if (metaOffset != -1L) {
                // The skip is relative to the current position, so the jump lands on the absolute
                // offset metaOffset. 12 more bytes are skipped before the group count.
                val skip = (metaOffset - data.position()).toInt()
                (data as Buffer).position(data.position() + skip)
                (data as Buffer).position(data.position() + 12)
                val groupCount = data.int.toLong() and 0xffffffffL
                var index = 0
                // Group entries are 12 bytes: an id, an offset relative to the table start, and a
                // third int that is read and ignored. Entries with other ids are passed over, the
                // first matching entry returns, and running out of entries falls through to
                // IOException.
                while (index < groupCount) {
                    val id = data.int
                    val groupOffset = data.int.toLong() and 0xffffffffL
                    data.int
                    if (1164798569 != id && 1701669481 != id) {
                        index++
                        continue
                    }
                    (data as Buffer).position((groupOffset + metaOffset).toInt())
                    val metadata = k5.b_2()
                    // From here on the data is little-endian, and metadata keeps this duplicate in
                    // that order.
                    data.order(ByteOrder.LITTLE_ENDIAN)
                    // The int at the group start is added to the current position to give d. The
                    // int stored at d, subtracted from d, gives e. f is the 16-bit value at e.
                    val rootOffset = data.getInt(data.position())
                    val rootPosition = data.position() + rootOffset
                    metadata.g = data
                    metadata.d = rootPosition
                    val vtable = rootPosition - data.getInt(rootPosition)
                    metadata.e = vtable
                    metadata.f = (metadata.g as ByteBuffer).getShort(vtable)
                    return metadata
                }
            }
            throw IOException("Cannot read metadata.")
        }

        // Shows "current/total" through u3.a_2.u, with the total formatted by criterion.g from
        // criterion.f, in a copy of ai.a_2.f and the theme's e.b color. Without a previous value
        // the current part is criterion.e formatted by criterion.g.
        @JvmStatic
        fun CriterionProgressText(criterion: t1_2, progress: () -> Float, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(-355169034)
            var dirty = if ((changed and 6) == 0) (if (composer.g(criterion)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(progress)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                val total = criterion.g.a(criterion.f)
                val previous = criterion.h
                val formatter = criterion.g
                val current: String
                if (previous == null) {
                    current = formatter.a(criterion.e)
                } else {
                    val from = previous.b
                    val to = criterion.e
                    val animated = progress()
                    // While animating, progress 0 or less shows the start and 1 or more shows the
                    // end, both formatted by criterion.g. Values in between interpolate, bounded
                    // by nz1.r_2.b, and are formatted by previous.a instead. From 10 to 20 at 0.3
                    // the value is 13.
                    current = if (animated <= 0.0f) {
                        formatter.a(from)
                    } else if (animated >= 1.0f) {
                        formatter.a(to)
                    } else {
                        previous.a.a(nz1.r_2.b((to - from) * animated + from, from, to))
                    }
                }
                val label = u3.a_2.u(current, "/", total)
                val style = u0_2.a(ai.a_2.f, 0L, 0L, null, null, 0L, null, 0, 0L, null, 0, 16777151)
                a.a_2.u(label, null, xh.a_2.b(composer).e.b, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                    65530)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = gd0.h_2(criterion, progress, changed, 1)
        }

        // Builds an annotation value from its class name and arguments. Arguments whose value
        // reads as null are dropped, and when two arguments share a name, toMap keeps the later
        // one.
        @JvmStatic
        fun readAnnotation(annotation: v02.h_2, strings: x02.f_2): g02.u_2 {
            val name = className(strings, annotation.f)
            val values = ArrayList<Pair<String, g02.o0_2>>()
            for (argument in annotation.g as List<v02.f_2>) {
                val argumentValue = argument.g
                val constant = readAnnotationArgument(argumentValue, strings)
                val pair = if (constant != null) Pair(strings.getString(argument.f), constant) else null
                if (pair != null) {
                    values.add(pair)
                }
            }
            return g02.u_2(name, values.toMap())
        }

        // A row spaced by 4: a 20-unit check icon in f.a only when criterion.a() is true, a
        // weighted one-line title, then CriterionInfoIcon. When criterion.a() is true the title is
        // criterion.c in f.a, otherwise criterion.d in e.a.
        @JvmStatic
        fun CriterionTitle(
            criterion: t1_2, onInfoClick: (() -> Unit)?, modifier: t1.r_2, parentComposer: h1.o_2, changed: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(329810154)
            var dirty = if ((changed and 6) == 0) (if (composer.g(criterion)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(onInfoClick)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val rowPolicy = w0_2.a(g0.i_2.g(4f), t1.c_2.n, composer, 54)
                val rowKey = composer.T
                val rowHash = ((rowKey ushr 32) xor rowKey).toInt()
                val rowLocals = composer.m()
                val rowMaterialized = t1.a_2.c(composer, modifier)
                val constructor = s2.k_2.b
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, rowPolicy, s2.k_2.f)
                h1.b_2.A(composer, rowLocals, s2.k_2.e)
                val setHash = s2.k_2.g
                if (composer.S || composer.L() != rowHash) u3.a_2.A(rowHash, composer, rowHash, setHash)
                h1.b_2.A(composer, rowMaterialized, s2.k_2.d)
                if (criterion.a()) {
                    composer.X(-614328151)
                    unnamed.v_2.f(R.drawable.uikit_icon_check, xh.a_2.b(composer).f.a, c_2.j(t1.o_2.d, 20f), null,
                        composer, 384, 8)
                } else {
                    composer.X(-621419556)
                }
                composer.q(false)
                val title = if (criterion.a()) criterion.c else criterion.d
                val color: Long
                if (criterion.a()) {
                    composer.X(-1959471958)
                    color = xh.a_2.b(composer).f.a
                } else {
                    composer.X(-1959471251)
                    color = xh.a_2.b(composer).e.a
                }
                composer.q(false)
                if (!(1.0f > 0.0)) h0.a_2.a("invalid weight; must be greater than zero")
                a.a_2.u(title, LayoutWeightElement(1.0f, false), color, 0L, 0L, null, 0L, 0, false, 1, 0, ai.a_2.f,
                    composer, 0, 3072, 57336)
                // dirty and 0x7e passes the criterion and onInfoClick groups in place.
                CriterionInfoIcon(criterion, onInfoClick, composer, dirty and 0x7e)
                composer.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = a1.a_2(criterion, onInfoClick, modifier, changed, 17)
        }

        // Turns an encoded argument into a g02 constant value.
        @JvmStatic
        fun readAnnotationArgument(value: v02.e_2, strings: x02.f_2): g02.o0_2? {
            // When the unsigned flag decoded from value.p is set, only integral kinds are allowed,
            // and any other kind throws IllegalStateException.
            val isUnsigned = x02.d_2.P.d(value.p)
            if (isUnsigned) {
                return when (value.f) {
                    // Unsigned kinds reinterpret the stored bits. A BYTE holding 255 in g becomes
                    // byte -1 and then UByte 255, and a LONG holding -1 becomes
                    // 18446744073709551615.
                    v02.d_2.BYTE -> g02.k0_2(value.g.toInt().toByte().toUByte())
                    v02.d_2.SHORT -> g02.n0_2(value.g.toInt().toShort().toUShort())
                    v02.d_2.INT -> g02.l0_2(value.g.toInt().toUInt())
                    v02.d_2.LONG -> g02.m0_2(value.g.toULong())
                    else -> throw IllegalStateException("Cannot read value of unsigned type: ${value.f}")
                }
            }
            return when (value.f) {
                // A null kind gives null, which both readAnnotation and the ARRAY case skip.
                null -> null
                v02.d_2.BYTE -> g02.z_2(value.g.toInt().toByte())
                v02.d_2.SHORT -> g02.i0_2(value.g.toInt().toShort())
                v02.d_2.INT -> g02.e0_2(value.g.toInt())
                v02.d_2.LONG -> g02.h0_2(value.g)
                v02.d_2.CHAR -> g02.a0_2(value.g.toInt().toChar())
                v02.d_2.FLOAT -> g02.d0_2(value.h)
                v02.d_2.DOUBLE -> g02.b0_2(value.i)
                // BOOLEAN is true for any nonzero g.
                v02.d_2.BOOLEAN -> g02.y_2(value.g != 0L)
                v02.d_2.STRING -> g02.j0_2(strings.getString(value.j))
                v02.d_2.CLASS -> {
                    val name = className(strings, value.k)
                    val dimensions = value.o
                    // o equal to 0 means a plain class literal. Any other value is passed to
                    // g02.w_2 as the array dimension count together with the element class name.
                    if (dimensions == 0) g02.f0_2(name) else g02.w_2(name, dimensions)
                }
                v02.d_2.ENUM -> g02.c0_2(className(strings, value.k), strings.getString(value.l))
                // Nested annotations and arrays recurse, so arrays of arrays and annotations
                // within annotations are built to any depth.
                v02.d_2.ANNOTATION -> g02.v_2(readAnnotation(value.m, strings))
                v02.d_2.ARRAY -> {
                    val elements = ArrayList<g02.o0_2>()
                    for (element in value.n as List<v02.e_2>) {
                        val constant = readAnnotationArgument(element, strings)
                        if (constant != null) {
                            elements.add(constant)
                        }
                    }
                    g02.x_2(elements)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Shows a 20-unit clickable info icon in e.b, with 8 units of end padding, only when
        // onInfoClick is non-null, criterion.b equals "lifetime_trading_days", and criterion.a()
        // is false. In every other case an empty X group is opened and closed.
        @JvmStatic
        fun CriterionInfoIcon(criterion: t1_2, onInfoClick: (() -> Unit)?, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(-1127570688)
            var dirty = if ((changed and 6) == 0) (if (composer.g(criterion)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(onInfoClick)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                if (onInfoClick != null && criterion.b == "lifetime_trading_days" && !criterion.a()) {
                    composer.X(-518918417)
                    unnamed.v_2.f(R.drawable.uikit_icon_info_circle, xh.a_2.b(composer).e.b,
                        yr.u_2.x(c_2.j(a_2.n(t1.o_2.d, 0.0f, 0.0f, 8f, 0.0f, 11), 20f), false, 0.0f, 0L, false,
                            onInfoClick, 63),
                        null, composer, 0, 8)
                } else {
                    composer.X(-525345182)
                }
                composer.q(false)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = gd0.h_2(criterion, onInfoClick, changed, 2)
        }

        // Copies the whole reader into a String through an 8192-char buffer. read returns -1 at
        // the end of input, which ends the loop. The reader is not closed here.
        @JvmStatic
        @Throws(IOException::class)
        fun readAllText(reader: Reader): String {
            val writer = java.io.StringWriter()
            val buf = CharArray(0x2000)
            var count = reader.read(buf)
            while (count >= 0) {
                writer.write(buf, 0, count)
                count = reader.read(buf)
            }
            return writer.toString()
        }

        // Wraps content from gd0.j (criterion, onInfoClick, onAnimationEnd) in CriterionTooltip.
        // The flags move onTooltipDismiss from the third group to the second, keep criterion's
        // group, and fill the content group with 0x180.
        @JvmStatic
        fun CriterionItem(
            criterion: t1_2, onInfoClick: (() -> Unit)?, onTooltipDismiss: (() -> Unit)?, onAnimationEnd: () -> Unit,
            parentComposer: h1.o_2, changed: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(-1975891324)
            var dirty = if ((changed and 6) == 0) (if (composer.g(criterion)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(onInfoClick)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.i(onTooltipDismiss)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.i(onAnimationEnd)) 2048 else 1024)
            if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
                CriterionTooltip(criterion, onTooltipDismiss,
                    p1.g_2.d(1987189878, gd0.j(criterion, onInfoClick, onAnimationEnd), composer), composer,
                    ((dirty shr 3) and 0x70) or ((dirty and 0xe) or 0x180))
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = e1.u_2(criterion, onInfoClick, onTooltipDismiss, onAnimationEnd, changed, 1)
        }

        // Rounds a packed float pair to a packed int pair. For x 1.6 and y −2.5, Math.round gives
        // 2 and −2 (halves round toward positive infinity), so the result is 0x00000002FFFFFFFE.
        // The y half is masked so its sign does not spread into x.
        @JvmStatic
        fun roundVector(v: Long): Long {
            val x = Math.round(Float.fromBits((v shr 32).toInt()))
            val y = Math.round(Float.fromBits(v.toInt()))
            return (y.toLong() and 0xffffffffL) or ((x.toLong()) shl 32)
        }

        // Tooltip host. The state from a.a_2.W is given to sx1.d_2.n together with whether
        // criterion.i is non-null and onDismiss. The tooltip body comes from fh1.j, and a click
        // lambda gd0.f_2(tooltipState, onDismiss, 0) is rebuilt when the state differs or
        // onDismiss's group reads 32.
        @JvmStatic
        fun CriterionTooltip(
            criterion: t1_2, onDismiss: (() -> Unit)?, content: p1.b_2, parentComposer: h1.o_2, changed: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(-674995258)
            var dirty = if ((changed and 6) == 0) (if (composer.g(criterion)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(onDismiss)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.i(content)) 256 else 128)
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val tooltipState = a.a_2.W(composer)
                sx1.d_2.n(tooltipState, criterion.i != null, onDismiss, composer, (dirty shl 3) and 0x380)
                val tooltip = p1.g_2.d(1518725681, fh1.j(tooltipState, onDismiss, criterion, 1), composer)
                val invalid = composer.g(tooltipState) or ((dirty and 0x70) == 32)
                var onClick = composer.L()
                if (invalid || onClick === h1.n_2.a) {
                    onClick = gd0.f_2(tooltipState, onDismiss, 0)
                    composer.i0(onClick)
                }
                // (dirty shl 9) and 0x70000 moves content's group from the third position to the
                // sixth, matching content's place in the f2_2.G call. 0x30 fills the second group.
                f2_2.G(tooltipState, tooltip, null, null, onClick as () -> Unit, content, composer,
                    ((dirty shl 9) and 0x70000) or 0x30, 12)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = a1.a_2(criterion, onDismiss, content, changed, 16)
        }

        // A column with message.a in style ai.a_2.d, message.b in ai.a_2.f, and a small secondary
        // "OK" button aligned to t1.c_2.r that calls onOkClick.
        @JvmStatic
        fun InfoMessage(message: s1_2, onOkClick: () -> Unit, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(-2125867361)
            val dirty = (if (composer.g(message)) 4 else 2) or changed or (if (composer.i(onOkClick)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                val columnPolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, composer, 0)
                val columnKey = composer.T
                val columnHash = ((columnKey ushr 32) xor columnKey).toInt()
                val columnLocals = composer.m()
                val columnMaterialized = t1.a_2.c(composer, t1.o_2.d)
                val constructor = s2.k_2.b
                composer.b0()
                if (composer.S) composer.l(constructor) else composer.l0()
                h1.b_2.A(composer, columnPolicy, s2.k_2.f)
                h1.b_2.A(composer, columnLocals, s2.k_2.e)
                val setHash = s2.k_2.g
                if (composer.S || composer.L() != columnHash) u3.a_2.A(columnHash, composer, columnHash, setHash)
                h1.b_2.A(composer, columnMaterialized, s2.k_2.d)
                a.a_2.u(sx1.d_2.P(message.a, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ai.a_2.d, composer,
                    0, 0, 65534)
                a.a_2.u(sx1.d_2.P(message.b, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ai.a_2.f, composer,
                    0, 0, 65534)
                val style = cj.k_2.SECONDARY
                val size = cj.j.SMALL
                val endAlignment = t1.c_2.r
                yr.u_2.p("OK", HorizontalAlignElement(endAlignment), false, false, size, style, 0, false, null,
                    onOkClick, composer, 221190, (dirty shr 3) and 0xe, 972)
                composer.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = z0_2(message, onOkClick, changed, 19)
        }

        // Draws icon model.a tinted with model.d.a(composer), sized through c_2.k with model.b and
        // model.c on top of the caller's modifier.
        @JvmStatic
        fun ModelIcon(model: hu.d_2, modifier: t1.r_2, parentComposer: h1.o_2, changed: Int) {
            val composer = parentComposer as h1.t_2
            composer.Z(631056117)
            var dirty = if ((changed and 6) == 0) (if (composer.g(model)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                unnamed.v_2.f(model.a, model.d.a(composer), c_2.k(modifier, model.b, model.c), null, composer, 0, 0)
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = a0.h0_2(model, modifier, false, changed, 13)
        }

        // Provides q1_2.n.a(p3.m_2.Ltr) through h1.b_2.a around content built by ou.g_2. That
        // content receives the focus manager from q1_2.i, the text, the modifier, the enabled
        // state, the placeholder, onValueChange and both step controls with their enabled flags.
        // Nine parameters give nine groups, tested with 0x2492493 against 38347922 (0x2492492).
        @JvmStatic
        fun AmountTextField(
            modifier: t1.r_2, value: String, placeholder: String?, enabled: Boolean, canIncrease: Boolean,
            canDecrease: Boolean, onIncrement: () -> Unit, onDecrement: () -> Unit, onValueChange: (Any?) -> Unit,
            parentComposer: h1.o_2, changed: Int
        ) {
            val composer = parentComposer as h1.t_2
            composer.Z(-704336289)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(value)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.g(placeholder)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.h(enabled)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.h(canIncrease)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.h(canDecrease)) 131072 else 65536)
            if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.i(onIncrement)) 1048576 else 524288)
            if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.i(onDecrement)) 8388608 else 4194304)
            if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.i(onValueChange)) 67108864 else 33554432)
            if (composer.O(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                val focusManager = composer.k(q1_2.i) as y1.k_2
                h1.b_2.a(
                    q1_2.n.a(p3.m_2.Ltr),
                    p1.g_2.d(609346335, ou.g_2(focusManager, value, modifier, enabled, placeholder, onValueChange,
                        canDecrease, onDecrement, canIncrease, onIncrement), composer),
                    composer, 56
                )
            } else {
                com.miralio.android.pa.R()
            }
            composer.s()?.d = ou.h_2(modifier, value, placeholder, enabled, canIncrease, canDecrease, onIncrement,
                onDecrement, onValueChange, changed)
        }
    }

    /**
     * Always throws in this class, whatever the arguments.
     */
    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Copies the stream into the file from su1.z0_2.b0 with su1.z0_2.K and loads it with
     * Typeface.createFromFile. A null file, a false result from K, or a RuntimeException while
     * loading all give null. The file is deleted in finally, after a successful load as well.
     */
    open fun createFromInputStream(context: Context, inputStream: InputStream): Typeface? {
        val file = su1.z0_2.b0(context) ?: return null
        return try {
            if (su1.z0_2.K(inputStream, file)) {
                Typeface.createFromFile(file.path)
            } else {
                null
            }
        } catch (e: RuntimeException) {
            null
        } finally {
            file.delete()
        }
    }

    /**
     * Works like createFromInputStream, except that su1.z0_2.J writes resource id from resources
     * into the file.
     */
    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String?,
        style: Int
    ): Typeface? {
        val file = su1.z0_2.b0(context) ?: return null
        return try {
            if (su1.z0_2.J(file, resources, id)) {
                Typeface.createFromFile(file.path)
            } else {
                null
            }
        } catch (e: RuntimeException) {
            null
        } finally {
            file.delete()
        }
    }

    /**
     * Bit 0 of style picks the target 700 instead of 400, and bit 1 sets the wanted italic flag.
     * The distance is twice |font.c − target| plus 1 when font.d differs from that flag, so weight
     * dominates and italic only breaks ties. For style 3, a font with c 700 and d false scores 1,
     * while one with c 400 and d true scores 600. On equal scores the earlier font wins, and an
     * empty array gives null.
     */
    open fun findBestMatch(input: Array<s4.i_2>, style: Int): s4.i_2? {
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val isItalicStale = (style and 2) != 0

        var bestMatch: s4.i_2? = null
        var minDistance = Int.MAX_VALUE

        for (font in input) {
            val distance = Math.abs(font.c - targetWeight) * 2 + (if (font.d == isItalicStale) 0 else 1)

            if (bestMatch == null || minDistance > distance) {
                bestMatch = font
                minDistance = distance
            }
        }
        return bestMatch
    }

    abstract fun createFromFontFamilyFilesResourceEntry(
        context: Context,
        entry: l4.e_2,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<s4.i_2>, style: Int): Typeface?

    abstract fun describe(): String
}
