/*
 * Resume frame for the owner collector's emit; invokeSuspend saves the resumed value, flags label
 * and re-enters emit with a null value and this frame.
 */
package app.chart3;

import kotlinx.coroutines.flow.FlowCollector;
public final class FlowEmitContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public FlowEmitContinuationB(FlowCollector broadcastHub, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = broadcastHub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
