/*
 * Resume frame for a suspended emit on sharedCollector: it stores the resumed value, marks label
 * as resuming and calls emit again with a null value and itself.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationG extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector sharedCollector;

    public EmitContinuationG(FlowCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        this.sharedCollector = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the other bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.sharedCollector.emit(null, this);
    }
}
