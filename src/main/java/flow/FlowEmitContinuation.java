/*
 * Continuation for a suspended FlowCollector.emit call: on resumption it stores the value, sets
 * the sign bit of state, and calls emit again on the same collector with a null value and itself.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public FlowEmitContinuation(FlowCollector flowTransform, Continuation continuation) {
        super(continuation);
        this.collector = flowTransform;
    }

    public Object result;
    public int state;
    public final FlowCollector collector;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
