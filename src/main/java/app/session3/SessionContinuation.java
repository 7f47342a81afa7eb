/*
 * Continuation that resumes the owner's m routine once a suspended call completes.
 */
package app.session3;

import app.coroutines.internal.ContinuationImpl;

import io.sentry.v5_2;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public final v5_2 owner;
    public int label;

    public SessionContinuation(v5_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // app.coroutines.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the resumption, and m is re-entered with a null first
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.m(null, this);
    }
}
