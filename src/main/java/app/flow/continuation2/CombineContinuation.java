/*
 * Keeps the suspended state of a FlowCollector's emit; resuming saves the incoming value in result
 * and re-enters that emit with this same object.
 */
package app.flow.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public CombineContinuation(FlowCollector listTransformFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = listTransformFlow;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so a stored state number such as 2 survives unchanged in the
        // low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
