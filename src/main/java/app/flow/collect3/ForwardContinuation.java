package app.flow.collect3;

import app.flow7.MappingCollector;

public final class ForwardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MappingCollector collector;
    public Object pending;
    public int phase;

    public ForwardContinuation(MappingCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pending = result;
        // Sets the sign bit of phase and keeps the lower bits. Re-enters the mapping collector's
        // emit with null and this object.
        this.phase |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
