/*
 * Resume state for a FlowCollector's emit. invokeSuspend keeps the delivered value in result,
 * marks label as a resumption and calls emit with a null value and this continuation.
 */
package app.calendar.list;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SinkEmitContinuation extends ContinuationImpl {
    public int label;
    public final FlowCollector owner;
    public Object result;

    public SinkEmitContinuation(FlowCollector itemSearchFilter, Continuation completion) {
        super(completion);
        this.owner = itemSearchFilter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
