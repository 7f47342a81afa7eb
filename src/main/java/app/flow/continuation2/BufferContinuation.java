/*
 * Carries the suspended state of a FlowCollector's emit call. On resumption it stores the
 * delivered value in result and calls that collector's emit again, passing itself.
 */
package app.flow.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class BufferContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public BufferContinuation(FlowCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit but keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
