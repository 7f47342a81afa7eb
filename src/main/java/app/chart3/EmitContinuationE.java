/*
 * Resume frame for an emit call on the stored FlowCollector: when resumed it saves the result,
 * sets the sign bit of label and calls that collector's emit again, passing itself.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector sharedCollector;

    public EmitContinuationE(FlowCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        this.sharedCollector = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps whatever lower bits label already held and adds the resume flag.
        this.label |= Integer.MIN_VALUE;
        return this.sharedCollector.emit(null, this);
    }
}
