/*
 * Suspension state for a call to the wrapped collector's emit: it keeps the resumed result and a
 * label, and on resumption re-enters emit with itself as the continuation.
 */
package app.flow.collect2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector $collector;

    public CollectContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.$collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value where the emit state machine reads it when it runs again.
        this.result = obj;
        // sign bit marks the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
