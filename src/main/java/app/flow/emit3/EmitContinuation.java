/*
 * Continuation that resumes FlowCollector.emit on its owner after a suspension, holding the result
 * and state label.
 */
package app.flow.emit3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public EmitContinuation(FlowCollector mappingCollector, Continuation completion) {
        super(completion);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Calls emit again with a null value; the sign bit set on label marks the call as a resume
        // of this continuation.
        return this.owner.emit(null, this);
    }
}
