/*
 * Suspension frame for a flow collector's emit that keeps only the resume result and step label;
 * invokeSuspend stores the result, marks a resume in label's top bit and calls emit again with
 * this frame.
 */
package app.biometric;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final FlowCollector emitter;
    public int label;

    public EmitContinuation(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
