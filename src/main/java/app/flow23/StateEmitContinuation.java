/*
 * Resumption object for a suspended emit on the wrapped collector: resuming saves the incoming
 * value, then calls that collector's emit again with this object.
 */
package app.flow23;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of a suspended {@code emit} call on the flow. */
public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public StateEmitContinuation(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with the sign bit before re-entering emit; the value arrives through result,
        // and the argument passed to emit is null.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
