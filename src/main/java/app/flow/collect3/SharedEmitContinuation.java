/*
 * Continuation for an emit on the held FlowCollector: when resumed it saves the result and calls
 * emit on that emitter with null and itself.
 */
package app.flow.collect3;

import kotlinx.coroutines.flow.FlowCollector;

public final class SharedEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final FlowCollector emitter;
    public Object pending;
    public int phase;

    public SharedEmitContinuation(FlowCollector emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pending = result;
        // Turns on the sign bit and keeps the lower bits.
        this.phase |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
