/*
 * Suspended-call frame for emit on the wrapped FlowCollector: each resume stores the value in
 * result, sets the sign bit of label and calls emit again with a null value and this frame.
 */
package app.calculator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector emitter;
    public int label;
    public Object result;

    public EmitContinuation(FlowCollector broadcastHub, Continuation continuation) {
        super(continuation);
        this.emitter = broadcastHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
