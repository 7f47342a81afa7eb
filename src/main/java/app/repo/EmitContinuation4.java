package app.repo;

import app.flow23.SwitchingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {

    public Object result;
    public int label;
    public final SwitchingCollector outer;

    public EmitContinuation4(SwitchingCollector collector, kotlin.coroutines.Continuation continuation) {
        this.outer = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // With the sign bit now set on label, emit is re-entered with a null value and this
        // object.
        return this.outer.emit(null, this);
    }
}
