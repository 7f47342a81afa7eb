/*
 * Keeps the state of a suspended emit on a FlowCollector: result holds the resume value and label
 * the step, and invokeSuspend re-enters emit with a null value and itself as the continuation.
 */
package app.flow.combine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitContinuation(FlowCollector emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
