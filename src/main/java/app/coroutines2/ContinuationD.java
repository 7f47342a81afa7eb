/*
 * Continuation frame for MultiHandler.dispatchSuspend; resuming stores the result, sets the sign
 * bit of label and re-enters dispatchSuspend with this same object.
 */
package app.coroutines2;

import app.dispatch15.MultiHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {
    public final MultiHandler service;
    public Object result;
    public int label;

    public ContinuationD(MultiHandler multiHandler, ContinuationImpl continuation) {
        this.service = multiHandler;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.dispatchSuspend(this);
    }
}
