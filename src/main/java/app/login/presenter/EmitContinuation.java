/*
 * Carries a FlowCollector's emit state across a suspension; on resumption the value lands in
 * result and emit runs again with this same continuation.
 */
package app.login.presenter;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public EmitContinuation(FlowCollector biometricCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = biometricCollector;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 1 becomes 0x80000001, and the state number is kept in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
