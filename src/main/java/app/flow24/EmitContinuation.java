package app.flow24;

import app.tabs5.FlowStepCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowStepCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(FlowStepCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit with this continuation. The value
        // argument is always null on this path.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
