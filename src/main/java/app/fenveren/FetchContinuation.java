/*
 * Resume object for a FlowCollector's emit: invokeSuspend saves the value, marks label's sign bit
 * and calls emit again with a null value and this continuation.
 */
package app.fenveren;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public FetchContinuation(FlowCollector iVar, Continuation continuation) {
        super(continuation);
        this.this$0 = iVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
