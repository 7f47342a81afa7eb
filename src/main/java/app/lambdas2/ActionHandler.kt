/*
 * Maps an integer kind to one of several unrelated single-argument operations, so a single class
 * can stand in for many function values. Each call casts its argument to the type that branch
 * expects, and a wrong type throws ClassCastException. Cases 2 to 7 turn cursor positions into a
 * pair of offsets, one counted before the cursor and one after it, or null when there is no
 * neighbour. Other cases build scroll positions, filter text-processing activities, notify
 * observers or set a flag. Some cases only cast and return Unit.
 */
package app.lambdas2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsConfiguration
import com.miralio.instrument.widget.instrument.InstrumentFlagView

// Single-argument functions grouped in one class; kind selects which one runs.
class ActionHandler(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Casts to a nullable type, so null passes and only a non-null value of another type
            // throws; the same holds for cases 1 and 28, while cases 12, 14 and 23 to 26 cast to
            // non-null types and reject null.
            0 -> { arg as q2.g1_2?; Unit }
            1 -> { arg as i3.y_2?; Unit }
            2 -> {
                arg as a1.f1_2
                val text = arg.g.e
                // Offsets are returned as (before, after); with the cursor at 5 and the preceding
                // boundary at 4, this case yields e_2(1, 0).
                val selectionEnd = arg.f.toInt()
                // Start of the character (or break) before the cursor, or -1 when there is none
                val precedingIndex = if (selectionEnd > 0) {
                    val itr = StringHelpers.breakFinder()
                    if (itr == null) {
                        // Steps back one code point, so a surrogate pair at indices 3 and 4 with
                        // the cursor at 5 gives 3 rather than 4.
                        if (selectionEnd > 0) Character.offsetByCodePoints(text, selectionEnd, -1) else -1
                    } else {
                        val b = itr.b(selectionEnd - 1, text)
                        // A negative result from the finder falls back to the same code-point step
                        // as a missing finder.
                        if (b < 0) {
                            if (selectionEnd > 0) Character.offsetByCodePoints(text, selectionEnd, -1) else -1
                        } else b
                    }
                } else -1
                if (precedingIndex != -1) i3.e_2(arg.f.toInt() - precedingIndex, 0) else null
            }
            3 -> {
                arg as a1.f1_2
                val text = arg.g.e
                val p = arg.f.toInt()
                val lead = StringHelpers.followingBreak(p, text)
                // A following boundary of -1 means nothing lies ahead; otherwise, with the cursor
                // at 2 and the boundary at 4, the result is e_2(0, 2).
                if (lead == -1) return null
                i3.e_2(0, lead - arg.f.toInt())
            }
            4 -> {
                arg as a1.f1_2
                // Cases 4 to 7 follow one pattern: earlier positions fill the first slot as cursor
                // minus position, later ones fill the second as position minus cursor, and a null
                // position gives null.
                val prev = arg.e() ?: return null
                i3.e_2(arg.f.toInt() - prev.toInt(), 0)
            }
            5 -> {
                arg as a1.f1_2
                val next = arg.d() ?: return null
                i3.e_2(0, next.toInt() - arg.f.toInt())
            }
            6 -> {
                arg as a1.f1_2
                val prev = arg.c() ?: return null
                i3.e_2(arg.f.toInt() - prev.toInt(), 0)
            }
            7 -> {
                arg as a1.f1_2
                val next = arg.b() ?: return null
                i3.e_2(0, next.toInt() - arg.f.toInt())
            }
            8 -> {
                // Expects at least two elements, an offset Float first and a vertical-orientation
                // Boolean second; a shorter list throws IndexOutOfBoundsException.
                val args = arg as List<*>
                val orientation = if (args[1] as Boolean) c0.e1_2.Vertical else c0.e1_2.Horizontal
                val offset = args[0] as Float
                ScrollerPosition(orientation, offset)
            }
            9 -> {
                val range = arg as d3.e_2
                val item = range.a
                if (item is d3.u_2) {
                    val styles = item.b()
                    // The extra range is added only when one of the four style fields is set; it
                    // keeps the original start and end but carries the style's a field, or a
                    // default-built style when that is null.
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val spanStyle = (range.a as d3.u_2).b()?.a
                            ?: d3.m0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        return listOf(range, d3.e_2(spanStyle, range.b, range.c))
                    }
                }
                listOf(range)
            }
            10 -> {
                val scope = arg as a3.a0_2
                val key: a3.z_2 = a3.w_2.z
                (scope as SemanticsConfiguration).g(key, Unit)
                Unit
            }
            11 -> (arg as bj1.z_2).d
            12 -> { arg as sf.t_2; Unit }
            13 -> (arg as Pair<*, *>).first as bj1.n0_2?
            14 -> { arg as Boolean; Unit }
            15 -> { (arg as x22.h_2).a = true; Unit }
            16 -> {
                val context = arg as Context
                val actionProcessIntent = Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                // Flag 0 requests no extra match filtering, so every activity that declares this
                // action and type is returned before the filter below.
                val list = context.packageManager.queryIntentActivities(actionProcessIntent, 0)
                // Own activities always qualify; others must be exported and their permission granted
                list.filter {
                    // An activity whose permission is null passes through the ?: true default, so
                    // exported activities without a permission always qualify.
                    it.activityInfo.packageName == context.packageName ||
                        (it.activityInfo.exported && (it.activityInfo.permission?.let { permission ->
                            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                        } ?: true))
                }
            }
            17 -> q1.d_2(arg as Map<*, *>)
            18 -> arg
            19 -> InstrumentFlagView(arg as Context)
            20 -> { (arg as x22.h_2).a = true; Unit }
            21 -> (arg as Double).toString()
            22 -> {
                val field = arg as qf.c_2
                "name: " + field.b() + ", code: " + field.a() + ", msg: " + field.c()
            }
            23 -> { arg as d3.r0_2; Unit }
            24 -> { arg as no1.a_2; Unit }
            25 -> { arg as no1.a_2; Unit }
            26 -> { arg as pp.a_2; Unit }
            27 -> {
                // Every observer runs while the lock is held, so an observer that throws stops the
                // ones after it and leaves the loop early.
                synchronized(r1.k_2.c) {
                    val observers = r1.k_2.i as List<*>
                    for (i in 0 until observers.size) {
                        @Suppress("UNCHECKED_CAST")
                        (observers[i] as (Any?) -> Any?).invoke(arg)
                    }
                }
                Unit
            }
            28 -> { arg as r1.i_2?; Unit }
            else -> { (arg as x22.h_2).a = true; Unit }
        }
    }
}
