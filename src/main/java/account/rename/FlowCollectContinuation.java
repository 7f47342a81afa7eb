/*
 * Holds the suspended state of an emit on the wrapped FlowCollector; resuming stores the incoming
 * result and calls emit again, passing itself as the continuation.
 */
package account.rename;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;
    
    public FlowCollectContinuation(FlowCollector sharedStateFlowImpl, Continuation flowCollectContinuation) {
        super(flowCollectContinuation);
        this.flow = sharedStateFlowImpl;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is added, so the saved resume point in the lower bits survives while
        // the call is flagged as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
