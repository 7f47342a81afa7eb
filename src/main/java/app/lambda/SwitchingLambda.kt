/*
 * Wraps 27 distinct one-argument callbacks in one function object: caseId picks the branch in
 * invoke, and captured and secondCaptured are cast to whatever types that branch expects. Branches
 * cover placing layout children, drawing replay masks onto a canvas, draining and sending replay
 * segments, filtering events by time, tagging spans, encoding certificate chains to Base64,
 * serialising a payload to bytes, registering callbacks, running a focus search and removing frame
 * callbacks. A caseId paired with values of the wrong types fails with ClassCastException when
 * invoked, not when constructed. Most branches return Unit; cases 4, 9, 11–14, 19–21, 25 and 26
 * return a computed value.
 */
package app.lambda

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.location.LocationManager
import android.os.CancellationSignal
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import g22.x1_2
import app.sync2.b1_2
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date
import kotlin.jvm.internal.Lambda
import app.di8.h4_2
import app.core2.h6_2
import app.core2.p9_2
import app.core2.pd
import app.core2.r1_2
import app.core2.rd
import app.core2.t7_2
import app.core2.x5_2
import app.core2.y0_2
import app.core2.y1_2
import app.core2.z1_2
import ui.layout.c2_2
import ui.layout.d2_2
import ui.layout.g1_2
import ui.layout.h1_2
import ui.layout.n1_2
import s2.k2_2
import t2.b2_2
import t2.u1_2

/**
 * Declared with arity 1, so only p1 comes from the caller; any caseId outside 0–26 runs the final
 * else branch.
 */
class SwitchingLambda(val caseId: Int, val captured: Any, val secondCaptured: Any) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Always builds case 4, keeps the canvas as secondCaptured and does not store the list.
     */
    constructor(recorder: io.sentry.android.replay.r_2, list: ArrayList<*>, canvas: Canvas) :
        this(4, recorder, canvas)

    /**
     * Runs while holding recomposer.c, so no other code that locks on c sees observers.d between
     * setting e and calling h(); the holder is reset only after the lock is released.
     */
    private fun releaseObservers(): Any {
        val recomposer = captured as b2_2
        synchronized(recomposer.c) {
            recomposer.e = true
            val observers = recomposer.d
            val content = observers.d
            val size = observers.f
            // Only indices below observers.f are visited, whatever the length of the content
            // array.
            for (index in 0 until size) {
                // Each entry is unwrapped through get(); entries that yield null are skipped
                // rather than treated as errors.
                val observer = (content[index] as k2_2).get() as i3.n_2?
                if (observer != null) {
                    val pending = observer.b
                    if (pending != null) {
                        observer.a(pending)
                        // Clearing b after passing it to a() means a later pass will not pass the
                        // same pending value again.
                        observer.b = null
                    }
                }
            }
            recomposer.d.h()
        }
        val holder = (secondCaptured as t2.q0_2).e
        holder.b.set(null)
        holder.a.d()
        return Unit
    }

    /**
     * Removal from clock.h happens under clock.f, so it is serialised with any other code that
     * locks on f while using h.
     */
    private fun removeFrameCallback(): Any {
        val clock = captured as t2.t0_2
        val callback = secondCaptured as t2.u0_2
        synchronized(clock.f) {
            clock.h.remove(callback)
        }
        return Unit
    }

    override operator fun invoke(p1: Any?): Any? = when(caseId) {
        0 -> {
            p1 as g1_2
            captured as h1_2
            secondCaptured as a2.s_2
            // Places captured at offset (0, 0) using secondCaptured's r as the layer block; case 1
            // differs only in reading D.
            p1.p(captured, 0, 0, layerBlock = secondCaptured.r)
            Unit
        }
        1 -> {
            p1 as g1_2
            captured as h1_2
            secondCaptured as a2.u0_2
            p1.p(captured, 0, 0, layerBlock = secondCaptured.D)
            Unit
        }
        2 -> {
            p1 as IOException
            captured as e32.g_2
            secondCaptured as com.google.firebase.messaging.p_2
            // The IOException is only cast; the work is calling i() while holding the monitor of
            // captured.
            synchronized(captured) { secondCaptured.i() }
            Unit
        }
        3 -> {
            p1 as g1_2
            captured as v3.m_2
            val measurables = secondCaptured as List<*>
            val frames = captured.d
            // The frame map is filled only when it is empty, so this scan of children runs on the
            // first call and not while entries remain.
            if(frames.isEmpty()) {
                val children = captured.a.r0
                for(index in 0 until children.size) {
                    val widget = children[index] as d4.d_2
                    val measurable = widget.g0
                    // Only children whose g0 is a q2.r0_2 get an entry, keyed by that measurable.
                    if(measurable is q2.r0_2) {
                        val frame = widget.j_2
                        val source = frame.a
                        if(source != null) {
                            frame.b = source.s()
                            frame.c = source.t()
                            source.s()
                            source.t()
                            frame.a(source.j_2)
                        }
                        frames.put(measurable, a4.k_2(frame))
                    }
                }
            }
            for(index in 0 until measurables.size) {
                val measurable = measurables[index] as q2.r0_2
                // an unknown measurable falls back to a known one with the same layout id
                val key = if(!frames.containsKey(measurable)) {
                    frames.keys.firstOrNull { candidate ->
                        candidate as q2.r0_2
                        androidx.compose.ui.layout.a_2.a(candidate) != null &&
                            androidx.compose.ui.layout.a_2.a(candidate) == androidx.compose.ui.layout.a_2.a(measurable)
                    } as q2.r0_2? ?: continue
                } else measurable
                // A missing frame or placeable ends the whole loop, so later measurables in the
                // list are not placed either.
                val frame = frames.get(key) as a4.k_2? ?: break
                val placeable = captured.b.get(key) as h1_2? ?: break
                // For a substituted measurable, the matched placeable's size is used as fixed
                // constraints (min equals max for width and height), so the new measurable is
                // measured to exactly that size before placing.
                if(!frames.containsKey(measurable)) {
                    val width = placeable.d
                    val height = placeable.e
                    if(!((width >= 0) and (height >= 0))) {
                        p3.i_2.a("width and height must be >= 0")
                    }
                    rz1.k2_2.m(p1, measurable.x(p3.b_2.h(width, width, height, height)), frame)
                } else {
                    rz1.k2_2.m(p1, placeable, frame)
                }
            }
            Unit
        }
        4 -> {
            p1 as io.sentry.android.replay.viewhierarchy.f_2
            captured as io.sentry.android.replay.r_2
            val paintLazy = captured.j
            val visible = p1.d
            val bounds = p1.e
            // Returns true for views that are not visible or have a or b of zero or less, false
            // when bounds is null, and true after masks are drawn.
            if(visible && p1.a > 0 && p1.b > 0) {
                if(bounds == null) {
                    false
                } else {
                    // Picks the rectangles and colour by node type: d_2 samples a colour from the
                    // bitmap, e_2 uses per-line text rectangles, and any other node gets its
                    // bounds with a fixed colour.
                    val (boundsRects, color) = if(p1 is io.sentry.android.replay.viewhierarchy.d_2) {
                        val list = kotlin.collections.c0_2.c(bounds) as List<*>
                        val bitmap = captured.l
                        // Bounds are copied into a new Rect, so the matrix mapping and rounding
                        // never change p1.e.
                        val tmpRect = Rect(bounds)
                        val tmpRectF = RectF(tmpRect)
                        ((captured.n as Lazy<*>).value as Matrix).mapRect(tmpRectF)
                        tmpRectF.round(tmpRect)
                        // sample the average colour of the area into a single pixel
                        ((captured.m as Lazy<*>).value as Canvas).drawBitmap(bitmap, tmpRect, Rect(0, 0, 1, 1), null)
                        val pixel = ((captured.k as Lazy<*>).value as Bitmap).getPixel(0, 0)
                        Pair(list, pixel)
                    } else if(p1 is io.sentry.android.replay.viewhierarchy.e_2) {
                        val layout = p1.g
                        // The colour comes from the layout's m() first, then p1.h, and the
                        // constant only when both are null.
                        val color = layout?.m() ?: p1.h ?: -16777216
                        val paddingLeft = p1.i
                        val paddingTop = p1.j
                        val rects = if(layout == null) {
                            kotlin.collections.c0_2.c(bounds) as List<*>
                        } else {
                            // one rectangle per text line
                            val lines = ArrayList<Rect>()
                            for(line in 0 until layout.j()) {
                                val start = layout.f(line, layout.i(line)).toInt()
                                val lineStart = layout.o(line)
                                var lineEnd = layout.n(line)
                                // Adds one to the offset when the line start is past 0; for
                                // lineStart 10 and lineEnd 20, f is asked for offset 11.
                                var end = layout.f(line, lineEnd - lineStart + (if(lineStart > 0) 1 else 0)).toInt()
                                // When that yields 0 for a non-empty line, the last character is
                                // measured instead and one is added to its position.
                                if(end == 0 && lineEnd > 0) {
                                    lineEnd -= 1
                                    end = layout.f(line, lineEnd).toInt() + 1
                                }
                                val lineTop = layout.e(line)
                                val lineBottom = layout.g(line)

                                val rect = Rect()
                                // Example: bounds.left 100, padding 8, start 5, end 45 gives left
                                // 113 and right 153; top and bottom follow the same pattern from
                                // the line's vertical extent.
                                rect.left = bounds.left + paddingLeft + start
                                rect.right = end - start + rect.left
                                rect.top = bounds.top + paddingTop + lineTop
                                rect.bottom = lineBottom - lineTop + rect.top
                                lines.add(rect)
                            }
                            lines
                        }
                        Pair(rects, color)
                    } else {
                        Pair(kotlin.collections.c0_2.c(bounds) as List<*>, -16777216)
                    }
                    ((paintLazy as Lazy<*>).value as Paint).color = color
                    val canvas = secondCaptured as Canvas
                    for(rect in boundsRects) {
                        canvas.drawRoundRect(RectF(rect as Rect), 10.0f, 10.0f, (paintLazy as Lazy<*>).value as Paint)
                    }
                    captured.e.getReplayController()
                    true
                }
            } else {
                true
            }
        }
        5 -> {
            p1 as io.sentry.android.replay.capture.m_2
            captured as io.sentry.android.replay.capture.i_2
            val pending = captured.v
            val scopes = captured.s
            // Drains pending segments one at a time until A returns null, sending each with the
            // same scopes before p1 is handled.
            var segment = kotlin.collections.i0_2.A(pending) as io.sentry.android.replay.capture.k_2?
            while(segment != null) {
                io.sentry.android.replay.capture.k_2.a(segment, scopes)
                segment = kotlin.collections.i0_2.A(pending) as io.sentry.android.replay.capture.k_2?
                Thread.sleep(100L)
            }
            // Only a k_2 result is sent and reported; any other m_2 just ends the call after the
            // backlog is drained.
            if(p1 is io.sentry.android.replay.capture.k_2) {
                io.sentry.android.replay.capture.k_2.a(p1, scopes)
                val onSegmentSent = secondCaptured as a2.t0_2
                onSegmentSent.invoke(p1.a.x)
            }
            Unit
        }
        6 -> {
            p1 as io.sentry.rrweb.b_2
            captured as Date
            secondCaptured as ArrayList<Any?>
            // keep only events that are not older than the given time
            if(p1.e >= captured.time) {
                secondCaptured.add(p1)
            }
            Unit
        }
        7 -> {
            p1 as io.sentry.android.replay.capture.m_2
            captured as io.sentry.android.replay.capture.r_2
            if(p1 is io.sentry.android.replay.capture.k_2) {
                io.sentry.android.replay.capture.k_2.a(p1, captured.s)
            }
            // m(-1) and the file call run whatever type p1 has, after sending it when it is a k_2.
            captured.m(-1)
            android.support.v4.media.session.a_2.B(secondCaptured as File)
            Unit
        }
        8 -> {
            p1 as io.sentry.ISpan
            captured as String
            secondCaptured as List<*>
            p1.setData("domain_name", captured)
            // domain_name is always set; dns_addresses is added only for a non-empty list, joined
            // with the default ", " separator after each item is mapped by g.
            if(secondCaptured.isNotEmpty()) {
                p1.setData("dns_addresses", secondCaptured.joinToString(transform = io.sentry.okhttp.c_2.g))
            }
            Unit
        }
        9 -> {
            p1 as j8.n_2?
            captured as j8.n0_2
            // A null p1 starts from j8.m0_2.f with no next value.
            val current = p1?.d ?: j8.m0_2.f
            val next = p1?.e
            // Ordinals 0, 1 and 2 select arguments 6, 5 and 3; any other ordinal throws.
            val states = when(captured.ordinal) {
                0 -> j8.m0_2.a(current, 6)
                1 -> j8.m0_2.a(current, 5)
                2 -> j8.m0_2.a(current, 3)
                else -> throw NoWhenBranchMatchedException()
            }
            j8.p0_2.a(secondCaptured as j8.p0_2, p1, states, next)
        }
        10 -> {
            p1 as MotionEvent
            secondCaptured as m2.c0_2
            if(p1.actionMasked == MotionEvent.ACTION_DOWN) {
                val state = captured as uy.a_2
                // The value stored in f is decided only on ACTION_DOWN; for any other action d
                // still runs but its result does not change f.
                state.f = if(secondCaptured.d.invoke(p1) as Boolean) m2.a0_2.Dispatching
                else m2.a0_2.NotDispatching
            } else {
                secondCaptured.d.invoke(p1)
            }
            Unit
        }
        11 -> {
            captured as h4_2
            secondCaptured as String
            (captured.f as LocationManager?)!!.getLastKnownLocation(secondCaptured)
        }
        12 -> {
            captured as kv1.c_2
            secondCaptured as String
            val packageManager = (captured.e as PackageManager?)!!
            // getApplicationInfo throws NameNotFoundException when no package has that name.
            val dataDir = packageManager.getApplicationInfo(secondCaptured, PackageManager.GET_META_DATA).dataDir
            t7_2(dataDir)
        }
        13 -> {
            p1 as y0_2
            val results = captured as List<*>
            secondCaptured as x5_2
            // When n is false, certificates are not read and the entry carries no string, with
            // z1_2.g.
            val pinningResult = if(!(secondCaptured.g as pd).n) {
                np1.p_2(null, z1_2.g, 0)
            } else {
                // each certificate is prefixed with its length as a little-endian int
                val encoded = runCatching {
                    // runCatching also catches the NullPointerException from any !! here, so a
                    // null chain, certificate or encoding ends in the failure branch rather than
                    // escaping.
                    val certificates = p1.a!!
                    val encodedCertificates = ArrayList<ByteArray>(certificates.size)
                    for(certificate in certificates) {
                        encodedCertificates.add(certificate!!.encoded!!)
                    }
                    val prefixed = encodedCertificates.map { bytes ->
                        kotlin.collections.d0_2.j(
                            arrayOf(
                                ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(bytes.size).array(),
                                bytes
                            )
                        )
                    }
                    val parts = kotlin.collections.e0_2.r(prefixed)
                    var totalSize = 0
                    for(part in parts) {
                        totalSize += (part as ByteArray).size
                    }
                    // Example: certificates of 300 and 500 bytes give a 4 + 300 + 4 + 500 = 808
                    // byte buffer before Base64.
                    val buffer = ByteBuffer.allocate(totalSize)
                    for(part in parts) {
                        buffer.put(part as ByteArray)
                    }
                    Base64.encodeToString(buffer.array(), Base64.NO_WRAP)!!
                }
                // An outcome of y1_2 supplies its string with z1_2.j; an outcome of p9_2 gives no
                // string and z1_2.f.
                when(val outcome = k2.c_2.l(encoded)) {
                    is y1_2 -> np1.p_2(outcome.a as String, z1_2.j, 0)
                    is p9_2 -> np1.p_2(null, z1_2.f, 0)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Returns a new list holding the earlier results followed by this one entry.
            results + pinningResult
        }
        14 -> {
            p1 as y0_2
            captured as h6_2
            secondCaptured as rd
            val payload = captured.a(p1)
            val json = a42.c_2(payload)
            json.toString()
            // F(2) runs before the final toString, whose text is what gets encoded as UTF-8.
            json.F(2)
            var bytes = json.toString().toByteArray(Charsets.UTF_8)
            val transformer = secondCaptured.e as r1_2?
            if(transformer != null) {
                // A transformer that returns null leaves the untransformed bytes in place.
                val transformed = transformer.b(bytes)
                if(transformed != null) {
                    bytes = transformed
                }
            }
            bytes
        }
        15 -> {
            captured as CancellationSignal
            // The signal is cancelled before e(null) runs on secondCaptured.
            captured.cancel()
            secondCaptured as x1_2
            secondCaptured.e(null)
            Unit
        }
        16 -> {
            p1 as s2.r0_2
            captured as n1_2
            // Rulers are provided only when j reports a count above zero.
            if(captured.r.j.j() > 0) {
                val size = p1.a().l()
                val values = (secondCaptured as q2.t_2).i
                // The size long packs width in the high 32 bits and height in the low 32;
                // 0x0000043800000780 gives width 1080 and height 1920.
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()

                for(ruler in androidx.compose.ui.layout.b_2.b) {
                    val insets = values.d(ruler)!! as d2_2
                    val rectRulers = ruler as c2_2
                    androidx.compose.ui.layout.b_2.a(p1, rectRulers.c, insets.h, width, height)

                    // The f/j and g/k ruler pairs are set only when insets.b holds true; c/h and
                    // d/i are always set.
                    if(insets.b.value as Boolean) {
                        androidx.compose.ui.layout.b_2.a(p1, insets.f, insets.j, width, height)
                        androidx.compose.ui.layout.b_2.a(p1, insets.g, insets.k, width, height)
                    }

                    androidx.compose.ui.layout.b_2.a(p1, rectRulers.d, insets.i, width, height)
                }

                // Each rectangle state i is paired with rulers l[i]: b gets left, d top, c right
                // and a bottom.
                if(captured.r.k.e()) {
                    val rectStates = captured.r.k
                    val states = rectStates.a
                    val count = rectStates.b

                    for(i in 0 until count) {
                        val rect = (states[i] as b1_2).value as Rect
                        val rulers = captured.r.l[i] as q2.s_2
                        p1.c(rulers.b(), rect.left)
                        p1.c(rulers.d(), rect.top)
                        p1.c(rulers.c(), rect.right)
                        p1.c(rulers.a(), rect.bottom)
                    }
                }
            }
            Unit
        }
        17 -> {
            p1 as t1.r_2
            (captured as s2.m0_2).B0(app.mapping2.F0(secondCaptured as t1.r_2))
            Unit
        }
        18 -> {
            p1 as g1_2
            captured as h1_2
            secondCaptured as t1.u_2
            // Same as cases 0 and 1 but calls h() with secondCaptured's r as the last argument.
            p1.h(captured, 0, 0, secondCaptured.r)
            Unit
        }
        19 -> {
            captured as Context
            val applicationContext = captured.applicationContext
            secondCaptured as t2.n0_2
            // Registers on the application context, while the returned g0.h1_2 keeps the original
            // context and the callbacks.
            applicationContext.registerComponentCallbacks(secondCaptured)
            g0.h1_2(3, captured, secondCaptured)
        }
        20 -> {
            captured as Context
            val applicationContext = captured.applicationContext
            secondCaptured as t2.o0_2
            applicationContext.registerComponentCallbacks(secondCaptured)
            g0.h1_2(4, captured, secondCaptured)
        }
        21 -> {
            captured as y0.o_2
            secondCaptured as t2.q0_2
            // Wraps secondCaptured in s81.k_2 with 15 and builds b2_2 from captured and that
            // wrapper.
            val callback = s81.k_2(15, secondCaptured)
            b2_2(captured, callback)
        }
        22 -> releaseObservers()
        23 -> removeFrameCallback()
        24 -> {
            (captured as t2.v0_2).d.removeFrameCallback(secondCaptured as t2.u0_2)
            Unit
        }
        25 -> {
            var view = p1 as View
            captured as View
            // Searches for the view whose id equals view's nextFocusForwardId.
            val predicate = t2.v_2(view.nextFocusForwardId, 1)
            var child: View? = null
            var found: View? = null
            // search upwards from the view until the next forward focus target is found
            while(true) {
                val candidate = u1_2.f(view, predicate, child)
                // Climbs one parent at a time, passing the child just searched, until a match
                // appears, the walk reaches captured, or the parent is not a View.
                if(candidate == null && view !== captured) {
                    val parent = view.parent
                    if(parent is View) {
                        child = view
                        view = parent
                        continue
                    }
                } else {
                    found = candidate
                }
                break
            }
            // True only when the match is the very instance held in secondCaptured; reaching
            // captured or the top with no match gives false.
            found === (secondCaptured as View)
        }
        26 -> {
            captured as t3.u_2
            captured.setPositionProvider(secondCaptured as t3.w_2)
            // n() runs after the new position provider is set, and the branch returns t3.g_2(0).
            captured.n()
            t3.g_2(0)
        }
        else -> {
            p1 as g1_2
            captured as h1_2
            secondCaptured as x.y_2
            // Like case 18, but the last argument comes from secondCaptured.c.j().
            p1.h(captured, 0, 0, secondCaptured.c.j())
            Unit
        }
    }
}
