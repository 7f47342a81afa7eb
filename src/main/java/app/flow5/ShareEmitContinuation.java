/*
 * Resumption state for a suspended emit on the emitter collector; invokeSuspend records the value
 * and calls emitter.emit again with this object.
 */
package app.flow5;

import kotlinx.coroutines.flow.FlowCollector;

public final class ShareEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    /**
     * collector, key and index are not assigned in this class; whatever is stored in them stays on
     * this object across suspension.
     */
    public FlowCollector collector;
    public String key;
    public int index;
    public final FlowCollector emitter;

    public ShareEmitContinuation(FlowCollector switchingFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
