package app.data.fetch;

import app.flow20.ChartStateMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries only the result and label between suspensions of the mapper's emit.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChartStateMapper flow;

    public FlowEmitContinuation(ChartStateMapper chartStateMapper, app.continuation.Continuation continuation) {
        super(continuation);
        this.flow = chartStateMapper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on label; the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
