/*
 * Lets MappingFlowCollector.emit pick up after suspending. invokeSuspend keeps the resumed result
 * in result, flags label and re-invokes emit on the stored emitter, passing null and this object.
 */
package app.position.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector emitter;

    public EmitStateContinuation(MappingFlowCollector emitter, Continuation completion) {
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
