/*
 * Continuation that holds an AccountModel, a CymeNexEventOrder and the resume value for a
 * suspending call on its owner, which it re-invokes through x with three nulls and itself.
 */
package app.sentry.work;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import account4.AccountModel;

import io.sentry.v5_2;

import cymenex.order.CymeNexEventOrder;

public final class FlushContinuation extends ContinuationImpl {
    public AccountModel L$0;
    public CymeNexEventOrder L$1;
    public int label;
    public final v5_2 this$0;
    public Object value;

    public FlushContinuation(v5_2 delegate, Continuation continuation) {
        super(continuation);
        this.this$0 = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.x(null, null, null, this);
    }
}
