/*
 * Keeps the suspended state of a dispatching FlowCollector's emit; resuming saves the result and
 * re-enters emit with this object.
 */
package account.card;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    /**
     * value, downstream and index are not written in this class; only code outside it can fill
     * them.
     */
    public Object value;
    public FlowCollector downstream;
    public int index;
    public int label;
    public Object result;
    public final FlowCollector collector;

    public FlowEmitContinuation(FlowCollector dispatchingCollector, Continuation completion) {
        super(completion);
        this.collector = dispatchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit marks the label as a resume, so emit reuses this continuation.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
