/*
 * Keeps what a suspended emit call on one collector needs to continue: the collector, the most
 * recent resume result and an int label.
 */
package app.flow20;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatchEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public CatchEmitContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is OR-ed in on every resume, leaving the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
