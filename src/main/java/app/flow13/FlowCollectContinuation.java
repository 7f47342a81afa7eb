/*
 * Carries the label and count of a suspended MappedValueFlow.emit call. invokeSuspend saves the
 * resumed result, flags label and calls emit again with a null value, so emit receives this object
 * back as its continuation.
 */
package app.flow13;

import app.exd2.MappedValueFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int count;
    public final MappedValueFlow owner;

    public FlowCollectContinuation(MappedValueFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
