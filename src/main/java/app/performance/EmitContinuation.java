/*
 * Holds the suspended state of an emit call on a FlowCollector and, when resumed, stores the
 * result and calls emit again with itself as the continuation.
 */
package app.performance;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public FlowCollector L$0;
    public int I$0;
    public int label;
    public final FlowCollector this$0;

    public EmitContinuation(FlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label, so the lower bits that record the step reached stay
        // unchanged for emit to read.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
