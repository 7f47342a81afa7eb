/*
 * invokeSuspend saves the incoming value and ORs 0x80000000 into label, leaving the lower 31 bits
 * untouched. It then hands this frame back to owner.emit with a null element, passing emit's
 * return value straight through to the caller.
 */
package app.connection;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for {@link ListMappingFlow#emit}.
 */
public final class SourceEmitState extends ContinuationImpl {

    public final FlowCollector owner;
    public Object result;
    public int label;

    public SourceEmitState(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Re-enter emission at the owner resume point.
        Object r = owner.emit(null, this);
        return r;
    }
}
