/*
 * Resume frame for a suspended emit on one collector, with two extra public slots, savedCollector
 * and savedIndex, beside the usual result and label; resuming stores the result and calls emit
 * again with this frame.
 */
package app.flow20;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public FlowCollector savedCollector;
    public Object result;
    public int label;
    public int savedIndex;

    public CollectEmitContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
