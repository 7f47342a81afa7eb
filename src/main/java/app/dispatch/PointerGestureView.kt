/*
 * Handles pointer input for a clickable node, working a single tracked pointer through start and
 * end. On the Main pass a qualifying first change is consumed and stored in pendingPointer, and a
 * press is emitted at once or handed to a job K when K0() is true. A later Main pass with no
 * change still pressed ends the gesture, finishes the press and invokes z. A pointer that is
 * consumed or leaves the touch target cancels through M0, either on the Main pass or on the Final
 * pass when another pointer is consumed.
 */
package app.dispatch

import android.view.KeyEvent
import kotlinx.coroutines.launch
import kotlin.math.max

open class PointerGestureView(
    interactionSource: e0.i_2?,
    indication: a0.l1_2?,
    enabled: Boolean,
    enforceEnabledPress: Boolean,
    onClickLabel: String?,
    role: a3.h_2?,
    onClick: () -> Unit
) : a0.k_2(
    interactionSource,
    indication,
    enabled,
    enforceEnabledPress,
    onClickLabel,
    role,
    onClick
) {
    /**
     * Non-null means a gesture is in progress; every path that ends or cancels the gesture clears
     * it.
     */
    var pendingPointer: m2.v_2? = null

    /**
     * M0 runs only when a gesture was actually pending, so repeated calls do not cancel twice.
     */
    final override fun B() {
        super.B()
        if (pendingPointer != null) {
            pendingPointer = null
            M0()
        }
    }

    final override fun J0(): m2.l0_2? {
        return null
    }

    /**
     * P0 always returns false, and Q0 invokes z directly.
     */
    final override fun P0(event: KeyEvent): Boolean = false
    final override fun Q0(event: KeyEvent) {
        z.invoke()
    }

    final override fun p0(pointerEvent: m2.n_2, pass: m2.o_2, bounds: Long) {
        super.p0(pointerEvent, pass, bounds)
        if (pass == m2.o_2.Main) {
            val pp = pendingPointer
            if (pp != null) {
                val changes = pointerEvent.a
                // One change still pressed keeps the gesture alive, and the checks inside decide
                // whether it is cancelled instead.
                for (i in 0 until changes.size) {
                    if (!m2.u_2.b(changes[i])) {
                        // Still pressed: cancel once a pointer is consumed or leaves the touch target
                        val touchTargetSize = (s2.q_2.e(this, t2.q1_2.s) as t2.y2_2).d()
                        val touchTarget = s2.o_2.g(this).A.k0(touchTargetSize)
                        // touchTarget packs two floats and bounds two ints, high 32 bits first
                        // then low 32 bits. Each axis gets half the excess of target over bounds,
                        // clamped at 0. A target width of 48 with bounds of 40 gives 4 on each
                        // side, while bounds of 60 gives 0.
                        val horizontal = max(0f, Float.fromBits((touchTarget shr 32).toInt()) - (bounds shr 32).toInt()) / 2f
                        val vertical = max(0f, Float.fromBits((touchTarget and 0xffffffffL).toInt()) - (bounds and 0xffffffffL).toInt()) / 2f
                        // The two paddings are repacked as raw float bits in the same high/low
                        // layout.
                        val padding = (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
                        for (j in 0 until changes.size) {
                            val change = changes[j]
                            if (change.b() || m2.u_2.e(change, bounds, padding)) {
                                pendingPointer = null
                                M0()
                                return
                            }
                        }
                        // No change left the target, so the gesture stays pending without
                        // consuming anything.
                        return
                    }
                }
                // Reached only when no change is still pressed, so this ends the gesture.
                changes[0].a()

                if (y) {
                    val t = pp.c
                    val source = this.t
                    if (source != null) {
                        // A still-active K means the press job is still running and is resolved
                        // using the start time. Otherwise a press already stored in E is finished
                        // with a Release (kind 1).
                        if (K?.isActive == true) {
                            r0().launch(block = a0.e_2(this, t, source, null, 1))
                        } else {
                            E?.let { r0().launch(block = OrderCloseLambda(it, source, 1)) }
                        }
                        // E is cleared so the same press cannot be finished again.
                        E = null
                    }
                    z.invoke()
                }
                // The gesture ends here whether or not y is set.
                pendingPointer = null
                return
            }
            if (c0.r2_2.e(pointerEvent, true)) {
                val change = pointerEvent.a[0]
                change.a()
                pendingPointer = change

                if (y) {
                    val t = change.c
                    val source = this.t
                    if (source != null) {
                        val press = e0.k_2(t)
                        // When K0() is true the press goes to job K and E is left unset; otherwise
                        // the press is emitted now and kept in E for a later release or cancel.
                        if (K0()) {
                            K = r0().launch(block = a0.h_2(source, press, this, null, 0))
                            return
                        }
                        E = press
                        r0().launch(block = OrderCloseLambda(source, press))
                        return
                    }
                }
            }
        } else if (pass == m2.o_2.Final && pendingPointer != null) {
            val changes = pointerEvent.a
            var i = 0
            while (i < changes.size) {
                val change = changes[i]
                // A consumed change from any pointer other than the tracked one cancels the
                // pending gesture.
                if (change.b() && change != pendingPointer) {
                    pendingPointer = null
                    M0()
                    return
                }
                i++
            }
        }
    }
}
