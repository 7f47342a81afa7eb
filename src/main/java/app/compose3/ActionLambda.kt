/*
 * Holds several two-argument function bodies in one Lambda subclass: kind picks the branch that
 * invoke runs, and owner and callback are the two captured values that each branch casts to what
 * it needs. The secondary constructor always gives kind 3. The arguments passed to invoke must
 * match the chosen branch, because every cast is unconditional and a mismatch throws
 * ClassCastException. Every branch returns Unit.
 */
package app.compose3

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.AppendedSemanticsElement
import kotlin.jvm.internal.Lambda

// Two-argument lambdas with two captures merged into one class; kind selects the body
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val callback: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Stores the view as owner and the function as callback under kind 3; the Int parameter is
     * never read.
     */
    constructor(view: AndroidComposeView, function: (h1.o_2, Int) -> Unit, ignored: Int) : this(3, view, function)

    override fun invoke(first: Any?, second: Any?): Any? {
        // Kinds 0 to 4 have their own branches, and any other value, negatives included, runs the
        // else branch.
        when (kind) {
            0 -> {
                val p1 = first as j8.c0_2
                val p2 = second as j8.c0_2
                // An owner identical to PREPEND sends the callback to the first argument, and any
                // other owner sends it to the second; a null callback is still assigned to a but
                // is not passed to d.
                val lock = callback as j8.r3_2?
                if ((owner as j8.n0_2) === j8.n0_2.PREPEND) {
                    p1.a = lock
                    if (lock != null) p1.b.d(lock)
                } else {
                    p2.a = lock
                    if (lock != null) p2.b.d(lock)
                }
                return Unit
            }
            1 -> {
                val p1 = first as h1.t_2
                val flags = (second as Number).toInt()
                // valid is false only when the low two bits equal 2. For example, flags 6 gives 6
                // and 3 = 2, so false, while flags 7 gives 3, so true.
                val valid = flags and 3 != 2
                if (app.mapping2.O(flags and 1, valid)) {
                    // The same Boolean is passed to a0 and h, and it then chooses between running
                    // innerPadding and the slot handling below.
                    val paddingValue = (owner as q2.h0_2).g.value as Boolean
                    val innerPadding = callback as (h1.t_2, Int) -> Unit
                    p1.a0(paddingValue)
                    val same = p1.h(paddingValue)
                    if (paddingValue) {
                        innerPadding.invoke(p1, 0)
                    } else {
                        if (p1.l != 0) h1.u_2.c("No nodes can be emitted before calling dactivateToEndGroup")
                        // With S false, a true result from h takes the range path: it reads g and
                        // h from G, calls d(false) and f0 on M, passes the range to a and calls t
                        // last. Otherwise only Q runs.
                        if (!app.mapping2.S) {
                            if (same) {
                                val slots = app.mapping2.G
                                val group = slots.g
                                val end = slots.h
                                val changes = app.mapping2.M
                                changes.d(false)
                                changes.b.a.f0(i1.i_2.d)
                                h1.u_2.a(group, end, p1.s)
                                app.mapping2.G.t()
                            } else {
                                app.mapping2.Q()
                            }
                        }
                    }
                    // Whichever path ran, y and z are reset together once G's i equals z, and
                    // q(false) then follows.
                    if (p1.y && app.mapping2.G.i == p1.z) {
                        p1.z = -1
                        p1.y = false
                    }
                    p1.q(false)
                } else {
                    app.mapping2.R()
                }
                return Unit
            }
            2 -> {
                val rootXY = first as a2.v_2
                val log = second as d2.b_2?
                val coordinator = owner as s2.n1_2
                val node = coordinator.s
                if (node.W()) {
                    coordinator.I = rootXY
                    coordinator.H = log
                    s2.p0_2.a(node).snapshotObserver.a(coordinator, s2.n1_2.P, callback as s2.k1_2)
                    coordinator.L = false
                } else {
                    coordinator.L = true
                }
                return Unit
            }
            3 -> {
                val it = first as h1.o_2
                (second as Number).toInt()
                // The Int argument is read only for its type, and a always receives E(1).
                AndroidCompositionLocals_androidKt.a(owner as AndroidComposeView, callback as (h1.o_2, Int) -> Unit, it, h1.b_2.E(1))
                return Unit
            }
            4 -> {
                val composer = first as h1.t_2
                val flags = (second as Number).toInt()
                val popup = owner as t3.u_2
                val valid = flags and 3 != 2
                if (composer.O(flags and 1, valid)) {
                    var semantics = composer.L()
                    val empty = h1.n_2.a
                    // When the slot holds the h1.n_2.a sentinel, the default is stored through i0
                    // so that later calls reuse it. policy below follows the same pattern.
                    if (semantics === empty) {
                        semantics = t3.c_2.j
                        composer.i0(semantics)
                    }
                    val element = AppendedSemanticsElement(semantics as (Any?) -> Unit, false)
                    val popupChanged = composer.i(popup)
                    var onPositioned = composer.L()
                    // onPositioned is rebuilt and stored when i(popup) returns true or the slot
                    // holds the sentinel.
                    if (popupChanged || onPositioned === empty) {
                        onPositioned = t3.h_2(popup, 1)
                        composer.i0(onPositioned)
                    }
                    val modifier = s12.b_2.g(
                        androidx.compose.ui.layout.a_2.e(element, onPositioned as (Any?) -> Unit),
                        if (popup.canCalculatePosition) 1.0f else 0.0f,
                    )
                    val content = (callback as h1.b1_2).value as (h1.t_2, Int) -> Unit
                    var policy = composer.L()
                    if (policy === empty) {
                        policy = t3.j.a
                        composer.i0(policy)
                    }
                    val measurePolicy = policy as q2.s0_2
                    // compound key hash folded to an Int
                    val current = composer.T
                    // For current 0x0000000100000002, current ushr 32 is 1, the xor is
                    // 0x0000000100000003, and toInt keeps the low 32 bits, giving 3.
                    val hash = (current xor (current ushr 32)).toInt()
                    val locals = composer.m()
                    val materialized = t1.a_2.c(composer, modifier)
                    val factory = s2.k_2.b
                    composer.b0()
                    if (composer.S) composer.l(factory) else composer.l0()
                    h1.b_2.A(composer, measurePolicy, s2.k_2.f)
                    h1.b_2.A(composer, locals, s2.k_2.e)
                    val setHash = s2.k_2.g
                    // The hash is written only while S is true or the stored value differs, so an
                    // unchanged hash causes no write.
                    if (composer.S || composer.L() != hash) {
                        u3.a_2.A(hash, composer, hash, setHash)
                    }
                    h1.b_2.A(composer, materialized, s2.k_2.d)
                    content.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.R()
                }
                return Unit
            }
            else -> {
                val it = (first as Number).toInt()
                val spec = second as a3.r_2
                val handler = callback as v1.d_2
                // i and k.n(Unit) run only when owner's b.a returns false for spec.g; a true
                // result makes the call do nothing.
                if (!(owner as t2.n2_2).b.a(spec.g)) {
                    handler.i(it, spec)
                    handler.k.n(Unit)
                }
                return Unit
            }
        }
    }
}
