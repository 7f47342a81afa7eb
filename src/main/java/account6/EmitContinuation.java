/*
 * Holds the resume state of a suspended flow emission. When resumed, it stores the result, sets
 * the sign bit of label and calls the collector's emit again with itself as the continuation.
 */
package account6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector collector;

    public int label;
    public Object result;

    public EmitContinuation(FlowCollector collector, Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;

        return collector.emit(null, this);
    }
}
