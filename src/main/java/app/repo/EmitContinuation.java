package app.repo;

import app.flow23.SwitchingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SwitchingCollector outer;

    public EmitContinuation(SwitchingCollector collector, kotlin.coroutines.Continuation continuation) {
        this.outer = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes SwitchingCollector.emit with a null value and this object after setting the sign
        // bit on label.
        return this.outer.emit(null, this);
    }
}
