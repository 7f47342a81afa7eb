package app.flow2;

import app.factory3.FlowMapCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowMapCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(FlowMapCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption. emit is re-entered with a null value and this frame.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
