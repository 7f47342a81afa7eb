package app.coroutine11;

import app.continuations.ScopedContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;

public final class FailureCheckingScopedContinuation extends ScopedContinuation {
    /**
     * Same as FailureCheckingContinuation, but also passes a CoroutineContext to the base.
     */
    public FailureCheckingScopedContinuation(CoroutineContext context, Continuation continuation) {
        super(context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result passes back unchanged once ResultKt.throwOnFailure has checked it.
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
