/*
 * Continuation that keeps the resume value and label for a suspended emit on the wrapped
 * FlowCollector. When resumed, it calls emit again with a null value and itself.
 */
package passcode2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SignalEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public SignalEmitContinuation(FlowCollector delegate, Continuation continuation) {
        super(continuation);
        this.flow = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the emit called again that this is a resume.
        this.label |= Integer.MIN_VALUE;
        Object result = this.flow.emit(null, this);
        return result;
    }
}
