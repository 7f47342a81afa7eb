/*
 * Continuation for a suspended MappingFlowCollector.emit. invokeSuspend records the value it is
 * resumed with, flags label and calls emit on the same collector with a null value and itself as
 * the continuation.
 */
package app.position.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector emitter;

    public EmitResultContinuation(MappingFlowCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
