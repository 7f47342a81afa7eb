/*
 * Resume frame for the stored FlowCollector's emit; invokeSuspend records the resumed result,
 * flags label and re-enters emit with a null value and this frame as continuation.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationF extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector sharedCollector;

    public EmitContinuationF(FlowCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        this.sharedCollector = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so the lower bits of label survive the resume.
        this.label |= Integer.MIN_VALUE;
        return this.sharedCollector.emit(null, this);
    }
}
