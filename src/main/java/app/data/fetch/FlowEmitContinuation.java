/*
 * Resumes a suspended emit on the stored FlowCollector: it keeps the result, sets the top bit of
 * label to mark resumption, and calls emit again with null and itself.
 */
package app.data.fetch;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public FlowEmitContinuation(FlowCollector chartStateMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = chartStateMapper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
