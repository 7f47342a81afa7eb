/*
 * Resume frame for a suspended emit: the collector, the last result and a label, with
 * invokeSuspend handing this object back to emit.
 */
package app.flow20;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThrottleEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public ThrottleEmitContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is added on every resume; lower label bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
