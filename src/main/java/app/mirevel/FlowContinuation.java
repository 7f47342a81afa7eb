package app.mirevel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow23.SwitchingCollector;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector owner;

    public FlowContinuation(SwitchingCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label but keeps the lower bits that hold the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
