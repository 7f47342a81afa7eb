package app.coroutine11;

import app.codec.SupportUtils;
import app.continuations.SuspendContinuation;
import app.coroutines.Continuation;

public final class FailureCheckingContinuation extends SuspendContinuation {
    public FailureCheckingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result reaches the caller only after SupportUtils.throwIfFailure has checked it.
        SupportUtils.throwIfFailure(obj);
        return obj;
    }
}
