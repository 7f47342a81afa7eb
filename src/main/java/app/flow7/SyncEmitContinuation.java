/*
 * Holds the resume value and label of a suspended ListTransformFlow emit. Resuming calls emit on
 * the stored collector again with this object.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation state for {@link ListTransformFlow#emit}.
 */
public final class SyncEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector target;

    public SyncEmitContinuation(FlowCollector listTransformFlow, Continuation continuation) {
        super(continuation);
        this.target = listTransformFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
