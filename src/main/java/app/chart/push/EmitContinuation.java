/*
 * Holds a FlowCollector and one int across a suspension of emitter.emit; on resume, invokeSuspend
 * records the result, flags label with its top bit and calls emit again with null and this
 * continuation.
 */
package app.chart.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public int I$0;
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitContinuation(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
