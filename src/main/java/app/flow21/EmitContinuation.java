/*
 * Continuation that a FlowCollector's emit suspends with. On resume it saves the result, flags the
 * resumption and calls emit again on the same collector.
 */
package app.flow21;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector collector;
    public int label;
    public Object value;

    public EmitContinuation(FlowCollector operatorCollector, Continuation continuation) {
        super(continuation);
        collector = operatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // The sign bit marks the call as a resumption
        label |= Integer.MIN_VALUE;
        // Passing this object lets emit continue from the label and value kept here.
        return collector.emit(null, this);
    }
}
