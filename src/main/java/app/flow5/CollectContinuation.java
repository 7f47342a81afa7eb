/*
 * Resumption state for a suspended collector.emit; invokeSuspend records the resumed value and
 * calls emit again with this same object.
 */
package app.flow5;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public CollectContinuation(FlowCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Only null goes in as the value; the resumed value reaches emit through this object's
        // result field.
        return this.collector.emit(null, this);
    }
}
