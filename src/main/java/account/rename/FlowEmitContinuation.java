/*
 * Saves the paused state of an emit on a FlowCollector and, once resumed, re-enters emit with
 * itself as the continuation.
 */
package account.rename;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;
    
    public FlowEmitContinuation(FlowCollector sharedStateFlowImpl, Continuation flowEmitContinuation) {
        super(flowEmitContinuation);
        this.flow = sharedStateFlowImpl;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR sets the sign bit without touching the lower bits of label, which hold the point
        // to resume from.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
