/*
 * invokeSuspend records the value it resumes with and ORs 0x80000000 into label, keeping the low
 * bits. It then re-enters owner.emit with a null element and this frame, returning emit's result
 * as is, including any suspension marker.
 */
package app.coroutine3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation frame for {@link FlowMapCollector#emit}.
 */
public final class FlowEmitState2 extends ContinuationImpl {

    public final FlowCollector owner;
    public Object result;
    public int label;

    public FlowEmitState2(FlowCollector owner, Continuation completion) {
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
