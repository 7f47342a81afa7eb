/*
 * Runs a suspend block with its receiver for the empty-context case and works like
 * ContextSuspendRunner. At label 0 it runs the block, at label 1 it hands back the resumed result,
 * and any later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine11

import app.coroutine10.SuspendContinuation
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

internal class SuspendBlockRunner(
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>,
    private val receiver: Continuation<Any?>,
) : SuspendContinuation(completion) {

    private var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failed result is rethrown before the block ever starts.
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
