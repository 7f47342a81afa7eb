/*
 * Holds unrelated top-level helpers: cue-run emission over a segment time index, Compose rendering
 * for a transfer success screen, a dialog host and a trade-forbidden screen, sp and dp to pixel
 * conversion, lenient string formatting, function descriptor building, account-type lookups and
 * provider loading. emitRangeSegments finds a start index and calls emitSegment for each index,
 * which sends every non-empty cue run to the callback as a v7.a_2 with a start and a duration. The
 * composable functions share one shape: build a dirty mask from changed and the arguments, run the
 * body only when composerImpl.O returns true, then give a restart object built from the same
 * arguments to the value returned by s(). transferSuccessContent calls transferSuccessIcon,
 * transferSuccessText and successContentButton in that order, and every pixel helper ends in
 * TypedValue.applyDimension.
 */
@file:JvmName("TransferUiKt")

package app.codec

import account4.AccountTypeDetails
import com.miralio.android.pa.domain.model.Platform
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.Fragment
import app.background.ScreenActionCoroutine
import app.buttons.ButtonType
import app.chart.LambdaSlot2
import app.designsystem.Buttons
import account.query.ComposeUtils
import app.fenvavex.ui.ComposeCallback
import app.fenvavex.ui.FenvaVexScreen
import app.typography.TextStyles
import app.util.ComposeHelpers
import com.miralio.android.pa.R
import java.util.Collections
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.collections.CollectionsKt
import theme.host.ThemeHost
import unnamed.AppUtils

/**
 * Emits one cue run for the segment at index. Its start is f(index), its cues come from h at that
 * start, and its duration is the gap to f(index + 1). For example, f(2) = 1000 and f(3) = 3000
 * give start 1000 and duration 2000. Nothing is emitted when the cue list is empty or the gap is
 * zero or negative, so equal times give duration 0 and are dropped.
 */
fun emitSegment(segmentIndex: v7.d_2, index: Int, callback: a6.h_2) {
    val eventTimeUs = segmentIndex.f(index)
    val cues = segmentIndex.h(eventTimeUs)
    if (!cues.isEmpty()) {
        // A non-empty last segment has no following time to end it, so it is rejected with
        // IllegalStateException; loops that reach m() - 1 therefore need the last index to carry
        // no cues.
        if (index == segmentIndex.m() - 1) {
            throw IllegalStateException()
        }
        val durationUs = segmentIndex.f(index + 1) - segmentIndex.f(index)
        if (durationUs > 0L) {
            callback.accept(v7.a_2(eventTimeUs, durationUs, cues))
        }
    }
}

/**
 * Hands the unrounded pixel value from spToPx to jz1.c_2.b and returns its Int result.
 */
fun Context.spToPxRounded(sp: Int): Int {
    return jz1.c_2.b(spToPx(sp))
}

fun Context.spToPx(sp: Int): Float {
    // COMPLEX_UNIT_SP scales by the display's scaled density, so the result follows the user's
    // font-size setting as well as the screen density.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)
}

/**
 * Emits all cue runs from outputOptions.a onward. When outputOptions.b is set it then wraps round
 * and emits the runs before that start. When the start falls inside a segment, that segment is
 * split: its tail from the start onward is emitted first and its head up to the start is emitted
 * last.
 */
fun emitRangeSegments(segmentIndex: v7.d_2, outputOptions: v7.i_2, callback: a6.h_2) {
    // -9223372036854775807L marks an unset start time
    val startTimeUs = outputOptions.a
    var startIndex: Int
    if (startTimeUs == -9223372036854775807L) {
        startIndex = 0
    } else {
        // A result of -1 from a is treated as past the last segment, so the main loop emits
        // nothing and only the wrap-round pass can run.
        startIndex = segmentIndex.a(startTimeUs)
        if (startIndex == -1) {
            startIndex = segmentIndex.m()
        }
        // If the previous segment begins exactly at the requested time, it becomes the start
        // instead, so a start on a boundary emits that whole segment and no partial piece.
        if (startIndex > 0 && segmentIndex.f(startIndex - 1) == startTimeUs) {
            startIndex--
        }
    }
    var isCurrentSegmentTimeRangeRemainder = false
    // Worked case: times 0, 1000 and 2000 with a start of 1500 and a(1500) = 2 give a first
    // emission from 1500 lasting 500, using the cues active at 1500, and set the remainder flag.
    if (startTimeUs != -9223372036854775807L && startIndex < segmentIndex.m()) {
        val cuesAt = segmentIndex.h(startTimeUs)
        val timeUsOf = segmentIndex.f(startIndex)
        if (!cuesAt.isEmpty()) {
            val requestedStartUs = outputOptions.a
            if (requestedStartUs < timeUsOf) {
                callback.accept(v7.a_2(requestedStartUs, timeUsOf - requestedStartUs, cuesAt))
                isCurrentSegmentTimeRangeRemainder = true
            }
        }
    }
    var index = startIndex
    while (index < segmentIndex.m()) {
        emitSegment(segmentIndex, index, callback)
        index++
    }
    // In the wrap-round pass, startIndex drops by one when a partial piece was emitted, so the
    // loop skips the split segment and the head piece below finishes it.
    if (outputOptions.b) {
        if (isCurrentSegmentTimeRangeRemainder) {
            startIndex--
        }
        var earlierIndex = 0
        while (earlierIndex < startIndex) {
            emitSegment(segmentIndex, earlierIndex, callback)
            earlierIndex++
        }
        if (isCurrentSegmentTimeRangeRemainder) {
            val cuesAt = segmentIndex.h(startTimeUs)
            val timeUsOf = segmentIndex.f(startIndex)
            // In the worked case startIndex is now 1, so the head piece starts at 1000 and lasts
            // 1500 - 1000 = 500, with the same cues as the first partial piece.
            val durationUs = startTimeUs - segmentIndex.f(startIndex)
            callback.accept(v7.a_2(timeUsOf, durationUs, cuesAt))
        }
    }
}

fun sumOfThreeMinusFourth(first: Int, second: Int, third: Int, fourth: Int): Int {
    return first + second + third - fourth
}

/**
 * Builds and throws the error for a null argument or a null result, chosen by index. Indices 7 and
 * 10 describe a method that returned null and throw IllegalStateException with two format values.
 * Every other index describes a null parameter and throws IllegalArgumentException with three. For
 * example, 5 gives parameter "parameter" of the class name's getOutType, and 7 gives the class
 * name with getOutType.
 */
fun reportNullArgument(index: Int) {
    val format = if (index != 7 && index != 10) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    else "@NotNull method %s.%s must not return null"
    // The array length must match the number of %s in format, which is why the 7 and 10 case has
    // no third slot.
    val args = arrayOfNulls<Any>(if (index != 7 && index != 10) 3 else 2)
    when (index) {
        1, 3, 18, 20 -> args[0] = "supertype"
        4 -> args[0] = "typeCheckingProcedureCallbacks"
        5, 8, 23 -> args[0] = "parameter"
        6, 9 -> args[0] = "argument"
        7, 10 -> args[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
        11 -> args[0] = "type1"
        12 -> args[0] = "type2"
        13 -> args[0] = "typeParameter"
        14 -> args[0] = "typeArgument"
        15 -> args[0] = "typeParameterVariance"
        16 -> args[0] = "typeArgumentVariance"
        21 -> args[0] = "subtypeArgumentProjection"
        22 -> args[0] = "supertypeArgumentProjection"
        else -> args[0] = "subtype"
    }
    when (index) {
        7 -> args[1] = "getOutType"
        10 -> args[1] = "getInType"
        else -> args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
    }
    when (index) {
        5, 6 -> args[2] = "getOutType"
        // The empty branch is needed because for 7 and 10 the array has only two slots, so writing
        // args[2] would be out of bounds.
        7, 10 -> {
        }
        8, 9 -> args[2] = "getInType"
        11, 12 -> args[2] = "equalTypes"
        13, 14, 15, 16 -> args[2] = "getEffectiveProjectionKind"
        17, 18 -> args[2] = "isSubtypeOf"
        19, 20 -> args[2] = "checkSubtypeForTheSameConstructor"
        21, 22, 23 -> args[2] = "capture"
        else -> args[2] = "findCorrespondingSupertype"
    }
    val message = String.format(format, *args)
    throw if (index != 7 && index != 10) IllegalArgumentException(message) else IllegalStateException(message)
}

/**
 * Renders a full-width primary button labelled with the transfer success button string and passes
 * onNavigateOut through as its click action, with dirty and 0xe as its flags for that argument.
 */
fun successContentButton(onNavigateOut: () -> Unit, composer: h1.o_2, changed: Int) {
    val composerImpl = composer as h1.t_2
    composerImpl.Z(1548400685)
    val dirty = (if (composerImpl.i(onNavigateOut)) 4 else 2) or changed
    // The dirty mask is 4 when composerImpl.i(onNavigateOut) is true and 2 otherwise, ORed with
    // changed. With changed = 0 and a false result, dirty is 2, (2 and 3) == 2, and so the second
    // argument to O is false.
    if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
        Buttons.button(
            rz1.f2_2.W(composerImpl, R.string.feature_exd_transfer_success_content_button),
            androidx.compose.foundation.layout.c_2.b(t1.o_2.d, 1.0f),
            false,
            false,
            null,
            ButtonType.PRIMARY,
            0,
            false,
            null,
            onNavigateOut,
            composerImpl,
            196656,
            dirty and 0xe,
            988
        )
    } else {
        com.miralio.android.pa.R()
    }
    val endRestartGroup = composerImpl.s()
    if (endRestartGroup != null) {
        // Stores onNavigateOut together with the caller's original changed value, not the computed
        // dirty mask.
        endRestartGroup.d = LambdaSlot2(onNavigateOut, changed, 20)
    }
}

// Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(first: Float, second: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(first).toLong()
    // The mask stops sign extension. A negative second value such as -1.0f has its sign bit set,
    // and without the mask toLong would fill the upper 32 bits with ones and overwrite first's
    // bits in the OR.
    return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
}

@Suppress("UNCHECKED_CAST")
fun dialogWindow(onDismissRequest: () -> Unit, properties: t3.r_2, content: p1.b_2, composer: h1.o_2, changed: Int) {
    val composerImpl = composer as h1.t_2
    composerImpl.Z(826668973)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.g(properties)) 32 else 16
    }
    val dirtyWithContent = if ((changed and 0x180) == 0) dirty or (if (composerImpl.i(content)) 256 else 128) else dirty
    // If all three arguments are flagged unchanged the mask is 2 | 16 | 128 = 146, and 146 and
    // 0x93 is 146, so O gets false. Any 4, 32 or 256 flag breaks that equality.
    if (composerImpl.O(dirtyWithContent and 1, (dirtyWithContent and 0x93) != 146)) {
        val view = composerImpl.k(AndroidCompositionLocals_androidKt.f) as View
        val density = composerImpl.k(t2.q1_2.h) as p3.c_2
        val layoutDirection = composerImpl.k(t2.q1_2.n) as p3.m_2
        val compositionContext = h1.b_2.y(composerImpl)
        val currentContent = h1.b_2.z(content, composerImpl)
        val emptyInputs = arrayOfNulls<Any>(0)
        val emptyMarker = h1.n_2.a
        var idFactory = composerImpl.L()
        // The slot read returns emptyMarker on first use, so the factory t3.d_2.g is stored once
        // and read back on later passes.
        if (idFactory === emptyMarker) {
            idFactory = t3.d_2.g
            composerImpl.i0(idFactory)
        }
        val dialogId = q1.k_2.c(emptyInputs, idFactory as Function0<Any?>, composerImpl, 48) as UUID
        val inputsChanged = composerImpl.g(view) or composerImpl.g(density)
        var rememberedWrapper = composerImpl.L()
        if (inputsChanged || rememberedWrapper === emptyMarker) {
            val newWrapper = t3.s_2(onDismissRequest, properties, view, layoutDirection, density, dialogId)
            val contentBody = j8.e0_2(5, currentContent)
            val contentLambda = p1.b_2(346960332, contentBody, true)
            val dialogLayout = newWrapper.j
            // The parent context and the content are set on the wrapper's layout before the
            // wrapper is stored, so the stored wrapper is fully wired. A rebuilt wrapper repeats
            // all of these steps.
            dialogLayout.setParentCompositionContext(compositionContext)
            dialogLayout.m.setValue(contentLambda)
            dialogLayout.q = true
            dialogLayout.c()
            composerImpl.i0(newWrapper)
            rememberedWrapper = newWrapper
        }
        val wrapper = rememberedWrapper as t3.s_2
        val wrapperChanged = composerImpl.i(wrapper)
        var launchedBlock = composerImpl.L()
        if (wrapperChanged || launchedBlock === emptyMarker) {
            launchedBlock = pg.a_2(wrapper, null, 15)
            composerImpl.i0(launchedBlock)
        }
        h1.b_2.f(composerImpl, Unit, launchedBlock as Function2<Any?, Any?, Any?>)
        val wrapperChangedForDispose = composerImpl.i(wrapper)
        var disposeBlock = composerImpl.L()
        if (wrapperChangedForDispose || disposeBlock === emptyMarker) {
            disposeBlock = t3.a_2(wrapper, 0)
            composerImpl.i0(disposeBlock)
        }
        h1.b_2.d(wrapper, disposeBlock as Function1<Any?, Any?>, composerImpl)
        // The update block is rebuilt when the wrapper check is true, the onDismissRequest slot
        // holds 4, the properties slot holds 32, or composerImpl.e(layoutDirection.ordinal) is
        // true; otherwise the stored block is reused.
        val updateNeeded = composerImpl.i(wrapper) or
            ((dirtyWithContent and 0xe) == 4) or
            ((dirtyWithContent and 0x70) == 32) or
            composerImpl.e(layoutDirection.ordinal)
        var updateBlock = composerImpl.L()
        if (updateNeeded || updateBlock === emptyMarker) {
            updateBlock = t3.b_2(wrapper, onDismissRequest, properties, layoutDirection)
            composerImpl.i0(updateBlock)
        }
        h1.b_2.i(updateBlock as Function0<Unit>, composerImpl)
    } else {
        com.miralio.android.pa.R()
    }
    val endRestartGroup = composerImpl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = q2.q1_2(onDismissRequest, properties, content, changed, 1)
    }
}

/**
 * Lays out the success screen as one full-width column centred horizontally. It holds
 * ComposeUtils.handle, then transferSuccessIcon, transferSuccessText and successContentButton,
 * with gaps of padding (16) before the icon and sectionSpacing (24) between the later children.
 * Only onContinue enters the dirty mask, and it reaches the button as dirty and 0xe, so the button
 * sees the same 2 or 4 flag.
 */
fun transferSuccessContent(onContinue: () -> Unit, composer: h1.o_2, changed: Int) {
    val composerImpl = composer as h1.t_2
    composerImpl.Z(1572127195)
    val dirty = (if (composerImpl.i(onContinue)) 4 else 2) or changed
    if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
        val centerHorizontally = t1.c_2.q
        val modifierCompanion = t1.o_2.d
        val fullWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
        val padding = 16f
        val columnModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.a_2.l(fullWidth, padding, 0.0f, 2),
            0.0f, 0.0f, 0.0f, padding, 7
        )
        val measurePolicy = g0.q_2.a(g0.i_2.b, centerHorizontally, composerImpl, 48)
        val keyHash = composerImpl.T
        // Folds the 64-bit key into an Int by XORing its two halves; for example,
        // 0x0000000100000002 becomes 0x00000003.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.m()
        val materialized = t1.a_2.c(composerImpl, columnModifier)
        val nodeFactory = s2.k_2.b
        composerImpl.b0()
        // The S flag picks between creating the node from nodeFactory and calling l0; the key-hash
        // write below also runs whenever S is true.
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.l0()
        }
        h1.b_2.A(composerImpl, measurePolicy, s2.k_2.f)
        h1.b_2.A(composerImpl, localMap, s2.k_2.e)
        val setCompositeKeyHash = s2.k_2.g
        // The hash is written when S is set or when the stored slot value differs from
        // compositeKeyHash, so an unchanged key skips the write.
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            u3.a_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h1.b_2.A(composerImpl, materialized, s2.k_2.d)
        ComposeUtils.handle(6, 0, composerImpl, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f))
        g0.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.c(modifierCompanion, padding))
        transferSuccessIcon(composerImpl, 0)
        val sectionSpacing = 24f
        g0.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.c(modifierCompanion, sectionSpacing))
        transferSuccessText(composerImpl, 0)
        g0.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.c(modifierCompanion, sectionSpacing))
        successContentButton(onContinue, composerImpl, dirty and 0xe)
        composerImpl.q(true)
    } else {
        com.miralio.android.pa.R()
    }
    val endRestartGroup = composerImpl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = LambdaSlot2(onContinue, changed, 19)
    }
}

/**
 * Stacks the title and description strings in a full-width column centred horizontally, 12 apart,
 * using the subtitle and body text styles. It has no arguments of its own, so it passes changed !=
 * 0 to O, and a caller passing 0 makes that argument false.
 */
fun transferSuccessText(composer: h1.o_2, changed: Int) {
    val composerImpl = composer as h1.t_2
    composerImpl.Z(748584980)
    if (composerImpl.O(changed and 1, changed != 0)) {
        val fullWidth = androidx.compose.foundation.layout.c_2.b(t1.o_2.d, 1.0f)
        val centerHorizontally = t1.c_2.q
        val measurePolicy = g0.q_2.a(g0.i_2.g(12), centerHorizontally, composerImpl, 54)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.m()
        val materialized = t1.a_2.c(composerImpl, fullWidth)
        val nodeFactory = s2.k_2.b
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.l0()
        }
        h1.b_2.A(composerImpl, measurePolicy, s2.k_2.f)
        h1.b_2.A(composerImpl, localMap, s2.k_2.e)
        val setCompositeKeyHash = s2.k_2.g
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            u3.a_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h1.b_2.A(composerImpl, materialized, s2.k_2.d)
        val titleStyle = TextStyles.subtitle
        ComposeHelpers.text(
            R.string.feature_exd_transfer_success_content_title,
            null,
            0L,
            0L,
            0L,
            o3.k_2(3),
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            composerImpl,
            0,
            0,
            65022
        )
        val descriptionStyle = TextStyles.body
        ComposeHelpers.text(
            R.string.feature_exd_transfer_success_content_description,
            null,
            0L,
            0L,
            0L,
            o3.k_2(3),
            0L,
            0,
            false,
            0,
            0,
            descriptionStyle,
            composerImpl,
            0,
            0,
            65022
        )
        composerImpl.q(true)
    } else {
        com.miralio.android.pa.R()
    }
    val endRestartGroup = composerImpl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = ScreenActionCoroutine(changed, 19)
    }
}

/**
 * Shows the dot_ok drawable at size 80 in the theme's positive accent colour above the success
 * title, in a full-width centred column with 16 between the two. Its restart tag is 18, where
 * transferSuccessText uses 19.
 */
fun transferSuccessIcon(composer: h1.o_2, changed: Int) {
    val composerImpl = composer as h1.t_2
    composerImpl.Z(1434009891)
    if (composerImpl.O(changed and 1, changed != 0)) {
        val modifierCompanion = t1.o_2.d
        val fullWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
        val measurePolicy = g0.q_2.a(g0.i_2.g(16), t1.c_2.q, composerImpl, 54)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.m()
        val materialized = t1.a_2.c(composerImpl, fullWidth)
        val nodeFactory = s2.k_2.b
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.l0()
        }
        h1.b_2.A(composerImpl, measurePolicy, s2.k_2.f)
        h1.b_2.A(composerImpl, localMap, s2.k_2.e)
        val setCompositeKeyHash = s2.k_2.g
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            u3.a_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h1.b_2.A(composerImpl, materialized, s2.k_2.d)
        AppUtils.icon(
            R.drawable.dot_ok,
            ThemeHost.colors(composerImpl).accent.positive,
            androidx.compose.foundation.layout.c_2.j(modifierCompanion, 80f),
            null,
            composerImpl,
            384,
            8
        )
        ComposeHelpers.text(
            R.string.feature_exd_transfer_success_title,
            null,
            0L,
            0L,
            0L,
            o3.k_2(3),
            0L,
            0,
            false,
            0,
            0,
            TextStyles.title,
            composerImpl,
            0,
            0,
            65022
        )
        composerImpl.q(true)
    } else {
        com.miralio.android.pa.R()
    }
    val endRestartGroup = composerImpl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = ScreenActionCoroutine(changed, 18)
    }
}

/**
 * Renders the trade-forbidden screen. It builds a column with 16 horizontal and 8 top padding at
 * full width, joins forbiddenTradeModifier to it through F0, and places a centred handle, the
 * trade_forbidden_title text 18 below it, then content's top, middle and bottom sections in that
 * order. Every section receives onEvent, so its events reach the caller's handler.
 */
fun fenvaVexContent(
    content: FenvaVexScreen,
    onEvent: Function1<Any?, Unit>,
    forbiddenTradeModifier: t1.r_2,
    composer: h1.o_2,
    changed: Int
) {
    val composerImpl = composer as h1.t_2
    composerImpl.Z(1845376071)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(content)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.i(onEvent)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.g(forbiddenTradeModifier)) 256 else 128
    }
    if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
        val horizontalPadding = 16f
        val modifierCompanion = t1.o_2.d
        val paddedHorizontally = androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, 0.0f, 2)
        val topPadding = 8f
        val columnModifier = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.a_2.n(paddedHorizontally, 0.0f, topPadding, 0.0f, 0.0f, 13),
            1.0f
        ).F0(forbiddenTradeModifier)
        val measurePolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.m()
        val materialized = t1.a_2.c(composerImpl, columnModifier)
        val nodeFactory = s2.k_2.b
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.l0()
        }
        h1.b_2.A(composerImpl, measurePolicy, s2.k_2.f)
        h1.b_2.A(composerImpl, localMap, s2.k_2.e)
        val setCompositeKeyHash = s2.k_2.g
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            u3.a_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h1.b_2.A(composerImpl, materialized, s2.k_2.d)
        val centerHorizontally = t1.c_2.q
        ComposeUtils.alignedHandle(0, 0, composerImpl, HorizontalAlignElement(centerHorizontally))
        val stringResource = rz1.f2_2.W(composerImpl, R.string.trade_forbidden_title)
        val style = TextStyles.title
        val color = ThemeHost.colors(composerImpl).text.primary
        d1.x4_2.d(
            stringResource,
            androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, 18f, 0.0f, 0.0f, 13),
            color,
            0L,
            0L,
            o3.k_2(3),
            0L,
            0,
            false,
            0,
            0,
            style,
            composerImpl,
            48,
            0,
            130040
        )
        val topSection = content.topSection
        val topSectionModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13)
        // Shifts onEvent's slot (16 or 32) down to 2 or 4. A dirty of 36 gives 4, so the top and
        // middle sections receive 4 | 0x30 = 0x34 and the bottom section receives plain 4.
        val eventChanged = (dirty shr 3) and 0xe
        val eventAndModifierChanged = eventChanged or 0x30
        topSection.render(eventAndModifierChanged, composerImpl, onEvent, topSectionModifier)
        content.middleSection.render(
            eventAndModifierChanged,
            composerImpl,
            onEvent,
            androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, horizontalPadding, 0.0f, 0.0f, 13),
                1.0f
            )
        )
        content.bottomSection.render(
            eventChanged,
            composerImpl,
            onEvent,
            g0.e_2.e(
                androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13),
                    1.0f
                )
            )
        )
        composerImpl.q(true)
    } else {
        com.miralio.android.pa.R()
    }
    val endRestartGroup = composerImpl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = ComposeCallback(content, onEvent, forbiddenTradeModifier, changed, 1)
    }
}

@Suppress("UNCHECKED_CAST")
fun formatLeniently(template: String, vararg args: Any?): String {
    // The arguments are replaced in place by their string forms, as the caller's array is shared
    val values = args as Array<Any?>
    var argIndex = 0
    var index = 0
    while (index < values.size) {
        val arg = values[index]
        val text: String
        if (arg == null) {
            text = "null"
        } else {
            text = try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for " + objectToString,
                        e
                    )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
        values[index] = text
        index++
    }
    // The capacity guesses 16 characters per argument; StringBuilder grows past it if needed.
    val builder = StringBuilder(template.length + values.size * 16)
    var templateStart = 0
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        argIndex++
        templateStart = placeholderStart + 2
    }
    builder.append(template, templateStart, template.length)
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        var remaining = argIndex + 1
        while (remaining < values.size) {
            builder.append(", ")
            builder.append(values[remaining])
            remaining++
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Places content in a layout node whose measure policy t3.e_2.a is stored in a slot on first use
 * and read back after that, with modifier applied to the node. The dirty slots are 0x6 for
 * modifier and 0x30 for content. The second argument to O is false only when both are flagged
 * unchanged, since 2 | 16 = 18.
 */
fun dialogLayout(modifier: t1.r_2, content: Function2<h1.o_2, Int, Unit>, composer: h1.o_2, changed: Int) {
    val composerImpl = composer as h1.t_2
    composerImpl.Z(1090521195)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.i(content)) 32 else 16
    }
    if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
        var rememberedPolicy = composerImpl.L()
        if (rememberedPolicy === h1.n_2.a) {
            rememberedPolicy = t3.e_2.a
            composerImpl.i0(rememberedPolicy)
        }
        val measurePolicy = rememberedPolicy as q2.s0_2
        val keyHash = composerImpl.T
        // The XOR operands are in the reverse order from the other layouts, but XOR is
        // commutative, so the folded value is the same.
        val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = composerImpl.m()
        val materialized = t1.a_2.c(composerImpl, modifier)
        val nodeFactory = s2.k_2.b
        // Changed flags of the layout call; the content's own flags are taken from bits 6..9
        val layoutChanged =
            (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.l0()
        }
        h1.b_2.A(composerImpl, measurePolicy, s2.k_2.f)
        h1.b_2.A(composerImpl, localMap, s2.k_2.e)
        val setCompositeKeyHash = s2.k_2.g
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            u3.a_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h1.b_2.A(composerImpl, materialized, s2.k_2.d)
        content.invoke(composerImpl, (layoutChanged shr 6) and 0xe)
        composerImpl.q(true)
    } else {
        com.miralio.android.pa.R()
    }
    val endRestartGroup = composerImpl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = t3.f_2(modifier, content, changed)
    }
}

/**
 * Calls handler.B(name) first for any name other than "DEFAULT", then calls handler.u(this, name)
 * for every name, "DEFAULT" included.
 */
fun xx1.c_2.registerWithHandler(handler: uw.u_2, name: String) {
    if (name != "DEFAULT") {
        handler.B(name)
    }
    handler.u(this, name)
}

/**
 * Both graphics-layer helpers pass 0.0f and differ only in the shape argument and the final Int,
 * which is 518143 here and 520191 in plainGraphicsLayer.
 */
fun graphicsLayerWithShape(modifier: t1.r_2, shape: a2.s0_2): t1.r_2 {
    return androidx.compose.ui.graphics.a_2.c(modifier, 0.0f, shape, 518143)
}

fun plainGraphicsLayer(modifier: t1.r_2): t1.r_2 {
    return androidx.compose.ui.graphics.a_2.c(modifier, 0.0f, null, 520191)
}

/**
 * Builds an abstract declaration descriptor for functionClass whose value parameters come from its
 * type parameters. For type parameters P1 (in), P2 (in) and R (out), it makes "p1" at index 0 and
 * "p2" at index 1. The names T and E become "instance" and "receiver", and any other name is
 * lowercased. The receiver comes from J0, the return type from the element CollectionsKt.X takes
 * from typeParameters, and z is set to true before the descriptor is returned.
 */
fun createFunctionClassDescriptor(functionClass: vz1.c_2, isForLargeArity: Boolean): vz1.f_2 {
    val typeParameters: List<*> = functionClass.n
    val kind = xz1.c_2.DECLARATION
    val functionDescriptor = vz1.f_2(functionClass, null, kind, isForLargeArity)
    val receiver = functionClass.J0()
    val emptyList = kotlin.collections.n0_2.d
    // Only the leading "in" type parameters become value parameters
    val inParameters = ArrayList<Any?>()
    for (parameter in typeParameters) {
        if ((parameter as xz1.r0_2).variance != r12.d1_2.IN_VARIANCE) {
            break
        }
        inParameters.add(parameter)
    }
    val valueParameters = inParameters.withIndex().map { indexedValue ->
        val index = indexedValue.index
        val typeParameter = indexedValue.value as xz1.r0_2
        val typeName = typeParameter.name.b()
        val parameterName = when (typeName) {
            "T" -> "instance"
            "E" -> "receiver"
            else -> typeName.lowercase()
        }
        val identifier = a12.e_2.e(parameterName)
        val defaultType = typeParameter.o()
        val noSource = xz1.n0_2.M0
        val annotations = yz1.g_2.a
        a02.y0_2(functionDescriptor, null, index, annotations, identifier, defaultType, false, false, false, null, noSource)
    }
    functionDescriptor.D1(
        null,
        receiver,
        emptyList,
        emptyList,
        valueParameters,
        (CollectionsKt.X(typeParameters) as xz1.r0_2).o(),
        xz1.y_2.ABSTRACT,
        xz1.p_2.e
    )
    functionDescriptor.z = true
    return functionDescriptor
}

/**
 * Hands the float from dipToPx to jz1.c_2.b and returns its Int result.
 */
fun dipToPxRounded(value: Float, context: Context): Int {
    return jz1.c_2.b(dipToPx(value, context))
}

fun Context.dpToPxRounded(dp: Int): Int {
    return jz1.c_2.b(dpToPx(dp))
}

fun View.viewDpToPxRounded(dp: Int): Int {
    val context = context
    return context.dpToPxRounded(dp)
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so this helper
 * must be called only while it is attached.
 */
fun Fragment.fragmentDpToPxRounded(dp: Int): Int {
    val context = requireContext()
    return context.dpToPxRounded(dp)
}

fun dipToPx(value: Float, context: Context): Float {
    // COMPLEX_UNIT_DIP multiplies by the display density, so 16 dp on a screen of density 2.0
    // gives 32.0 px. Every dp helper in the file ends in this call.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
}

fun Context.dpToPx(dp: Int): Float {
    return dipToPx(dp.toFloat(), this)
}

fun View.viewDpToPx(dp: Int): Float {
    val context = context
    return context.dpToPx(dp)
}

fun Fragment.fragmentDpToPx(dp: Int): Float {
    val context = requireContext()
    return context.dpToPx(dp)
}

/**
 * Scans the list in order and returns the first element whose type and platform both equal the
 * given ones, or null when none match, including for an empty list. Only the type of
 * selectedAccountType is compared.
 */
fun ArrayList<AccountTypeDetails>.findMatching(
    selectedAccountType: AccountTypeDetails,
    platform: Platform
): AccountTypeDetails? {
    for (item in this) {
        if (item.type == selectedAccountType.type && item.platform == platform) {
            return item
        }
    }
    return null
}

/**
 * Returns true only if some enabled item has accountType's type and the given platform. A null
 * accountType makes the type comparison against null, so a match then needs an item whose type
 * equals null.
 */
fun List<AccountTypeDetails>.hasEnabledMatch(accountType: AccountTypeDetails?, platform: Platform): Boolean {
    val enabled = ArrayList<AccountTypeDetails>()
    for (item in this) {
        if (item.isEnabled) {
            enabled.add(item)
        }
    }
    if (!enabled.isEmpty()) {
        for (item in enabled) {
            if (item.type == accountType?.type) {
                if (item.platform == platform) {
                    return true
                }
            }
        }
    }
    return false
}

fun throwInvalidSavedState(key: String) {
    // Always throws IllegalArgumentException naming the key; this function never returns normally.
    throw IllegalArgumentException(
        "No valid saved state was found for the key '" + key +
            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
    )
}

/**
 * Returns provider instances sorted in reverse of the comparator sx1.e_2 built from ordering, as
 * an unmodifiable list. The source depends on whether android.app.Application loads through
 * loader. If it does, each class in providerClasses is created through its public no-argument
 * constructor. If it does not, a ServiceLoader lookup is used and providerClasses is ignored.
 */
fun loadProviders(providerClasses: List<Class<*>>, loader: ClassLoader, ordering: sx1.n_2): List<sx1.d_2> {
    val providers: Iterable<*> = try {
        // initialize is false, so the probe only checks that the class exists and does not run its
        // static initialisers. Reaching the null selects the branch that creates the given
        // classes.
        Class.forName("android.app.Application", false, loader)
        null
    } catch (e: Exception) {
        val serviceLoader = ServiceLoader.load(sx1.d_2::class.java, loader)
        // If the given loader finds no sx1.d_2 providers, ServiceLoader.load without a loader
        // retries with the thread context class loader.
        if (!serviceLoader.iterator().hasNext()) ServiceLoader.load(sx1.d_2::class.java) else serviceLoader
    } ?: run {
        // On Android the given classes are instantiated directly
        val instances = ArrayList<sx1.d_2>()
        for (providerClass in providerClasses) {
            val provider = try {
                // A class that is not a subtype of sx1.d_2, has no public no-argument constructor
                // or throws while being constructed stops the whole load, and its error is wrapped
                // in a ServiceConfigurationError that names the class.
                providerClass.asSubclass(sx1.d_2::class.java).getConstructor().newInstance()
            } catch (e: Throwable) {
                val message = String.format("Provider %s could not be instantiated %s", providerClass.name, e)
                throw ServiceConfigurationError(message, e)
            }
            instances.add(provider)
        }
        instances
    }
    val sorted = ArrayList<sx1.d_2>()
    val iterator = providers.iterator()
    while (iterator.hasNext()) {
        sorted.add(iterator.next() as sx1.d_2)
    }
    // Collections.sort is stable, so providers that the comparator treats as equal keep their load
    // order.
    Collections.sort(sorted, Collections.reverseOrder(sx1.e_2(ordering)))
    return Collections.unmodifiableList(sorted)
}
