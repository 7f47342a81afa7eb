/*
 * Continuation that forwards to FlowCollector.emit: when resumed it stores the result and calls
 * emit on the held collector again, with null and itself.
 */
package app.flow.collect3;

import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final FlowCollector collector;
    public Object pending;
    public int phase;

    public ForwardContinuation(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pending = result;
        // Adds the sign bit and keeps the lower bits.
        this.phase |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
