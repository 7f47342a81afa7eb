/*
 * Resumption state for a suspended emit on a FlowCollector. invokeSuspend records the resumed
 * value and calls emit again with a null value and this object as the continuation.
 */
package account.details;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class SwipeEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public SwipeEmitContinuation(FlowCollector flowStepCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowStepCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
