/*
 * Holds the state of a FlowCollector's emit call across suspension; invokeSuspend records the
 * resumed value, marks state with the sign bit, and calls emit on the stored collector with a null
 * value.
 */
package app.mfp;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int state;

    public CollectContinuation(FlowCollector flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
