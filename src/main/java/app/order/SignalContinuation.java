package app.order;

import kotlinx.coroutines.flow.FlowCollector;

public final class SignalContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector owner;
    public Object result;
    public int signState;

    public SignalContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    /**
     * Keeps the resumed value, flags a resume through the sign bit, and re-enters emit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.signState |= Integer.MIN_VALUE;

        return this.owner.emit(null, this);
    }

}
