/*
 * Holds the state of one suspended emit on the transform collector. Resumption saves the outcome,
 * then calls emit again with this frame.
 */
package app.flow28;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SplitEmitContinuationK extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public SplitEmitContinuationK(FlowCollector transform, Continuation continuation) {
        super(continuation);
        this.owner = transform;
    }

    @Override // app.coroutine17.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label distinguishes this re-entry from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
