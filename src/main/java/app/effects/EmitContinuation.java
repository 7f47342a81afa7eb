/*
 * Continuation that carries a suspended emit on the wrapped collector back into execution.
 */
package app.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final FlowCollector emitter;
    public int label;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.emitter = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The result is stored and the top bit of label is set before emit is re-entered with this
        // continuation, so emit continues from its saved step.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
