/*
 * Same shape as EmitContinuation: on resume it stores the value, sets label's sign bit and
 * re-enters emit on the held collector with null and this frame.
 */
package app.flow2;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitResumeContinuation(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
