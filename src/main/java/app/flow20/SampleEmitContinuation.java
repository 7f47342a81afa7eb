package app.flow20;

import app.flow18.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SampleEmitContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public SampleEmitContinuation(MappingCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so emit continues from this frame rather than allocating
        // another one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
