/*
 * Builds and starts coroutines from a two-argument suspend function and a receiver.
 * createCoroutine uses the block's own create method when the block is a CreatableContinuation.
 * Otherwise it wraps the block in SuspendBlockRunner for the empty context or in
 * ContextSuspendRunner for any other context. startUninterceptedOrReturn picks a failure-checking
 * continuation by the same context test and calls the block directly.
 */
package app.coroutine11

import app.coroutine10.CreatableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2

public object CoroutineUtils {

    @JvmStatic
    public fun createCoroutine(
        block: Function2<*, Continuation<*>, *>,
        receiver: Continuation<*>,
        completion: Continuation<*>
    ): Continuation<Any?> =
        when (block) {
            is CreatableContinuation -> block.create(receiver, completion as Continuation<Any?>)
            else -> {
                val context = completion.context
                // This is an identity check, so only the EmptyCoroutineContext singleton selects
                // the context-free runner.
                if (context === EmptyCoroutineContext)
                    SuspendBlockRunner(block as Function2<Any?, Continuation<Any?>, Any?>, completion as Continuation<Any?>, receiver as Continuation<Any?>)
                else
                    ContextSuspendRunner(
                        completion as Continuation<Any?>,
                        context,
                        block as Function2<Any?, Continuation<Any?>, Any?>,
                        receiver as Continuation<Any?>
                    )
            }
        }

    @JvmStatic
    fun Continuation<*>.intercepted(): Continuation<Any?> =
        ((this as? az1.c_2)?.intercepted() ?: this) as Continuation<Any?>

    @JvmStatic
    fun <R, T> startUninterceptedOrReturn(block: Function2<R, Continuation<T>, *>, receiver: R, completion: Continuation<T>): Any? {
        val context = completion.context
        val coroutine = if (context === EmptyCoroutineContext)
            FailureCheckingContinuation(completion)
        else
            FailureCheckingScopedContinuation(context, completion)
        // The block's return value is passed straight back, and it may be the suspension marker
        // rather than a finished value.
        return (block as Function2<R, Continuation<T>, *>)(receiver, coroutine as Continuation<T>)
    }
}
