/*
 * Resume frame for a suspended emit on one collector, holding it with the last result and a label;
 * invokeSuspend calls emit again with this frame.
 */
package app.flow20;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public SharedFlowEmitContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE into label sets its sign bit and nothing else.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
