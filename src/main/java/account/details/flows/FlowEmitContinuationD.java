/*
 * Continuation object for a FlowCollector's suspending emit: on resume it stores the value in
 * result and calls emit on the stored collector with a null value and itself as continuation.
 */
package account.details.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public FlowEmitContinuationD(FlowCollector flowMapCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on every resume and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
