/*
 * Resume state for a FlowCollector's emit. invokeSuspend stores the delivered value, sets the sign
 * bit of label and calls the owner's emit with a null value and this object.
 */
package app.calendar.list;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AsyncEmitContinuation extends ContinuationImpl {
    public int label;
    public final FlowCollector owner;
    public Object result;

    public AsyncEmitContinuation(FlowCollector mappingCollector, Continuation completion) {
        super(completion);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
