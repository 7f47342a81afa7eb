/*
 * Resume frame for a suspended emit on sharedCollector: it saves the resumed value, sets the sign
 * bit of label and hands itself back to that collector's emit.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationJ extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector sharedCollector;

    public EmitContinuationJ(FlowCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        this.sharedCollector = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing keeps the existing lower bits of label while marking the resume.
        this.label |= Integer.MIN_VALUE;
        return this.sharedCollector.emit(null, this);
    }
}
