/*
 * Resumption object for a suspended emit on the held collector: on resume it records the value and
 * re-enters that collector's emit, passing itself as the continuation.
 */
package app.flow23;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/** Continuation of a suspended {@code emit} call on the collector. */
public final class SharedEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public SharedEmitContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling emit again; the resumed value is kept in
        // result and the first emit argument is null.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
