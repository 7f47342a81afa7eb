/*
 * Forwards each emitted value to a bound target chosen by kind: kind 0 passes it to the target's
 * d.c, kind 1 to the painter's k, and any other kind invokes the target as a one-argument
 * function. equals and hashCode are both derived from functionDelegate, so two adapters match when
 * their rebuilt function references are equal.
 */
package app.compose3

import passcode2.ClickAction
import coil.compose.AsyncImagePainter
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

// Collector backed by a bound function reference; kind selects the target
class CollectorAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : j22.k_2<Any?>, FunctionAdapter {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as j8.g3_2).d.c(value as j8.w1_2)
            1 -> (target as AsyncImagePainter).k(value as t9.e_2)
            else -> (target as (ClickAction) -> Unit).invoke(value as ClickAction)
        }
    }

    /**
     * A new reference object is built on every get, so comparisons depend on the reference's
     * equals, not on identity.
     */
    override val functionDelegate: Function<*>
        get() =
            when (kind) {
                0 -> FunctionReferenceImpl(2, target as j8.g3_2, j8.g3_2::class.java, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
                1 -> AdaptedFunctionReference(2, target as AsyncImagePainter, AsyncImagePainter::class.java, "updateState", "updateState(Lcoil/compose/AsyncImagePainter\$State;)V", 4)
                else -> AdaptedFunctionReference(2, target as Function1<*, *>, Function1::class.java, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 12)
            }

    /**
     * Any object that is both a collector and a FunctionAdapter can match, whatever its class.
     */
    override fun equals(other: Any?): Boolean = other is j22.k_2<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
