/*
 * Continuation for a suspended FlowCollector.emit call. When resumed, it records the result and
 * calls emit again on the same collector with a null value and itself.
 */
package velvedex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed for the state machine in emit.
        label |= Integer.MIN_VALUE;
        // Whatever emit returns, including COROUTINE_SUSPENDED, is passed back unchanged.
        return collector.emit(null, this);
    }
}
