/*
 * Keeps a FlowCollector's emit state over a suspension. On resumption the delivered value is saved
 * in result and the collector's emit is re-entered with this object.
 */
package app.flow.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public SharedFlowEmitContinuation(FlowCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes 0x80000002, and masking with Integer.MAX_VALUE gives 2 back.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
