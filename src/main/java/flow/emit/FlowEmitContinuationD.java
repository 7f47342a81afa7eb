/*
 * Saved state for a suspended collector.emit call: resuming stores the result, flags label, and
 * re-enters emit with a null value and this object as the continuation.
 */
package flow.emit;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowEmitContinuationD(FlowCollector collector, kotlin.coroutines.Continuation completion) {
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
