/*
 * Gathers unrelated static helpers in the companion of an abstract class. They cover random id
 * text, icon conversion across API levels, whole-stream byte reading, size-limit clamping,
 * credential-error mapping and several Compose screens written directly against the composer. Each
 * composable follows one shape: it folds each argument's change state into a dirty bitmask, passes
 * a flag derived from that mask to O and runs its body only when O returns true, keeps remembered
 * values in composer slots, and ends by storing a lambda rebuilt from its own arguments in the
 * scope's d field. The only mutable shared state is useHiddenSuppressLayout, which can go from
 * true to false but is never set back. Some helpers feed each other: readAllBytes hands its buffer
 * queue to combineBuffers, iconToCompat uses the four reflective icon getters, EmailSignUpForm
 * uses the two scroll helpers, and clearViewPoolListeners uses getPoolingListenerHolder.
 */
package app.compose.util

import app.dispatch.j1_2
import app.dispatch.j2_2
import app.tasks.e1_2
import app.tasks.h0_2
import app.tasks.z0_2
import androidx.compose.ui.graphics.Color
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner
import callbacks.f0_2
import app.compose.lambdas.m0_2
import app.compose.lambdas.y1_2
import coil.compose.AsyncImagePainter
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.google.android.recaptcha.internal.h6_2
import app.ui.compose.a3_2
import app.dispatch5.u0_2
import app.ui.compat.q_2
import g22.l0_2
import app.sync2.b1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import i0.b0_2
import io.sentry.android.core.o0_2
import io.sentry.u4_2
import io.sentry.y4
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Intrinsics
import app.di8.g3_2
import app.core2.he
import types.z_2
import app.compose5.f2_2
import androidx.compose.ui.Modifier
import t2.q1_2
import t2.s2_2
import unnamed.v_2
import app.theme5.t_2
import app.lazy.p_2
import xz1.r0_2
import app.theme6.t1_2

abstract class AppHelpers {

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isEnabled(): Boolean

    abstract fun setMode(mode: Int)

    abstract fun setTypeface(typeface: Typeface?, flag: Boolean)

    abstract fun setFlag(value: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod?

    abstract fun value(): Any?

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun verifiedChain(hostname: String, chain: List<*>): List<*>

    companion object {
        // Cleared once the hidden suppressLayout call turns out to be missing on this device.
        @JvmField
        var useHiddenSuppressLayout = true

        // Builds a 32-character id: sixteen bytes are passed to random.b, the version and variant
        // bits are forced, the bytes are packed into two longs, and each four-bit group of the low
        // long is written out through a digit table.
        @JvmStatic
        fun generateSentryId(): String {
            val random = io.sentry.util.i_2.a()
            val bytes = ByteArray(16)
            random.b(bytes)
            // Marks the bytes as a version 4, variant 2 UUID.
            bytes[6] = ((bytes[6].toInt() and 0xf) or 0x40).toByte()
            // Keeps the low six bits and sets the top two to binary 10. Example: byte 0x3C becomes
            // (0x3C and 0x3f) or 0x80 = 0xBC.
            bytes[8] = ((bytes[8].toInt() and 0x3f) or 0x80).toByte()
            // Packs bytes 0-7 into mostBits and bytes 8-15 into leastBits, big-endian, so byte 0
            // ends up in the highest eight bits.
            var leastBits = 0L
            var mostBits = 0L
            for (i in 0 until 8) {
                // Masking with 0xff stops sign extension: byte -1 contributes 255 rather than a
                // run of one-bits that would overwrite the bits already shifted in.
                mostBits = (mostBits shl 8) or (bytes[i].toInt() and 0xff).toLong()
            }
            for (i in 8 until 16) {
                leastBits = (leastBits shl 8) or (bytes[i].toInt() and 0xff).toLong()
            }
            // A java.util.UUID stores exactly the two longs it is given, so reading them back on
            // the next two lines returns mostBits and leastBits unchanged.
            val uuid = UUID(mostBits, leastBits)
            val mostSignificantBits = uuid.mostSignificantBits
            val leastSignificantBits = uuid.leastSignificantBits
            // 32 characters with no separators: indices 16 to 31 are written below from the low
            // long, and the high long is handed to l_2.a.
            val chars = CharArray(32)
            io.sentry.util.l_2.a(chars, mostSignificantBits)
            val digits = io.sentry.util.l_2.a
            // Each of these sixteen lines isolates one four-bit group, highest first, and shifts
            // it down to the range 0 to 15 to index the digit table. ushr matters on this first
            // line because the mask -0x1000000000000000L is negative and a signed shift would give
            // a negative index. Example: with byte 8 forced to 0xBC above, the top group is 0xB,
            // so chars[16] = digits[11].
            chars[16] = digits[((-0x1000000000000000L and leastSignificantBits) ushr 60).toInt()]
            chars[17] = digits[((0xf00000000000000L and leastSignificantBits) ushr 56).toInt()]
            chars[18] = digits[((0xf0000000000000L and leastSignificantBits) ushr 52).toInt()]
            chars[19] = digits[((0xf000000000000L and leastSignificantBits) ushr 48).toInt()]
            chars[20] = digits[((0xf00000000000L and leastSignificantBits) ushr 44).toInt()]
            chars[21] = digits[((0xf0000000000L and leastSignificantBits) ushr 40).toInt()]
            chars[22] = digits[((0xf000000000L and leastSignificantBits) ushr 36).toInt()]
            chars[23] = digits[((0xf00000000L and leastSignificantBits) ushr 32).toInt()]
            chars[24] = digits[((0xf0000000L and leastSignificantBits) ushr 28).toInt()]
            chars[25] = digits[((0xf000000L and leastSignificantBits) ushr 24).toInt()]
            chars[26] = digits[((0xf00000L and leastSignificantBits) ushr 20).toInt()]
            chars[27] = digits[((0xf0000L and leastSignificantBits) ushr 16).toInt()]
            chars[28] = digits[((0xf000L and leastSignificantBits) ushr 12).toInt()]
            chars[29] = digits[((0xf00L and leastSignificantBits) ushr 8).toInt()]
            chars[30] = digits[((0xf0L and leastSignificantBits) ushr 4).toInt()]
            chars[31] = digits[(0xfL and leastSignificantBits).toInt()]
            return String(chars)
        }

        // Resolves a colour for the enum value by asking the spec from toColorSpec to resolve
        // itself against the given context.
        @JvmStatic
        fun cy0.a_2.resolveTint(context: Context): Int =
            toColorSpec().a(context)

        // Ordinal 0 and ordinal 1 each read their own dataviz theme attribute; any other ordinal
        // throws p_2, so adding an enum constant needs a matching branch here.
        @JvmStatic
        fun oj0.a_2.resolveDatavizColor(context: Context): Int =
            when (ordinal) {
                0 -> t_2.d(context, R.attr.color_dataviz_a_b)
                1 -> t_2.d(context, R.attr.color_dataviz_a_c)
                else -> throw p_2(0)
            }

        // Ordinals 0 to 4 wrap a theme colour attribute in uw.g_2, ordinal 5 returns uw.h_2 with
        // no attribute, and any later ordinal throws p_2. The branch order must follow the enum's
        // declaration order because it matches on ordinal rather than on the constant.
        @JvmStatic
        fun cy0.a_2.toColorSpec(): uw.i_2 =
            when (ordinal) {
                0 -> uw.g_2(R.attr.color_text_primary)
                1 -> uw.g_2(R.attr.color_error_main)
                2 -> uw.g_2(R.attr.color_warning_main)
                3 -> uw.g_2(R.attr.color_success_main)
                4 -> uw.g_2(R.attr.color_info_main)
                5 -> uw.h_2()
                else -> throw p_2(0)
            }

        // Maps ordinal 0 and ordinal 1 to their savings-benefit string resources; any other
        // ordinal throws p_2.
        @JvmStatic
        fun oj0.a_2.savingsBenefitLabelRes(): Int =
            when (ordinal) {
                0 -> R.string.performance_trading_savings_benefit_swap
                1 -> R.string.performance_trading_savings_benefit_nbp
                else -> throw p_2(0)
            }

        // Returns one holder per view, created on first request and stored in the view's tag under
        // pooling_container_listener_holder_tag, so later calls for the same view get the same
        // holder and see every listener added to it.
        @JvmStatic
        fun getPoolingListenerHolder(view: View): f5.a_2 {
            // A tag of another type under this id would fail this cast with ClassCastException; a
            // missing tag reads as null and leads to creation.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as f5.a_2?
            if (holder == null) {
                holder = f5.a_2()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        // Reads the profile component through the application singleton. Either a missing
        // TraderApp.i or a missing holder h raises UninitializedPropertyAccessException naming
        // that property, so this can only be called after both have been set.
        @JvmStatic
        fun profileComponent(): g3_2 {
            val app = TraderApp.i
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance")
            }
            val holder: rg.a_2? = app!!.h
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profileComponentHolder")
            }
            // Reads the value of the holder's b field and casts it to g3_2; a different stored
            // type would throw ClassCastException here.
            return holder!!.b.value as g3_2
        }

        // From API 28 (P) the resource id comes from e1_2.k; on older releases the platform Icon
        // getter is called by reflection. Any of the three reflection failures is logged through
        // o0_2.d and yields 0.
        @JvmStatic
        fun getIconResId(icon: Any): Int {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return e1_2.k(icon)
            }
            // Reflection looks up the public getter by name at every call; nothing is cached.
            try {
                return icon.javaClass.getMethod("getResId").invoke(icon) as Int
            } catch (e: IllegalAccessException) {
                o0_2.d("IconCompat", "Unable to get icon resource", e)
                return 0
            } catch (e: InvocationTargetException) {
                o0_2.d("IconCompat", "Unable to get icon resource", e)
                return 0
            } catch (e: NoSuchMethodException) {
                o0_2.d("IconCompat", "Unable to get icon resource", e)
                return 0
            }
        }

        // Same split as getIconResId: e1_2.l from API 28, reflection before that, and null when
        // reflection fails.
        @JvmStatic
        fun getIconResPackage(icon: Any): String? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return e1_2.l(icon)
            }
            try {
                return icon.javaClass.getMethod("getResPackage").invoke(icon) as String?
            } catch (e: IllegalAccessException) {
                o0_2.d("IconCompat", "Unable to get icon package", e)
                return null
            } catch (e: InvocationTargetException) {
                o0_2.d("IconCompat", "Unable to get icon package", e)
                return null
            } catch (e: NoSuchMethodException) {
                o0_2.d("IconCompat", "Unable to get icon package", e)
                return null
            }
        }

        // Same split: e1_2.s from API 28, reflection before that. A failure yields -1, which
        // iconToCompat does not treat as 2, 4 or 6, so the icon is wrapped as-is.
        @JvmStatic
        fun getIconType(icon: Any): Int {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return e1_2.s(icon)
            }
            try {
                return icon.javaClass.getMethod("getType").invoke(icon) as Int
            } catch (e: IllegalAccessException) {
                o0_2.d("IconCompat", "Unable to get icon type $icon", e)
                return -1
            } catch (e: InvocationTargetException) {
                o0_2.d("IconCompat", "Unable to get icon type $icon", e)
                return -1
            } catch (e: NoSuchMethodException) {
                o0_2.d("IconCompat", "Unable to get icon type $icon", e)
                return -1
            }
        }

        // Same split: e1_2.t from API 28, reflection before that, null on failure. iconToCompat
        // applies !! to this result, so a null here ends in NullPointerException there.
        @JvmStatic
        fun getIconUri(icon: Any): Uri? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return e1_2.t(icon)
            }
            try {
                return icon.javaClass.getMethod("getUri").invoke(icon) as Uri?
            } catch (e: IllegalAccessException) {
                o0_2.d("IconCompat", "Unable to get icon uri", e)
                return null
            } catch (e: InvocationTargetException) {
                o0_2.d("IconCompat", "Unable to get icon uri", e)
                return null
            } catch (e: NoSuchMethodException) {
                o0_2.d("IconCompat", "Unable to get icon uri", e)
                return null
            }
        }

        // Bit 4 of defaults marks the fling behaviour as omitted, so it is replaced by null.
        // Example: defaults = 4 drops flingBehavior; defaults = 0 keeps it. The resulting modifier
        // always scrolls horizontally.
        @JvmStatic
        fun scrollModifierWithDefaults(modifier: Modifier, state: j2_2, flingBehavior: d0.i_2?, defaults: Int): Modifier =
            scrollModifier(modifier, state, if ((defaults and 4) != 0) null else flingBehavior, false)

        // Creates the scroll state and keeps it across recompositions. The factory j1_2(2) is
        // stored in the current slot and reused until the slot is empty or e(0) reports a change;
        // it is then passed together with j2_2.i to q1.k_2.d, whose result is cast to j2_2.
        @JvmStatic
        fun rememberScrollState(composer: Composer): j2_2 {
            val inputs = arrayOf<Any>()
            val changed = (composer as h1.t_2).e(0)
            val composerImpl = composer
            var factory = composerImpl.L()
            // h1.n_2.a marks an empty slot here and in every composable below, so the remembered
            // value is built only on first composition or when its inputs change.
            if (changed || factory === h1.n_2.a) {
                factory = j1_2(2)
                composerImpl.i0(factory)
            }
            val init = factory as () -> Any?
            return q1.k_2.d(inputs, j2_2.i, init, composerImpl, 0) as j2_2
        }

        // Recursive check on a type: it returns true when the classifier from n().d() passes the
        // d12.f_2 and h12.e_2 tests, or when d12.f_2.g accepts this type. Otherwise, when the
        // classifier is an r0_2, the same check runs again on s22.i_2.s of it; any other
        // classifier gives false.
        @JvmStatic
        fun z_2.isValueClassType(): Boolean {
            val descriptor = n().d()
            if (descriptor != null) {
                if (d12.f_2.b(descriptor)) {
                    if (d12.f_2.e(descriptor) && h12.e_2.g(descriptor as xz1.f_2) != uz1.o_2.h) {
                        return true
                    }
                }
                // This test runs only when a classifier exists; with a null classifier the method
                // falls through to the r0_2 check, which then also fails.
                if (d12.f_2.g(this)) {
                    return true
                }
            }
            val classifier = n().d()
            val parameter = if (classifier is r0_2) classifier else null
            return parameter != null && s22.i_2.s(parameter).isValueClassType()
        }

        // Orientation is chosen from the vertical flag, and state.c is passed alongside the state.
        // ScrollingLayoutElement is appended after the scroll behaviour and takes the same state
        // and direction, so both must agree for layout and input to move together.
        @JvmStatic
        fun scrollModifier(modifier: Modifier, state: j2_2, flingBehavior: m0_2?, vertical: Boolean): Modifier =
            androidx.compose.foundation.a_2.d(
                modifier,
                state,
                if (vertical) c0.e1_2.Vertical else c0.e1_2.Horizontal,
                true,
                flingBehavior,
                state.c,
                true,
                null,
                null
            ).F0(ScrollingLayoutElement(state, vertical))

        // Builds a continuation from block, receiver and completion, then resumes it with Unit. A
        // Throwable thrown while doing so is reported to completion as a failed Result and then
        // rethrown to the caller.
        @JvmStatic
        fun startCoroutineCancellable(block: (Any?, Any?) -> Any?, receiver: g22.a_2, completion: g22.a_2) {
            try {
                val continuation = zy1.f_2.b(zy1.f_2.a(block, receiver, completion))
                l22.g_2.f(Unit, continuation)
                return
            } catch (e: Throwable) {
                // An l0_2 is unwrapped to its d field first, so both completion and the caller see
                // the inner cause instead of the wrapper.
                var cause = e
                if (cause is l0_2) {
                    cause = cause.d
                }
                completion.resumeWith(Result.failure<Any?>(cause))
                throw cause
            }
        }

        // From API 29 (Q) h9.e0_2.b is always called. On older releases it is tried until the
        // first NoSuchMethodError, which clears useHiddenSuppressLayout for the whole process so
        // later calls return without trying.
        @JvmStatic
        fun suppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                h9.e0_2.b(group, suppress)
                return
            }
            if (useHiddenSuppressLayout) {
                try {
                    h9.e0_2.b(group, suppress)
                    return
                } catch (e: NoSuchMethodError) {
                    // The error is swallowed: on this path the call does nothing and reports
                    // nothing to the caller.
                    useHiddenSuppressLayout = false
                    return
                }
            }
        }

        // Reads the stream to its end into a list of buffers that grow in size, then joins them
        // into one array of exactly the bytes read.
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(input: com.google.firebase.messaging.d_2): ByteArray {
            val buffers = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so this evaluates to min(8192, max(128, 0)) = 128; the first
            // buffer always holds 128 bytes.
            var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalLength = 0
            // 2147483639 is Int.MAX_VALUE minus 8 and is the largest total this method will ever
            // return.
            while (totalLength < 2147483639) {
                // The last buffer is shortened so the running total never goes past the cap.
                val size = Math.min(bufferSize, 2147483639 - totalLength)
                val buffer = ByteArray(size)
                buffers.add(buffer)
                var offset = 0
                while (offset < size) {
                    val read = input.read(buffer, offset, size - offset)
                    // On end of stream the queue is joined using totalLength, which counts only
                    // the bytes actually read, so the unused tail of the last buffer is dropped.
                    if (read == -1) {
                        return combineBuffers(buffers, totalLength)
                    }
                    offset += read
                    totalLength += read
                }
                // Buffers grow fast while small and slower once they are large.
                val nextSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                // A product above Int.MAX_VALUE is clamped to Int.MAX_VALUE; the line before the
                // loop test then limits the next buffer to whatever room is left under the cap.
                if (nextSize > 2147483647L) {
                    bufferSize = Int.MAX_VALUE
                    continue
                }
                if (nextSize < -2147483648L) {
                    bufferSize = Int.MIN_VALUE
                    continue
                }
                bufferSize = nextSize.toInt()
            }
            // Reaching the cap leaves one probe read: any further byte throws OutOfMemoryError,
            // while end of stream returns exactly 2147483639 bytes.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return combineBuffers(buffers, 2147483639)
        }

        // Draws an icon resource on a coloured background, passing the sizes 48 and 12 into the
        // modifier chain built from t1.o_2.d. The modifier argument is not part of that chain; it
        // only reaches the restart lambda when the body is skipped.
        @JvmStatic
        fun LoadingSpinner(iconRes: Int, tint: Long, background: Long, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as h1.t_2
            composerImpl.Z(1695507408)
            // Bits 1 to 3 of dirty describe iconRes, bits 4 to 6 tint and bits 7 to 9 background.
            // Each group becomes 4 (or 32, 256) when e or f reports the value as different, and 2
            // (or 16, 128) when it is the same. A group is only computed when the caller left it
            // zero in changed.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.e(iconRes)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(tint)) 32 else 16)
            }
            // 0xc00 is always ORed in for the modifier group, so that group never makes the body
            // run again.
            val dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.f(background)) 256 else 128) else dirty) or 0xc00
            val usedModifier: Modifier
            // 0x493 keeps bit 0 and the lowest bit of each group; the result equals 1170 (0x492)
            // only when bit 0 is clear and iconRes, tint and background were all reported
            // unchanged. That false value is passed to O as the second argument.
            if (composerImpl.O(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
                val companion = t1.o_2.d
                v_2.f(
                    iconRes,
                    tint,
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.j(companion, 48f),
                            background,
                            o0.f_2.a
                        ),
                        12f
                    ),
                    null,
                    composerImpl,
                    dirty2 and 0x7e,
                    8
                )
                // usedModifier is what the restart lambda receives: the companion when the icon
                // was drawn, the caller's modifier when the body was skipped.
                usedModifier = companion
            } else {
                com.miralio.android.pa.R()
                usedModifier = modifier
            }
            // The restart lambda is stored whether or not the body ran, and it carries the
            // original changed value rather than dirty2.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = pu.a_2(iconRes, tint, background, usedModifier, changed)
            }
        }

        // Wraps content in a draggable box. It remembers an offset and a dragging flag, lifts the
        // item with z-index 1 and scale 0.8 while dragging, and installs a pointer handler keyed
        // on key, so a different key replaces the gesture.
        @JvmStatic
        fun DraggableItem(
            modifier: Modifier,
            key: Any,
            index: Int,
            itemCount: Int,
            onDrag: (Any?) -> Unit,
            onDragEnd: h0_2,
            content: p1.b_2,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h1.t_2
            composerImpl.Z(68810309)
            // Every argument is probed without checking changed first: modifier in bits 1-3, key
            // 4-6, index 7-9, itemCount 10-12, onDrag 13-15 and onDragEnd 16-18. Content is not
            // probed.
            val dirty = changed or (if (composerImpl.g(modifier)) 4 else 2) or
                (if (composerImpl.i(key)) 32 else 16) or
                (if (composerImpl.e(index)) 256 else 128) or
                (if (composerImpl.e(itemCount)) 2048 else 1024) or
                (if (composerImpl.i(onDrag)) 16384 else 8192) or
                (if (composerImpl.i(onDragEnd)) 131072 else 65536)
            // 0x92493 keeps bit 0 and the lowest bit of each of the six groups; the result equals
            // 599186 (0x92492) only when all six were reported unchanged and bit 0 is clear.
            if (composerImpl.O(dirty and 1, (0x92493 and dirty) != 599186)) {
                var offsetState = composerImpl.L()
                val empty = h1.n_2.a
                // Offset starts at z1.a_2(0L) and dragging at false. Both are created only in an
                // empty slot and never replaced, so they survive recomposition for as long as this
                // item stays in the composition.
                if (offsetState === empty) {
                    offsetState = h1.b_2.u(z1.a_2(0L))
                    composerImpl.i0(offsetState)
                }
                val offset = offsetState as b1_2
                var draggingState = composerImpl.L()
                if (draggingState === empty) {
                    draggingState = h1.b_2.u(false)
                    composerImpl.i0(draggingState)
                }
                val dragging = draggingState as b1_2
                // The shape is built from index and itemCount; shifting dirty right by 6 moves
                // their two groups down to the positions 0x7e that t expects.
                val shape = android.support.v4.media.session.a_2.t(index, itemCount, composerImpl, (dirty shr 6) and 0x7e)
                val haptics = composerImpl.k(q1_2.l) as i2.a_2
                val isDragging = dragging.value as Boolean
                val scale = 1.0f
                // Drawing the dragged item at z-index 1 and every other item at 0 puts the dragged
                // one above its siblings.
                val zIndex = if (isDragging) 1.0f else 0.0f
                val backgroundModifier = androidx.compose.foundation.a_2.a(
                    modifier.F0(ZIndexElement(zIndex)),
                    xh.a_2.b(composerImpl).l.a,
                    shape
                )
                // The offset provider reads the remembered offset state itself, so it is built
                // only once and never needs rebuilding when the offset moves.
                var offsetProvider = composerImpl.L()
                if (offsetProvider === empty) {
                    offsetProvider = y1_2(offset, 4)
                    composerImpl.i0(offsetProvider)
                }
                // Scale is 0.8 while dragging and 1.0 otherwise, applied after the offset so the
                // item shrinks at its moved position.
                val scaledModifier = s12.b_2.g(
                    androidx.compose.foundation.layout.a_2.f(backgroundModifier, offsetProvider as (Any?) -> Any?),
                    if (dragging.value as Boolean) 0.8f else scale
                )
                // The gesture handler is rebuilt when the haptics local changes or when the
                // onDragEnd group (0x70000 == 131072) or the onDrag group (0xe000 == 16384) shows
                // the value 4, so a new callback is never left holding an old lambda.
                val invalid = composerImpl.i(haptics) or ((0x70000 and dirty) == 131072) or ((dirty and 0xe000) == 16384)
                var gestureHandler = composerImpl.L()
                if (invalid || gestureHandler === empty) {
                    gestureHandler = h01.b_2(haptics, dragging, onDragEnd, offset, onDrag)
                    composerImpl.i0(gestureHandler)
                }
                val pointerModifier = m2.h0_2.a(scaledModifier, key, gestureHandler as PointerInputEventHandler)
                val measurePolicy = g0.l_2.d(t1.c_2.d, false)
                val hash = composerImpl.T
                // Folds the 64-bit T into an Int by XORing its halves. Example: T =
                // 0x0000000100000002 gives 0x1 xor 0x2 = 3.
                val compositeKey = (hash xor (hash ushr 32)).toInt()
                val localMap = composerImpl.m()
                val materialized = t1.a_2.c(composerImpl, pointerModifier)
                val constructor = s2.k_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                h1.b_2.A(composerImpl, measurePolicy, s2.k_2.f)
                h1.b_2.A(composerImpl, localMap, s2.k_2.e)
                val setCompositeKey = s2.k_2.g
                // The composite key is written when S is set or when the stored slot value differs
                // from the freshly folded key; otherwise the write is skipped.
                if (composerImpl.S || composerImpl.L() != compositeKey) {
                    u3.a_2.A(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                h1.b_2.A(composerImpl, materialized, s2.k_2.d)
                qk0.a_2.y(6, content, composerImpl, true)
            } else {
                com.miralio.android.pa.R()
            }
            // The restart lambda gets the original arguments and the original changed value.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = ei.a_2(modifier, key, index, itemCount, onDrag, onDragEnd, content, changed)
            }
        }

        // Shows a horizontal bar at an offset computed from two sources: one derived from
        // dragResult and one from the receiver. An effect keyed on both writes the current offset
        // into a remembered state, and nothing is drawn while that state is null.
        @JvmStatic
        fun b0_2.DropIndicator(dragResult: e01.a_2, composer: Composer, changed: Int) {
            val composerImpl = composer as h1.t_2
            composerImpl.Z(421562465)
            val dirty = (if (composerImpl.g(this)) 4 else 2) or changed or (if (composerImpl.g(dragResult)) 32 else 16)
            if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
                // The offset state starts at null and keeps its value across recompositions; only
                // the collector effect below writes to it.
                var offsetState = composerImpl.L()
                val empty = h1.n_2.a
                if (offsetState === empty) {
                    offsetState = h1.b_2.u(null)
                    composerImpl.i0(offsetState)
                }
                val offset: State<*> = offsetState as b1_2
                // (dirty and 0x70) == 32 means the dragResult group was reported as changed, which
                // forces its source lambda fm.r_2(15, dragResult) to be rebuilt around the new
                // argument.
                val resultChanged = (dirty and 0x70) == 32
                var resultSource = composerImpl.L()
                if (resultChanged || resultSource === empty) {
                    resultSource = fm.r_2(15, dragResult)
                    composerImpl.i0(resultSource)
                }
                // Each source lambda is wrapped by h1.b_2.B. The effect below is rebuilt whenever
                // either wrapped value is a different object, and i reports that.
                val resultFlow = h1.b_2.B(resultSource as () -> Any?)
                val scopeChanged = (dirty and 0xe) == 4
                var layoutSource = composerImpl.L()
                if (scopeChanged || layoutSource === empty) {
                    layoutSource = h01.a_2(this, 1)
                    composerImpl.i0(layoutSource)
                }
                val layoutFlow = h1.b_2.B(layoutSource as () -> Any?)
                // The collector h6_2 gets both wrapped values and the offset state; h1.b_2.h
                // receives the same two values, which decide when the effect restarts.
                val flowsChanged = composerImpl.i(resultFlow) or composerImpl.i(layoutFlow)
                var effect = composerImpl.L()
                if (flowsChanged || effect === empty) {
                    val collector = h6_2(resultFlow, layoutFlow, offset, null, 29)
                    composerImpl.i0(collector)
                    effect = collector
                }
                h1.b_2.h(resultFlow, layoutFlow, effect as (Any?, Any?) -> Any?, composerImpl)
                // Each branch passes its own key to X before the single q(false) after the
                // if/else.
                val value = offset.value as Int?
                if (value == null) {
                    composerImpl.X(283682201)
                } else {
                    composerImpl.X(283682202)
                    val offsetPx: Int = value
                    // Converts the integer offset with H from the q1_2.h local before it is used
                    // as the vertical offset; the bar is then sized with 1.0f and 2f and filled
                    // with the theme colour e.b.
                    val offsetDp = (composerImpl.k(q1_2.h) as p3.c_2).H(offsetPx)
                    g0.l_2.a(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.b(
                                    androidx.compose.foundation.layout.a_2.h(t1.o_2.d, 0.0f, offsetDp, 1),
                                    1.0f
                                ),
                                2f
                            ),
                            xh.a_2.b(composerImpl).e.b,
                            a2.o0_2.a
                        ),
                        composerImpl,
                        0
                    )
                }
                composerImpl.q(false)
            } else {
                com.miralio.android.pa.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = z0_2(this, dragResult, changed, 21)
            }
        }

        // Sign-up screen: an outer column holds an inner scrolling column with a message and the
        // email field, followed by a continue button. The typed email is held locally in a
        // remembered state, while the error message and the button's enabled flag come from state.
        @JvmStatic
        fun EmailSignUpForm(state: e50.b_2, onAction: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as h1.t_2
            composerImpl.Z(-1250585447)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onAction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
            }
            if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
                // With no inputs and the initializer ce1.a_2(23) kept in a slot, the email state
                // is created once; later recompositions keep what was typed.
                val inputs = arrayOf<Any>()
                var emailInit = composerImpl.L()
                val empty = h1.n_2.a
                if (emailInit === empty) {
                    emailInit = ce1.a_2(23)
                    composerImpl.i0(emailInit)
                }
                val email = q1.k_2.c(inputs, emailInit as () -> Any?, composerImpl, 48) as b1_2
                // Horizontal inset 16 on the caller's modifier after layout.c_2.c; only this outer
                // column receives the caller's modifier.
                val columnModifier = androidx.compose.foundation.layout.a_2.l(
                    modifier.F0(androidx.compose.foundation.layout.c_2.c),
                    16f,
                    0.0f,
                    2
                )
                val horizontalAlignment = t1.c_2.q
                val arrangement = g0.i_2.b
                val columnPolicy = q_2.a(arrangement, horizontalAlignment, composerImpl, 48)
                val hash = composerImpl.T
                val compositeKey = (hash xor (hash ushr 32)).toInt()
                val localMap = composerImpl.m()
                val materialized = t1.a_2.c(composerImpl, columnModifier)
                val constructor = s2.k_2.b
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = s2.k_2.f
                h1.b_2.A(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = s2.k_2.e
                h1.b_2.A(composerImpl, localMap, setLocalMap)
                val setCompositeKey = s2.k_2.g
                // Same key-folding and conditional write as in DraggableItem, here for the outer
                // column; the inner column repeats it with its own innerKey.
                if (composerImpl.S || composerImpl.L() != compositeKey) {
                    u3.a_2.A(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                val setModifier = s2.k_2.d
                h1.b_2.A(composerImpl, materialized, setModifier)
                val companion = t1.o_2.d
                // The inner column scrolls vertically with a scroll state created by
                // rememberScrollState and no fling behaviour.
                val scrollable = scrollModifier(
                    fe.b_2.H(androidx.compose.foundation.layout.c_2.b(companion, 1.0f)),
                    rememberScrollState(composerImpl),
                    null,
                    true
                )
                val innerPolicy = q_2.a(arrangement, t1.c_2.p, composerImpl, 0)
                val innerHash = composerImpl.T
                val innerKey = (innerHash xor (innerHash ushr 32)).toInt()
                val innerLocalMap = composerImpl.m()
                val innerModifier = t1.a_2.c(composerImpl, scrollable)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                h1.b_2.A(composerImpl, innerPolicy, setMeasurePolicy)
                h1.b_2.A(composerImpl, innerLocalMap, setLocalMap)
                if (composerImpl.S || composerImpl.L() != innerKey) {
                    u3.a_2.A(innerKey, composerImpl, innerKey, setCompositeKey)
                }
                h1.b_2.A(composerImpl, innerModifier, setModifier)
                val messageStyle: u0_2 = ai.a_2.e
                // 65532 is the defaults mask for the text call: the long run of zero and null
                // placeholders is left for the callee to replace.
                a.a_2.t(
                    R.string.sign_up_email_message,
                    androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 24f, 0.0f, 0.0f, 13),
                    0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    messageStyle,
                    composerImpl,
                    48,
                    0,
                    65532
                )
                val emailValue = email.value as String
                val label = f2_2.W(composerImpl, R.string.sign_up_email_input_label)
                val error = state.a
                // Error colour, error text and supporting colour are each computed only when
                // state.a is an ru.b_2; every other value of state.a leaves all three null and the
                // field shows no error.
                val errorStyle: Color?
                if (error is ru.b_2) {
                    composerImpl.X(-509173)
                    errorStyle = com.appsflyer.internal.m_2.l(composerImpl, false, (xh.a_2.b(composerImpl).h.i as t1_2).h)
                } else {
                    composerImpl.X(-423055)
                    composerImpl.q(false)
                    errorStyle = null
                }
                val hasError = error is ru.b_2
                val errorText: String?
                if (hasError) {
                    composerImpl.X(-253826)
                    val message = (error as ru.b_2).a
                    composerImpl.X(-8188)
                    // The error message is resolved into text with the Context read from the
                    // Android composition local, so it follows the current locale and resources.
                    errorText = message.a(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
                    composerImpl.q(false)
                    composerImpl.q(false)
                } else {
                    composerImpl.X(-198863)
                    composerImpl.q(false)
                    errorText = null
                }
                val supportingStyle: Color?
                if (hasError) {
                    composerImpl.X(-1943)
                    supportingStyle = com.appsflyer.internal.m_2.l(composerImpl, false, xh.a_2.b(composerImpl).h.a)
                } else {
                    composerImpl.X(-50312)
                    composerImpl.q(false)
                    supportingStyle = null
                }
                // keyboardOptions, inputModifier and textAlign below are passed to the field
                // unchanged; the field is tagged with the string "email_input".
                val keyboardOptions = p0.s0_2(6, 123)
                val inputModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 22f, 0.0f, 0.0f, 13),
                    "email_input"
                )
                // Alignment value 5 is used for any direction other than Rtl; Rtl layouts get 6.
                val textAlign = if (composerImpl.k(q1_2.n) != p3.m_2.Rtl) 5 else 6
                val inputStyle = u0_2.a(ai.a_2.f, 0L, 0L, null, null, 0L, null, 0, 0L, null, 0, 16711679)
                // onValueChange is rebuilt when the email state object is a different one or when
                // the onAction group shows 32, so the lambda always closes over the current
                // callback and state.
                val emailChanged = composerImpl.g(email)
                val onActionBits = dirty and 0x70
                val valueInvalid = emailChanged or (onActionBits == 32)
                var onValueChange = composerImpl.L()
                if (valueInvalid || onValueChange === empty) {
                    onValueChange = e50.c_2(onAction, email, 0)
                    composerImpl.i0(onValueChange)
                }
                yr.t_2.t(
                    emailValue, inputModifier, false, null, label, null, errorText, supportingStyle, 0, 0, 0,
                    textAlign, errorStyle, null, null, keyboardOptions, null, null, null, null, inputStyle,
                    onValueChange as (Any?) -> Unit, composerImpl, 48, 100663296, 8076476
                )
                // This q(true) pairs with the inner column started above; the q(true) after the
                // button pairs with the outer column, so the button sits outside the scrolling
                // area.
                composerImpl.q(true)
                val buttonText = f2_2.W(composerImpl, R.string.sign_up_email_button)
                // Whether the button is enabled comes only from state.b and not from the typed
                // text.
                val buttonEnabled = state.b
                val buttonModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.b(companion, 1.0f),
                        0.0f,
                        12f,
                        1
                    ),
                    "continue_button"
                )
                // The click handler follows the same rebuild rule as onValueChange and captures
                // the email state, so pressing the button passes on what is typed at that moment.
                val onActionChanged = onActionBits == 32
                val clickInvalid = composerImpl.g(email) or onActionChanged
                var onClick = composerImpl.L()
                if (clickInvalid || onClick === empty) {
                    onClick = e50.d_2(onAction, email, 0)
                    composerImpl.i0(onClick)
                }
                yr.u_2.p(
                    buttonText, buttonModifier, buttonEnabled, false, null, null, 0, false, null,
                    onClick as () -> Unit, composerImpl, 48, 0, 1016
                )
                composerImpl.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = e50.a_2(state, onAction, modifier, changed, 1)
            }
        }

        // Draws an image whose source depends on the theme: image.e when dark, image.d otherwise.
        // A source starting with "http" is loaded through the t9 request path; anything else is
        // looked up by name as a drawable and drawn tinted, or skipped when no drawable has that
        // name.
        @JvmStatic
        fun ThemedImage(
            image: sb0.k_2,
            tint: Long,
            modifier: Modifier,
            contentScale: q2.l_2?,
            contentDescription: String?,
            darkTheme: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // dark may be replaced below with the value read by io.sentry.config.a_2.W, so the
            // darkTheme argument decides only when that branch is not taken.
            var dark = darkTheme
            val composerImpl = composer as h1.t_2
            composerImpl.Z(-621074055)
            var dirty = (if (composerImpl.g(image)) 4 else 2) or changed or (if (composerImpl.f(tint)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
            }
            // Bit 8 of defaults marks contentScale as omitted and bit 16 (0x10) marks
            // contentDescription; an omitted argument sets its dirty group to the fixed value
            // instead of being probed.
            val scaleDefault = defaults and 8
            var scale: q2.l_2?
            if (scaleDefault != 0) {
                dirty = dirty or 0xc00
                scale = contentScale
            } else if ((changed and 0xc00) == 0) {
                scale = contentScale
                dirty = dirty or (if (composerImpl.g(contentScale)) 2048 else 1024)
            } else {
                scale = contentScale
            }
            val descriptionDefault = defaults and 0x10
            val dirtyWithDescription: Int
            var description: String?
            if (descriptionDefault != 0) {
                dirtyWithDescription = dirty or 0x6000
                description = contentDescription
            } else {
                description = contentDescription
                dirtyWithDescription = dirty or (if (composerImpl.g(contentDescription)) 16384 else 8192)
            }
            // 0x10000 is always ORed in for the darkTheme group, and finalDirty later clears that
            // group with 0x70000.inv().
            val dirtyAll = dirtyWithDescription or 0x10000
            if (composerImpl.O(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
                composerImpl.T()
                val finalDirty: Int
                // When bit 0 of changed is set and y returns false, the arguments are kept as
                // passed; otherwise omitted ones get their defaults (scale q2.k_2.b, description
                // empty) and dark is read from the composer.
                if ((changed and 1) != 0 && !composerImpl.y()) {
                    com.miralio.android.pa.R()
                    finalDirty = dirtyAll and 0x70000.inv()
                } else {
                    if (scaleDefault != 0) {
                        scale = q2.k_2.b
                    }
                    if (descriptionDefault != 0) {
                        description = ""
                    }
                    dark = io.sentry.config.a_2.W(composerImpl)
                    finalDirty = dirtyAll and 0x70000.inv()
                }
                composerImpl.r()
                // The chosen source is recomputed when dark changes or the image group shows 4;
                // otherwise the string stored in the slot is reused.
                val imageChanged = (finalDirty and 0xe) == 4
                val invalid = composerImpl.h(dark) or imageChanged
                var source = composerImpl.L()
                if (invalid || source === h1.n_2.a) {
                    source = if (dark) image.e else image.d
                    composerImpl.i0(source)
                }
                val path = source as String
                // The prefix test is case-sensitive, so a path starting with "HTTP" is treated as
                // a drawable name. Any path starting with the four letters "http" takes this
                // branch, including one without a scheme.
                if (path.startsWith("http", false)) {
                    composerImpl.X(302311781)
                    // Moves the description, modifier and scale groups of finalDirty into the bit
                    // positions that the request and painter calls below read.
                    val imageDirty = ((finalDirty shl 9) and 0x380000) or (((finalDirty shr 9) and 0x70) or (finalDirty and 0x380))
                    composerImpl.Y(1451072229)
                    val transform = AsyncImagePainter.v
                    val alignment = t1.c_2.h
                    val filterQuality = t9.h_2.b
                    // A loader from the t9.n_2.a local is used when present; otherwise one is
                    // built from the Android Context.
                    val localLoader = composerImpl.k(t9.n_2.a) as s9.h_2?
                    val loader = localLoader ?: s9.a_2.a(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
                    val shifted = imageDirty shl 3
                    val painterDirty = (shifted and 0x1c00000) or ((shifted and 0x1c00) or ((imageDirty and 0x70) or 0x208))
                    composerImpl.Y(2032051394)
                    val request = t9.i_2(path, filterQuality, loader)
                    val shiftedBack = painterDirty shr 3
                    t9.h_2.a(
                        request, description, modifier, transform, alignment, scale, composerImpl,
                        (painterDirty and 0x70) or (shiftedBack and 0x380) or (shiftedBack and 0x380000),
                        0
                    )
                    composerImpl.q(false)
                    composerImpl.q(false)
                    composerImpl.q(false)
                } else {
                    composerImpl.X(302513994)
                    val localContext = AndroidCompositionLocals_androidKt.b
                    // getIdentifier returns 0 when the package has no drawable with this name; in
                    // that case only the group key is recorded and nothing is drawn.
                    val context = composerImpl.k(localContext) as Context
                    // Non-URL images are looked up by name among the app's drawables.
                    val identifier = (composerImpl.k(localContext) as Context).resources
                        .getIdentifier(path, "drawable", context.packageName)
                    if (identifier != 0) {
                        composerImpl.X(302681022)
                        v_2.f(identifier, tint, modifier, null, composerImpl, finalDirty and 0x3f0, 8)
                    } else {
                        composerImpl.X(301391081)
                    }
                    composerImpl.q(false)
                    composerImpl.q(false)
                }
            } else {
                com.miralio.android.pa.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = gd0.c_2(image, tint, modifier, scale, description, dark, changed, defaults)
            }
        }

        // Sets up an effect with no UI that is keyed on a value derived from the receiver and one
        // derived from dragState. The collector h01.c_2 receives both values and onDragResult, and
        // is rebuilt when any of the three changes.
        @JvmStatic
        fun b0_2.DragResultEffect(dragState: e01.b_2?, onDragResult: (Any?) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as h1.t_2
            composerImpl.Z(-1797785797)
            val dirty = changed or (if (composerImpl.g(this)) 4 else 2) or
                (if (composerImpl.g(dragState)) 32 else 16) or
                (if (composerImpl.i(onDragResult)) 256 else 128)
            // 0x93 keeps bit 0 and the lowest bit of the three argument groups; 146 (0x92) means
            // all three were reported unchanged.
            if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
                val scopeChanged = (dirty and 0xe) == 4
                var layoutSource = composerImpl.L()
                val empty = h1.n_2.a
                if (scopeChanged || layoutSource === empty) {
                    layoutSource = h01.a_2(this, 0)
                    composerImpl.i0(layoutSource)
                }
                val layoutFlow = h1.b_2.B(layoutSource as () -> Any?)
                val stateChanged = (dirty and 0x70) == 32
                var stateSource = composerImpl.L()
                if (stateChanged || stateSource === empty) {
                    stateSource = fm.r_2(14, dragState)
                    composerImpl.i0(stateSource)
                }
                val stateFlow = h1.b_2.B(stateSource as () -> Any?)
                // The effect also restarts when the onDragResult group shows 256, so the collector
                // never holds an old callback.
                val invalid = composerImpl.i(layoutFlow) or composerImpl.i(stateFlow) or ((dirty and 0x380) == 256)
                var effect = composerImpl.L()
                if (invalid || effect === empty) {
                    val collector = h01.c_2(layoutFlow, stateFlow, onDragResult, null, 0)
                    composerImpl.i0(collector)
                    effect = collector
                }
                // h1.b_2.h receives the two wrapped values and the collector; every value of the
                // effect slot is cast to a two-argument function.
                h1.b_2.h(layoutFlow, stateFlow, effect as (Any?, Any?) -> Any?, composerImpl)
            } else {
                com.miralio.android.pa.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = c0.z_2(this, dragState, onDragResult, changed, 8)
            }
        }

        // Log-out button whose click is replaced by a remembered no-op while the session end is in
        // progress. The state must be exactly ps0.a_2.a or ps0.b_2.a; any other value throws p_2.
        @JvmStatic
        fun LogOutButton(logOutButtonState: ps0.c_2, modifier: Modifier, onClicked: () -> Unit, composer: Composer, changed: Int) {
            var onClick: () -> Unit = onClicked
            val composerImpl = composer as h1.t_2
            composerImpl.Z(1556335792)
            val dirty = changed or (if (composerImpl.g(logOutButtonState)) 4 else 2) or
                (if (composerImpl.g(modifier)) 32 else 16) or
                (if (composerImpl.i(onClicked)) 256 else 128)
            if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
                val inProgress: Boolean
                // The state is compared by equality with the two objects, not by type, so a
                // different instance of either class also throws.
                if (logOutButtonState == ps0.a_2.a) {
                    inProgress = false
                } else {
                    if (logOutButtonState != ps0.b_2.a) {
                        throw p_2(0)
                    }
                    inProgress = true
                }
                // Each branch passes its own key to X before calling q(false).
                if (inProgress) {
                    composerImpl.X(627911329)
                    var noOp = composerImpl.L()
                    if (noOp === h1.n_2.a) {
                        noOp = p0.p_2(15)
                        composerImpl.i0(noOp)
                    }
                    // The no-op p0.p_2(15) is created once and kept in its slot; the restart
                    // lambda still receives the original onClicked, so a later recomposition that
                    // is no longer in progress restores the real handler.
                    onClick = noOp as () -> Unit
                    composerImpl.q(false)
                } else {
                    composerImpl.X(627965145)
                    composerImpl.q(false)
                }
                // dirty and 0x70 hands only the modifier group on to the button; the other groups
                // are not forwarded.
                yr.u_2.p(
                    f2_2.W(composerImpl, R.string.end_session_log_out), modifier, inProgress, false, null, null, 0,
                    false, null, onClick, composerImpl, dirty and 0x70, 0, 1016
                )
            } else {
                com.miralio.android.pa.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = rs0.b_2(logOutButtonState, modifier, onClicked, changed)
            }
        }

        // List screen with pull-to-refresh, a background colour and a dialog. The nested-scroll
        // connection from the refresh state sits on the caller's modifier, the content and top
        // area come from two remembered lambdas, and the dialog's visibility and dismiss action
        // come from state and onAction.
        @JvmStatic
        fun ListScreenContent(state: ju.b_2, onAction: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as h1.t_2
            composerImpl.Z(-311491237)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onAction)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.g(modifier)) 256 else 128) else dirty
            if (composerImpl.O(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
                // The refresh callback uw.p_2(14) is created once and does not depend on state or
                // onAction; each of the two nested X calls has a matching q(false).
                val refreshState = xi.n_2.a(composerImpl)
                composerImpl.X(-1631278885)
                composerImpl.X(-2071645436)
                var refreshSource = composerImpl.L()
                val empty = h1.n_2.a
                if (refreshSource === empty) {
                    refreshSource = uw.p_2(14)
                    composerImpl.i0(refreshSource)
                }
                val onRefresh = refreshSource as () -> Unit
                composerImpl.q(false)
                val pullRefresh = he(refreshState, onRefresh)
                composerImpl.q(false)
                val background = state.f.a(composerImpl)
                // pullRefresh.g is cast to xi.c_2 and attached through nested scroll with a null
                // dispatcher, then followed by layout.c_2.c.
                val contentModifier = androidx.compose.ui.input.nestedscroll.a_2.a(modifier, pullRefresh.g as xi.c_2, null)
                    .F0(androidx.compose.foundation.layout.c_2.c)
                // When state.d is true, g0.e_2.d is applied to the companion and appended;
                // otherwise the bare companion is appended, which adds nothing.
                val pullEnabled = state.d
                val companion: Modifier = t1.o_2.d
                a3_2.a(
                    contentModifier.F0(if (pullEnabled) g0.e_2.d(companion) else companion),
                    p1.g_2.d(-870051049, ju.c_2(background, pullRefresh, state, onAction), composerImpl),
                    null,
                    null,
                    null,
                    0,
                    background,
                    0L,
                    null,
                    p1.g_2.d(-2051346132, c0.x_2(3, state, onAction), composerImpl),
                    composerImpl,
                    805306416,
                    444
                )
                val showDialog = state.g
                // The dismiss handler is rebuilt when the state group shows 4 or the onAction
                // group shows 32, so it always reports through the current callback.
                val invalid = ((dirtyAll and 0xe) == 4) or ((dirtyAll and 0x70) == 32)
                var onDismiss = composerImpl.L()
                if (invalid || onDismiss === empty) {
                    onDismiss = iu.c_2(5, state, onAction)
                    composerImpl.i0(onDismiss)
                }
                // state.g decides whether the dialog shows; the handler iu.c_2(5, state, onAction)
                // runs on dismiss.
                yr.u_2.c(0, 0, composerImpl, onDismiss as () -> Unit, showDialog)
            } else {
                com.miralio.android.pa.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = ju.a_2(state, onAction, modifier, changed, 1)
            }
        }

        // Bit 8 of defaults marks overlays as omitted and replaces it with an empty list. Without
        // that bit a null overlays throws NullPointerException at !!. The background is always
        // yh.e_2.b and the last argument is always 8.
        @JvmStatic
        fun createListState(topBar: lu.b_2, list: iu.p_2, content: du.a_2?, overlays: List<*>?, defaults: Int): ju.b_2 {
            val overlayList: List<*> = if ((defaults and 8) != 0) emptyList<Any>() else overlays!!
            val backgroundColor = yh.e_2.b
            return ju.b_2(topBar, list, content, overlayList, backgroundColor, 8)
        }

        // Maps order types by ordinal: even ordinals 0 to 6 give buy labels and odd ordinals 1 to
        // 7 give the matching sell labels. Any other ordinal yields an empty string rather than an
        // exception.
        @JvmStatic
        fun orderTypeLabel(orderType: bj1.h0_2, context: Context): String {
            val string: String
            when (orderType.ordinal) {
                0 -> string = context.getString(R.string.order_type_label_buy)
                1 -> string = context.getString(R.string.order_type_label_sell)
                2 -> string = context.getString(R.string.order_type_label_buy_limit)
                3 -> string = context.getString(R.string.order_type_label_sell_limit)
                4 -> string = context.getString(R.string.order_type_label_buy_stop)
                5 -> string = context.getString(R.string.order_type_label_sell_stop)
                6 -> string = context.getString(R.string.order_type_label_buy_stop_limit)
                7 -> string = context.getString(R.string.order_type_label_sell_stop_limit)
                else -> string = ""
            }
            return string
        }

        // Zero counts as profit, and so does -0.0 because -0.0 >= 0.0 is true; NaN fails the
        // comparison and gets the loss label.
        @JvmStatic
        fun profitLossLabel(amount: Double, context: Context): String =
            context.getString(if (amount >= 0.0) R.string.trade_alert_profit else R.string.trade_alert_loss)

        // Wraps onBackPressed in f0_2. With an owner it calls a(owner, callback); without one it
        // calls b(callback).
        @JvmStatic
        fun c.e0_2.addBackPressedCallback(owner: LifecycleOwner?, onBackPressed: (Any?) -> Unit) {
            val callback = f0_2(onBackPressed)
            if (owner != null) {
                a(owner, callback)
                return
            }
            b(callback)
        }

        // Computes a position from offset within start..end, with separate rules for each
        // direction. Traced with start 2 and end 10: forward offset 5 gives 3 and forward offset 0
        // gives 0; reversed offset 3 gives 3 and reversed offset 12 gives 10. With start 6 and end
        // 10, forward offset 5 gives 0 and reversed offset 5 gives 4.
        @JvmStatic
        fun adjustOffset(offset: Int, start: Int, end: Int, reversed: Boolean): Int {
            // An empty or inverted range returns 0 when reversed and end - start otherwise.
            // Example: start 7 and end 5 going forward gives -2.
            if (start >= end) {
                if (reversed) {
                    return 0
                }
                return end - start
            }
            if (if (!reversed) start <= offset else end - start > offset) {
                if (!reversed) {
                    return offset - start
                }
            } else {
                if (if (reversed) start > offset else end - start <= offset) {
                    if (!reversed) {
                        return 0
                    }
                    return end - start
                }
                if (reversed) {
                    return offset - start
                }
            }
            // Every case without an explicit return above comes here and gets the offset back
            // unchanged.
            return offset
        }

        // Goes through the views produced by a0.m_2(view, null, 2) and calls d on each listener in
        // each view's holder. Looking up the holder creates an empty one on any visited view that
        // had none.
        @JvmStatic
        fun clearViewPoolListeners(view: View) {
            val iterator = d22.n_2.a(
                (d22.n_2.b(a0.m_2(view, null, 2)).b as az1.h_2) as (Any?, Any?) -> Any?
            )
            while (iterator.hasNext()) {
                // Looking up by index on each step keeps the loop working if a listener changes a
                // list of constant size, but removing an entry while iterating would shift the
                // later ones.
                val listeners = getPoolingListenerHolder(iterator.next() as View).a
                // Listeners are notified newest first.
                for (i in listeners.lastIndex downTo 0) {
                    (listeners[i] as s2_2).a.d()
                }
            }
        }

        // Throws IllegalArgumentException carrying message when condition is false; the message is
        // built by the caller even when the check passes.
        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        // Uses the fixed message "Argument must not be null".
        @JvmStatic
        fun checkNotNullArgument(value: Any?) {
            checkNotNullArgument(value, "Argument must not be null")
        }

        // Throws NullPointerException rather than IllegalArgumentException, so callers catching
        // one will not catch the other.
        @JvmStatic
        fun checkNotNullArgument(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Joins the queue front to back into one array of totalLength bytes and removes buffers
        // from the queue as it goes. Example: buffers of 128 and 512 bytes with total 300 copy all
        // 128 bytes, then the first 172 bytes of the second buffer at offset 128.
        @JvmStatic
        fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            // An empty queue gives a zero-length array whatever totalLength is.
            if (buffers.isEmpty()) {
                return ByteArray(0)
            }
            val first = buffers.remove()
            // If the first buffer already has exactly totalLength bytes, that same array is
            // returned without copying.
            if (first.size == totalLength) {
                return first
            }
            var remaining = totalLength - first.size
            // copyOf pads with zeros up to totalLength, or truncates if the first buffer is
            // longer; in the truncating case remaining is negative and the loop is skipped.
            val result = Arrays.copyOf(first, totalLength)
            // Needs enough bytes in the queue: if the buffers together hold fewer than
            // totalLength, remove throws NoSuchElementException.
            while (remaining > 0) {
                val next = buffers.remove()
                val count = Math.min(remaining, next.size)
                System.arraycopy(next, 0, result, totalLength - remaining, count)
                remaining -= count
            }
            return result
        }

        // Returns true for the first pattern that appears in text as a plain substring or matches
        // the whole text as a regular expression. Example: "c.d" matches "abc.def" as a substring,
        // and "a.*" matches it only as a regex. An empty list gives false.
        @JvmStatic
        fun matchesAnyPattern(text: String, patterns: List<*>): Boolean {
            if (patterns.isEmpty()) {
                return false
            }
            for (pattern in patterns as List<String>) {
                // The substring test runs first, so an entry is accepted literally before it is
                // ever compiled.
                if (text.contains(pattern)) {
                    return true
                }
                try {
                    // matches requires the regex to cover all of text, not just a part of it; each
                    // entry is compiled again on every call.
                    if (text.matches(Regex(pattern))) {
                        return true
                    }
                } catch (e: Exception) {
                    // Entries that are not valid regular expressions only match as substrings.
                }
            }
            return false
        }

        // Looks for an emoji font content provider and builds a font request from the provider's
        // authority, package and signing certificates. Returns null when no provider qualifies or
        // the package lookup fails.
        @JvmStatic
        fun createEmojiFontConfig(context: Context): j5.q_2? {
            // From API 28 (P) the helper is j5.b_2, otherwise ci0.j; the f method used below to
            // read signatures comes from whichever helper was picked.
            val helper: ci0.j = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) j5.b_2() else ci0.j()
            val packageManager = context.packageManager
            // Passes the package manager to s12.a_2.k together with a message describing why it is
            // required.
            s12.a_2.k(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
            var provider: ProviderInfo? = null
            // Only a provider from a system app is trusted.
            while (true) {
                // The loop ends with the first provider whose application has
                // ApplicationInfo.FLAG_SYSTEM (value 1) set, or with null once the results run
                // out.
                if (!iterator.hasNext()) {
                    provider = null
                    break
                }
                provider = iterator.next().providerInfo
                // Results without providerInfo are skipped.
                if (provider == null) {
                    continue
                }
                val applicationInfo = provider.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }
            val request: s4.d_2?
            if (provider != null) {
                request = try {
                    val authority = provider.authority
                    val packageName = provider.packageName
                    // All signatures of the package go into one certificate list, which is wrapped
                    // as the single entry of the outer list.
                    val signatures = helper.f(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    val certificateLists = Collections.singletonList(certificates)
                    s4.d_2(authority, packageName, "emojicompat-emoji-font", certificateLists)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that disappears between the query and this lookup is reported
                    // through o0_2 at ERROR and FATAL levels and Log.wtf, then treated as having
                    // no provider.
                    o0_2.a("emoji2.text.DefaultEmojiConfig", u4_2.ERROR, null, e)
                    o0_2.b(y4.FATAL, null, e)
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                request = null
            }
            // The request is wrapped twice, first in j5.p_2 with the context and then in j5.q_2;
            // no request means a null result.
            return if (request != null) j5.q_2(j5.p_2(context, request)) else null
        }

        // Maps a DOM-exception type string to an exception through CredentialErrors.fromDomError,
        // using index 0 to 28 in c5.a_2 for each known suffix. Any other type becomes b5.b_2
        // carrying the raw type and message.
        @JvmStatic
        fun createPublicKeyCredentialException(type: String, message: String?): b5.c_2 {
            try {
                // A fresh fallback built from index 26 is created on every call and passed to
                // fromDomError whatever the type.
                val unknownError = d5.a_2(c5.a_2(26), null)
                val exception: Exception
                // Each string must match exactly, including the shared prefix. The position of a
                // type in this chain has to match the c5.a_2 index it passes, so a new type must
                // keep its branch and index in step.
                if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(0), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(1), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(2), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(3), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(4), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(5), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(6), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(7), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(8), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(9), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(10), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(11), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(12), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(13), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(14), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(15), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(16), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(17), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(18), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(19), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(20), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(21), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(22), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(23), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(24), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(25), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(26), message, unknownError)
                } else if (type == "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR") {
                    exception = CredentialErrors.fromDomError(c5.a_2(27), message, unknownError)
                } else {
                    // An unknown type throws e5.a_2 here, and the catch at the end of the method
                    // turns it into b5.b_2.
                    if (type != "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR") {
                        throw e5.a_2()
                    }
                    exception = CredentialErrors.fromDomError(c5.a_2(28), message, unknownError)
                }
                // The cast throws ClassCastException if fromDomError returns something that is not
                // a b5.c_2; only e5.a_2 is caught below.
                return exception as b5.c_2
            } catch (e: e5.a_2) {
                // Types that are not known DOM errors become a custom exception.
                return b5.b_2(type, message)
            }
        }

        // Converts a platform Icon by its type: type 2 (resource) is rebuilt from package and id,
        // types 4 and 6 (URI and adaptive-bitmap URI) keep the URI as a string, and every other
        // type, including the -1 failure value, keeps the Icon object in b of an IconCompat of
        // type -1.
        @JvmStatic
        fun iconToCompat(icon: Icon): IconCompat {
            val type = getIconType(icon)
            if (type != 2) {
                if (type != 4) {
                    if (type != 6) {
                        val compat = IconCompat(-1)
                        compat.b = icon
                        return compat
                    }
                    // A URI-type icon whose URI cannot be read throws NullPointerException at !!
                    // instead of falling back.
                    val uri = getIconUri(icon)!!
                    val defaultTintMode: PorterDuff.Mode = IconCompat.k
                    val uriString = uri.toString()
                    val compat = IconCompat(6)
                    compat.b = uriString
                    return compat
                }
                val uri = getIconUri(icon)!!
                val defaultTintMode: PorterDuff.Mode = IconCompat.k
                val uriString = uri.toString()
                val compat = IconCompat(4)
                compat.b = uriString
                return compat
            }
            // The resource id and package come from the reflective getters on older releases, so a
            // failed lookup gives id 0 and a null package.
            return IconCompat.d(null, getIconResPackage(icon), getIconResId(icon))
        }

        // Clamps four size limits so that the height keeps priority: the height is limited to
        // 262142, and the width limit then shrinks as the height grows. Example: maxHeight 40000
        // and maxWidth 100000 give width limit 32766, so the call receives maxWidth 32766 and
        // maxHeight 40000.
        @JvmStatic
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var widthLimit = 262142
            // Unbounded (Int.MAX_VALUE) max values are kept as they are; every other value is
            // clamped to 262142.
            val clampedMinHeight = Math.min(minHeight, 262142)
            val unbounded = Int.MAX_VALUE
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxHeight, 262142)
            }
            // With an unbounded max height the min height chooses the width limit: heights below
            // 8191 keep 262142, below 32767 give 65534, below 65535 give 32766 and the rest give
            // 8190.
            val heightSize = if (clampedMaxHeight == Int.MAX_VALUE) {
                clampedMinHeight
            } else {
                clampedMaxHeight
            }
            // The larger the height, the fewer bits remain for the width.
            if (heightSize >= 8191) {
                if (heightSize < 32767) {
                    widthLimit = 65534
                } else if (heightSize < 65535) {
                    widthLimit = 32766
                } else {
                    if (heightSize >= 262143) {
                        p3.b_2.k(heightSize)
                        throw vy1.i_2(0)
                    }
                    widthLimit = 8190
                }
            }
            // An unbounded max width stays Int.MAX_VALUE and is not reduced to the width limit;
            // only the min width is clamped in that case.
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else unbounded
            // Passes min width, max width, min height and max height, clamped, to p3.b_2.a and
            // returns its Long.
            return p3.b_2.a(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        // Mirror of fitPrioritizingHeight with the roles swapped: the width is clamped to 262142
        // and its size picks the height limit. Example: maxWidth 5000 keeps height limit 262142,
        // so maxHeight 300000 is cut to 262142.
        @JvmStatic
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var heightLimit = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val unbounded = Int.MAX_VALUE
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxWidth, 262142)
            }
            // With an unbounded max width the min width chooses the height limit, using the same
            // thresholds 8191, 32767 and 65535.
            val widthSize = if (clampedMaxWidth == Int.MAX_VALUE) {
                clampedMinWidth
            } else {
                clampedMaxWidth
            }
            // The larger the width, the fewer bits remain for the height.
            if (widthSize >= 8191) {
                if (widthSize < 32767) {
                    heightLimit = 65534
                } else if (widthSize < 65535) {
                    heightLimit = 32766
                } else {
                    if (widthSize >= 262143) {
                        p3.b_2.k(widthSize)
                        throw vy1.i_2(0)
                    }
                    heightLimit = 8190
                }
            }
            // An unbounded max height passes through as Int.MAX_VALUE; min height is always
            // clamped to the height limit.
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else unbounded
            return p3.b_2.a(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight)
        }
    }
}
