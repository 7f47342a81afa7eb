/*
 * On resume the frame keeps the delivered result and sets bit 31 of label without touching its
 * lower bits. It then calls owner.emit with a null element and itself, returning that call's
 * value, which can be a further suspension marker.
 */
package app.coroutine3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation frame for {@link FilteringCollector#emit}.
 */
public final class ChannelEmitState extends ContinuationImpl {

    public final FlowCollector owner;
    public Object result;
    public int label;

    public ChannelEmitState(FlowCollector owner, Continuation completion) {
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
