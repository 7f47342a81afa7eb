/*
 * Resume frame for a FlowCollector's emit: when resumed, it records the delivered result, sets the
 * sign bit of label so the call knows it is being resumed, and re-enters emit on the same
 * collector with itself as continuation.
 */
package app.account2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The collector whose emit is re-entered; it is fixed at construction.
     */
    public final FlowCollector collector;

    public FlowCollectCoroutine(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
