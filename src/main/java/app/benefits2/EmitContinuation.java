/*
 * Resume point for a FlowCollector's emit: invokeSuspend saves the resumed value, sets the sign
 * bit of state, and calls emit again on the stored collector with null as the value.
 */
package app.benefits2;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int state;

    public EmitContinuation(FlowCollector flow, kotlin.coroutines.Continuation continuation) {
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
