package app.coroutine11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class FailureCheckingContinuation extends ContinuationImpl {
    public FailureCheckingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result reaches the caller only after ResultKt.throwOnFailure has checked it.
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
