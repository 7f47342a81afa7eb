/*
 * Resuming records the value passed in and sets bit 31 of label, so the int turns negative while
 * its low bits survive. It then calls owner.emit with a null element and returns the result, which
 * may again be a suspension marker.
 */
package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation frame for {@link FlowMapCollector#emit}.
 */
public final class SinkEmitState extends ContinuationImpl {

    public final FlowCollector owner;
    public Object result;
    public int label;

    public SinkEmitState(FlowCollector owner, Continuation completion) {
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
