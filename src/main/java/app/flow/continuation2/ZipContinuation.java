/*
 * Suspended-state object for a FlowCollector's emit: resuming records the incoming value in
 * result, then re-enters emit with this continuation.
 */
package app.flow.continuation2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZipContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public ZipContinuation(FlowCollector biometricCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = biometricCollector;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit is set without touching the low 31 bits that hold the state number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
