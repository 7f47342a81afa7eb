/*
 * Resumption state for OrderModesViewModel.requestMarginCheck, keeping a FlowHolder and an
 * AccountSource across suspension; invokeSuspend calls back into that method with this
 * continuation.
 */
package app.order.deviation;

import app.async.FlowHolder;

import app.flow10.AccountSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final OrderModesViewModel owner;
    public Object result;
    public int label;

    public FlowHolder savedStream;
    public AccountSource savedHandler;

    public LoadContinuation(OrderModesViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, so it can be reused.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestMarginCheck(null, this);
    }
}
