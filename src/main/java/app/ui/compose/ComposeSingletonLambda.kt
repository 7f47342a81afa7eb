/*
 * Gives a shared Function2 body for each kind, each taking a composer and changed flags and always
 * returning Unit. Kinds 0 and 2 through 6 only call impl.R when impl.O rejects the flags. Kind 1
 * draws an indicator with default arguments, and kind 7 builds a layout node and fills it with
 * WidgetLambdas.content. The companion keeps one instance for each of kinds 0 to 6, so kind 7 and
 * any other value must be constructed.
 */
package app.ui.compose

import app.indicator.IndicatorComposables
import app.widgets.WidgetLambdas

/**
 * Singleton lambda instances used by compose code.
 */
class ComposeSingletonLambda(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val flags = (changed as Number).toInt()
        val impl = composer as h1.t_2
        when (kind) {
            0, 2, 3, 4, 5, 6 -> {
                // The O call is made here only for its result; when it returns true, nothing else
                // happens for these kinds.
                if (!impl.O(flags and 1, (flags and 3) != 2)) {
                    impl.R()
                }
            }
            1 -> {
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    IndicatorComposables.indicator(null, 0.0f, 0.0f, null, 0L, impl, 196608)
                } else {
                    impl.R()
                }
            }
            7 -> {
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    // Column layout node holding the shared content.
                    val measurePolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, impl, 0)
                    val keyHash = h1.b_2.s(impl)
                    val localMap = impl.m()
                    val modifier = t1.a_2.c(impl, t1.o_2.d)
                    val factory = s2.k_2.b
                    // Whether l gets the factory or l0 runs depends on S; both come after b0 and
                    // before the node's properties are written.
                    impl.b0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    h1.b_2.A(impl, measurePolicy, s2.k_2.f)
                    h1.b_2.A(impl, localMap, s2.k_2.e)
                    val setKeyHash = s2.k_2.g
                    // u3.a_2.A runs only when S is set or the value from L no longer equals
                    // keyHash.
                    if (impl.S || impl.L() != keyHash) {
                        u3.a_2.A(keyHash, impl, keyHash, setKeyHash)
                    }
                    h1.b_2.A(impl, modifier, s2.k_2.d)
                    // The content lambda gets g0.s_2.a as its first argument and 6 as its flags,
                    // and it runs before q(true).
                    WidgetLambdas.content.invoke(g0.s_2.a, impl, 6)
                    impl.q(true)
                } else {
                    impl.R()
                }
            }
            else -> {
                // Every kind not matched above, such as 8 or a negative value, lands in this
                // branch.
                if (impl.O(flags and 1, (flags and 3) != 2)) {
                    val lambda = ComposeLambdas.content
                    // No scope is available for the content, so this always throws.
                    val scope: Any? = null
                    lambda.invoke(scope!!, impl, 0)
                } else {
                    impl.R()
                }
            }
        }
        return Unit
    }

    /**
     * Kind 7 and the fallback branch have no shared instance here.
     */
    companion object {
        @JvmField
        val INSTANCE_0 = ComposeSingletonLambda(0)
        @JvmField
        val INSTANCE_1 = ComposeSingletonLambda(1)
        @JvmField
        val INSTANCE_2 = ComposeSingletonLambda(2)
        @JvmField
        val INSTANCE_3 = ComposeSingletonLambda(3)
        @JvmField
        val INSTANCE_4 = ComposeSingletonLambda(4)
        @JvmField
        val INSTANCE_5 = ComposeSingletonLambda(5)
        @JvmField
        val INSTANCE_6 = ComposeSingletonLambda(6)
    }
}
