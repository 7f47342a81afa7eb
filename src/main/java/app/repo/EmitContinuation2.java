package app.repo;

import app.flow23.SwitchingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final SwitchingCollector outer;

    public EmitContinuation2(SwitchingCollector collector, kotlin.coroutines.Continuation continuation) {
        this.outer = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit on label, keeping its lower bits, then resumes emit with a null value.
        return this.outer.emit(null, this);
    }
}
