/*
 * Suspend-point holder for AccountPasswordValidator.drain. Resuming stores the incoming value and
 * calls drain again with this object, returning whatever drain returns.
 */
package app.repo;

import app.core2.AccountPasswordValidator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DrainContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AccountPasswordValidator outer;

    public DrainContinuation(AccountPasswordValidator accountPasswordValidator, Continuation continuation) {
        super(continuation);
        this.outer = accountPasswordValidator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits of label, the saved state number, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.outer.drain(this);
    }
}
