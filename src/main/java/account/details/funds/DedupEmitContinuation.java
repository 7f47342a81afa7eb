/*
 * Continuation that resumes a FlowCollector's emit: the resumed outcome goes into result, label
 * gets its sign bit set, and emit runs again with this object.
 */
package account.details.funds;

import kotlinx.coroutines.flow.FlowCollector;

public final class DedupEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public DedupEmitContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value; this frame is passed as the continuation.
        return this.this$0.emit(null, this);
    }
}
