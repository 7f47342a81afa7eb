/*
 * Resume state for FilterCollector.emit: on resumption the delivered value goes into result, the
 * sign bit of label marks the call as a resumption, and emit is re-entered with this object.
 */
package app.chart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterCollector owner;

    public CollectContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        owner = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The null value argument is passed because a resumed call works from the state saved in
        // this continuation.
        return owner.emit(null, this);
    }
}
