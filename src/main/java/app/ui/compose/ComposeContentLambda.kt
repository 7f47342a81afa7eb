/*
 * Runs one of several composable bodies picked by kind, using the composer and changed flags that
 * a Function2 receives, with content holding the value that body needs. Kinds 0 and 1 emit content
 * only when impl.O accepts the flags and call impl.R otherwise. Kind 0 builds a node around a
 * semantics element and then invokes the stored lambda, while kind 1 draws the string in content
 * as text. Any kind other than 0, 1 or 2 returns a LabelHolder's text instead of Unit.
 */
package app.ui.compose

import androidx.compose.ui.semantics.AppendedSemanticsElement
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.accessibility.SemanticsLambda
import app.strings.LabelHolder

/**
 * Content lambda for compose scaffolding.
 */
class ComposeContentLambda(
    val kind: Int,
    val content: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts changed to Number and composer to h1.t_2, so the wrong types throw
     * ClassCastException whatever the kind.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return when (kind) {
            0 -> {
                val flags = (changed as Number).toInt()
                val impl = composer as h1.t_2
                // The first argument is the low bit of flags and the second tells whether the two
                // low bits differ from 2: changed = 2 gives (0, false) and changed = 3 gives (1,
                // true).
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    var semantics: Any? = impl.L()
                    // The value read back by L is used as it is, unless it is the same object as
                    // h1.n_2.a; only then is a new SemanticsLambda(5) made and passed to i0.
                    if (semantics === h1.n_2.a) {
                        semantics = SemanticsLambda(5)
                        impl.i0(semantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val element = AppendedSemanticsElement(semantics as SemanticsPropertyReceiver.() -> Unit, false)
                    val state = content as h1.b1_2
                    // Box layout node carrying the semantics, holding the stored content.
                    val measurePolicy = g0.l_2.d(t1.c_2.d, false)
                    val keyHash = h1.b_2.s(impl)
                    val localMap = impl.m()
                    val modifier = t1.a_2.c(impl, element)
                    val factory = s2.k_2.b
                    impl.b0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    h1.b_2.A(impl, measurePolicy, s2.k_2.f)
                    h1.b_2.A(impl, localMap, s2.k_2.e)
                    val setKeyHash = s2.k_2.g
                    if (impl.S || impl.L() != keyHash) {
                        u3.a_2.A(keyHash, impl, keyHash, setKeyHash)
                    }
                    h1.b_2.A(impl, modifier, s2.k_2.d)
                    @Suppress("UNCHECKED_CAST")
                    (state.value as Function2<Any?, Any?, Any?>).invoke(impl, 0)
                    impl.q(true)
                } else {
                    impl.R()
                }
                Unit
            }
            1 -> {
                val flags = (changed as Number).toInt()
                val impl = composer as h1.t_2
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    TextComposables.text(content as String, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142)
                } else {
                    impl.R()
                }
                Unit
            }
            2 -> {
                val flags = (changed as Number).toInt()
                val impl = composer as h1.t_2
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    throw NullPointerException()
                }
                impl.R()
                Unit
            }
            else -> {
                (changed as Number).toInt()
                val impl = composer as h1.t_2
                // changed is still cast even though its value is unused, so a non-Number throws
                // here too; the label is read between X and q(false) and is returned.
                impl.X(666084174)
                val label = (content as LabelHolder).text
                impl.q(false)
                label
            }
        }
    }
}
