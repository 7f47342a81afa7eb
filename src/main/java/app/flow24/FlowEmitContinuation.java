package app.flow24;

import app.flow23.SwitchingCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SwitchingCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set on label marks the re-entry. emit gets null as its value and this object as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
