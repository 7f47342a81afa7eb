/*
 * Holds the suspended state of a FlowCollector's emit; resumption saves the value in result and
 * calls emit again, passing itself.
 */
package app.login.presenter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public StateEmitContinuation(FlowCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override // app.continuation.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits keep the state number, and the sign bit is the only change.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
