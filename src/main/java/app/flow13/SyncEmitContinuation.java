/*
 * Lets a suspended FlowCollector.emit resume. invokeSuspend saves the delivered result, flags
 * label and calls emit on the stored collector with a null value and this object as the
 * continuation.
 */
package app.flow13;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public SyncEmitContinuation(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
