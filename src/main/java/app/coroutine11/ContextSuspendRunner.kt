/*
 * Wraps a suspend block and its receiver as a continuation that carries a given context. The first
 * resume rethrows any failure and then runs the block with this object as its continuation. The
 * second resume passes the block's result on, and any later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine11

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

internal class ContextSuspendRunner(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Continuation<Any?>
) : az1.c_2(context, completion) {

    /**
     * The value is 0 before the block starts, 1 after it has been started and 2 once its result
     * has been returned.
     */
    private var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                label = 1
                result.throwOnFailure()
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.throwOnFailure()
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
