package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.factory3.FlowMapCollector;

/**
 * Continuation frame for {@link FlowMapCollector#emit}.
 */
public final class SinkEmitState extends ContinuationImpl {

    public final FlowMapCollector owner;
    public Object result;
    public int label;

    public SinkEmitState(FlowMapCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The element argument is null on re-entry, so the resumed value reaches emit only through
        // result.
        this.result = result;
        this.label |= 0x80000000;
        // Re-enter emission at the owner resume point.
        Object r = owner.emit(null, this);
        // Whatever emit returns is handed back to the resumer unchanged.
        return r;
    }
}
