/*
 * Suspension state for the wrapped collector's emit call: it keeps the value it was resumed with
 * and a label, then calls emit again, passing itself so the state machine can continue.
 */
package app.flow.collect2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector $collector;

    public EmitContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.$collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The emit state machine reads the resumed value from here when it is re-entered.
        this.result = obj;
        // sign bit marks the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
