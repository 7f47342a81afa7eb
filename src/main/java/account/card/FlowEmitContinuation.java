package account.card;

import account3.DispatchingCollector;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Besides label and result, keeps value, downstream and index across suspensions so emit can
 * resume where it stopped.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    public Object value;
    public FlowCollector downstream;
    public int index;
    public int label;
    public Object result;
    public final DispatchingCollector collector;

    public FlowEmitContinuation(DispatchingCollector dispatchingCollector, Continuation completion) {
        this.collector = dispatchingCollector;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the sign bit of label, then re-enters emit with this object and a null value.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
