/*
 * Follows the same resume path as EmitContinuation, for another collector: invokeSuspend keeps the
 * result and re-enters collector.emit with a null value and this continuation.
 */
package app.flow24;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuation(FlowCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the emit code that this continuation is being resumed, not passed in
        // new.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
