/*
 * Packs several two-argument bodies that each capture one value, target, into one Lambda subclass.
 * kind picks the branch, which casts target and both arguments as it needs and throws
 * ClassCastException on a mismatch. Most branches return Unit, but kind 2 returns the result of
 * node.F0 and the else branch returns a Boolean.
 */
package app.compose3

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.AppendedSemanticsElement
import kotlin.jvm.internal.Lambda

// Two-argument lambdas with one capture merged into one class; kind selects the body
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Reorders its arguments into kind and target; the Int parameter is never read.
     */
    constructor(content: t2.a_2, ignored: Int, kind: Int) : this(kind, content)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val p1 = first as j8.c0_2
                val p2 = second as j8.c0_2
                val lock = target as j8.r3_2
                // p1 is checked against PREPEND and p2 against APPEND independently, so one call
                // may update both, one or neither.
                if (j8.a0_2.g(lock, p1.a, j8.n0_2.PREPEND)) {
                    p1.a = lock
                    p1.b.d(lock)
                }
                if (j8.a0_2.g(lock, p2.a, j8.n0_2.APPEND)) {
                    p2.a = lock
                    p2.b.d(lock)
                }
                return Unit
            }
            1 -> {
                val composer = first as h1.t_2
                val flags = (second as Number).toInt()
                val valid = flags and 3 != 2
                if (composer.O(flags and 1, valid)) {
                    val slotFns = target as List<*>
                    // Each list entry runs inside its own group from b0 to q(true), with a freshly
                    // folded key hash as in ActionLambda's kind 4. An empty list skips the loop,
                    // and R is still not called.
                    for (slotKey in 0 until slotFns.size) {
                        val fn = slotFns[slotKey] as (h1.t_2, Int) -> Unit
                        // compound key hash folded to an Int
                        val current = composer.T
                        val j = (current xor (current ushr 32)).toInt()
                        val helper = s2.k_2.c
                        composer.b0()
                        if (composer.S) composer.l(helper) else composer.l0()
                        val thisRef = s2.k_2.g
                        if (composer.S || composer.L() != j) {
                            u3.a_2.A(j, composer, j, thisRef)
                        }
                        fn.invoke(composer, 0)
                        composer.q(true)
                    }
                } else {
                    composer.R()
                }
                return Unit
            }
            2 -> {
                val node = first as t1.r_2
                val modifier = second as t1.p_2
                val registry = target as h1.o_2
                // Only a t1.m_2 modifier is expanded: its e runs with t1.o_2.d as receiver,
                // registry and 0, and the result then passes through a with registry. Any other
                // modifier reaches F0 unchanged.
                val next = if (modifier is t1.m_2) {
                    val providers = modifier.e
                    val apply = providers as t1.r_2.(h1.o_2, Int) -> t1.r_2
                    val i = 0
                    val current = apply.invoke(t1.o_2.d, registry, i)
                    t1.a_2.b(registry, current)
                } else {
                    modifier
                }
                return node.F0(next)
            }
            3 -> {
                val composer = first as h1.t_2
                val flags = (second as Number).toInt()
                val valid = flags and 3 != 2
                // When O returns false, a is skipped and R runs instead.
                if (composer.O(flags and 1, valid)) {
                    (target as t2.a_2).a(composer, 0)
                } else {
                    composer.R()
                }
                return Unit
            }
            4 -> {
                // The Int argument is ignored, and a always receives E(1), as in kinds 6 and 7.
                val it = first as h1.o_2
                (second as Number).toInt()
                (target as ComposeView).a(it, h1.b_2.E(1))
                return Unit
            }
            5 -> {
                val composer = first as h1.t_2
                val flags = (second as Number).toInt()
                val valid = flags and 3 != 2
                if (composer.O(flags and 1, valid)) {
                    var onDispose = composer.L()
                    // The sentinel check stores the default once with i0, so later calls reuse it.
                    if (onDispose === h1.n_2.a) {
                        onDispose = t3.c_2.g
                        composer.i0(onDispose)
                    }
                    s12.q_2.j(
                        AppendedSemanticsElement(onDispose as (Any?) -> Unit, false),
                        (target as h1.b1_2).value as (h1.o_2, Int) -> Unit,
                        composer, 0,
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
            6 -> {
                val composer = first as h1.o_2
                (second as Number).toInt()
                (target as t3.q_2).a(composer, h1.b_2.E(1))
                return Unit
            }
            7 -> {
                val composer = first as h1.o_2
                (second as Number).toInt()
                (target as t3.u_2).a(composer, h1.b_2.E(1))
                return Unit
            }
            8 -> {
                // Only i is called, with no guard and no follow-up call.
                val it = (first as Number).toInt()
                val spec = second as a3.r_2
                (target as v1.d_2).i(it, spec)
                return Unit
            }
            else -> {
                val lock = first as x.c0_2
                val calculator = second as x.c0_2
                val postExit = x.c0_2.PostExit
                // Returns true only if both arguments are identical to PostExit and target's a.c
                // is false; PostExit paired with any other value gives false.
                return lock === postExit && calculator === postExit && !(target as x.n0_2).a.c
            }
        }
    }
}
