package app.repo;

import app.flow23.SwitchingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {

    public Object result;
    public int label;
    public final SwitchingCollector outer;

    public EmitContinuation3(SwitchingCollector collector, kotlin.coroutines.Continuation continuation) {
        this.outer = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes emit on the collector with a null value and this object, once label carries the
        // sign bit.
        return this.outer.emit(null, this);
    }
}
