/*
 * Saved state for a suspended collector.emit call: when ContinuationImpl resumes it, invokeSuspend
 * stores the result and calls emit again with a null value and itself as the continuation.
 */
package flow.emit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowEmitContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }

}
