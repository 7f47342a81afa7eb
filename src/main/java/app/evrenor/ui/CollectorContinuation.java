/*
 * Keeps the paused state of an emit on a FlowCollector and, once resumed, calls emit again with
 * itself as the continuation.
 */
package app.evrenor.ui;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public CollectorContinuation(FlowCollector biometricCollector, Continuation flowCollectorContinuation) {
        super(flowCollectorContinuation);
        this.collector = biometricCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR adds only the sign bit, flagging a resume while the lower bits keep the point to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
