/*
 * Continuation frame for a suspended FlowCollector.emit call. On resumption, invokeSuspend stores
 * the delivered value, sets the sign bit of signState and calls emit on the owner again with this
 * frame.
 */
package app.order;

import kotlinx.coroutines.flow.FlowCollector;

public final class CostContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector owner;
    public Object result;
    public int signState;

    public CostContinuation(FlowCollector mapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of signState
        // unchanged.
        this.signState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

}
