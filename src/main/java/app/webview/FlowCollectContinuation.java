/*
 * Resume state for a suspended emit on a FlowCollector. invokeSuspend records the result, sets
 * label's high bit, and calls collector.emit with a null value and this continuation.
 */
package app.webview;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowCollectContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
