/*
 * Continuation step that rethrows a failed result and otherwise returns the resumed value
 * unchanged. It takes an explicit CoroutineContext instead of inheriting one from the parent
 * continuation, and hands it to ContinuationImpl after the completion, the reverse of this
 * constructor's order.
 */
package app.coroutine11;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ResultKt;

public final class FailureCheckingScopedContinuation extends ContinuationImpl {
    public FailureCheckingScopedContinuation(CoroutineContext context, Continuation continuation) {
        super(continuation, context);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result passes back unchanged once ResultKt.throwOnFailure has checked it.
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
